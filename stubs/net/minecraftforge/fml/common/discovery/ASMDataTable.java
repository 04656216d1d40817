// Forge 1.12.2 stand-in.
package net.minecraftforge.fml.common.discovery;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.ScanResult;
import java.util.HashSet;
import java.util.Set;

public class ASMDataTable {

	/** The classes on the class path that carry the annotation. */
	public Set<ASMData> getAll(String annotationClassName) {
		Set<ASMData> found = new HashSet<>();
		// Scans the class path anew on each call; Forge fills its table once while loading mods.
		try (ScanResult scan = new ClassGraph().enableAnnotationInfo().scan()) {
			for (ClassInfo info : scan.getClassesWithAnnotation(annotationClassName))
				found.add(new ASMData(info.getName()));
		}
		return found;
	}

	public static class ASMData {
		private final String className;

		ASMData(String className) {
			this.className = className;
		}

		public String getClassName() {
			return className;
		}
	}
}
