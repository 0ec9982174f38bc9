// Stand-in for Forge 47 (not the real loader): insertion order.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceLocation name;
    private final Map<ResourceLocation, V> byKey = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    ForgeRegistry(String name) {
        this.name = new ResourceLocation(name);
    }

    @Override
    public ResourceLocation getRegistryName() {
        return name;
    }

    /**
     * The registry is never locked here, unlike Forge, which throws once the registry is frozen.
     */
    @Override
    public void register(ResourceLocation key, V value) {
        byKey.put(key, value);
        keys.put(value, key);
    }

    @Override
    public void register(String key, V value) {
        register(new ResourceLocation(key), value);
    }

    @Override
    public V getValue(ResourceLocation key) {
        return byKey.get(key);
    }

    @Override
    public ResourceLocation getKey(V value) {
        return keys.get(value);
    }

    @Override
    public Collection<V> getValues() {
        return byKey.values();
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        return byKey.keySet();
    }
}
