// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.client.model.geom;

import java.util.Map;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
    private final Map<ModelLayerLocation, LayerDefinition> layers;

    public EntityModelSet(Map<ModelLayerLocation, LayerDefinition> layers) {
        this.layers = layers;
    }

    public ModelPart m_171103_(ModelLayerLocation location) {
        // Missing layer: NullPointerException, not the game's IllegalArgumentException.
        return layers.get(location).bakeRoot();
    }
}
