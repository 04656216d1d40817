// Forge 1.12.2 stand-in.
package net.minecraft.util;

public class FoodStats {
	private int foodLevel = 20;
	/**
	 * Starts at 0, where the game's saturation starts at 5.
	 */
	public float saturation;

	public void func_75114_a(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public int func_75116_a() {
		return foodLevel;
	}

	public void func_75119_b(float saturation) {
		this.saturation = saturation;
	}
}
