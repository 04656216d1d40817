/*
 * Applies one of two rule sets to Forge living-entity events, chosen by the string
 * configHandler.Mode. "Easier" shrinks damage to players, widens the window in which attacks on
 * them are cancelled, softens their falls and keeps several player attributes above floors every
 * tick. "Harder" raises damage and fall damage to players, scales them further by the world's
 * EnumDifficulty and puts ceilings on player values. The handlers share state only through Mode
 * and the long stored under "hRTR" in each player's entity data. onLivingHurt writes hRTR,
 * onLivingTick counts it down, and onLivingAttacked reads it. Any other Mode value, including one
 * that differs only in case, makes every handler do nothing.
 */
package com.teltavel.woh.mdiff.handlers;

import com.teltavel.woh.mdiff.ElementsMDiff;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityWitherSkeleton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.EnumDifficulty;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@ElementsMDiff.ModElement.Tag
public class DifficultyHandler extends ElementsMDiff.ModElement {

	public DifficultyHandler(ElementsMDiff instance) {
        super(instance, 2);
    }
	
	@SubscribeEvent
    public void onPlayerRespawn(PlayerEvent.Clone event)
    {
		// Mode is compared with equals, so configHandler.init must have set it before any event
		// arrives; a null Mode would throw here.
		if(configHandler.Mode.equals("Easier"))
		{
			// isWasDeath singles out the clone made by dying, so a player copied for any other
			// reason keeps its values untouched.
			if(event.isWasDeath())
			{ 
				// The respawned player is a new object, so field_71068_ca is copied from the
				// original to carry it across the death.
				event.getEntityPlayer().field_71068_ca = event.getOriginal().field_71068_ca;
				event.getEntityPlayer().func_71024_bL().func_75114_a(20);
				event.getEntityPlayer().func_71024_bL().func_75119_b(20.0f);
				event.getEntityPlayer().func_71020_j(-20.0f);
				event.getEntityPlayer().func_110149_m(8.0f);
			}
		}
		if(configHandler.Mode.equals("Harder"))
		{
			if(event.isWasDeath())
			{ 
				// PEACEFUL matches none of these branches, so a respawn there keeps whatever
				// values the new player started with.
				if(event.getEntityPlayer().func_130014_f_().func_175659_aa() == EnumDifficulty.EASY)
				{
					event.getEntityPlayer().func_71024_bL().func_75114_a(16);
					event.getEntityPlayer().func_71024_bL().func_75119_b(5);
				}
				if(event.getEntityPlayer().func_130014_f_().func_175659_aa() == EnumDifficulty.NORMAL)
				{
					event.getEntityPlayer().func_71024_bL().func_75114_a(10);
					event.getEntityPlayer().func_71024_bL().func_75119_b(2.5f);
				}
			}
			// On HARD, after death, the first value is lowered to at most 4 and never raised.
			if(event.isWasDeath() && event.getEntityPlayer().func_130014_f_().func_175659_aa() == EnumDifficulty.HARD)
			{
				if(event.getEntityPlayer().func_71024_bL().func_75116_a() > 4)
				{
					event.getEntityPlayer().func_71024_bL().func_75114_a(4);
				}
				event.getEntityPlayer().func_71024_bL().func_75119_b(0);
			}
		}
    }
	
	@SubscribeEvent
	public void onLivingAttacked(LivingAttackEvent event)
	{
		if(configHandler.Mode.equals("Easier"))
		{
			if(event.getEntityLiving() instanceof EntityPlayer)
			{
				EntityPlayer player = (EntityPlayer) event.getEntityLiving();
				
				// hRTR - 10 > 0 means hRTR is above 10; onLivingHurt sets it to 20 and
				// onLivingTick subtracts 1 per tick, so roughly the first ten ticks after a hit
				// are immune, and a field_70172_ad above 10 (the handlers below set 30) also
				// cancels.
				if(player.getEntityData().func_74763_f("hRTR") - 10 > 0 || player.field_70172_ad - 10 > 0 )
				{
					// Cancelling the attack event stops the hit before the hurt and damage
					// handlers see it.
					event.setCanceled(true);
				}
			}
			
			if(event.getSource().func_76346_g() instanceof EntityPlayer)
			{
				if(event.getSource().func_76346_g() != event.getEntityLiving())
				{
					event.getSource().func_76359_i().func_76348_h().func_151518_m();
				}
			}
			
		}		
		if(configHandler.Mode.equals("Harder"))
		{
			if(event.getEntityLiving() instanceof EntityPlayer)
			{
				if(event.getSource().func_76346_g() != null)
        		{
					if(event.getEntityLiving().func_130014_f_().func_175659_aa() == EnumDifficulty.NORMAL || event.getEntityLiving().func_130014_f_().func_175659_aa() == EnumDifficulty.HARD)
					{
						event.getSource().func_76348_h();
					}
					
					if(event.getEntityLiving().func_130014_f_().func_175659_aa() == EnumDifficulty.HARD)
					{
						event.getSource().func_76348_h().func_151518_m().func_76359_i();
					}
        		}
			}
		}
	}
	
