// Forge 1.12.2 stand-in.
package net.minecraftforge.fml.common.eventhandler;

/**
 * Only HIGH and NORMAL exist here; Forge also defines HIGHEST, LOW and LOWEST.
 */
public enum EventPriority {
	HIGH, NORMAL
}
