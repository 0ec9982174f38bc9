// Stand-in for Forge 47 (not the real loader): entries of one mod for one registry, added at its RegisterEvent.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final Map<ResourceLocation, Runnable> entries = new LinkedHashMap<>();
    private IEventBus bus;
    private boolean added;

    private DeferredRegister(IForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        if (added) throw new IllegalStateException("Cannot add " + name + ": the RegisterEvent has already fired");
        ResourceLocation id = new ResourceLocation(modid, name);
        RegistryObject<I> object = new RegistryObject<>(id);
        Runnable add = () -> {
            I value = sup.get();
            registry.register(id, value);
            object.set(value);
        };
        if (entries.putIfAbsent(id, add) != null) throw new IllegalArgumentException("Duplicate registration " + id);
        return object;
    }

    public void register(IEventBus bus) {
        if (this.bus != null) throw new IllegalStateException("Cannot register a DeferredRegister to more than one event bus");
        this.bus = bus;
        bus.register(new Object() {
            @SubscribeEvent
            public void addEntries(RegisterEvent event) {
                if (event.getForgeRegistry() != registry) return;
                added = true;
                entries.values().forEach(Runnable::run);
            }
        });
    }
}
