// Stand-in for NeoForge's PlayerInteractEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;

public abstract class PlayerInteractEvent extends Event {
	public static class LeftClickBlock extends PlayerInteractEvent {
		private final Player player;
		private final BlockPos pos;
		private final Action action;

		public LeftClickBlock(Player player, BlockPos pos, Action action) {
			this.player = player;
			this.pos = pos;
			this.action = action;
		}

		public Action getAction() {
			return action;
		}

		public Player getEntity() {
			return player;
		}

		public BlockPos getPos() {
			return pos;
		}

		public enum Action {
			START, STOP, ABORT
		}
	}
}
