// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;

public class Minecraft {
    /**
     * Its level is never null, unlike the game's, which is null outside a world.
     */
    private static final Minecraft INSTANCE = new Minecraft();
    // Stand-in only: filled by ForgeHooksClient.onClientSetup.
    public final ClientLevel level = new ClientLevel();
    public final ParticleEngine particleEngine = new ParticleEngine(level);
    public EntityModelSet entityModels = new EntityModelSet(Map.of());
    public final Map<EntityType<?>, EntityRendererProvider<?>> renderers = new HashMap<>();

    public static Minecraft m_91087_() {
        return INSTANCE;
    }
}
