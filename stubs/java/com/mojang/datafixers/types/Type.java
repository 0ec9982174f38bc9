// Stand-in for Minecraft 1.20.1 (not the real game): data-fixer type (BlockEntityType.Builder.m_58966_ takes null).
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
