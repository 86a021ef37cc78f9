// Stand-in for the game's Connection: it keeps the reason it was disconnected with.
package net.minecraft.network;

import net.minecraft.network.chat.Component;

public class Connection {
	public Component disconnectReason;

	/**
	 * This stub only stores the reason, while the game's Connection also closes the channel.
	 */
	public void disconnect(Component reason) {
		disconnectReason = reason;
	}
}
