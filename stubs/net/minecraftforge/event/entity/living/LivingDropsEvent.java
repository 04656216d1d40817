// Forge 1.12.2 stand-in.
package net.minecraftforge.event.entity.living;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.util.DamageSource;

public class LivingDropsEvent extends LivingEvent {
	private final DamageSource source;
	private final List<EntityItem> drops;

	/**
	 * No looting level or recently-hit flag, which Forge's constructor also takes.
	 */
	public LivingDropsEvent(EntityLivingBase entity, DamageSource source, List<EntityItem> drops) {
		super(entity);
		this.source = source;
		this.drops = drops;
	}

	public DamageSource getSource() {
		return source;
	}

	public List<EntityItem> getDrops() {
		return drops;
	}
}