	@SubscribeEvent
	public void onLivingDamage(LivingDamageEvent event)
	{
		if(configHandler.Mode.equals("Easier"))
		{
			if(event.getEntityLiving() instanceof EntityPlayer)
			{
				// Together with the same factor in onLivingHurt a player's damage is halved: a
				// 10-point hit becomes 7.07 there and, if unchanged until here, 5.0.
				event.setAmount(event.getAmount() * .707106781f); //Divide by sqrt2
				// A value of 30 also meets the above-10 test in onLivingAttacked, so follow-up
				// attacks are cancelled while it stays high.
				event.getEntityLiving().field_70172_ad = 30;
			}
			
			if(event.getSource().func_76346_g() instanceof EntityPlayer)
			{
				// Comparing attacker and target keeps a player who damages themself from gaining
				// the attacker bonus.
				if(event.getSource().func_76346_g() != event.getEntityLiving())
				{
					// With the +1 in onLivingHurt, a player's hit on another entity gains 2 in
					// total.
					event.setAmount(event.getAmount() + 1.0f); //Add 1.0 raw damage to player's hits
					event.getSource().func_76359_i().func_76348_h().func_151518_m();
				}
			}
			
		}
		if(configHandler.Mode.equals("Harder"))
		{
			// Non-players are scaled by 1/sqrt2 here and again in onLivingHurt, so in Harder mode
			// they take half damage overall.
			if (!(event.getEntityLiving() instanceof EntityPlayer))
			{
				event.setAmount(event.getAmount() * .707106781f); //Divide by sqrt2
				event.getEntityLiving().field_70172_ad = 30;
			}
			if(event.getEntityLiving() instanceof EntityPlayer)
			{
				// Players get +1 here and +1 in onLivingHurt even when the source has no attacker.
				event.setAmount(event.getAmount() + 1.0f); //1 raw damage to players
				if(event.getSource().func_76346_g() != null)
        		{
					if(event.getEntityLiving().func_130014_f_().func_175659_aa() == EnumDifficulty.NORMAL || event.getEntityLiving().func_130014_f_().func_175659_aa() == EnumDifficulty.HARD)
					{
						event.getSource().func_76348_h();
					}
					if(event.getEntityLiving().func_130014_f_().func_175659_aa() == EnumDifficulty.HARD)
					{
						// Worked on HARD with an attacker: a 4-point hit becomes 5 and then 8.09
						// in onLivingHurt; if nothing changes it before this event, it becomes
						// 9.09 here and then 18.18 after the doubling.
						event.setAmount(event.getAmount() * 2.0f);//Multiplied by 2.0
						event.getSource().func_76348_h().func_151518_m().func_76359_i();
        			}
        		}
		   }
		}
	}
	
	@SubscribeEvent
	public void onLivingHurt(LivingHurtEvent event)
	{
		if(configHandler.Mode.equals("Easier"))
		{
			if(event.getEntityLiving() instanceof EntityPlayer)
			{
				// The cap comes before the scaling, so the most this branch lets through is 32 ×
				// 0.7071 ≈ 22.63.
				if(event.getAmount() > 32.0f)
				{
					event.setAmount(32.0f); //Max damage from any attack is 32
				}
				event.setAmount(event.getAmount() * 0.707106781f); //Divide by sqrt2 (so multiply by its inverse)
				// Storing 20 under hRTR puts the player above the threshold of 10 that
				// onLivingAttacked tests, and onLivingTick then counts it down.
				event.getEntityLiving().getEntityData().func_74772_a("hRTR", 20); //hRTR = hurt resistant time remaining
				event.getEntityLiving().field_70172_ad = 30;
			}
			if(event.getSource().func_76346_g() instanceof EntityPlayer)
			{
				if(event.getSource().func_76346_g() != event.getEntityLiving())
				{
					// The floor of 1 comes before the +1, so even a hit cut to 0.5 by the player
					// scaling above ends at 2.
					if(event.getAmount() < 1.0f) 
					{
						event.setAmount(1.0f);
					}
					event.setAmount(event.getAmount() + 1.0f); //Add 1.0 raw damage to player's hits
					event.getSource().func_76359_i().func_76348_h().func_151518_m();
				}
			}
		}
		if(configHandler.Mode.equals("Harder"))
		{
			if (!(event.getEntityLiving() instanceof EntityPlayer))
			{
				event.setAmount(event.getAmount() * .707106781f); //Divide by sqrt2
				event.getEntityLiving().field_70172_ad = 30;
			}
			if(event.getEntityLiving() instanceof EntityPlayer)
			{
				event.setAmount(event.getAmount() + 1.0f); //1 raw damage to players
				if(event.getSource().func_76346_g() != null)
        		{
					if(event.getEntityLiving().func_130014_f_().func_175659_aa() == EnumDifficulty.NORMAL || event.getEntityLiving().func_130014_f_().func_175659_aa() == EnumDifficulty.HARD)
					{
						// Phi applies after the +1, so a 4-point hit on NORMAL becomes (4 + 1) ×
						// 1.618 ≈ 8.09.
						event.setAmount(event.getAmount() * 1.618034f);//Phi 
					    event.getSource().func_76348_h();
					}
					if(event.getEntityLiving().func_130014_f_().func_175659_aa() == EnumDifficulty.HARD)
					{
						event.getSource().func_76348_h().func_151518_m().func_76359_i();
					}
        		}
			}
		}
	}

