/*
 * Reports whether the return button should show: true only when the entity's PlayerHasRespawn flag
 * is set, and false for a null entity.
 */
package net.mcreator.saveyoursoul.procedures;

import net.mcreator.saveyoursoul.network.SaveYourSoulModVariables;
import net.minecraft.world.entity.Entity;

public class ShowButtonReturnProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(SaveYourSoulModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SaveYourSoulModVariables.PlayerVariables())).PlayerHasRespawn) {
			return true;
		}
		return false;
	}
}
