/*
 * Tests the procedure that reacts to player ticks, block breaks, left clicks and item entity
 * ticks. Each test posts events on NeoForge.EVENT_BUS and reads the block state at BELOW
 * afterwards. standOn builds a fresh server level per call, with the block at BELOW and a player
 * wearing the helmet standing on it, then ticks once. stepOff moves the player away and ticks
 * again, so the procedure sees the block being left. assertOnThenOff chains the two and hands back
 * that call's own level, so sounds and scheduled ticks never leak between blocks.
 */
package net.mcreator.redstoneset.procedures;

import static net.minecraft.world.level.block.state.properties.BlockStateProperties.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.mcreator.redstoneset.init.RedstoneSetModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.loading.StandInLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RedstoneSetLogicProcedureTest {
	/**
	 * A player at (0.5, 1, 0.5) has block position FEET, and FEET.below() is BELOW, the block the
	 * armor works on.
	 */
	private static final BlockPos FEET = new BlockPos(0, 1, 0);
	private static final BlockPos BELOW = new BlockPos(0, 0, 0);

	@BeforeAll
	static void load() throws Exception {
		StandInLoader.load(Dist.CLIENT);
	}

	@Test
	void armorPowersWhatIsUnderfootOnceAndUnpowersWhatIsLeft() {
		Player player = standOn(new CrafterBlock());
		Level level = player.level();
		// The lever at FEET shows that the block the player stands in is powered along with the
		// one underneath.
		level.setBlock(FEET, new LeverBlock().defaultBlockState(), Block.UPDATE_ALL);
		post(new PlayerTickEvent.Post(player));
		assertTrue(valueBelow(player, TRIGGERED));
		assertTrue(level.getBlockState(FEET).getValue(POWERED));
		// Powering a crafter schedules a tick, so clearing them first lets a second tick be caught
		// if it powers the crafter again.
		level.scheduledTicks.clear();
		post(new PlayerTickEvent.Post(player));
		assertEquals(Map.of(), level.scheduledTicks, "a block still underfoot is not powered again");

		stepOff(player);
		assertFalse(valueBelow(player, TRIGGERED));
		assertFalse(level.getBlockState(FEET).getValue(POWERED));
		// The crafter is triggered again by hand while the player is away; the next tick must
		// leave it alone, because unpowering happens only on the tick the block is left.
		level.setBlock(BELOW, level.getBlockState(BELOW).setValue(TRIGGERED, true), Block.UPDATE_ALL);
		post(new PlayerTickEvent.Post(player));
		assertTrue(valueBelow(player, TRIGGERED), "a block left is unpowered only once");

		player.setPos(0.5, 1, 0.5);
		post(new PlayerTickEvent.Post(player));
		// Back on the crafter, then taking the helmet off: the next tick unpowers both blocks,
		// just as stepping away does.
		player.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
		post(new PlayerTickEvent.Post(player));
		assertFalse(valueBelow(player, TRIGGERED));
		assertFalse(level.getBlockState(FEET).getValue(POWERED));
	}

	@Test
	void armorDoesNothingInAClientLevel() {
		// A plain Level rather than a ServerLevel stands for the client, and the lamp must stay
		// unlit there.
		Level level = new Level();
		level.setBlock(BELOW, new RedstoneLampBlock().defaultBlockState(), Block.UPDATE_ALL);
		Player player = new Player(level);
		player.setPos(0.5, 1, 0.5);
		player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(RedstoneSetModItems.REDSTONE_ARMOR_HELMET.get()));
		post(new PlayerTickEvent.Post(player));
		assertFalse(valueBelow(player, LIT));
	}

	@Test
	void toolPulsesTheBlockOnBreakAndLeftClickFromTheMainHandOnly() {
		ServerLevel level = new ServerLevel();
		Player player = new Player(level);
		// A pickaxe in the off hand must do nothing, for a break and for a left click alike.
		player.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(RedstoneSetModItems.REDSTONE_PICKAXE.get()));
		level.setBlock(BELOW, new RedstoneLampBlock().defaultBlockState(), Block.UPDATE_ALL);
		post(new BlockEvent.BreakEvent(BELOW, player));
		post(new PlayerInteractEvent.LeftClickBlock(player, BELOW, PlayerInteractEvent.LeftClickBlock.Action.START));
		assertFalse(valueBelow(player, LIT));

		// A sword in the main hand counts as a tool here, and breaking the lamp lights it.
		player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(RedstoneSetModItems.REDSTONE_SWORD.get()));
		post(new BlockEvent.BreakEvent(BELOW, player));
		assertTrue(valueBelow(player, LIT));
		// The lamp is reset so that the left click's effect is seen apart from the break's.
		level.setBlock(BELOW, new RedstoneLampBlock().defaultBlockState(), Block.UPDATE_ALL);
		post(new PlayerInteractEvent.LeftClickBlock(player, BELOW, PlayerInteractEvent.LeftClickBlock.Action.START));
		assertTrue(valueBelow(player, LIT));

		level.setBlock(BELOW, new DispenserBlock().defaultBlockState(), Block.UPDATE_ALL);
		// Each Action value is posted for the same dispenser, but only one dispense sound may
		// result, so only one action of a click pulses the block.
		for (PlayerInteractEvent.LeftClickBlock.Action action : PlayerInteractEvent.LeftClickBlock.Action.values())
			post(new PlayerInteractEvent.LeftClickBlock(player, BELOW, action));
		assertEquals(List.of(SoundEvents.DISPENSER_DISPENSE), level.sounds, "one click fires the dispenser once");
	}

	@Test
	void barPulsesTheBlockItRestsOn() {
		ServerLevel level = new ServerLevel();
		level.setBlock(BELOW, new RedstoneLampBlock().defaultBlockState(), Block.UPDATE_ALL);
		ItemEntity ironbar = new ItemEntity(level, 0.5, 1, 0.5, new ItemStack(RedstoneSetModItems.IRONBAR_WITH_RED_STONE_POWNDER.get()));
		// The ironbar item lies on the ground and the redstone bar is still airborne, yet neither
		// lights the lamp; only the redstone bar on the ground does.
		ironbar.setOnGround(true);
		ItemEntity bar = new ItemEntity(level, 0.5, 1, 0.5, new ItemStack(RedstoneSetModItems.REDSTONE_BAR.get()));
		post(new EntityTickEvent.Post(ironbar));
		post(new EntityTickEvent.Post(bar));
		assertFalse(level.getBlockState(BELOW).getValue(LIT));
		bar.setOnGround(true);
		post(new EntityTickEvent.Post(bar));
		assertTrue(level.getBlockState(BELOW).getValue(LIT));
	}

	@Test
	void eachKindOfBlockIsPoweredAndUnpoweredByItsRule() {
		assertOnThenOff(new DoorBlock(), OPEN, true, false);
		assertOnThenOff(new FenceGateBlock(), OPEN, true, false);
		// The trapdoor must play its open sound and then its close sound, one for each side of the
		// pulse.
		assertEquals(List.of(SoundEvents.WOODEN_TRAPDOOR_OPEN, SoundEvents.WOODEN_TRAPDOOR_CLOSE), assertOnThenOff(new TrapDoorBlock(), OPEN, true, false).sounds);
		assertOnThenOff(new LeverBlock(), POWERED, true, false);
		// A button stays powered after the player steps off, with a 20-tick scheduled tick left to
		// release it.
		assertEquals(Map.of(BELOW, 20), assertOnThenOff(new ButtonBlock(), POWERED, true, true).scheduledTicks);
		assertOnThenOff(new RedstoneLampBlock(), LIT, true, false);
		assertOnThenOff(new CopperBulbBlock(), LIT, true, false);
		assertOnThenOff(new CopperBulbBlock(), POWERED, true, false);
		// A crafter switches back off at once, but its 4-tick scheduled tick from being triggered
		// stays queued.
		assertEquals(Map.of(BELOW, 4), assertOnThenOff(new CrafterBlock(), TRIGGERED, true, false).scheduledTicks);
		// A block with only a POWER property goes to full strength 15 and then back to 0.
		assertOnThenOff(new Block(POWER), POWER, 15, 0);
		assertOnThenOff(new Block(POWERED), POWERED, true, false);

		// TNT is removed from its position and replaced by a primed TNT entity, with the priming
		// sound played once.
		Level tnt = standOn(new TntBlock()).level();
		assertFalse(tnt.blocks.containsKey(BELOW));
		assertInstanceOf(PrimedTnt.class, tnt.entities.get(0));
		assertEquals(List.of(SoundEvents.TNT_PRIMED), tnt.sounds);
		Player dispenser = standOn(new DispenserBlock());
		// A dispenser fires on being stepped on, and stepping off adds no second sound.
		stepOff(dispenser);
		assertEquals(List.of(SoundEvents.DISPENSER_DISPENSE), dispenser.level().sounds);

		ServerLevel level = new ServerLevel();
		BlockState stone = new Block().defaultBlockState();
		level.setBlock(BELOW, stone, Block.UPDATE_ALL);
		// A block with none of the handled properties makes tryPowerBlockPulse return false and
		// keeps the very same state object in place.
		assertFalse(RedstoneSetLogicProcedure.tryPowerBlockPulse(level, BELOW));
		assertSame(stone, level.getBlockState(BELOW));
	}

	/**
	 * Stands on a fresh block, expects the property to read on, steps off, expects it to read off,
	 * and returns the level so callers can check sounds and scheduled ticks.
	 */
	private static <T> Level assertOnThenOff(Block block, Property<T> property, T on, T off) {
		Player player = standOn(block);
		assertEquals(on, valueBelow(player, property), block.getClass().getSimpleName() + " powered");
		stepOff(player);
		assertEquals(off, valueBelow(player, property), block.getClass().getSimpleName() + " unpowered");
		return player.level();
	}

	/**
	 * A player in a server level, wearing the redstone helmet, ticks once standing on the block.
	 */
	private static Player standOn(Block block) {
		ServerLevel level = new ServerLevel();
		level.setBlock(BELOW, block.defaultBlockState(), Block.UPDATE_ALL);
		Player player = new Player(level);
		player.setPos(0.5, 1, 0.5);
		player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(RedstoneSetModItems.REDSTONE_ARMOR_HELMET.get()));
		post(new PlayerTickEvent.Post(player));
		return player;
	}

	private static void stepOff(Player player) {
		// At x 10.5 the player is over (10, 0, 0), where nothing was placed, so the procedure sees
		// the old block as left behind.
		player.setPos(10.5, 1, 0.5);
		post(new PlayerTickEvent.Post(player));
	}

	private static <T> T valueBelow(Player player, Property<T> property) {
		return player.level().getBlockState(BELOW).getValue(property);
	}

	private static void post(Event event) {
		NeoForge.EVENT_BUS.post(event);
	}
}
