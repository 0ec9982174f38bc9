// Stand-in for Minecraft 1.20.1 (not the real game): a piece of text (plain or by translation key).
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text);
    }

    /** No language files are read: the key stands for the text. */
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key);
    }
}
