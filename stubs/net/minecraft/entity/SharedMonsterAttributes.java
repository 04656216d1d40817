// Forge 1.12.2 stand-in.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

public class SharedMonsterAttributes {
	/**
	 * Bare keys with no name, default or range.
	 */
	public static final IAttribute field_111267_a = new IAttribute(), field_111266_c = new IAttribute(),
			field_111264_e = new IAttribute(), field_188790_f = new IAttribute(), field_189429_h = new IAttribute();
}
