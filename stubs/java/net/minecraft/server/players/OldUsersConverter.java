// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.server.players;

import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public class OldUsersConverter {
    /** Names cannot be looked up here: only a UUID string parses. */
    public static UUID m_11083_(MinecraftServer server, String name) {
        try {
            return name == null || name.isEmpty() ? null : UUID.fromString(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
