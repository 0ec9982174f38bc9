/*
 * Hooks into PlayerRenderer so that, after its constructor returns, both religious-ring layers are
 * attached to each player renderer built.
 */
package com.alsaza.holyhell.mixin;

import com.alsaza.holyhell.client.renderer.feature.ReligiousRingsLowerFeatureRenderer;
import com.alsaza.holyhell.client.renderer.feature.ReligiousRingsUpperFeatureRenderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PlayerRenderer.class)
public abstract class FeatureRendererMixin {
    /**
     * At RETURN the renderer is fully constructed; the upper layer is added before the lower, and
     * both get the same ctx.m_174027_() value.
     */
    @Inject(method = "<init>", at = @At("RETURN"))
    private void addFeature(EntityRendererProvider.Context ctx, boolean slim, CallbackInfo ci) {

        ((PlayerRenderer) (Object) this).m_115326_(new ReligiousRingsUpperFeatureRenderer<>((PlayerRenderer) (Object) this, ctx.m_174027_()));
        ((PlayerRenderer) (Object) this).m_115326_(new ReligiousRingsLowerFeatureRenderer<>((PlayerRenderer) (Object) this, ctx.m_174027_()));
    }
}
