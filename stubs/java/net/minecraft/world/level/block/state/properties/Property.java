// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    protected Property(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }

    /** Stand-in: the values, the first being the default. */
    public List<T> possibleValues() { return values; }

    @Override public String toString() { return name; }
}
