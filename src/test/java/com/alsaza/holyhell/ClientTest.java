/*
 * Checks client-side wiring of the loaded mod: the ring layers on the player renderer, the
 * particle providers, and the renderer each mod entity type gets. The ring test builds a
 * PlayerRenderer from the baked entity models, adds both ring layers and records which render
 * types the layers ask the buffer source for. The particle test drives the particle engine tick by
 * tick. The renderer test walks the entity type registry and creates each provider's renderer.
 */
package com.alsaza.holyhell;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alsaza.holyhell.client.renderer.feature.ReligiousRingsLowerFeatureRenderer;
import com.alsaza.holyhell.client.renderer.feature.ReligiousRingsUpperFeatureRenderer;
import com.alsaza.holyhell.particle.EyeParticle0;
import com.alsaza.holyhell.particle.EyeParticle1;
import com.alsaza.holyhell.particle.EyeParticle2;
import com.alsaza.holyhell.particle.StunParticle1;
import com.alsaza.holyhell.particle.StunParticle2;
import com.alsaza.holyhell.registries.HolyHellEffects;
import com.alsaza.holyhell.registries.HolyHellEntities;
import com.alsaza.holyhell.registries.HolyhellParticles;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientTest {
    @BeforeAll
    static void boot() {
        ModLoader.loadMods();
    }

    @Test
    void bothRingLayersDrawTheRingsTextureOnlyUnderJesistance() {
        // The model set the loader's client setup baked from the registered layer definitions.
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(Minecraft.m_91087_().entityModels);
        // The false argument selects the non-slim player model.
        PlayerRenderer renderer = new PlayerRenderer(context, false);
        // FeatureRendererMixin's two lines, which no mixin launcher applies here.
        renderer.m_115326_(new ReligiousRingsUpperFeatureRenderer<>(renderer, context.m_174027_()));
        renderer.m_115326_(new ReligiousRingsLowerFeatureRenderer<>(renderer, context.m_174027_()));
        ServerPlayer player = new ServerPlayer(new ServerLevel());

        // Without the effect, no layer asks for any render type.
        assertEquals(List.of(), render(renderer, player));
        // 200 is the effect's duration in ticks; the rings only have to show while the effect is
        // active.
        player.m_7292_(new MobEffectInstance(HolyHellEffects.JESISTANCE.get(), 200));
        RenderType rings = RenderType.m_110458_(ReligiousRingsLowerFeatureRenderer.TEXTURE);
        // Both ring layers ask once each for the same render type, built from the lower renderer's
        // texture, which gives two entries.
        assertEquals(List.of(rings, rings), render(renderer, player));
    }

    /** Draws every layer of the renderer and returns the render types the buffer source was asked for. */
    private static List<RenderType> render(PlayerRenderer renderer, Player player) {
        List<RenderType> asked = new ArrayList<>();
        PoseStack poses = new PoseStack();
        // Every layer of the renderer is drawn, so the list counts requests from all of them, not
        // only from the ring layers.
        for (RenderLayer<Player, PlayerModel<Player>> layer : renderer.layers)
            layer.m_6494_(poses, type -> {
                asked.add(type);
                // The consumer is returned only so drawing can go on; nothing written to it is
                // checked.
                return new VertexConsumer() {};
            }, 0xF000F0, player, 0F, 0F, 0F, 9F, 0F, 0F);
        // A layer that pushes a pose without popping it would leave the depth above zero here.
        assertEquals(0, poses.depth(), "every pushed pose is popped");
        return asked;
    }

    @Test
    void eachTypeMakesItsParticleAndStunFadesWhileEyesKeepTheirAlpha() {
        ParticleEngine engine = Minecraft.m_91087_().particleEngine;
        Map<SimpleParticleType, Class<?>> made = Map.of(HolyhellParticles.STUN.get(), StunParticle1.class,
                HolyhellParticles.STUN2.get(), StunParticle2.class, HolyhellParticles.EYE0.get(), EyeParticle0.class,
                HolyhellParticles.EYE1.get(), EyeParticle1.class, HolyhellParticles.EYE2.get(), EyeParticle2.class);
        // Each of the five types must yield its own particle class.
        made.forEach((type, particle) -> assertEquals(particle, engine.m_107370_(type, 0, 64, 0, 0, 0, 0).getClass()));
        // The list is emptied so that only the two particles made next are tracked.
        engine.particles.clear();

        Particle stun = engine.m_107370_(HolyhellParticles.STUN.get(), 0, 64, 0, 0, 0, 0);
        Particle eye = engine.m_107370_(HolyhellParticles.EYE0.get(), 0, 64, 0, 0, 0, 0);
        // The eye particle's sprite is the holyhell:blank location.
        assertEquals(new ResourceLocation("holyhell", "blank"), ((TextureSheetParticle) eye).sprite);
        // For a lifetime L, the loop runs L − 1 ticks and checks that each one lowers the stun's
        // alpha by exactly 0.015. With L = 20, the alpha ends 0.285 below where it started.
        for (int tick = 1; tick < stun.f_107225_; tick++) {
            float alpha = stun.f_107230_;
            engine.m_107388_();
            assertEquals(alpha - 0.015F, stun.f_107230_, 1e-5F);
        }
        // This last tick reaches the lifetime: the stun is marked removed and leaves the engine,
        // while the eye outlives it at full alpha.
        engine.m_107388_();
        assertTrue(stun.f_107220_);
        assertFalse(engine.particles.contains(stun), "gone at the end of its lifetime");
        assertTrue(engine.particles.contains(eye));
        assertEquals(1.0F, eye.f_107230_);
    }

    @Test
    void eachModEntityTypeHasARenderer() {
        Map<EntityType<?>, EntityRendererProvider<?>> renderers = Minecraft.m_91087_().renderers;
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(Minecraft.m_91087_().entityModels);
        for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.getValues()) {
            // Only types in the holyhell namespace are checked.
            if (!ForgeRegistries.ENTITY_TYPES.getKey(type).m_135827_().equals("holyhell")) continue;
            // The blinding bomb is drawn as a thrown item, and every other mod type gets a
            // renderer that draws nothing.
            Class<?> expected = type == HolyHellEntities.BLINDING_BOMB.get() ? ThrownItemRenderer.class : NoopRenderer.class;
            assertInstanceOf(expected, renderers.get(type).create(context), type.toString());
        }
    }
}
