/*
 * A crafting-material item whose only change from default properties is uncommon rarity.
 */
package net.mcreator.redstoneset.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class RedstoneBarItem extends Item {
	public RedstoneBarItem(Item.Properties properties) {
		super(properties.rarity(Rarity.UNCOMMON));
	}
}
