// Stand-in for the game's PrimedTnt.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class PrimedTnt extends Entity {
	/**
	 * Ignores the owner and sets no fuse or motion, unlike the game's constructor, which keeps the
	 * owner and sets both.
	 */
	public PrimedTnt(Level level, double x, double y, double z, LivingEntity owner) {
		super(level);
		setPos(x, y, z);
	}
}
