// Stand-in for the Minecraft Forge 1.12.2 host: only what the mod calls.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	public static final Item field_151144_bL = new Item();
}
