// Stand-in for the Minecraft Forge 1.12.2 host: only what the mod calls.
package net.minecraft.entity.ai.attributes;

/** A key for an entity's attribute. */
public class IAttribute {
}
