// Stand-in for Minecraft 1.20.1 (not the real game): data-fixer type.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
