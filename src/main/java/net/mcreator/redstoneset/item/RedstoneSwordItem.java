/*
 * A sword built from a plain Item with sword properties, sharing the set's 902 durability and
 * diamond-level drop limits.
 */
package net.mcreator.redstoneset.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ToolMaterial;

public class RedstoneSwordItem extends Item {
	private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 902, 10f, 0f, 35,
			TagKey.create(Registries.ITEM, ResourceLocation.parse("redstone_set:redstone_sword_repair_items")));

	public RedstoneSwordItem(Item.Properties properties) {
		// Damage 14 plus the base 1 gives 15; speed 0 keeps the base 4 attacks per second.
		super(properties.sword(TOOL_MATERIAL, 14f, 0f).rarity(Rarity.UNCOMMON));
	}
}
