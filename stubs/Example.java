// Plays the game's part for the stand-in Minecraft Forge 1.12.2 host: starts the mod and posts the game's events.
import com.teltavel.woh.mdiff.MDiff;
import com.teltavel.woh.mdiff.handlers.configHandler;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityWitherSkeleton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.Event;

public class Example {

	public static void main(String[] args) {
		new MDiff().preInit(new FMLPreInitializationEvent(new File(args[0], "config")));
		System.out.println("1. mode " + configHandler.Mode + ", set in " + new File(MDiff.config, "difficultyOptions.cfg"));

		World world = new World(EnumDifficulty.valueOf(args[1]));
		float amount = Float.parseFloat(args[2]);
		EntityPlayer player = new EntityPlayer(world);
		player.func_110148_a(SharedMonsterAttributes.field_188790_f).func_111128_a(4.0);
		EntityWitherSkeleton skeleton = new EntityWitherSkeleton(world);
		System.out.println("2. a player and a wither skeleton in a " + args[1] + " world");

		System.out.println("3. skeleton hits player: " + show(skeleton, player, amount) + "; again: "
				+ show(skeleton, player, amount) + "; player hits skeleton: " + show(player, skeleton, amount));

		LivingFallEvent fall = post(new LivingFallEvent(player, amount, 1));
		System.out.println("4. player falls " + amount + ": distance " + fall.getDistance() + ", multiplier " + fall.getDamageMultiplier());

		for (int i = 0; i < 1200; i++) {
			tick(player);
			tick(skeleton);
		}
		System.out.println("5. after 1200 ticks: player health " + player.health + ", field_70172_ad " + player.field_70172_ad
				+ ", attribute bases " + bases(player));

		int added = 0;
		for (int i = 0; i < 10; i++)
			added += drops(skeleton, player, new ArrayList<>()).size();
		List<EntityItem> drops = new ArrayList<>(Arrays.asList(new EntityItem(world, 0, 0, 0, new ItemStack(new Item(), 1, 0))));
		System.out.println("6. drops added over 10 skeleton kills: " + added + "; of the player's 1 drop, left: "
				+ drops(player, skeleton, drops).size());

		player.field_71068_ca = 5;
		EntityPlayer respawned = post(new PlayerEvent.Clone(new EntityPlayer(world), player, true)).getEntityPlayer();
		System.out.println("7. respawned: food " + respawned.func_71024_bL().func_75116_a() + ", saturation "
				+ respawned.func_71024_bL().saturation + ", field_71068_ca " + respawned.field_71068_ca + ", exhaustion "
				+ respawned.exhaustion + ", absorption " + respawned.absorption);
	}

	static String show(EntityLivingBase attacker, EntityLivingBase target, float amount) {
		DamageSource source = new DamageSource(attacker);
		Float dealt = hit(source, target, amount);
		return (dealt == null ? "canceled" : dealt) + " (flags set:" + flags(source) + ")";
	}

	static String flags(DamageSource source) {
		return (source.func_76359_i ? " i" : "") + (source.func_76348_h ? " h" : "") + (source.func_151518_m ? " m" : "");
	}

	/** One hit: the attack, then, unless it is canceled, the hurt and the damage; returns what reaches the target, or null. */
	static Float hit(DamageSource source, EntityLivingBase target, float amount) {
		// The hurt and damage events follow the attack directly, and a canceled hurt still goes on
		// to the damage event. The game applies armor, potions and absorption between them and
		// stops on a canceled hurt.
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(target, source, amount)))
			return null;
		LivingHurtEvent hurt = post(new LivingHurtEvent(target, source, amount));
		return post(new LivingDamageEvent(target, source, hurt.getAmount())).getAmount();
	}

	/** The bases of the six attributes the mod sets. */
	static List<Double> bases(EntityPlayer player) {
		List<Double> bases = new ArrayList<>();
		for (IAttribute attribute : new IAttribute[] {EntityPlayer.REACH_DISTANCE, SharedMonsterAttributes.field_111264_e,
				SharedMonsterAttributes.field_111267_a, SharedMonsterAttributes.field_189429_h,
				SharedMonsterAttributes.field_188790_f, SharedMonsterAttributes.field_111266_c})
			bases.add(player.func_110148_a(attribute).func_111125_b());
		return bases;
	}

	static void tick(EntityLivingBase entity) {
		entity.field_70173_aa++;
		if (entity.field_70172_ad > 0)
			entity.field_70172_ad--;
		post(new LivingEvent.LivingUpdateEvent(entity));
	}

	static List<EntityItem> drops(EntityLivingBase killed, EntityLivingBase killer, List<EntityItem> drops) {
		return post(new LivingDropsEvent(killed, new DamageSource(killer), drops)).getDrops();
	}

	static <T extends Event> T post(T event) {
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}
}
