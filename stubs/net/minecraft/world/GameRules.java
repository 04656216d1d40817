// Forge 1.12.2 stand-in.
package net.minecraft.world;

import java.util.HashSet;
import java.util.Set;

public class GameRules {
	// The rules the host has turned off; every other rule is on.
	public final Set<String> off = new HashSet<>();

	public boolean func_82766_b(String rule) {
		return !off.contains(rule);
	}
}
