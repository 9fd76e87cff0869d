/*
 * Cancels attacks on players by chance while the level system option is on, reading resist as a
 * percentage; for example, a resist of 25 cancels about one attack in four.
 */
package net.mcreator.saveyoursoul.procedures;

import javax.annotation.Nullable;

import net.mcreator.saveyoursoul.configuration.LvlsystemConfiguration;
import net.mcreator.saveyoursoul.network.SaveYourSoulModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DodgeProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity());
		}
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if ((Boolean) LvlsystemConfiguration.LVL_SYSTEM.get()) {
			if (entity instanceof Player) {
				// Math.random() * 100 lies in [0, 100), so a resist of 0 never dodges and 100 or
				// more always does; a player without the capability uses the default of 0.
				if (Math.random() * 100 < ((SaveYourSoulModVariables.PlayerVariables) entity.getCapability(SaveYourSoulModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SaveYourSoulModVariables.PlayerVariables())).resist) {
					// LivingAttackEvent is cancelable, so for the event passed in from
					// onEntityAttacked this check always passes.
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					}
				}
			}
		}
	}
}
