/*
 * A hoe built on the same material values as the other redstone tools, keeping the tilling
 * behavior it inherits from HoeItem.
 */
package net.mcreator.redstoneset.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ToolMaterial;

public class RedstoneHoeItem extends HoeItem {
	private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 902, 10f, 0f, 35,
			TagKey.create(Registries.ITEM, ResourceLocation.parse("redstone_set:redstone_hoe_repair_items")));

	public RedstoneHoeItem(Item.Properties properties) {
		// Damage 2 plus the base 1 gives 3; speed 4 plus the base 4 gives 8 attacks per second.
		super(TOOL_MATERIAL, 2, 4f, properties.rarity(Rarity.UNCOMMON));
	}
}
