// Stand-in for the game's TntBlock.
package net.minecraft.world.level.block;

/**
 * No properties here; the game's TNT has unstable.
 */
public class TntBlock extends Block {
}
