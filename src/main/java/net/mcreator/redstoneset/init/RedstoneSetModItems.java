/*
 * Declares the mod's item registry under the redstone_set namespace and one deferred holder per
 * item, each built by passing properties to its item class's constructor. The holders stay unbound
 * until the registry is populated; after that, get() returns the single shared item instance that
 * the tab and renderer code use.
 */
package net.mcreator.redstoneset.init;

import java.util.function.Function;

import net.mcreator.redstoneset.item.IronbarWithRedStonePownderItem;
import net.mcreator.redstoneset.item.RedstoneArmorItem;
import net.mcreator.redstoneset.item.RedstoneAxeItem;
import net.mcreator.redstoneset.item.RedstoneBarItem;
import net.mcreator.redstoneset.item.RedstoneHoeItem;
import net.mcreator.redstoneset.item.RedstonePickaxeItem;
import net.mcreator.redstoneset.item.RedstoneShovelItem;
import net.mcreator.redstoneset.item.RedstoneSwordItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RedstoneSetModItems {
	/**
	 * Must stay the first static field: static initializers run top to bottom and every register
	 * call below reads REGISTRY, so moving it lower would make those calls fail on a null
	 * reference.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("redstone_set");
	public static final DeferredItem<Item> IRONBAR_WITH_RED_STONE_POWNDER = register("ironbar_with_red_stone_pownder", IronbarWithRedStonePownderItem::new);
	public static final DeferredItem<Item> REDSTONE_BAR = register("redstone_bar", RedstoneBarItem::new);
	public static final DeferredItem<Item> REDSTONE_ARMOR_HELMET = register("redstone_armor_helmet", RedstoneArmorItem.Helmet::new);
	public static final DeferredItem<Item> REDSTONE_ARMOR_CHESTPLATE = register("redstone_armor_chestplate", RedstoneArmorItem.Chestplate::new);
	public static final DeferredItem<Item> REDSTONE_ARMOR_LEGGINGS = register("redstone_armor_leggings", RedstoneArmorItem.Leggings::new);
	public static final DeferredItem<Item> REDSTONE_ARMOR_BOOTS = register("redstone_armor_boots", RedstoneArmorItem.Boots::new);
	public static final DeferredItem<Item> REDSTONE_PICKAXE = register("redstone_pickaxe", RedstonePickaxeItem::new);
	public static final DeferredItem<Item> REDSTONE_AXE = register("redstone_axe", RedstoneAxeItem::new);
	public static final DeferredItem<Item> REDSTONE_SWORD = register("redstone_sword", RedstoneSwordItem::new);
	public static final DeferredItem<Item> REDSTONE_SHOVEL = register("redstone_shovel", RedstoneShovelItem::new);
	public static final DeferredItem<Item> REDSTONE_HOE = register("redstone_hoe", RedstoneHoeItem::new);

	/**
	 * Registers under the given name in the redstone_set namespace, handing the factory fresh
	 * default Item.Properties that each item class then extends with its own rarity or tool
	 * settings; the factory runs later, when the registry fires.
	 */
	private static <I extends Item> DeferredItem<I> register(String name, Function<Item.Properties, ? extends I> supplier) {
		return REGISTRY.registerItem(name, supplier, new Item.Properties());
	}
}
