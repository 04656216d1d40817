// Stand-in for Minecraft Forge 1.12.2.
package net.minecraft.world;

public enum EnumDifficulty {
	PEACEFUL, EASY, NORMAL, HARD
}
