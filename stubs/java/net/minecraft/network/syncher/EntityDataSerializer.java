// Stand-in for Minecraft 1.20.1 (not the real game): how a synched value would be sent (nothing is sent here).
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> { }
