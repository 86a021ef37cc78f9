// Stand-in for NeoForge's PlayerInteractEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;

public abstract class PlayerInteractEvent extends PlayerEvent {
	protected PlayerInteractEvent(Player player) {
		super(player);
	}

	public static class LeftClickBlock extends PlayerInteractEvent {
		private final BlockPos pos;
		private final Action action;

		public LeftClickBlock(Player player, BlockPos pos, Action action) {
			super(player);
			this.pos = pos;
			this.action = action;
		}

		public Action getAction() {
			return action;
		}

		public BlockPos getPos() {
			return pos;
		}

		public enum Action {
			START, STOP, ABORT
		}
	}
}
