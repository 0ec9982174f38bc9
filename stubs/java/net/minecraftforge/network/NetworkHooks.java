// Stand-in for Forge 47 (not the real loader): opens a menu for a player; no packet is sent.
package net.minecraftforge.network;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;

public final class NetworkHooks {
    private static int containerCounter;

    private NetworkHooks() {
    }

    /** As Player.openMenu does: the built menu becomes the player's open menu (the position only goes to the client). */
    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        containerCounter = containerCounter % 100 + 1;
        player.f_36096_ = provider.m_7208_(containerCounter, player.m_150109_(), player);
    }
}
