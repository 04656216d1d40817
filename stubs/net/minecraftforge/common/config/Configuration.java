// Forge 1.12.2 stand-in.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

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
			if (file.exists())
				for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
					if (line.startsWith("[") && line.endsWith("]"))
						category = line.substring(1, line.length() - 1);
					else if (!line.startsWith("#") && line.contains("="))
						category(category).put(line.split("=")[0], new String[] {null, line.substring(line.indexOf('=') + 1)});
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

	/**
	 * Unlike Forge's Configuration, this does not create missing parent folders, so Files.write
	 * fails with UncheckedIOException. It also writes no type prefixes or braces.
	 */
	public void save() {
		StringBuilder text = new StringBuilder();
		categories.forEach((category, entries) -> {
			comment(text, categoryComments.get(category));
			text.append('[').append(category).append("]\n");
			entries.forEach((key, entry) -> comment(text, entry[0]).append(key).append('=').append(entry[1]).append('\n'));
		});
		try {
			Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static StringBuilder comment(StringBuilder text, String comment) {
		return comment == null ? text : text.append("# ").append(comment).append('\n');
	}
}
