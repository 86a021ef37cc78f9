// Stand-in for the game's BlockStateProperties.
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
	public static final Property<Boolean> OPEN = new Property<>("open", false);
	public static final Property<Boolean> POWERED = new Property<>("powered", false);
	public static final Property<Boolean> LIT = new Property<>("lit", false);
	public static final Property<Boolean> TRIGGERED = new Property<>("triggered", false);
	/**
	 * Unlike the game's, holds no 0 to 15 range.
	 */
	public static final Property<Integer> POWER = new Property<>("power", 0);
}
