// Stand-in for the game's CrafterBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class CrafterBlock extends Block {
	public CrafterBlock() {
		super(BlockStateProperties.TRIGGERED);
	}
}
