// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.network.chat;

public interface Component {
    /** No language files are read: the key stands for the text. */
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key);
    }
}
