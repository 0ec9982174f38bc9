// Stand-in for Forge 47 (not the real loader): finds, constructs and wires the mod, then runs its start events.
package net.minecraftforge.fml;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Stream;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    private static boolean loaded;
    private static RuntimeException failure;

    private ModLoader() {
    }

    /** Boots every mod on the class path once per JVM; later calls return, or repeat the first failure. */
    public static synchronized void loadMods() {
        if (failure != null) throw failure;
        if (loaded) return;
        loaded = true;
        try {
            load();
        } catch (RuntimeException e) {
            throw failure = e;
        } catch (Exception e) {
            throw failure = new IllegalStateException("Mod loading failed", e);
        }
    }

    private static void load() throws Exception {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        Map<String, Class<?>> classes = modClasses();
        Set<String> modIds = new HashSet<>();
        for (Class<?> c : classes.values()) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod == null) continue;
            Constructor<?> constructor = c.getDeclaredConstructor();
            constructor.setAccessible(true);
            try {
                constructor.newInstance();
            } catch (InvocationTargetException e) {
                throw new IllegalStateException("Constructing mod " + mod.value() + " failed", e.getCause());
            }
            modIds.add(mod.value());
        }
        if (modIds.isEmpty()) throw new IllegalStateException("No @Mod class in the class path's directories");
        for (Class<?> c : classes.values()) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub == null || !(sub.modid().isEmpty() || modIds.contains(sub.modid()))) continue;
            (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        for (IForgeRegistry<?> registry : List.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.MOB_EFFECTS,
                ForgeRegistries.BLOCKS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS,
                ForgeRegistries.PARTICLE_TYPES, ForgeRegistries.BLOCK_ENTITY_TYPES))
            modBus.post(new RegisterEvent(registry));
        ForgeHooks.modifyAttributes(modBus);
        ForgeHooksClient.onClientSetup(modBus);
    }

    /** Classes carrying @Mod or @Mod.EventBusSubscriber in the class path's directories, by name. */
    private static Map<String, Class<?>> modClasses() throws IOException, URISyntaxException, ClassNotFoundException {
        ClassLoader loader = ModLoader.class.getClassLoader();
        Map<String, Class<?>> found = new TreeMap<>();
        for (URL root : Collections.list(loader.getResources(""))) {
            if (!root.getProtocol().equals("file")) continue;
            Path dir = Path.of(root.toURI());
            List<String> names;
            try (Stream<Path> files = Files.walk(dir)) {
                names = files.map(p -> dir.relativize(p).toString().replace('\\', '/')).toList();
            }
            for (String name : names) {
                if (!name.endsWith(".class") || name.endsWith("-info.class") || name.startsWith("net/minecraft")
                        || name.startsWith("com/mojang/")) continue;
                Class<?> c = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader);
                if (c.isAnnotationPresent(Mod.class) || c.isAnnotationPresent(Mod.EventBusSubscriber.class))
                    found.put(c.getName(), c);
            }
        }
        return found;
    }
}
