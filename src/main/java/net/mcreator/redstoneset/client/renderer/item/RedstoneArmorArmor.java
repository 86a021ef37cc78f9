/*
 * Supplies client-side armor textures for the four redstone armor items by registering one
 * IClientItemExtensions per item when the client extension event fires. Each extension ignores the
 * stack, layer type, layer and original location it is given and returns its own fixed texture, so
 * nothing about the worn stack changes which image is used. The helmet, chestplate and boots share
 * the layer_1 texture, while the leggings get layer_2.
 */
package net.mcreator.redstoneset.client.renderer.item;

import net.mcreator.redstoneset.init.RedstoneSetModItems;
import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

/**
 * Subscribing only on the client distribution keeps this rendering handler from being registered
 * on a dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class RedstoneArmorArmor {
	@SubscribeEvent
	public static void registerItemExtensions(RegisterClientExtensionsEvent event) {
		// get() resolves the already-registered item, so the item registry must be populated
		// before this event fires or the lookup fails.
		event.registerItem(new IClientItemExtensions() {
			// Parsed once per extension instance; a malformed location string would throw here,
			// during event handling, rather than later at render time.
			private final ResourceLocation armorTexture = ResourceLocation.parse("redstone_set:textures/models/armor/redstone_layer_1.png");

			@Override
			public ResourceLocation getArmorTexture(ItemStack stack, EquipmentClientInfo.LayerType type, EquipmentClientInfo.Layer layer, ResourceLocation original) {
				return armorTexture;
			}
		}, RedstoneSetModItems.REDSTONE_ARMOR_HELMET.get());
		event.registerItem(new IClientItemExtensions() {
			private final ResourceLocation armorTexture = ResourceLocation.parse("redstone_set:textures/models/armor/redstone_layer_1.png");

			@Override
			public ResourceLocation getArmorTexture(ItemStack stack, EquipmentClientInfo.LayerType type, EquipmentClientInfo.Layer layer, ResourceLocation original) {
				return armorTexture;
			}
		}, RedstoneSetModItems.REDSTONE_ARMOR_CHESTPLATE.get());
		event.registerItem(new IClientItemExtensions() {
			private final ResourceLocation armorTexture = ResourceLocation.parse("redstone_set:textures/models/armor/redstone_layer_2.png");

			@Override
			public ResourceLocation getArmorTexture(ItemStack stack, EquipmentClientInfo.LayerType type, EquipmentClientInfo.Layer layer, ResourceLocation original) {
				return armorTexture;
			}
		}, RedstoneSetModItems.REDSTONE_ARMOR_LEGGINGS.get());
		event.registerItem(new IClientItemExtensions() {
			private final ResourceLocation armorTexture = ResourceLocation.parse("redstone_set:textures/models/armor/redstone_layer_1.png");

			@Override
			public ResourceLocation getArmorTexture(ItemStack stack, EquipmentClientInfo.LayerType type, EquipmentClientInfo.Layer layer, ResourceLocation original) {
				return armorTexture;
			}
		}, RedstoneSetModItems.REDSTONE_ARMOR_BOOTS.get());
	}
}
