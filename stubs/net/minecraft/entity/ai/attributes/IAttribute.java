// Forge 1.12.2 stand-in.
package net.minecraft.entity.ai.attributes;

/** A key for an entity's attribute. */
public class IAttribute {
}
