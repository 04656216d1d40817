// Forge 1.12.2 stand-in.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.util.FoodStats;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
	public static final IAttribute REACH_DISTANCE = new IAttribute();
	public int field_71068_ca, field_71090_bL;
	public float exhaustion;
	private final FoodStats foodStats = new FoodStats();

	public EntityPlayer(World world) {
		super(world);
	}

	public FoodStats func_71024_bL() {
		return foodStats;
	}

	public void func_71020_j(float exhaustion) {
		this.exhaustion += exhaustion;
	}
}
