// Stand-in for the game's Holder.
package net.minecraft.core;

public interface Holder<T> {
	T value();
}
