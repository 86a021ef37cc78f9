// Stand-in for the game's CopperBulbBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class CopperBulbBlock extends Block {
	public CopperBulbBlock() {
		super(BlockStateProperties.LIT, BlockStateProperties.POWERED);
	}
}
