// Stand-in for the game's DispenserBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class DispenserBlock extends Block {
	public DispenserBlock() {
		super(BlockStateProperties.TRIGGERED);
	}

	protected void dispenseFrom(ServerLevel level, BlockState state, BlockPos pos) {
		// Only plays a sound; the game dispenses an item too.
		level.playSound(null, pos, SoundEvents.DISPENSER_DISPENSE, SoundSource.BLOCKS, 1.0f, 1.0f);
	}
}
