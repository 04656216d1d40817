// Forge 1.12.2 stand-in.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityWitherSkeleton extends EntityLivingBase {
	public EntityWitherSkeleton(World world) {
		super(world);
	}
}