	@SubscribeEvent
	public void onLivingFall(LivingFallEvent event) {
		// In Easier mode only players are softened here; other entities keep their fall values.
		if (configHandler.Mode.equals("Easier") && event.getEntityLiving() instanceof EntityPlayer) {
			event.setDamageMultiplier(event.getDamageMultiplier() * 0.62f);
			event.setDistance(event.getDistance() * 0.62f);
		}
		if (configHandler.Mode.equals("Harder")) {
			if (event.getEntityLiving() instanceof EntityPlayer) {

				// The factors stack. On HARD the multiplier ends at 1.5 × 1.2 × 1.24 ≈ 2.23 and
				// the distance at 1.2 × 1.35 = 1.62 times its value. NORMAL gives 1.8 and 1.2, and
				// EASY or PEACEFUL gets only the 1.5 multiplier.
				event.setDamageMultiplier(event.getDamageMultiplier() * 1.5f);
					if (event.getEntityLiving().func_130014_f_().func_175659_aa() == EnumDifficulty.NORMAL || event.getEntityLiving().func_130014_f_().func_175659_aa() == EnumDifficulty.HARD)
        		    {
					event.setDamageMultiplier(event.getDamageMultiplier() * 1.2f);
					event.setDistance(event.getDistance() * 1.2f);
        		 	}
					if (event.getEntityLiving().func_130014_f_().func_175659_aa() == EnumDifficulty.HARD)
        		    {
					event.setDamageMultiplier(event.getDamageMultiplier() * 1.24f);
					event.setDistance(event.getDistance() * 1.35f);
        		 	}
			}
			if (!(event.getEntityLiving() instanceof EntityPlayer)) {

				// In Harder mode every non-player's fall is eased by 0.9 on both values, at any
				// difficulty.
				event.setDamageMultiplier(event.getDamageMultiplier() * 0.9f);
				event.setDistance(event.getDistance() * 0.9f);
			}
		}
	}
	
	/**
	 * HIGH priority runs this before normal-priority listeners of the drops event, so they already
	 * see the added item or the emptied list.
	 */
	@SubscribeEvent(priority = EventPriority.HIGH)
	public void onLivingDrops(LivingDropsEvent event) {
		if (configHandler.Mode.equals("Easier")) {
			if (event.getEntityLiving() instanceof EntityWitherSkeleton) {
				if (event.getSource().func_76346_g() instanceof EntityPlayer) {
					// The extra drop respects the doMobLoot game rule, and Math.random() < 0.3
					// gives it about a 30% chance per kill by a player.
					if (event.getEntityLiving().func_130014_f_().func_82736_K().func_82766_b("doMobLoot")
							&& Math.random() < 0.3) {
						// The EntityItem spawns at the dying entity's three coordinate fields,
						// holding an ItemStack of count 1 and metadata 1.
						event.getDrops()
								.add(new EntityItem(event.getEntityLiving().func_130014_f_(),
										event.getEntityLiving().field_70165_t, event.getEntityLiving().field_70163_u,
										event.getEntityLiving().field_70161_v, new ItemStack(Items.field_151144_bL, 1, 1)));
					}
				}
			}
		}
		
		if(configHandler.Mode.equals("Harder") && event.getEntityLiving() instanceof EntityPlayer && event.getEntityLiving().func_130014_f_().func_175659_aa() == EnumDifficulty.HARD)
		{
			// Clearing the list removes every drop a player would leave on HARD in Harder mode.
			event.getDrops().clear();
		}
	}
    
