// Stand-in for Minecraft 1.20.1 (not the real game): turns an old owner string into a UUID.
package net.minecraft.server.players;

import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public class OldUsersConverter {
    /** A UUID string parses as one; a name cannot be looked up here, so it gives null. */
    public static UUID m_11083_(MinecraftServer server, String name) {
        try {
            return name == null || name.isEmpty() ? null : UUID.fromString(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
