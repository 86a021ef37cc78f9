/*
 * Defines the redstone armor set as one abstract item class with four nested subclasses: helmet,
 * chestplate, leggings and boots. Each subclass only fixes its ArmorType and passes the caller's
 * properties up to the private constructor. The constructor runs them through humanoidArmor with
 * the shared material, so every piece gets its slot's defense and the set's durability, sound,
 * repair tag and asset. The private constructor lets only these four nested classes make a piece.
 */
package net.mcreator.redstoneset.item;

import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAssets;

public abstract class RedstoneArmorItem extends Item {
	/**
	 * One material for the whole set: diamond armor durability, defense and toughness, the tools'
	 * enchantability 35, and an armor-specific repair tag; the asset id names the set's equipment
	 * asset.
	 */
	public static final ArmorMaterial ARMOR_MATERIAL = new ArmorMaterial(33,
			Map.of(ArmorType.BOOTS, 3, ArmorType.LEGGINGS, 6, ArmorType.CHESTPLATE, 8, ArmorType.HELMET, 3, ArmorType.BODY, 11), 35, SoundEvents.ARMOR_EQUIP_DIAMOND, 2f, 0f,
			TagKey.create(Registries.ITEM, ResourceLocation.parse("redstone_set:redstone_armor_repair_items")),
			ResourceKey.create(EquipmentAssets.ROOT_ID, ResourceLocation.parse("redstone_set:redstone")));

	private RedstoneArmorItem(ArmorType type, Item.Properties properties) {
		// humanoidArmor scales the material's durability of 33 by the slot, so a helmet gets 33 ×
		// 11 = 363 and boots 33 × 13 = 429. It also takes this slot's defense from the map, for
		// example 8 for a chestplate.
		super(properties.humanoidArmor(ARMOR_MATERIAL, type));
	}

	public static class Helmet extends RedstoneArmorItem {
		public Helmet(Item.Properties properties) {
			super(ArmorType.HELMET, properties);
		}
	}

	public static class Chestplate extends RedstoneArmorItem {
		public Chestplate(Item.Properties properties) {
			super(ArmorType.CHESTPLATE, properties);
		}
	}

	public static class Leggings extends RedstoneArmorItem {
		public Leggings(Item.Properties properties) {
			super(ArmorType.LEGGINGS, properties);
		}
	}

	public static class Boots extends RedstoneArmorItem {
		public Boots(Item.Properties properties) {
			super(ArmorType.BOOTS, properties);
		}
	}
}
