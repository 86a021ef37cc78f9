/*
 * An uncommon axe whose material gives 902 durability, mining speed 10 and enchantability 35, with
 * drop limits at diamond level.
 */
package net.mcreator.redstoneset.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ToolMaterial;

public class RedstoneAxeItem extends AxeItem {
	private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 902, 10f, 0f, 35,
			TagKey.create(Registries.ITEM, ResourceLocation.parse("redstone_set:redstone_axe_repair_items")));

	public RedstoneAxeItem(Item.Properties properties) {
		// Damage 22 plus the base 1 gives 23; speed -2 against the base 4 gives 2 attacks per
		// second.
		super(TOOL_MATERIAL, 22, -2f, properties.rarity(Rarity.UNCOMMON));
	}
}
