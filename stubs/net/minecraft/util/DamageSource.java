// Forge 1.12.2 stand-in.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
	private final Entity entity;
	// Each flag is named after the method that sets it.
	public boolean func_76359_i, func_76348_h, func_151518_m;

	public DamageSource(Entity entity) {
		this.entity = entity;
	}

	public Entity func_76346_g() {
		return entity;
	}

	public DamageSource func_76359_i() {
		func_76359_i = true;
		return this;
	}

	public DamageSource func_76348_h() {
		func_76348_h = true;
		return this;
	}

	public DamageSource func_151518_m() {
		func_151518_m = true;
		return this;
	}
}
