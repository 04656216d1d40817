// Forge 1.12.2 stand-in.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class Entity {
	public double field_70165_t, field_70163_u, field_70161_v;
	public int field_70172_ad, field_70173_aa;
	private final World world;
	private final NBTTagCompound entityData = new NBTTagCompound();
	private int fire;

	public Entity(World world) {
		this.world = world;
	}

	public World func_130014_f_() {
		return world;
	}

	public NBTTagCompound getEntityData() {
		return entityData;
	}

	public void func_70015_d(int fire) {
		this.fire = fire;
	}
}
