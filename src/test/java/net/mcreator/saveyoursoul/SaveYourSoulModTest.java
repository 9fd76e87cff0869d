/*
 * Drives the mod end to end. Each test gets a fresh server with the player Steve, presses keys and
 * buttons through the shared client, runs commands, and checks player variables, chat messages,
 * recorded draws, and played sounds and particles. Config values are static and outlive a test, so
 * restoreConfig puts both back after each one.
 */
package net.mcreator.saveyoursoul;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.mcreator.saveyoursoul.configuration.LvlsystemConfiguration;
import net.mcreator.saveyoursoul.init.*;
import net.mcreator.saveyoursoul.network.SaveYourSoulModVariables;
import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.particle.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

class SaveYourSoulModTest {
	static {
		try {
			FMLJavaModLoadingContext.load(SaveYourSoulMod.class);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * JUnit builds a new instance per test, so each test starts with its own server and Steve,
	 * while m_91087_ always gives the same client object.
	 */
	final MinecraftServer server = new MinecraftServer();
	final ServerPlayer steve = server.join("Steve", true);
	final Minecraft minecraft = Minecraft.m_91087_();

	/**
	 * Gives null when the entity lacks the capability.
	 */
	static SaveYourSoulModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(SaveYourSoulModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * Renders the open screen with the mouse at 0, 0 and joins the recorded draw entries with "|";
	 * a screen must be open.
	 */
	String screen() {
		GuiGraphics graphics = new GuiGraphics();
		minecraft.f_91080_.m_88315_(graphics, 0, 0, 0);
		return String.join("|", graphics.drawn);
	}

	void press(String label) {
		// Loops over a copy so that a press which changes the screen's widgets cannot disturb the
		// iteration. Every visible button with exactly this label is pressed.
		for (AbstractWidget widget : List.copyOf(minecraft.f_91080_.renderables))
			if (widget instanceof Button button && button.f_93624_ && button.m_6035_().getString().equals(label))
				button.onPress();
	}

	void kill(double maxHealth) {
		// Steve is the damage source, so the kill counts as his; kill(400) yields +200 EXP in the
		// tests below.
		new LivingEntity(steve.m_9236_(), "Mob", maxHealth).die(new DamageSource(steve));
	}

	String command(ServerPlayer player, String line) {
		// Clearing first leaves only this command's output in the result.
		player.messages.clear();
		server.runCommand(player.createCommandSourceStack(), line);
		return String.join("|", player.messages);
	}

	@AfterEach
	void restoreConfig() {
		LvlsystemConfiguration.LVL_SYSTEM.set(true);
		LvlsystemConfiguration.MAX_LEVEL.set(20.0);
	}

	@Test
	void modLoadsItsRegistriesConfigCommandsAndKeys() {
		// Sounds must include save and return; particles must include save and level_up.
		for (IForgeRegistry<?> registry : List.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.PARTICLE_TYPES))
			for (String id : List.of("save", registry == ForgeRegistries.SOUND_EVENTS ? "return" : "level_up"))
				assertNotNull(registry.getValue(new ResourceLocation("save_your_soul", id)), id);
		assertNotNull(ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("save_your_soul:savepanel")));
		assertNotNull(ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("save_your_soul:statspanel")));
		assertEquals(20.0, LvlsystemConfiguration.MAX_LEVEL.get());
		// Exactly these three commands, sorted so that registration order does not matter.
		assertEquals(List.of("get_stats", "give_points", "set_lvl"), server.dispatcher.getRoot().children.stream().map(command -> command.name).sorted().toList());
		assertTrue(KeyMapping.ALL.containsAll(List.of(SaveYourSoulModKeyMappings.OPENSAVEPANEL, SaveYourSoulModKeyMappings.OPENSTATSPANEL)));
	}

	@Test
	void playerVariablesAreSavedSurviveDeathAndReachTheClient() throws Exception {
		SaveYourSoulModVariables.PlayerVariables variables = vars(steve), read = new SaveYourSoulModVariables.PlayerVariables();
		// Every public field is set: doubles to 7.0, strings to "seven", and the rest to false,
		// which assumes they are booleans.
		for (Field field : variables.getClass().getFields())
			field.set(variables, field.getType() == double.class ? (Object) 7.0 : field.getType() == String.class ? "seven" : (Object) false);
		// Checks the NBT round trip, then the copy across death and respawn, then the copy on the
		// client player.
		read.readNBT(variables.writeNBT());
		steve.die(new DamageSource(null));
		ServerPlayer respawned = server.respawn(steve);
		for (Field field : variables.getClass().getFields()) {
			assertEquals(field.get(variables), field.get(read), field.getName());
			assertEquals(field.get(variables), field.get(vars(respawned)), field.getName());
			assertEquals(field.get(variables), field.get(vars(minecraft.f_91074_)), field.getName());
		}
		// A later command must also reach the client's copy.
		command(respawned, "/set_lvl Steve 3");
		assertEquals(3, vars(minecraft.f_91074_).lvl);
	}

