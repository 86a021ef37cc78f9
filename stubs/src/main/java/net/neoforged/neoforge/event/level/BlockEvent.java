// Stand-in for NeoForge's BlockEvent.
package net.neoforged.neoforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;

public abstract class BlockEvent extends Event {
	public static class BreakEvent extends BlockEvent {
		private final BlockPos pos;
		private final Player player;

		public BreakEvent(BlockPos pos, Player player) {
			this.pos = pos;
			this.player = player;
		}

		public BlockPos getPos() {
			return pos;
		}

		public Player getPlayer() {
			return player;
		}
	}
}
