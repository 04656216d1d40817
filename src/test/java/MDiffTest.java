/*
 * Drives the mod only through events posted by Example and checks the values its listeners leave
 * on events and entities, per mode and world difficulty. All tests share one config file and
 * configHandler's static mode, and JUnit sets no run order, so each test first writes the mode it
 * needs with mode().
 */
import static net.minecraft.world.EnumDifficulty.EASY;
import static net.minecraft.world.EnumDifficulty.HARD;
import static net.minecraft.world.EnumDifficulty.NORMAL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.teltavel.woh.mdiff.MDiff;
import com.teltavel.woh.mdiff.handlers.configHandler;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityWitherSkeleton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Starts the mod once, as Forge does, and plays the game's part through Example. */
public class MDiffTest {
	@ClassRule
	public static TemporaryFolder game = new TemporaryFolder();
	static File file;
	static String startMode, startText;

	@BeforeClass
	public static void start() throws Exception {
		new MDiff().preInit(new FMLPreInitializationEvent(new File(game.getRoot(), "config")));
		// Where start-up is expected to write the mode, under the config folder given to preInit.
		file = new File(game.getRoot(), "config/extra_difficulty/difficultyOptions.cfg");
		startMode = configHandler.Mode;
		startText = read();
	}

	static String read() throws Exception {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	static void mode(String mode) throws Exception {
		// The regex dot stops at a line end, so only the rest of each line holding Difficulty= is
		// replaced. The mode goes in exactly as typed, and init then rereads the file.
		Files.write(file.toPath(), read().replaceAll("Difficulty=.*", "Difficulty=" + mode).getBytes(StandardCharsets.UTF_8));
		configHandler.init(file);
	}

	static EntityPlayer player(EnumDifficulty difficulty) {
		return new EntityPlayer(new World(difficulty));
	}

	static EntityPlayer respawn(EntityPlayer respawned, boolean wasDeath) {
		// The old player always has field_71068_ca 5, so tests see whether it carries over; the
		// result is the new player after the Clone listeners ran.
		EntityPlayer original = player(HARD);
		original.field_71068_ca = 5;
		return Example.post(new PlayerEvent.Clone(respawned, original, wasDeath)).getEntityPlayer();
	}

	static int food(EntityPlayer player) {
		return player.func_71024_bL().func_75116_a();
	}

	static void assertFall(EntityLivingBase entity, double distance, double multiplier) {
		// Distance and multiplier both start at 1, so the values read back are the factors the mod
		// applied.
		LivingFallEvent fall = Example.post(new LivingFallEvent(entity, 1, 1));
		assertEquals(distance, fall.getDistance(), 1e-4);
		assertEquals(multiplier, fall.getDamageMultiplier(), 1e-4);
	}

	static List<EntityItem> kills(EntityPlayer player, int count) {
		List<EntityItem> drops = new ArrayList<>();
		for (int i = 0; i < count; i++)
			Example.drops(new EntityWitherSkeleton(player.func_130014_f_()), player, drops);
		return drops;
	}

	@Test
	public void startWritesTheDefaultModeAndKeepsATypedOne() throws Exception {
		assertEquals("Harder", startMode);
		assertTrue(startText, startText.contains("\nDifficulty=Harder\n"));
		mode("Harder");
		assertFall(player(EASY), 1, 1.5);
		// Once the file says Easier, init keeps the typed value instead of writing the default
		// back.
		mode("Easier");
		assertEquals("Easier", configHandler.Mode);
		assertTrue(read().contains("\nDifficulty=Easier\n"));
	}

	@Test
	public void respawn() throws Exception {
		mode("Easier");
		EntityPlayer respawned = respawn(player(HARD), true);
		// On Easier a death clone keeps field_71068_ca 5 with the listed food, saturation,
		// exhaustion and absorption; without a death it stays 0.
		assertEquals(Arrays.asList(5, 20, 20f, -20f, 8f), Arrays.asList(respawned.field_71068_ca, food(respawned),
				respawned.func_71024_bL().saturation, respawned.exhaustion, respawned.absorption));
		assertEquals(0, respawn(player(HARD), false).field_71068_ca);
		mode("Harder");
		// On Harder full food survives a plain clone, and a death leaves 4 in a HARD world and 16
		// in an EASY one. A new player already set to 3 stays at 3.
		assertEquals(20, food(respawn(player(HARD), false)));
		assertEquals(4, food(respawn(player(HARD), true)));
		EntityPlayer hungry = player(HARD);
		hungry.func_71024_bL().func_75114_a(3);
		assertEquals(3, food(respawn(hungry, true)));
		assertEquals(16, food(respawn(player(EASY), true)));
	}

	@Test
	public void hit() throws Exception {
		mode("Easier");
		EntityPlayer player = player(NORMAL);
		DamageSource source = new DamageSource(new EntityWitherSkeleton(player.func_130014_f_()));
		// On Easier a second skeleton hit 19 ticks after the first is canceled; one a tick later
		// lands.
		Example.hit(source, player, 4);
		for (int i = 0; i < 19; i++)
			Example.tick(player);
		assertNull(Example.hit(source, player, 4));
		Example.tick(player);
		assertTrue(Example.hit(source, player, 4) > 0);
		mode("Harder");
		// A fresh source per hit, since flags stay set on a DamageSource. On Harder a skeleton hit
		// sets all three flags, and a hit with no entity sets none.
		source = new DamageSource(source.func_76346_g());
		Example.hit(source, player(HARD), 4);
		assertEquals(" i h m", Example.flags(source));
		source = new DamageSource(null);
		Example.hit(source, player(HARD), 4);
		assertEquals("", Example.flags(source));
	}

	@Test
	public void damage() throws Exception {
		EntityPlayer player = player(HARD);
		EntityWitherSkeleton skeleton = new EntityWitherSkeleton(player.func_130014_f_());
		mode("Harder");
		// Expected: about 18.18 from 4 on Harder, 5 from 10 on Easier, and 6 from a player's 4
		// against the skeleton.
		assertEquals(18.18, Example.hit(new DamageSource(skeleton), player, 4), 0.01);
		mode("Easier");
		assertEquals(5, Example.hit(new DamageSource(skeleton), player(HARD), 10), 0.01);
		assertEquals(6, Example.hit(new DamageSource(player), skeleton, 4), 1e-4);
	}

	@Test
	public void fall() throws Exception {
		mode("Easier");
		// A player's fall becomes 0.62 on Easier, and 1.62 with multiplier 2.232 on Harder; a
		// skeleton's fall becomes 0.9.
		assertFall(player(HARD), 0.62, 0.62);
		mode("Harder");
		assertFall(player(HARD), 1.62, 2.232);
		assertFall(new EntityWitherSkeleton(new World(HARD)), 0.9, 0.9);
	}

	@Test
	public void drops() throws Exception {
		mode("Easier");
		// 200 kills must add at least one drop but fewer than 200, the first being
		// Items.field_151144_bL with meta 1.
		List<EntityItem> skulls = kills(player(HARD), 200);
		assertTrue(skulls.size() + " skulls", skulls.size() > 0 && skulls.size() < 200);
		assertEquals(Arrays.asList(Items.field_151144_bL, 1), Arrays.asList(skulls.get(0).stack.item, skulls.get(0).stack.meta));
		EntityPlayer player = player(HARD);
		// With doMobLoot off, the same kills add nothing.
		player.func_130014_f_().func_82736_K().off.add("doMobLoot");
		assertEquals(0, kills(player, 200).size());
		mode("Harder");
		for (EnumDifficulty difficulty : new EnumDifficulty[] {HARD, NORMAL}) {
			List<EntityItem> drops = new ArrayList<>(Arrays.asList(new EntityItem(null, 0, 0, 0, new ItemStack(new Item(), 1, 0))));
			// On Harder a player killed by a player loses the drop already listed in a HARD world
			// and keeps it in a NORMAL one.
			assertEquals(difficulty == HARD ? 0 : 1, Example.drops(player(difficulty), player(difficulty), drops).size());
		}
	}

	@Test
	public void tick() throws Exception {
		mode("Easier");
		EntityPlayer player = player(HARD);
		Example.hit(new DamageSource(new EntityWitherSkeleton(player.func_130014_f_())), player, 4);
		player.activeEffects.addAll(Arrays.asList(MobEffects.field_76438_s, MobEffects.field_76436_u, MobEffects.field_82731_v));
		// After this tick the count is 200. The test then expects hRTR at 19, the six bases in
		// Example.bases order, no effects left and health 1.
		player.field_70173_aa = 199;
		Example.tick(player);
		assertEquals(19, player.getEntityData().func_74763_f("hRTR"));
		assertEquals(Arrays.asList(1.0, 2.0, 20.0, 12.0, 4.4, 0.3), Example.bases(player));
		assertTrue(player.activeEffects.isEmpty());
		assertEquals(1, player.health, 1e-4);
		mode("Harder");
		for (EnumDifficulty difficulty : new EnumDifficulty[] {NORMAL, HARD}) {
			player = player(difficulty);
			// Example.tick lowers 20 to 19 before the listener runs. The expected results are 11
			// and base 3.8 on NORMAL, and 0 and 3.6 on HARD.
			player.func_110148_a(SharedMonsterAttributes.field_188790_f).func_111128_a(4.0);
			player.field_70172_ad = 20;
			Example.tick(player);
			assertEquals(difficulty == NORMAL ? 11 : 0, player.field_70172_ad);
			assertEquals(difficulty == NORMAL ? 3.8 : 3.6, player.func_110148_a(SharedMonsterAttributes.field_188790_f).func_111125_b(), 1e-9);
		}
	}

	@Test
	public void aModeInAnotherCaseChangesNothing() throws Exception {
		// A mode in another case counts as none: the 4-point hit stays exactly 4.
		mode("easier");
		assertEquals(4, Example.hit(new DamageSource(new EntityWitherSkeleton(null)), player(HARD), 4), 0);
	}
}
