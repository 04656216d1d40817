// Stand-in for the Minecraft Forge 1.12.2 host: only what the mod calls.
package net.minecraftforge.fml.common.eventhandler;

public enum EventPriority {
	HIGH, NORMAL
}
