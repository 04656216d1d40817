// Stand-in for Minecraft Forge 1.12.2.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;

/** Plain text: "# comment" lines, "[category]" lines, and "key=value" lines under them. */
public class Configuration {
	private final File file;
	private final Map<String, String> categoryComments = new LinkedHashMap<>();
	// category -> key -> {comment, value}
	private final Map<String, Map<String, String[]>> categories = new LinkedHashMap<>();

	public Configuration(File file) {
		this.file = file;
		String category = "";
		try {
			for (String line : file.exists() ? Files.readAllLines(file.toPath(), StandardCharsets.UTF_8) : Collections.<String>emptyList())
				if (line.startsWith("[") && line.endsWith("]"))
					category = line.substring(1, line.length() - 1);
				else if (!line.startsWith("#") && line.contains("="))
					category(category).put(line.substring(0, line.indexOf('=')), new String[] {null, line.substring(line.indexOf('=') + 1)});
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private Map<String, String[]> category(String name) {
		return categories.computeIfAbsent(name, k -> new LinkedHashMap<>());
	}

	public void addCustomCategoryComment(String category, String comment) {
		categoryComments.put(category, comment);
		category(category);
	}

	/** The value the file holds for the key, exactly as typed, or the default where it is absent. */
	public String getString(String name, String category, String defaultValue, String comment) {
		String[] entry = category(category).computeIfAbsent(name, k -> new String[] {null, defaultValue});
		entry[0] = comment;
		return entry[1];
	}

	public void save() {
		StringBuilder text = new StringBuilder();
		for (Entry<String, Map<String, String[]>> category : categories.entrySet()) {
			comment(text, categoryComments.get(category.getKey()));
			text.append('[').append(category.getKey()).append("]\n");
			for (Entry<String, String[]> entry : category.getValue().entrySet()) {
				comment(text, entry.getValue()[0]);
				text.append(entry.getKey()).append('=').append(entry.getValue()[1]).append('\n');
			}
		}
		try {
			Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static void comment(StringBuilder text, String comment) {
		if (comment != null)
			text.append("# ").append(comment).append('\n');
	}
}
