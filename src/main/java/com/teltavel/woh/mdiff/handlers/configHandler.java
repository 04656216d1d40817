/*
 * Reads the difficulty mode from a Forge configuration file into the static field Mode, which
 * DifficultyHandler checks on every event. During preInit it creates the extra_difficulty folder
 * under the mod configuration directory, opens difficultyOptions.cfg there, reads the Difficulty
 * entry with default "Harder", and saves the file.
 */
package com.teltavel.woh.mdiff.handlers;

import com.teltavel.woh.mdiff.ElementsMDiff;
import com.teltavel.woh.mdiff.MDiff;

import java.io.File;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@ElementsMDiff.ModElement.Tag
public class configHandler extends ElementsMDiff.ModElement {

	public configHandler(ElementsMDiff instance) {
        super(instance, 1);
    }
	
    public static Configuration config;
    
    /**
     * Mode holds the raw config text; only the exact strings "Easier" and "Harder" make
     * DifficultyHandler act.
     */
    public static String Mode;
    
    public static void init(File file) {

        config = new Configuration(file);
        
        String general = "General Difficulty Options";
        config.addCustomCategoryComment(general, "Choose your difficulty mode");
        Mode = config.getString("Difficulty", general, "Harder", "Available options are 'Easier' and 'Harder'");

        // Saving writes the file, so on first run the default entry appears where the user can
        // edit it.
        config.save();

    }
    
	public static void config(FMLPreInitializationEvent event) {
		
		MDiff.config = new File(event.getModConfigurationDirectory() + "/" + "extra_difficulty");
		MDiff.config.mkdirs();
		init(new File(MDiff.config.getPath(), "difficultyOptions.cfg"));
		
	}
	
	@Override
    public void preInit(FMLPreInitializationEvent event) {
    	
		config(event);
        MinecraftForge.EVENT_BUS.register(this);
    }
}