	@Test
	void saveKeyOpensThePanelAndEscClosesIt() {
		minecraft.keyPress('G');
		// Each of the two buttons is framed by four opaque white fills. The trailing empty text is
		// where the time stamp appears after a save.
		String border = "fill ffffffff|".repeat(4);
		assertEquals("image: save_your_soul:textures/screens/save_screenshot.png|" + border + "text: Save|" + border + "text: Return|text: Steve|text: Level: 0|text: ", screen());
		// 256 is the GLFW code for Escape. Closing must clear both the client screen and the
		// server-side menu.
		minecraft.keyPress(256);
		assertNull(minecraft.f_91080_);
		assertNull(steve.containerMenu);
	}

	@Test
	void saveButtonSavesTheRespawnPoint() {
		steve.m_8999_(server.m_129880_(Level.OVERWORLD), 100, 70, -50, 0, 0);
		minecraft.keyPress('G');
		press("Save");
		assertEquals(new BlockPos(100, 70, -50), steve.m_8961_());
		assertEquals(Level.OVERWORLD, steve.m_8963_());
		// After saving, the panel ends with a stamp of the form nn.nn.20nn nn:nn followed by the
		// dimension id.
		assertTrue(screen().matches(".*\\|text: \\d\\d\\.\\d\\d\\.20\\d\\d \\d\\d:\\d\\d\\|text: minecraft:overworld"));
		assertEquals(List.of("[action bar] Your point is saved"), steve.messages);
		// The save sound plays at the player's position before the ten particles.
		assertTrue(Level.PLAYED.get(0).startsWith("sound save_your_soul:save at 100.0 70.0 -50.0"));
		assertTrue(Level.PLAYED.get(1).startsWith("particles save_your_soul:save x10"));
	}

	@Test
	void returnButtonGoesToTheSavedPointOrTheLevelSpawn() {
		ServerLevel nether = server.m_129880_(Level.NETHER);
		// With no saved point, the player in the Nether is sent to the level from m_129783_ at
		// 0.5, 64, 0.5.
		steve.m_8999_(nether, 0, 80, 0, 0, 0);
		minecraft.keyPress('G');
		press("Return");
		assertSame(server.m_129783_(), steve.m_9236_());
		assertEquals(List.of(0.5, 64.0, 0.5), List.of(steve.m_20185_(), steve.m_20186_(), steve.m_20189_()));
		steve.m_9158_(Level.OVERWORLD, new BlockPos(100, 70, -50), 0, true, false);
		// Twenty ticks let any work queued by the first return finish, so the sound list and the
		// flag checked below start clean.
		for (int i = 0; i < 20; i++)
			server.tick();
		Level.PLAYED.clear();
		steve.messages.clear();
		minecraft.keyPress('G');
		press("Return");
		assertSame(server.m_129880_(Level.OVERWORLD), steve.m_9236_());
		// The saved block 100, 70, -50 becomes its centre, 100.5, 70, -49.5.
		assertEquals(List.of(100.5, 70.0, -49.5), List.of(steve.m_20185_(), steve.m_20186_(), steve.m_20189_()));
		assertEquals(List.of("[action bar] You returned to your saved point"), steve.messages);
		assertNull(minecraft.f_91080_);
		// The return sound is delayed, and nothing plays until the next server tick.
		assertTrue(Level.PLAYED.isEmpty());
		server.tick();
		assertTrue(Level.PLAYED.get(0).startsWith("sound save_your_soul:return at 100.5 70.0 -49.5"));
		// This loop covers ticks 2 to 19. The flag f_35934_ is still set after 19 ticks and is
		// cleared by the 20th.
		for (int i = 1; i < 19; i++)
			server.tick();
		assertTrue(steve.m_150110_().f_35934_);
		server.tick();
		assertFalse(steve.m_150110_().f_35934_);
	}

	@Test
	void statsKeyShowsEveryStat() {
		minecraft.keyPress('H');
		// Baseline for a new player: level 0, 20/20 HP, 100 EXP needed, and no speed or dodge
		// bonus.
		assertEquals("image: save_your_soul:textures/screens/stats_panel.png|text: Steve|text: Level: 0|text: HP: 20/20|text: EXP: 0|text: EXP needed: 100|text: Kills: 0|text: Movement speed: +0.0%|text: Dodge chance: 0.0%", screen());
	}

