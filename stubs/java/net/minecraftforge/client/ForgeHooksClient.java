// Stand-in for Forge 47 (not the real loader).
package net.minecraftforge.client;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.IEventBus;

public class ForgeHooksClient {
    /** Stand-in client setup: model layers, renderers, particle providers. */
    public static void onClientSetup(IEventBus modBus) {
        Minecraft minecraft = Minecraft.m_91087_();
        Map<ModelLayerLocation, Supplier<LayerDefinition>> definitions = new HashMap<>();
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(definitions));
        Map<ModelLayerLocation, LayerDefinition> layers = new HashMap<>();
        definitions.forEach((location, definition) -> layers.put(location, definition.get()));
        minecraft.entityModels = new EntityModelSet(layers);
        modBus.post(new EntityRenderersEvent.RegisterRenderers(minecraft.renderers));
        modBus.post(new RegisterParticleProvidersEvent(minecraft.particleEngine));
    }
}
