// Forge 1.12.2 stand-in.
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects {
	public static final Potion field_76438_s = new Potion(), field_76436_u = new Potion(), field_82731_v = new Potion();
}
