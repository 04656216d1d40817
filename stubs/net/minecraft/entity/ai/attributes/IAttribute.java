// Stand-in for Minecraft Forge 1.12.2.
package net.minecraft.entity.ai.attributes;

/** A key for an entity's attribute. */
public class IAttribute {
}
