/*
 * Builds the experience line of a stats panel from the entity's player variables, or returns an
 * empty string for a null entity.
 */
package net.mcreator.saveyoursoul.procedures;

import net.mcreator.saveyoursoul.configuration.LvlsystemConfiguration;
import net.mcreator.saveyoursoul.network.SaveYourSoulModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class StatsPanelshowexpProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// A level exactly equal to MAX_LEVEL shows only the max-level text, without any point
		// count.
		if ((entity.getCapability(SaveYourSoulModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SaveYourSoulModVariables.PlayerVariables())).lvl == (Double) LvlsystemConfiguration.MAX_LEVEL
						.get()) {
			return ("")
					+ (Component.m_237115_("lvl.gui.exp_max_level").getString());
		}
		// Otherwise the text is followed by the rounded lvl_points, so 12.5 points show as 13.
		return (Component.m_237115_("lvl.gui.exp").getString())
				+ Math.round((entity.getCapability(SaveYourSoulModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SaveYourSoulModVariables.PlayerVariables())).lvl_points);
	}
}
