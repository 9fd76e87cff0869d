/*
 * Builds a stats line from the text of key lvl.gui.dh, the entity's resist value unrounded in
 * Java's default number form, and a percent sign, and returns an empty string for a null entity.
 */
package net.mcreator.saveyoursoul.procedures;

import net.mcreator.saveyoursoul.network.SaveYourSoulModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class StatsPanelshowdhProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (Component.m_237115_("lvl.gui.dh").getString())
				+ (entity.getCapability(SaveYourSoulModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SaveYourSoulModVariables.PlayerVariables())).resist
				+ ("%");
	}
}
