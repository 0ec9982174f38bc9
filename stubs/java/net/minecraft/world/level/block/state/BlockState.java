// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;
    private final StateDefinition<Block, BlockState> definition;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values, StateDefinition<Block, BlockState> definition) {
        this.block = block;
        this.values = values;
        this.definition = definition;
    }

    public Block m_60734_() { return block; }
    public boolean m_60713_(Block other) { return block == other; }
    public boolean m_204336_(TagKey<Block> tag) { return tag.members().contains(ForgeRegistries.BLOCKS.getKey(block)); }
    public boolean m_60795_() { return block == Blocks.f_50016_ || block == Blocks.f_50627_ || block == Blocks.f_50626_; }
    /** Stand-in: only air is replaced. */
    public boolean m_60629_(BlockPlaceContext context) { return m_60795_(); }
    public boolean m_155947_() { return block instanceof EntityBlock; }
    public int m_60791_() { return block.properties.light.applyAsInt(this); }

    /** Stand-in: blocks made without noOcclusion or noCollission. */
    public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) { return block.properties.collides && block.properties.occludes; }

    public FluidState m_60819_() { return new FluidState(block == Blocks.f_49990_ ? Fluids.f_76193_ : Fluids.f_76191_); }

    public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
        return block.m_6227_(this, level, hit.m_82425_(), player, hand, hit);
    }

    public void m_60753_(Level level, BlockPos pos, BlockState newState, boolean isMoving) { block.m_6810_(this, level, pos, newState, isMoving); }

    public BlockState m_60728_(Direction d, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
        return block.m_7417_(this, d, neighbour, level, pos, neighbourPos);
    }

    public boolean m_60710_(LevelReader level, BlockPos pos) { return block.m_7898_(this, level, pos); }
    public BlockState m_60717_(Rotation rotation) { return block.m_6843_(this, rotation); }

    public boolean onDestroyedByPlayer(Level level, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
        return block.onDestroyedByPlayer(this, level, pos, player, willHarvest, fluid);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        // This stub returns null for a property the state lacks, while the game throws.
        return (T) values.get(property);
    }

    /**
     * An unknown property or value gives null in this stub, while the game throws
     * IllegalArgumentException.
     */
    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        Map<Property<?>, Comparable<?>> copy = new HashMap<>(values);
        copy.put(property, value);
        return definition.with(copy);
    }

    @Override public String toString() { return block + "" + values; }
}
