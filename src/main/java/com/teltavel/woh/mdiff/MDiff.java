/*
 * Forge entry point whose pre-init handler passes the event to its single ElementsMDiff, which
 * builds and starts the tagged elements.
 */
package com.teltavel.woh.mdiff;

import java.io.File;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = MDiff.MODID)
public class MDiff {

	public static final String MODID = "mdiff";

	// The mod's config folder, set by configHandler.
	public static File config;

	public ElementsMDiff elements = new ElementsMDiff();

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		elements.preInit(event);
	}
}
