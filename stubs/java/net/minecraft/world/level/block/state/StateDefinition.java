// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final Map<Map<Property<?>, Comparable<?>>, S> states = new LinkedHashMap<>();

    public StateDefinition(O owner, Builder<O, S> builder, Factory<O, S> factory) {
        List<Map<Property<?>, Comparable<?>>> combos = List.of(new HashMap<>());
        for (Property<?> p : builder.properties) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> m : combos)
                for (Comparable<?> v : p.possibleValues()) {
                    Map<Property<?>, Comparable<?>> copy = new HashMap<>(m);
                    copy.put(p, v);
                    next.add(copy);
                }
            combos = next;
        }
        for (Map<Property<?>, Comparable<?>> m : combos) states.put(m, factory.create(owner, m, this));
    }

    /** Stand-in helpers. */
    public S first() { return states.values().iterator().next(); }

    public S with(Map<Property<?>, Comparable<?>> values) { return states.get(values); }

    public interface Factory<O, S> {
        S create(O owner, Map<Property<?>, Comparable<?>> values, StateDefinition<O, S> definition);
    }

    public static class Builder<O, S> {
        final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) {}

        /**
         * This stub does no checks, while the game's builder rejects a bad or duplicate name and a
         * property with fewer than two values.
         */
        public Builder<O, S> m_61104_(Property<?>... add) {
            properties.addAll(List.of(add));
            return this;
        }
    }
}
