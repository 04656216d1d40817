// Forge 1.12.2 stand-in.
package net.minecraftforge.fml.common.event;

import java.io.File;

import net.minecraftforge.fml.common.discovery.ASMDataTable;

public class FMLPreInitializationEvent {
	private final File configDirectory;

	public FMLPreInitializationEvent(File configDirectory) {
		this.configDirectory = configDirectory;
	}

	public File getModConfigurationDirectory() {
		return configDirectory;
	}

	public ASMDataTable getAsmData() {
		// A fresh table per call, where Forge returns one shared table.
		return new ASMDataTable();
	}
}
