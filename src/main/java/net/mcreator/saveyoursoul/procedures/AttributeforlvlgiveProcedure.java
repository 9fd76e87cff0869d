/*
 * Applies one level's stat gains to an entity. It stores new max_health, resist and movement_speed
 * values in the player-variables capability, syncing after each write, and then copies max_health
 * and a speed bonus back onto the attributes. The capability writes must come first because the
 * attribute steps read those fields back.
 */
package net.mcreator.saveyoursoul.procedures;

import net.mcreator.saveyoursoul.configuration.LvlsystemConfiguration;
import net.mcreator.saveyoursoul.network.SaveYourSoulModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class AttributeforlvlgiveProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double i = 0;
		// Example: with an f_22276_ value of 20 and HP_PER_LVL of 2, max_health becomes 22, and
		// because that value is written back to the same attribute below, each call adds
		// HP_PER_LVL again.
		i = (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(Attributes.f_22276_) ? _livEnt0.m_21051_(Attributes.f_22276_).m_22115_() : 0) + (double) LvlsystemConfiguration.HP_PER_LVL.get();
		{
			double _setval = i;
			entity.getCapability(SaveYourSoulModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.max_health = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// resist builds on its own stored value rather than on an attribute; if the capability is
		// absent, the read falls back to a fresh PlayerVariables and the write is skipped.
		i = ((SaveYourSoulModVariables.PlayerVariables) entity.getCapability(SaveYourSoulModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SaveYourSoulModVariables.PlayerVariables())).resist
				+ (double) LvlsystemConfiguration.RES_PER_LVL.get();
		{
			double _setval = i;
			entity.getCapability(SaveYourSoulModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.resist = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// movement_speed is stored as the current f_22279_ value plus SP_PER_LVL and is then used
		// below as a percentage.
		i = (entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21204_().m_22171_(Attributes.f_22279_) ? _livEnt6.m_21051_(Attributes.f_22279_).m_22115_() : 0) + (double) LvlsystemConfiguration.SP_PER_LVL.get();
		{
			double _setval = i;
			entity.getCapability(SaveYourSoulModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.movement_speed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity instanceof LivingEntity _livEnt12 && _livEnt12.m_21204_().m_22171_(Attributes.f_22276_)) {
			_livEnt12.m_21051_(Attributes.f_22276_)
					.m_22100_(((SaveYourSoulModVariables.PlayerVariables) entity.getCapability(SaveYourSoulModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SaveYourSoulModVariables.PlayerVariables())).max_health);
		}
		// movement_speed is applied as a percentage bonus on the current base speed
		if (entity instanceof LivingEntity _livEnt18 && _livEnt18.m_21204_().m_22171_(Attributes.f_22279_)) {
			// Example: with a value of 0.1 and SP_PER_LVL of 1, movement_speed is 1.1 and the new
			// value is 0.1 + 1.1 * 0.1 / 100 = 0.1011.
			_livEnt18.m_21051_(Attributes.f_22279_).m_22100_((entity instanceof LivingEntity _livEnt15 && _livEnt15.m_21204_().m_22171_(Attributes.f_22279_) ? _livEnt15.m_21051_(Attributes.f_22279_).m_22115_() : 0)
					+ ((SaveYourSoulModVariables.PlayerVariables) entity.getCapability(SaveYourSoulModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SaveYourSoulModVariables.PlayerVariables())).movement_speed
							* (entity
									instanceof LivingEntity _livEnt17
											&& _livEnt17.m_21204_().m_22171_(Attributes.f_22279_) ? _livEnt17.m_21051_(Attributes.f_22279_).m_22115_() : 0)
							/ 100);
		}
		// The -1 fallback is never reached because the outer check already matched LivingEntity.
		if (entity instanceof LivingEntity _entGetHealth)
			_entGetHealth.m_21153_((float) (entity instanceof LivingEntity _livEnt19 ? _livEnt19.m_21233_() : -1));
	}
}
