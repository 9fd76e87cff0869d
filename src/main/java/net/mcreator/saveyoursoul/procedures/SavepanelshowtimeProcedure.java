/*
 * Returns an entity's time_save value as text, read from its player-variables capability or from a
 * fresh PlayerVariables if that is absent, and returns an empty string for a null entity.
 */
package net.mcreator.saveyoursoul.procedures;

import net.mcreator.saveyoursoul.network.SaveYourSoulModVariables;
import net.minecraft.world.entity.Entity;

public class SavepanelshowtimeProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ""
				+ (entity.getCapability(SaveYourSoulModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SaveYourSoulModVariables.PlayerVariables())).time_save;
	}
}
