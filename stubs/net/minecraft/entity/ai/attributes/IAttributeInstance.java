// Forge 1.12.2 stand-in.
package net.minecraft.entity.ai.attributes;

public class IAttributeInstance {
	/**
	 * Starts at 0, not at the attribute's default.
	 */
	private double base;

	public double func_111125_b() {
		return base;
	}

	public void func_111128_a(double base) {
		this.base = base;
	}
}
