// Stand-in for Forge 47 (not the real loader).
package net.minecraftforge.fml;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.Map;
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

    private ModLoader() {
    }

    /** Boots every mod on the class path once per JVM. */
    public static synchronized void loadMods() {
        if (loaded) return;
        loaded = true;
        try {
            load();
        } catch (Exception e) {
            throw new IllegalStateException("Mod loading failed", e);
        }
    }

    private static void load() throws Exception {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        Map<String, Class<?>> classes = modClasses();
        for (Class<?> c : classes.values()) {
            if (!c.isAnnotationPresent(Mod.class)) continue;
            Constructor<?> constructor = c.getDeclaredConstructor();
            constructor.setAccessible(true);
            constructor.newInstance();
        }
        for (Class<?> c : classes.values()) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            // The Dist list and modid are not checked, unlike Forge, which skips subscribers that
            // are not meant for the running side.
            if (sub != null) (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        for (IForgeRegistry<?> registry : List.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.MOB_EFFECTS,
                ForgeRegistries.BLOCKS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS,
                ForgeRegistries.PARTICLE_TYPES, ForgeRegistries.BLOCK_ENTITY_TYPES))
            modBus.post(new RegisterEvent(registry));
        ForgeHooks.modifyAttributes(modBus);
        ForgeHooksClient.onClientSetup(modBus);
    }

    /** @Mod and subscriber classes in the class path's directories, by name. */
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
                if (!name.endsWith(".class") || name.startsWith("net/minecraft")
                        || name.startsWith("com/mojang/")) continue;
                Class<?> c = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader);
                if (c.isAnnotationPresent(Mod.class) || c.isAnnotationPresent(Mod.EventBusSubscriber.class))
                    found.put(c.getName(), c);
            }
        }
        return found;
    }
}
