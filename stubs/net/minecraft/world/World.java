// Forge 1.12.2 stand-in.
package net.minecraft.world;

public class World {
	private final EnumDifficulty difficulty;
	private final GameRules gameRules = new GameRules();

	public World(EnumDifficulty difficulty) {
		this.difficulty = difficulty;
	}

	public EnumDifficulty func_175659_aa() {
		return difficulty;
	}

	public GameRules func_82736_K() {
		return gameRules;
	}
}
