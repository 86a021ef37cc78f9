package net.mcreator.redstoneset;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.redstoneset.init.RedstoneSetModItems;
import net.mcreator.redstoneset.init.RedstoneSetModTabs;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * The id must stay redstone_set, because item ids, tags, asset ids and the key_a payload all use
 * that namespace.
 */
@Mod("redstone_set")
public class RedstoneSetMod {
	/**
	 * Messages handed in on common setup, kept until the payload handlers are registered.
	 */
	private static final List<NetworkMessage<?>> MESSAGES = new ArrayList<>();

	public RedstoneSetMod(IEventBus modEventBus) {
		// Both registers go on the mod bus, so their holders resolve when the registries are built.
		RedstoneSetModItems.REGISTRY.register(modEventBus);
		RedstoneSetModTabs.REGISTRY.register(modEventBus);
		modEventBus.addListener(RegisterPayloadHandlersEvent.class, RedstoneSetMod::registerNetworking);
	}

	/**
	 * Only messages added before RegisterPayloadHandlersEvent fires get registered, since MESSAGES
	 * is read once at that event and later additions are never seen.
	 */
	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> type, StreamCodec<RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		MESSAGES.add(new NetworkMessage<>(type, codec, handler));
	}

	private static void registerNetworking(RegisterPayloadHandlersEvent event) {
		// Registered both ways; each handler checks the packet's flow itself.
		PayloadRegistrar registrar = event.registrar("1");
		MESSAGES.forEach(message -> message.register(registrar));
	}

	private record NetworkMessage<T extends CustomPacketPayload>(CustomPacketPayload.Type<T> type, StreamCodec<RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		void register(PayloadRegistrar registrar) {
			registrar.playBidirectional(type, codec, handler);
		}
	}
}
