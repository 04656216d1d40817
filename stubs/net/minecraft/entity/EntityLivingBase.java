// Forge 1.12.2 stand-in.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.potion.Potion;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
	public float health, absorption;
	public final Set<Potion> activeEffects = new HashSet<>();
	private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<>();

	public EntityLivingBase(World world) {
		super(world);
	}

	public IAttributeInstance func_110148_a(IAttribute attribute) {
		// Makes a missing attribute at base 0, where the game's entity returns null for one it
		// never registered.
		return attributes.computeIfAbsent(attribute, k -> new IAttributeInstance());
	}

	public void func_70691_i(float amount) {
		health += amount;
	}

	public void func_184589_d(Potion potion) {
		activeEffects.remove(potion);
	}

	public void func_110149_m(float absorption) {
		this.absorption = absorption;
	}
}
