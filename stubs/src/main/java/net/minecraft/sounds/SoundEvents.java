// Stand-in for the game's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.core.Holder;

/**
 * These events carry no id, so they compare by identity only; each of the game's sound events
 * carries a ResourceLocation.
 */
public class SoundEvents {
	public static final SoundEvent WOODEN_TRAPDOOR_OPEN = new SoundEvent();
	public static final SoundEvent WOODEN_TRAPDOOR_CLOSE = new SoundEvent();
	public static final SoundEvent TNT_PRIMED = new SoundEvent();
	public static final SoundEvent DISPENSER_DISPENSE = new SoundEvent();
	private static final SoundEvent ARMOR_EQUIP_DIAMOND_SOUND = new SoundEvent();
	public static final Holder<SoundEvent> ARMOR_EQUIP_DIAMOND = () -> ARMOR_EQUIP_DIAMOND_SOUND;
}
