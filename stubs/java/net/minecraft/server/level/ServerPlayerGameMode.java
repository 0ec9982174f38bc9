// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;

public class ServerPlayerGameMode {
    private final ServerPlayer player;

    public ServerPlayerGameMode(ServerPlayer player) { this.player = player; }

    public boolean m_9295_() { return player.m_150110_().f_35937_; }

    public InteractionResult m_7179_(ServerPlayer user, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
        // A cancelled event gives PASS here, where the game returns the event's own cancellation
        // result.
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(user, hand, hit.m_82425_(), hit))) return InteractionResult.PASS;
        InteractionResult result = level.m_8055_(hit.m_82425_()).m_60664_(level, user, hand, hit);
        if (result.m_19077_() || stack.m_41619_()) return result;
        return stack.m_41720_().m_6225_(new UseOnContext(user, hand, hit));
    }

    public InteractionResult m_6261_(ServerPlayer user, Level level, ItemStack stack, InteractionHand hand) {
        InteractionResultHolder<ItemStack> result = stack.m_41720_().m_7203_(level, user, hand);
        if (result.m_19095_() != stack) user.m_21008_(hand, result.m_19095_());
        return result.m_19089_();
    }

    public boolean m_9280_(BlockPos pos) {
        Level level = player.m_9236_();
        BlockState state = level.m_8055_(pos);
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, player))) return false;
        BlockEntity blockEntity = level.m_7702_(pos);
        boolean creative = m_9295_();
        boolean removed = state.onDestroyedByPlayer(level, pos, player, !creative, level.m_6425_(pos));
        if (removed) state.m_60734_().m_6786_(level, pos, state);
        // Drops depend only on the game mode here; the game also requires that the player can
        // harvest the block.
        if (removed && !creative) state.m_60734_().m_6240_(level, player, pos, state, blockEntity, player.m_21205_().m_41777_());
        return removed;
    }
}
