/*
 * Holds the model layer location, holyhell:religious_rings with layer name main, that the ring
 * model definition is baked under.
 */
package com.alsaza.holyhell.registries;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class HolyHellModelLayers {
    // Registered with ReligiousRingsLowerFeatureRenderer.getTexturedModelData by HolyHellClientEvents.
    public static final ModelLayerLocation RELIGIOUS_RINGS = new ModelLayerLocation(new ResourceLocation("holyhell", "religious_rings"), "main");
}
