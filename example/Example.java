// The example: plays Minecraft's part for the mod in the stand-in of stubs/. It loads the mod, starts a server,
// joins Steve (op) in the overworld, then reads lines from standard input (see README.md) and prints what Steve sees and hears.
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

import net.mcreator.saveyoursoul.SaveYourSoulMod;
import net.mcreator.saveyoursoul.configuration.LvlsystemConfiguration;
import net.mcreator.saveyoursoul.init.SaveYourSoulModMenus;
import net.mcreator.saveyoursoul.init.SaveYourSoulModParticleTypes;
import net.mcreator.saveyoursoul.init.SaveYourSoulModSounds;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Drives the mod from a console script. It loads the mod and prints what the mod registered. Each
 * input line is then split on spaces, and its first word picks one action on Steve, the client or
 * the server; a line starting with a slash runs as a command from Steve. After every line, Steve's
 * messages and the recorded level events are printed and cleared. The status line is printed only
 * when it changed. After key, click or esc lines, the open screen is rendered and its drawn text
 * is shown.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		// The mod is loaded before anything else so that the registry objects read in the next
		// statement are registered.
		FMLJavaModLoadingContext.load(SaveYourSoulMod.class);
		MinecraftServer server = new MinecraftServer();
		System.out.println("Loaded save_your_soul: sounds " + SaveYourSoulModSounds.SAVE.get().location() + " " + SaveYourSoulModSounds.RETURN.get().location()
				+ "; particles " + ForgeRegistries.PARTICLE_TYPES.getKey(SaveYourSoulModParticleTypes.LEVEL_UP.get()) + " " + ForgeRegistries.PARTICLE_TYPES.getKey(SaveYourSoulModParticleTypes.SAVE.get())
				+ "; menus " + ForgeRegistries.MENU_TYPES.getKey(SaveYourSoulModMenus.SAVEPANEL.get()) + " " + ForgeRegistries.MENU_TYPES.getKey(SaveYourSoulModMenus.STATSPANEL.get())
				+ "; commands " + server.dispatcher.getRoot().children.stream().map(command -> "/" + command.name).toList() + "; key mappings " + KeyMapping.ALL.size()
				+ "; Max LVL " + LvlsystemConfiguration.MAX_LEVEL.get());
		ServerPlayer steve = server.join("Steve", true);
		Minecraft minecraft = Minecraft.m_91087_();
		// Starts empty, which no status line can equal since each begins with "Steve is at", so
		// the status after the first input line is always printed.
		String status = "";
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			// Leading and trailing spaces are dropped and runs of spaces count as one separator;
			// an empty line gives words[0] as "" and falls to default, which prints it as unknown.
			String[] words = line.trim().split(" +");
			switch (words[0]) {
				// kill N: N is the mob's third constructor argument, and the mob dies at once with
				// Steve as the source of the damage.
				case "kill" -> new LivingEntity(steve.m_9236_(), "Mob", Double.parseDouble(words[1])).die(new DamageSource(steve));
				// hit N: Steve takes N damage from a throwaway mob, so the damage source carries
				// an attacking entity.
				case "hit" -> steve.hurt(new DamageSource(new LivingEntity(steve.m_9236_(), "Mob", 20)), Float.parseFloat(words[1]));
				// Only the first letter counts, uppercased, so "key g" sends the char code of G,
				// 71; Minecraft.keyPress gives it to an open screen, or else to the key mappings
				// followed by an end-of-tick client event.
				case "key" -> minecraft.keyPress(words[1].toUpperCase().charAt(0));
				// Sends code 256 down the same key path as a key line.
				case "esc" -> minecraft.keyPress(256);
				case "click" -> {
					// The widgets are copied first so that a press that changes the screen's
					// renderables does not disturb the loop; with no screen, nothing is clicked.
					// Every button whose f_93624_ is set and whose label matches the argument,
					// ignoring case, is pressed.
					for (AbstractWidget widget : minecraft.f_91080_ == null ? List.<AbstractWidget>of() : List.copyOf(minecraft.f_91080_.renderables))
						if (widget instanceof Button button && button.f_93624_ && button.m_6035_().getString().equalsIgnoreCase(words[1]))
							button.onPress();
				}
				// move x y z [level]: a fifth word names the target level by resource location,
				// otherwise the overworld; a dimension change event is posted only when the level
				// actually changes.
				case "move" -> steve.m_8999_(server.m_129880_(words.length > 4 ? new ResourceKey<>(new ResourceLocation(words[4])) : Level.OVERWORLD), Double.parseDouble(words[1]), Double.parseDouble(words[2]),
						Double.parseDouble(words[3]), 0, 0);
				case "die" -> {
					steve.die(new DamageSource(null));
					// respawn returns a new player object, so steve is reassigned; otherwise later
					// lines would act on the dead one.
					steve = server.respawn(steve);
				}
				case "tick" -> {
					// tick N runs N server ticks; zero or a negative count runs none.
					for (int i = Integer.parseInt(words[1]); i > 0; i--)
						server.tick();
				}
				default -> {
					// The whole line, slash included, runs with Steve as the source at his
					// permission level.
					if (line.startsWith("/"))
						server.runCommand(steve.createCommandSourceStack(), line);
					else
						System.out.println("Unknown line: " + line);
				}
			}
			// Messages and played events are cleared after printing, so each input line shows only
			// what it caused.
			steve.messages.forEach(message -> System.out.println("Steve gets: " + message));
			steve.messages.clear();
			Level.PLAYED.forEach(played -> System.out.println("Played: " + played));
			Level.PLAYED.clear();
			String now = String.format("Steve is at %.1f %.1f %.1f in %s, health %.0f/%.0f%s", steve.m_20185_(), steve.m_20186_(), steve.m_20189_(), steve.m_9236_().m_46472_().m_135782_(), steve.m_21223_(), steve.m_21233_(),
					steve.m_150110_().f_35934_ ? ", invulnerable" : "");
			// The status is printed only when it differs from the last one printed, and the
			// assignment inside the call keeps status up to date.
			if (!now.equals(status))
				System.out.println(status = now);
			// The screen is drawn into a fresh GuiGraphics each time, so its drawn list holds only
			// this render.
			if (words[0].equals("key") || words[0].equals("click") || words[0].equals("esc")) {
				GuiGraphics screen = new GuiGraphics();
				if (minecraft.f_91080_ != null)
					minecraft.f_91080_.m_88315_(screen, 0, 0, 0);
				System.out.println(minecraft.f_91080_ == null ? "No screen is open" : "The screen shows: " + String.join(" | ", screen.drawn));
			}
		}
	}
}
