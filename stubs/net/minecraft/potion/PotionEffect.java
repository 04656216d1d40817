// Forge 1.12.2 stand-in.
package net.minecraft.potion;

public class PotionEffect {
	private final Potion potion;

	/**
	 * Only the potion, with no duration or level as in the game.
	 */
	public PotionEffect(Potion potion) {
		this.potion = potion;
	}

	public Potion func_188419_a() {
		return potion;
	}
}
