// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new HashMap<>();

    public void m_128405_(String key, int value) { values.put(key, value); }
    public int m_128451_(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }
    /**
     * Kept as a Boolean, so the int getter reads 0; the game stores a byte and reads 1.
     */
    public void m_128379_(String key, boolean value) { values.put(key, value); }
    public boolean m_128471_(String key) { return Boolean.TRUE.equals(values.get(key)); }
    public void m_128359_(String key, String value) { values.put(key, value); }
    public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }

    /** A UUID is kept as four ints, most significant first. */
    public void m_128362_(String key, UUID id) {
        long hi = id.getMostSignificantBits(), lo = id.getLeastSignificantBits();
        values.put(key, new int[] {(int) (hi >> 32), (int) hi, (int) (lo >> 32), (int) lo});
    }

    public UUID m_128342_(String key) {
        int[] a = (int[]) values.get(key);
        return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
    }

    public boolean m_128403_(String key) { return values.get(key) instanceof int[] a && a.length == 4; }

    /**
     * Returns the new tag; the game's put returns the replaced one or null.
     */
    public Tag m_128365_(String key, Tag value) { values.put(key, value); return value; }
    public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    /** The element type is not checked: lists here hold compounds only. */
    public ListTag m_128437_(String key, int elementType) { return values.get(key) instanceof ListTag l ? l : new ListTag(); }
    public Set<String> m_128431_() { return values.keySet(); }

    @Override
    public String toString() { return values.toString(); }
}
