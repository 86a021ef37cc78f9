/*
 * Adds the mod's items to four vanilla creative tabs as each tab's contents are built, leaving
 * every other tab unchanged. Several items appear in more than one tab: the redstone bar in
 * ingredients and redstone blocks, the armor and sword in redstone blocks and combat, and the
 * tools in redstone blocks and tools and utilities.
 */
package net.mcreator.redstoneset.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class RedstoneSetModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "redstone_set");

	/**
	 * Invoked once for each tab being built; the tab key selects at most one branch, and the order
	 * of the accept calls sets the order in which these items appear in that tab.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Keys are compared with ==, which works because resource keys for the same id are shared
		// instances.
		if (tabData.getTabKey() == CreativeModeTabs.INGREDIENTS) {
			tabData.accept(RedstoneSetModItems.IRONBAR_WITH_RED_STONE_POWNDER.get());
			tabData.accept(RedstoneSetModItems.REDSTONE_BAR.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.REDSTONE_BLOCKS) {
			tabData.accept(RedstoneSetModItems.REDSTONE_BAR.get());
			tabData.accept(RedstoneSetModItems.REDSTONE_ARMOR_HELMET.get());
			tabData.accept(RedstoneSetModItems.REDSTONE_ARMOR_CHESTPLATE.get());
			tabData.accept(RedstoneSetModItems.REDSTONE_ARMOR_LEGGINGS.get());
			tabData.accept(RedstoneSetModItems.REDSTONE_ARMOR_BOOTS.get());
			tabData.accept(RedstoneSetModItems.REDSTONE_PICKAXE.get());
			tabData.accept(RedstoneSetModItems.REDSTONE_AXE.get());
			tabData.accept(RedstoneSetModItems.REDSTONE_SWORD.get());
			tabData.accept(RedstoneSetModItems.REDSTONE_SHOVEL.get());
			tabData.accept(RedstoneSetModItems.REDSTONE_HOE.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.COMBAT) {
			tabData.accept(RedstoneSetModItems.REDSTONE_ARMOR_HELMET.get());
			tabData.accept(RedstoneSetModItems.REDSTONE_ARMOR_CHESTPLATE.get());
			tabData.accept(RedstoneSetModItems.REDSTONE_ARMOR_LEGGINGS.get());
			tabData.accept(RedstoneSetModItems.REDSTONE_ARMOR_BOOTS.get());
			tabData.accept(RedstoneSetModItems.REDSTONE_SWORD.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
			tabData.accept(RedstoneSetModItems.REDSTONE_PICKAXE.get());
			tabData.accept(RedstoneSetModItems.REDSTONE_AXE.get());
			tabData.accept(RedstoneSetModItems.REDSTONE_SHOVEL.get());
			tabData.accept(RedstoneSetModItems.REDSTONE_HOE.get());
		}
	}
}
