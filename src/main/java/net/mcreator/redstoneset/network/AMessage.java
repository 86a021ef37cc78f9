/*
 * A custom network payload carrying two ints, eventType and pressedms, tagged with the id
 * "redstone_set:key_a". STREAM_CODEC turns it into bytes and back, and registerMessage hands the
 * type, codec and handleData to the mod during common setup. handleData acts only on packets
 * travelling to the server.
 */
package net.mcreator.redstoneset.network;

import net.mcreator.redstoneset.RedstoneSetMod;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber
public record AMessage(int eventType, int pressedms) implements CustomPacketPayload {

	public static final Type<AMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("redstone_set", "key_a"));
	/**
	 * The writer and the reader must use the same field order: eventType first, then pressedms.
	 * Java evaluates the constructor arguments left to right, so the first readInt fills
	 * eventType.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, AMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, AMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new AMessage(buffer.readInt(), buffer.readInt()));

	@Override
	public Type<AMessage> type() {
		return TYPE;
	}

	public static void handleData(final AMessage message, final IPayloadContext context) {
		// Packets arriving on the client are ignored.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> {
			}).exceptionally(e -> {
				// If the queued work throws, the sender's connection is closed, with the
				// exception's message as the reason shown.
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RedstoneSetMod.addNetworkMessage(AMessage.TYPE, AMessage.STREAM_CODEC, AMessage::handleData);
	}
}
