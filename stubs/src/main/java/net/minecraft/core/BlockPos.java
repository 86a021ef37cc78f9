// Stand-in for the game's BlockPos.
package net.minecraft.core;

/**
 * A record, so there is no mutable subtype; the game's BlockPos extends Vec3i and has one.
 */
public record BlockPos(int x, int y, int z) {
	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getZ() {
		return z;
	}

	public BlockPos below() {
		return new BlockPos(x, y - 1, z);
	}

	public BlockPos immutable() {
		return this;
	}
}
