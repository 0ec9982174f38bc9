// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.core;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

public class NonNullList<E> extends AbstractList<E> {
    private final List<E> list;
    private final E defaultValue;

    protected NonNullList(List<E> list, E defaultValue) {
        this.list = list;
        this.defaultValue = defaultValue;
    }

    @SuppressWarnings("unchecked")
    public static <E> NonNullList<E> m_122780_(int size, E defaultValue) {
        Object[] filled = new Object[size];
        Arrays.fill(filled, defaultValue);
        return new NonNullList<>(Arrays.asList((E[]) filled), defaultValue);
    }

    @SafeVarargs
    public static <E> NonNullList<E> m_122783_(E defaultValue, E... values) {
        return new NonNullList<>(Arrays.asList(values), defaultValue);
    }

    @Override
    public E get(int index) { return list.get(index); }

    /**
     * Accepts null, where the game's list throws on a null element.
     */
    @Override
    public E set(int index, E value) { return list.set(index, value); }

    @Override
    public int size() { return list.size(); }

    /** Refilled with its default, as the list is fixed-size. */
    @Override
    public void clear() {
        for (int i = 0; i < size(); i++) {
            set(i, defaultValue);
        }
    }
}
