/*
 * Checks that the client extension of each redstone armor piece replaces the diamond humanoid
 * texture with the mod's own. Leggings must get layer 2 and the other three pieces layer 1,
 * whatever the layer type. Each resulting texture must also exist as a file on the test classpath,
 * under assets/, then the namespace, then the path.
 */
package net.mcreator.redstoneset.client.renderer.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.Map;

import net.mcreator.redstoneset.init.RedstoneSetModItems;
import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.StandInLoader;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.registries.DeferredItem;
import org.junit.jupiter.api.Test;

class RedstoneArmorArmorTest {
	@Test
	void leggingsUseLayerTwoAndTheOtherPiecesLayerOne() throws Exception {
		StandInLoader.load(Dist.CLIENT);
		ResourceLocation original = ResourceLocation.parse("minecraft:textures/entity/equipment/humanoid/diamond.png");
		Map<DeferredItem<Item>, Integer> layers = Map.of(RedstoneSetModItems.REDSTONE_ARMOR_HELMET, 1, RedstoneSetModItems.REDSTONE_ARMOR_CHESTPLATE, 1,
				RedstoneSetModItems.REDSTONE_ARMOR_LEGGINGS, 2, RedstoneSetModItems.REDSTONE_ARMOR_BOOTS, 1);
		layers.forEach((piece, layer) -> {
			for (EquipmentClientInfo.LayerType type : EquipmentClientInfo.LayerType.values()) {
				// The diamond texture is passed as both the layer and the fallback, so a matching
				// result can only come from the mod's own extension.
				ResourceLocation texture = IClientItemExtensions.of(piece.get()).getArmorTexture(new ItemStack(piece.get()), type, new EquipmentClientInfo.Layer(original), original);
				assertEquals("redstone_set:textures/models/armor/redstone_layer_" + layer + ".png", texture.toString(), piece.getId().toString());
				// A texture named by the code but absent from resources fails here, and the
				// message names it.
				assertNotNull(getClass().getClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.getPath()), texture.toString());
			}
		});
	}
}
