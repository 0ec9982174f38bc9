// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final String msgId;
    private final Entity causingEntity;

    /**
     * Ignores directEntity, which the game's DamageSource keeps.
     */
    public DamageSource(String msgId, Entity directEntity, Entity causingEntity) {
        this.msgId = msgId; this.causingEntity = causingEntity;
    }

    public Entity m_7639_() { return causingEntity; }
    @Override public String toString() { return msgId; }
}
