/*
 * A plain crafting-material item with default properties and no behavior of its own.
 */
package net.mcreator.redstoneset.item;

import net.minecraft.world.item.Item;

public class IronbarWithRedStonePownderItem extends Item {
	public IronbarWithRedStonePownderItem(Item.Properties properties) {
		super(properties);
	}
}
