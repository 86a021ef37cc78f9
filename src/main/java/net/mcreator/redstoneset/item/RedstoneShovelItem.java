/*
 * A shovel extending ShovelItem, so it keeps path-flattening behavior, with the same 902
 * durability and mining speed 10 as the other redstone tools.
 */
package net.mcreator.redstoneset.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.ToolMaterial;

public class RedstoneShovelItem extends ShovelItem {
	private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 902, 10f, 0f, 35,
			TagKey.create(Registries.ITEM, ResourceLocation.parse("redstone_set:redstone_shovel_repair_items")));

	public RedstoneShovelItem(Item.Properties properties) {
		// Damage 10 plus the base 1 gives 11; speed -1 against the base 4 leaves 3 attacks per
		// second.
		super(TOOL_MATERIAL, 10, -1f, properties.rarity(Rarity.UNCOMMON));
	}
}
