// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    private final double defaultValue;
    private final String descriptionId;

    protected Attribute(String descriptionId, double defaultValue) { this.descriptionId = descriptionId; this.defaultValue = defaultValue; }

    public double getDefaultValue() { return defaultValue; }
    /** Vanilla keeps a value inside the attribute's range; a plain attribute has none. */
    public double sanitize(double value) { return value; }
    @Override public String toString() { return descriptionId; }
}
