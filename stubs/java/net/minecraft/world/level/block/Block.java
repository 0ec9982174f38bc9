// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.world.level.block;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
    private final StateDefinition<Block, BlockState> stateDefinition;
    private BlockState defaultState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        m_7926_(builder);
        stateDefinition = new StateDefinition<>(this, builder, BlockState::new);
        defaultState = stateDefinition.first();
    }

    @Override protected Block m_7374_() { return this; }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {}

    protected final void m_49959_(BlockState state) { defaultState = state; }

    public final BlockState m_49966_() { return defaultState; }

    @Nullable public BlockState m_5573_(BlockPlaceContext context) { return m_49966_(); }

    public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {}

    /**
     * Empty here, while the game's method spawns break particles and emits a destroy game event.
     */
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {}

    public void m_6786_(LevelAccessor level, BlockPos pos, BlockState state) {}

    /**
     * Empty here, while the game's method awards stats, adds exhaustion and drops the block's
     * loot.
     */
    public void m_6240_(Level level, Player player, BlockPos pos, BlockState state, @Nullable BlockEntity blockEntity, ItemStack tool) {}

    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {}

    /** Forge hook: replaces the block with its fluid. */
    public boolean onDestroyedByPlayer(BlockState state, Level level, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
        m_5707_(level, pos, state, player);
        return level.m_7731_(pos, fluid.m_76188_(), level.f_46443_ ? 11 : 3);
    }

    public static boolean m_49863_(LevelReader level, BlockPos pos, Direction face) { return level.m_8055_(pos).m_60783_(level, pos, face); }

    /**
     * This stub always returns 0, while the game's method returns the state's block-state registry
     * id.
     */
    public static int m_49956_(BlockState state) { return 0; }

    @Override public Item m_5456_() { return Item.m_41439_(this); }

    @Override public String toString() { return "Block{" + ForgeRegistries.BLOCKS.getKey(this) + "}"; }
}
