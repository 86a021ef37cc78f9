// Stand-in for the game's ItemStack.
package net.minecraft.world.item;

public class ItemStack {
	/**
	 * The item is null here; the game's empty stack gives air.
	 */
	public static final ItemStack EMPTY = new ItemStack(null);
	private final Item item;

	public ItemStack(Item item) {
		this.item = item;
	}

	public boolean is(Item item) {
		return this.item == item;
	}

	public Item getItem() {
		return item;
	}
}