	@SubscribeEvent
	public void onLivingTick(LivingEvent.LivingUpdateEvent event) 
	{
		EntityLivingBase entity = event.getEntityLiving();
		// Non-players are changed only in Easier mode, where field_70172_ad is capped at 11.
		if(!(entity instanceof EntityPlayer))
		{
			if(configHandler.Mode.equals("Easier"))
			{
				if(entity.field_70172_ad > 11)
				{
					entity.field_70172_ad = 11;
				}
			}
		}
		else if(entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			if(configHandler.Mode.equals("Easier"))
			{
				// The countdown stops at 0 and runs once per tick, so the 20 set by onLivingHurt
				// reaches 0 after 20 ticks.
				if(player.getEntityData().func_74763_f("hRTR") > 0)
		        {
		        	player.getEntityData().func_74772_a("hRTR", player.getEntityData().func_74763_f("hRTR") - 1);
		        }
				
	        	// The cap follows the decrement, so a stored value above 30 ends this tick at 30.
	        	if(player.getEntityData().func_74763_f("hRTR") > 30)
	        	{
	        		player.getEntityData().func_74772_a("hRTR", 30);
	        	}
		        
		        // Example: with hRTR at 20 and field_70172_ad at 5, 5 < 10 holds and
		        // field_70172_ad is raised to 20.
		        if(player.field_70172_ad < player.getEntityData().func_74763_f("hRTR") - 10)
		        {
		        	player.field_70172_ad = (int) player.getEntityData().func_74763_f("hRTR");
		        }
		       
		        player.field_71090_bL = 0;
				player.func_70015_d(0);
		        
		        player.func_184589_d(new PotionEffect(MobEffects.field_76438_s).func_188419_a());
		        player.func_184589_d(new PotionEffect(MobEffects.field_76436_u).func_188419_a());
		        player.func_184589_d(new PotionEffect(MobEffects.field_82731_v).func_188419_a());
		        
		        // A tick count divisible by 1200 is also divisible by 200, so on those ticks
		        // func_70691_i runs twice with 1.0.
		        if (player.field_70173_aa % 200 == 0) {
					player.func_70691_i(1.0f); // 1 hp per 10 seconds
				}
				
				if (player.field_70173_aa % 1200 == 0) {
					player.func_70691_i(1.0f); // 1 hp per 60 seconds
				}
			
				// Each of these checks writes only when func_111125_b reads below the floor, so
				// the values act as minimums reapplied every tick and never lower a higher value.
				if(player.func_110148_a(EntityPlayer.REACH_DISTANCE).func_111125_b() < 1.0)
				{
					player.func_110148_a(EntityPlayer.REACH_DISTANCE).func_111128_a(1.0);
				}
				if(player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111125_b() < 2.0)
				{
					player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0);
				}
				
				if(player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b() < 20.0)
				{
					player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0);
				}
				
				if(player.func_110148_a(SharedMonsterAttributes.field_189429_h).func_111125_b() < 12.0)
				{
					player.func_110148_a(SharedMonsterAttributes.field_189429_h).func_111128_a(12.0);
				}
				
				if(player.func_110148_a(SharedMonsterAttributes.field_188790_f).func_111125_b() < 4.4)
				{
					player.func_110148_a(SharedMonsterAttributes.field_188790_f).func_111128_a(4.4);
				}
				
				if(player.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111125_b() < 0.3)
				{
					player.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.3);
				}
			}
			
			if(configHandler.Mode.equals("Harder"))
			{
				// Every Harder player has field_70172_ad capped at 12; NORMAL then lowers the cap
				// to 11, and HARD sets it to 0 every tick.
				if(player.field_70172_ad > 12)
				{
					player.field_70172_ad = 12;
				}
				
				if(player.func_130014_f_().func_175659_aa() == EnumDifficulty.EASY || player.func_130014_f_().func_175659_aa() == EnumDifficulty.PEACEFUL)
				{
					// EASY and PEACEFUL set field_188790_f to 4.0 outright, raising or lowering
					// it, while NORMAL and HARD only lower it, to 3.8 and 3.6.
					player.func_110148_a(SharedMonsterAttributes.field_188790_f).func_111128_a(4.0);
				}
				if(player.func_130014_f_().func_175659_aa() == EnumDifficulty.NORMAL)
				{
					if(player.func_110148_a(SharedMonsterAttributes.field_188790_f).func_111125_b() > 3.8)
					{
						player.func_110148_a(SharedMonsterAttributes.field_188790_f).func_111128_a(3.8); 
					}
					if(player.field_70172_ad > 11) 
					{
						player.field_70172_ad = 11; 
					}
				}
				if(player.func_130014_f_().func_175659_aa() == EnumDifficulty.HARD)
				{
					if(player.func_110148_a(SharedMonsterAttributes.field_188790_f).func_111125_b() > 3.6)
					{
						player.func_110148_a(SharedMonsterAttributes.field_188790_f).func_111128_a(3.6); 
					}
					player.field_70172_ad = 0;
				}
			}

		}
	}
	
	@Override
    public void preInit(FMLPreInitializationEvent event) {
        // Registering this instance on the Forge event bus is what lets the @SubscribeEvent
        // methods above receive events.
        MinecraftForge.EVENT_BUS.register(this);
    }
}
