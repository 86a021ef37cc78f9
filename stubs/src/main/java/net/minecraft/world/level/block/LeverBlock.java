// Stand-in for the game's LeverBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class LeverBlock extends Block {
	public LeverBlock() {
		super(BlockStateProperties.POWERED);
	}
}
