// Stand-in for Forge 47 (not the real loader).
package net.minecraftforge.registries;

import java.util.function.Supplier;

public final class RegistryObject<T> implements Supplier<T> {
    private T value;

    /** Null until the entry is registered. */
    @Override
    public T get() {
        return value;
    }

    void set(T value) {
        this.value = value;
    }
}
