// Stand-in for the game's TrapDoorBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class TrapDoorBlock extends Block {
	public TrapDoorBlock() {
		super(BlockStateProperties.OPEN);
	}
}
