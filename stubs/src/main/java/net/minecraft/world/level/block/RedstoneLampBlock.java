// Stand-in for the game's RedstoneLampBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class RedstoneLampBlock extends Block {
	public RedstoneLampBlock() {
		super(BlockStateProperties.LIT);
	}
}
