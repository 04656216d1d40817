// Stand-in for Minecraft Forge 1.12.2.
package net.minecraftforge.fml.common.eventhandler;

public enum EventPriority {
	HIGH, NORMAL
}
