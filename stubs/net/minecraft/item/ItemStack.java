// Forge 1.12.2 stand-in.
package net.minecraft.item;

public class ItemStack {
	public final Item item;
	public final int meta;

	/**
	 * The count is dropped; the game's stack keeps it.
	 */
	public ItemStack(Item item, int count, int meta) {
		this.item = item;
		this.meta = meta;
	}
}
