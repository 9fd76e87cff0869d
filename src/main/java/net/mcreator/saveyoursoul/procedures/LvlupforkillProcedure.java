/*
 * Awards level points for kills. On each LivingDeathEvent it takes the entity returned by the
 * damage source's m_7639_ as the source entity. If LVL_SYSTEM is enabled and that source is a
 * Player, it counts the kill, adds points derived from the dying entity's m_21233_, shows the gain
 * and hands off to LVLUPProcedure.
 */
package net.mcreator.saveyoursoul.procedures;

import javax.annotation.Nullable;

import net.mcreator.saveyoursoul.configuration.LvlsystemConfiguration;
import net.mcreator.saveyoursoul.network.SaveYourSoulModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class LvlupforkillProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point without an event, for callers that already have both entities.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		// A death where m_7639_ gives null returns here, so no points are awarded.
		if (entity == null || sourceentity == null)
			return;
		if ((Boolean) LvlsystemConfiguration.LVL_SYSTEM.get()) {
			if (sourceentity instanceof Player) {
				{
					// kills rises on every qualifying death, even at MAX_LEVEL, where the point
					// gain below is skipped.
					double _setval = ((SaveYourSoulModVariables.PlayerVariables) sourceentity.getCapability(SaveYourSoulModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SaveYourSoulModVariables.PlayerVariables())).kills + 1;
					sourceentity.getCapability(SaveYourSoulModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.kills = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				if (((SaveYourSoulModVariables.PlayerVariables) sourceentity.getCapability(SaveYourSoulModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SaveYourSoulModVariables.PlayerVariables())).lvl < (double) LvlsystemConfiguration.MAX_LEVEL.get()) {
					{
						// The gain is m_21233_ / 2 * EXP_MULT; for example, 20 with EXP_MULT 1.5
						// adds 15.
						double _setval = ((SaveYourSoulModVariables.PlayerVariables) sourceentity.getCapability(SaveYourSoulModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SaveYourSoulModVariables.PlayerVariables())).lvl_points
								+ (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 2f * (double) LvlsystemConfiguration.EXP_MULT.get();
						sourceentity.getCapability(SaveYourSoulModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.lvl_points = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					// The shown amount is recomputed and rounded while the stored gain is not: 7
					// with EXP_MULT 1 stores 3.5 but shows +4, followed by the translated
					// lvl.block.exp text.
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(
								("+" + Math.round((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 2f * (double) LvlsystemConfiguration.EXP_MULT.get()) + (Component.m_237115_("lvl.block.exp").getString()))),
								(true));
					// Called after every gain, so one kill can raise several levels.
					LVLUPProcedure.execute(world, sourceentity);
				}
			}
		}
	}
}
