// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.advancements.critereon;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class PlayerTrigger implements CriterionTrigger<Object> {
    private final ResourceLocation id;
    /** Stand-in record of the players it fired for. */
    public final List<ServerPlayer> fired = new ArrayList<>();

    public PlayerTrigger(ResourceLocation id) { this.id = id; }

    @Override public ResourceLocation getId() { return id; }

    public void m_222618_(ServerPlayer player) { fired.add(player); }
}
