// Stand-in for Minecraft 1.20.1 (not the real game): the part tree of a model before baking.
package net.minecraft.client.model.geom.builders;

import java.util.List;

public class MeshDefinition {
    private final PartDefinition root = new PartDefinition(List.of());

    public PartDefinition m_171576_() {
        return root;
    }
}
