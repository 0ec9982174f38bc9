// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.client.particle;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleEngine {
    private static final Pattern QUOTED = Pattern.compile("\"([^\"]+)\"");
    private final ClientLevel level;
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    /** Stand-in only: the live particles. */
    public final List<Particle> particles = new ArrayList<>();

    public ParticleEngine(ClientLevel level) {
        this.level = level;
    }

    /** Hands the provider the sprites named by assets/<namespace>/particles/<name>.json. */
    public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        // Sprite files are read from the classpath here while registering; the game fills the
        // sprite set later, when resources load.
        ResourceLocation id = ForgeRegistries.PARTICLE_TYPES.getKey(type);
        String json = read("assets/" + id.m_135827_() + "/particles/" + id.m_135815_() + ".json");
        List<ResourceLocation> sprites = new ArrayList<>();
        Matcher m = QUOTED.matcher(json.substring(json.indexOf('[') + 1, json.lastIndexOf(']')));
        while (m.find()) {
            ResourceLocation sprite = new ResourceLocation(m.group(1));
            read("assets/" + sprite.m_135827_() + "/textures/particle/" + sprite.m_135815_() + ".png");
            sprites.add(sprite);
        }
        // Picks index min(size - 1, age * size / max(1, lifetime)): 4 sprites, lifetime 8, age 2
        // gives 1, where the game's age * (size - 1) / lifetime gives 0.
        providers.put(type, registration.create((age, lifetime) ->
                sprites.get(Math.min(sprites.size() - 1, age * sprites.size() / Math.max(1, lifetime)))));
    }

    @SuppressWarnings("unchecked")
    public <T extends ParticleOptions> Particle m_107370_(T options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(options.m_6012_());
        Particle particle = provider == null ? null : provider.m_6966_(options, level, x, y, z, xSpeed, ySpeed, zSpeed);
        if (particle != null) particles.add(particle);
        return particle;
    }

    public void m_107388_() {
        for (Particle particle : List.copyOf(particles)) particle.m_5989_();
        particles.removeIf(particle -> particle.f_107220_);
    }

    private static String read(String path) {
        try (InputStream in = ParticleEngine.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) throw new IllegalStateException("Missing resource " + path);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }
}
