// Stand-in for the game's DoorBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class DoorBlock extends Block {
	public DoorBlock() {
		super(BlockStateProperties.OPEN);
	}

	public void setOpen(Entity entity, Level level, BlockState state, BlockPos pos, boolean open) {
		// Unlike the game, plays no sound and rewrites unchanged doors.
		level.setBlock(pos, state.setValue(BlockStateProperties.OPEN, open), 10);
	}
}
