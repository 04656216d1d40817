/*
 * Pre-init finds every class carrying ModElement.Tag and builds each through a constructor that
 * takes this ElementsMDiff. It then sorts them by ascending sortid and passes each the same event.
 * A reflective failure aborts the pass before any element's preInit runs.
 */
package com.teltavel.woh.mdiff;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ElementsMDiff {

	/**
	 * Creates every class tagged @ModElement.Tag with this instance, then calls each one's preInit in
	 * sortid order.
	 */
	public void preInit(FMLPreInitializationEvent event) {
		List<ModElement> elements = new ArrayList<>();
		try {
			for (ASMDataTable.ASMData data : event.getAsmData().getAll(ModElement.Tag.class.getName())) {
				Class<?> element = Class.forName(data.getClassName());
				// A tagged class that is not a ModElement throws ClassCastException, which this
				// catch does not cover.
				elements.add((ModElement) element.getConstructor(ElementsMDiff.class).newInstance(this));
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		// List.sort is stable, so elements with equal sortids keep the order of getAll's set;
		// sortids 3, 1, 2 run as 1, 2, 3.
		elements.sort((a, b) -> a.sortid - b.sortid);
		for (ModElement element : elements)
			element.preInit(event);
	}

	public static class ModElement {

		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final ElementsMDiff elements;
		protected final int sortid;

		public ModElement(ElementsMDiff elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void preInit(FMLPreInitializationEvent event) {
		}
	}
}
