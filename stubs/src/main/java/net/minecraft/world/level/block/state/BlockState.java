// Stand-in for the game's BlockState.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState {
	private final Block block;
	private final Map<Property<?>, Object> values;

	public BlockState(Block block, Map<Property<?>, Object> values) {
		this.block = block;
		this.values = values;
	}

	public Block getBlock() {
		return block;
	}

	@SuppressWarnings("unchecked")
	public <T> T getValue(Property<T> property) {
		if (!hasProperty(property))
			throw new IllegalArgumentException("Cannot get property " + property.name() + " as it does not exist in " + block);
		return (T) values.get(property);
	}

	public <T> BlockState setValue(Property<T> property, T value) {
		getValue(property);
		Map<Property<?>, Object> changed = new HashMap<>(values);
		changed.put(property, value);
		// Makes a new state on each call; the game returns one shared state for each set of
		// values.
		return new BlockState(block, changed);
	}

	public boolean hasProperty(Property<?> property) {
		return values.containsKey(property);
	}
}