	@Test
	void killsGiveExperienceAndLevelUpsNoneAtMaxLevelNothingWithTheSystemOff() {
		kill(400);
		// From level 0, 200 EXP ends at level 2 with 200 points kept and 290 needed, and resist
		// becomes 2.
		assertEquals(List.of("[action bar] +200 EXP", "[action bar] Level up!"), steve.messages);
		assertEquals(List.of(1.0, 2.0, 200.0, 290.0, 2.0), List.of(vars(steve).kills, vars(steve).lvl, vars(steve).lvl_points, vars(steve).lvl_points_need, vars(steve).resist));
		// Max health rises from 20 to 22, and current health follows it.
		assertEquals(List.of(22f, 22f), List.of(steve.m_21223_(), steve.m_21233_()));
		assertTrue(steve.m_21051_(Attributes.f_22279_).m_22115_() > 0.1);
		assertEquals(2, Level.PLAYED.size());
		assertTrue(Level.PLAYED.get(0).startsWith("sound minecraft:entity.player.levelup") && Level.PLAYED.get(1).startsWith("particles save_your_soul:level_up x10"));
		// At MAX_LEVEL 2 the kill still counts but brings no EXP or level. With the system off,
		// even the kill is not counted.
		LvlsystemConfiguration.MAX_LEVEL.set(2.0);
		kill(400);
		assertEquals(List.of(2.0, 2.0, 200.0), List.of(vars(steve).kills, vars(steve).lvl, vars(steve).lvl_points));
		LvlsystemConfiguration.LVL_SYSTEM.set(false);
		kill(400);
		assertEquals(2, vars(steve).kills);
	}

	@Test
	void dodgeChanceCancelsAttacks() {
		// A resist of 100 dodges the hit, but only while the level system is on.
		vars(steve).resist = 100;
		assertFalse(steve.hurt(new DamageSource(null), 4));
		LvlsystemConfiguration.LVL_SYSTEM.set(false);
		assertTrue(steve.hurt(new DamageSource(null), 4));
		LvlsystemConfiguration.LVL_SYSTEM.set(true);
		vars(steve).resist = 0;
		assertTrue(steve.hurt(new DamageSource(null), 4));
		// Two hits of 4 landed: 20 - 4 - 4 = 12.
		assertEquals(12, steve.m_21223_());
	}

	@Test
	@SuppressWarnings("unchecked")
	void particlesStepThroughTheirFramesAndEnd() {
		// Each registered provider must give a particle that shows five distinct sprites over ten
		// ticks and has died by the end.
		for (RegistryObject<SimpleParticleType> type : List.of(SaveYourSoulModParticleTypes.LEVEL_UP, SaveYourSoulModParticleTypes.SAVE)) {
			ParticleProvider<SimpleParticleType> provider = (ParticleProvider<SimpleParticleType>) RegisterParticleProvidersEvent.PROVIDERS.get(type.get());
			TextureSheetParticle particle = (TextureSheetParticle) provider.m_6966_(type.get(), server.m_129880_(Level.OVERWORLD).client, 0, 0, 0, 0, 0, 0);
			Set<ResourceLocation> frames = new HashSet<>();
			for (int age = 0; age < 10; age++, particle.m_5989_())
				frames.add(particle.sprite);
			assertEquals(5, frames.size());
			assertFalse(particle.isAlive());
		}
	}

	@Test
	void givePointsLevelsUpAndGetStatsShowsTheStats() {
		// 150 points from level 0 reach level 2 and stay at 150, below the 290 needed there.
		command(steve, "/give_points Steve 150");
		assertEquals(List.of(2.0, 150.0, 290.0), List.of(vars(steve).lvl, vars(steve).lvl_points, vars(steve).lvl_points_need));
		// get_stats sends one message per stat; at level 2 that means +1.0% speed and 2.0% dodge.
		assertEquals("Steve|Level: 2|EXP: 150|EXP needed: 290|Kills: 0|HP: 22/22|Movement speed: +1.0%|Dodge chance: 2.0%", command(steve, "/get_stats Steve"));
	}

	@Test
	void setLvlSetsLevelAndNeedOfEachNamedPlayer() {
		ServerPlayer alex = server.join("Alex", false);
		vars(steve).lvl_points = 50;
		command(steve, "/set_lvl Steve 5");
		// Setting a level zeroes the points and sets the need for that level, which is 1758 at
		// level 5.
		assertEquals(List.of(5.0, 0.0, 1758.0), List.of(vars(steve).lvl, vars(steve).lvl_points, vars(steve).lvl_points_need));
		// The @a selector reaches every online player.
		command(steve, "/set_lvl @a 2");
		assertEquals(List.of(2.0, 2.0, 290.0), List.of(vars(steve).lvl, vars(alex).lvl, vars(alex).lvl_points_need));
	}

	@Test
	void commandErrorsChangeNothing() {
		ServerPlayer alex = server.join("Alex", false);
		// Errors leave every value at 0. The cases are an unknown player, a non-number, and Alex,
		// joined with false, for whom all three commands are unknown.
		assertEquals("No player was found", command(steve, "/give_points Nobody 10"));
		assertEquals("Expected double, got 'abc'", command(steve, "/set_lvl Steve abc"));
		for (String line : List.of("/get_stats Steve", "/give_points Alex 500", "/set_lvl Alex 5"))
			assertEquals("Unknown command", command(alex, line));
		assertEquals(List.of(0.0, 0.0, 0.0, 0.0), List.of(vars(steve).lvl, vars(steve).lvl_points, vars(alex).lvl, vars(alex).lvl_points));
	}
}
