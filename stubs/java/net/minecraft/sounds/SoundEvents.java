// Stand-in for Minecraft 1.20.1 (not the real game): the vanilla sounds the mod names, registered as minecraft:<name>.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
    /** PUMPKIN_CARVE */
    public static final SoundEvent f_12296_ = register("block.pumpkin.carve");

    private static SoundEvent register(String name) {
        SoundEvent sound = SoundEvent.m_262824_(new ResourceLocation(name));
        ForgeRegistries.SOUND_EVENTS.register(name, sound);
        return sound;
    }
}
