/*
 * Checks three things with the mod loaded once through StandInLoader on the client side: item
 * registration, creative-tab filling and the key_a network message. The first test reads every
 * public field of RedstoneSetModItems by reflection. The second posts a
 * BuildCreativeModeTabContentsEvent per tab on the shared mod bus through accepted. The third
 * takes the codec and handler that payload registration left in PayloadRegistrar.REGISTERED.
 * Context plays the payload context, so a test can count the queued work and decide whether that
 * work fails.
 */
package net.mcreator.redstoneset;

import static net.mcreator.redstoneset.init.RedstoneSetModItems.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import io.netty.buffer.Unpooled;
import net.mcreator.redstoneset.init.RedstoneSetModItems;
import net.mcreator.redstoneset.network.AMessage;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.loading.StandInLoader;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.DeferredItem;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RedstoneSetModTest {
	/**
	 * Set once in load before any test runs, so every test posts to the same loaded mod.
	 */
	private static IEventBus modBus;

	@BeforeAll
	static void load() throws Exception {
		modBus = StandInLoader.load(Dist.CLIENT);
	}

	@Test
	void everyItemResolvesUnderItsRegisterName() throws IllegalAccessException {
		int items = 0;
		for (Field field : RedstoneSetModItems.class.getFields()) {
			// Static fields are read with a null receiver, and only DeferredItem fields are
			// counted; other public fields are passed over.
			if (field.get(null) instanceof DeferredItem<?> holder) {
				// A field such as REDSTONE_BAR must resolve to redstone_set:redstone_bar, so a
				// field name and its register name must agree once lowercased.
				assertEquals("redstone_set:" + field.getName().toLowerCase(), holder.get().toString());
				assertEquals(holder.getId().toString(), holder.get().toString());
				items++;
			}
		}
		// Eleven holders are expected, so adding or removing an item means changing this count.
		assertEquals(11, items);
	}

	@Test
	void eachVanillaTabReceivesItsBranchInOrder() {
		// Lists compare element by element, so the order in which the mod accepts items into a tab
		// is part of the contract; REDSTONE_BAR goes into two tabs.
		assertEquals(List.of(IRONBAR_WITH_RED_STONE_POWNDER.get(), REDSTONE_BAR.get()), accepted(CreativeModeTabs.INGREDIENTS));
		assertEquals(List.of(REDSTONE_BAR.get(), REDSTONE_ARMOR_HELMET.get(), REDSTONE_ARMOR_CHESTPLATE.get(), REDSTONE_ARMOR_LEGGINGS.get(), REDSTONE_ARMOR_BOOTS.get(),
				REDSTONE_PICKAXE.get(), REDSTONE_AXE.get(), REDSTONE_SWORD.get(), REDSTONE_SHOVEL.get(), REDSTONE_HOE.get()), accepted(CreativeModeTabs.REDSTONE_BLOCKS));
		assertEquals(List.of(REDSTONE_ARMOR_HELMET.get(), REDSTONE_ARMOR_CHESTPLATE.get(), REDSTONE_ARMOR_LEGGINGS.get(), REDSTONE_ARMOR_BOOTS.get(), REDSTONE_SWORD.get()),
				accepted(CreativeModeTabs.COMBAT));
		assertEquals(List.of(REDSTONE_PICKAXE.get(), REDSTONE_AXE.get(), REDSTONE_SHOVEL.get(), REDSTONE_HOE.get()), accepted(CreativeModeTabs.TOOLS_AND_UTILITIES));
		// parse with no colon gives minecraft:food_and_drinks, a tab the mod never adds to, so it
		// must come back empty.
		assertEquals(List.of(), accepted(ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.parse("food_and_drinks"))));
	}

	@Test
	void keyAMessageRoundTripsAndIsHandledOnlyServerbound() {
		@SuppressWarnings("unchecked")
		PayloadRegistrar.Registration<AMessage> keyA = (PayloadRegistrar.Registration<AMessage>) PayloadRegistrar.REGISTERED.get(ResourceLocation.parse("redstone_set:key_a"));
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
		// Writing then reading one buffer only gives back an equal message if the codec reads its
		// two ints in the order it writes them.
		keyA.codec().encode(buffer, new AMessage(1, 250));
		AMessage message = keyA.codec().decode(buffer);
		assertEquals(new AMessage(1, 250), message);

		Context serverbound = new Context(PacketFlow.SERVERBOUND, null);
		// Serverbound, the handler must queue exactly one task, and with a completed future the
		// connection stays open.
		keyA.handler().handle(message, serverbound);
		assertEquals(1, serverbound.work().size());
		assertNull(serverbound.connection().disconnectReason);
		Context clientbound = new Context(PacketFlow.CLIENTBOUND, null);
		// Clientbound, the handler queues nothing, so the message only acts on the server side.
		keyA.handler().handle(message, clientbound);
		assertEquals(0, clientbound.work().size());
		Context failing = new Context(PacketFlow.SERVERBOUND, new IllegalStateException("work failed"));
		// When the queued work's future fails, the exception's message must become the
		// connection's disconnect reason.
		keyA.handler().handle(message, failing);
		assertEquals("work failed", failing.connection().disconnectReason.getString());
	}

	private static List<Item> accepted(ResourceKey<CreativeModeTab> tab) {
		return modBus.post(new BuildCreativeModeTabContentsEvent(tab)).accepted;
	}

	/**
	 * The record accessors flow() and connection() serve as the context's methods. Queued tasks
	 * are only stored, never run, and failure decides whether enqueueWork returns a completed or a
	 * failed future.
	 */
	private record Context(PacketFlow flow, RuntimeException failure, Connection connection, List<Runnable> work) implements IPayloadContext {
		Context(PacketFlow flow, RuntimeException failure) {
			this(flow, failure, new Connection(), new ArrayList<>());
		}

		@Override
		public CompletableFuture<Void> enqueueWork(Runnable task) {
			work.add(task);
			return failure == null ? CompletableFuture.completedFuture(null) : CompletableFuture.failedFuture(failure);
		}
	}
}
