// Stand-in for the game's ButtonBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockStateProperties;

/**
 * Only POWERED here; the game's button also has facing and face.
 */
public class ButtonBlock extends Block {
	public ButtonBlock() {
		super(BlockStateProperties.POWERED);
	}
}
