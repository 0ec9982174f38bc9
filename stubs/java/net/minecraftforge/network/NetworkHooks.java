// Stand-in for Forge 47 (not the real loader): no packet is sent.
package net.minecraftforge.network;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;

public final class NetworkHooks {
    private NetworkHooks() {
    }

    /** As Player.openMenu; the id is unused here. */
    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        player.f_36096_ = provider.m_7208_(1, player.m_150109_(), player);
    }
}
