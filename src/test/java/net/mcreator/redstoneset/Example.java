/*
 * Drives the mod end to end with no test framework, so the printed lines are the only result and
 * nothing is asserted. The tab events go to the mod bus that StandInLoader.load returns. The
 * player tick goes to NeoForge.EVENT_BUS, where the mod's gameplay logic answers it. Comparing the
 * two LIT lines shows whether the helmet powered the lamp under the player.
 */
package net.mcreator.redstoneset;

import java.util.List;

import net.mcreator.redstoneset.init.RedstoneSetModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RedstoneLampBlock;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.loading.StandInLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Does the game's part: loads the mod as the client, fills the four vanilla tabs it adds to, then
 * stands a player wearing the redstone helmet on a redstone lamp for one tick.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		// Loading on the client side also registers the items, so the helmet holder can be
		// resolved further down.
		IEventBus modBus = StandInLoader.load(Dist.CLIENT);
		for (ResourceKey<CreativeModeTab> tab : List.of(CreativeModeTabs.INGREDIENTS, CreativeModeTabs.REDSTONE_BLOCKS, CreativeModeTabs.COMBAT, CreativeModeTabs.TOOLS_AND_UTILITIES))
			System.out.println(tab.location() + ": " + modBus.post(new BuildCreativeModeTabContentsEvent(tab)).accepted);

		ServerLevel level = new ServerLevel();
		BlockPos lamp = new BlockPos(0, 64, 0);
		// The lamp is at y 64 and the player at y 65, so the player's block position is (0, 65, 0)
		// and the block under it is the lamp.
		level.setBlock(lamp, new RedstoneLampBlock().defaultBlockState(), Block.UPDATE_ALL);
		Player player = new Player(level);
		player.setPos(0.5, 65, 0.5);
		// Only the head slot is filled; the procedure tests show the helmet alone is enough to act
		// on the block underfoot.
		player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(RedstoneSetModItems.REDSTONE_ARMOR_HELMET.get()));
		System.out.println("lamp lit before the tick: " + level.getBlockState(lamp).getValue(BlockStateProperties.LIT));
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
		System.out.println("lamp lit after the tick: " + level.getBlockState(lamp).getValue(BlockStateProperties.LIT));
	}
}
