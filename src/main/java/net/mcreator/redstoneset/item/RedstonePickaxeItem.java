/*
 * A pickaxe made from a plain Item, which gets its mining and attack behavior from the pickaxe
 * properties rather than from a tool subclass.
 */
package net.mcreator.redstoneset.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ToolMaterial;

public class RedstonePickaxeItem extends Item {
	private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 902, 10f, 0f, 35,
			TagKey.create(Registries.ITEM, ResourceLocation.parse("redstone_set:redstone_pickaxe_repair_items")));

	public RedstonePickaxeItem(Item.Properties properties) {
		// Damage 9 plus the base 1 gives 10; speed -1 against the base 4 gives 3 attacks per
		// second.
		super(properties.pickaxe(TOOL_MATERIAL, 9f, -1f).rarity(Rarity.UNCOMMON));
	}
}
