/*
 * Turns accumulated lvl_points into levels. When the points reach lvl_points_need, it raises lvl
 * one step at a time, recomputing the threshold and applying AttributeforlvlgiveProcedure for each
 * step. Then it plays a level-up sound, spawns LEVEL_UP particles and shows a translated message,
 * once per call. lvl_points is a running total and is never reduced here.
 */
package net.mcreator.saveyoursoul.procedures;

import net.mcreator.saveyoursoul.configuration.LvlsystemConfiguration;
import net.mcreator.saveyoursoul.init.SaveYourSoulModParticleTypes;
import net.mcreator.saveyoursoul.network.SaveYourSoulModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class LVLUPProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// This check gates the effects below, so they run even when the loop makes no step because
		// lvl already equals MAX_LEVEL.
		if (((SaveYourSoulModVariables.PlayerVariables) entity.getCapability(SaveYourSoulModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SaveYourSoulModVariables.PlayerVariables())).lvl_points >= ((SaveYourSoulModVariables.PlayerVariables) entity
				.getCapability(SaveYourSoulModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SaveYourSoulModVariables.PlayerVariables())).lvl_points_need) {
			// The loop ends once the growing lvl_points_need passes the unchanged lvl_points, or
			// once lvl equals MAX_LEVEL exactly.
			while (((SaveYourSoulModVariables.PlayerVariables) entity.getCapability(SaveYourSoulModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SaveYourSoulModVariables.PlayerVariables())).lvl_points >= ((SaveYourSoulModVariables.PlayerVariables) entity
					.getCapability(SaveYourSoulModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SaveYourSoulModVariables.PlayerVariables())).lvl_points_need
					&& ((SaveYourSoulModVariables.PlayerVariables) entity.getCapability(SaveYourSoulModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SaveYourSoulModVariables.PlayerVariables())).lvl != (double) LvlsystemConfiguration.MAX_LEVEL.get()) {
				{
					double _setval = ((SaveYourSoulModVariables.PlayerVariables) entity.getCapability(SaveYourSoulModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SaveYourSoulModVariables.PlayerVariables())).lvl + 1;
					entity.getCapability(SaveYourSoulModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lvl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// points needed for the next level grow with the level and the configured multipliers
				{
					// This uses the lvl just incremented: need = round(100 * (lvl +
					// 1)^EXP_NEED_MULT * (lvl + 1) / (MAX_LEVEL * EXP_NEED_MULT_HIGH)). Example:
					// new lvl 1, EXP_NEED_MULT 2, MAX_LEVEL 50 and EXP_NEED_MULT_HIGH 1 give 100 *
					// 4 * 2 / 50 = 16.
					double _setval = Math.round(100 * Math.pow(((SaveYourSoulModVariables.PlayerVariables) entity.getCapability(SaveYourSoulModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SaveYourSoulModVariables.PlayerVariables())).lvl + 1,
							(double) LvlsystemConfiguration.EXP_NEED_MULT.get()) * ((1 + ((SaveYourSoulModVariables.PlayerVariables) entity.getCapability(SaveYourSoulModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SaveYourSoulModVariables.PlayerVariables())).lvl)
									/ ((double) LvlsystemConfiguration.MAX_LEVEL.get() * (double) LvlsystemConfiguration.EXP_NEED_MULT_HIGH.get())));
					entity.getCapability(SaveYourSoulModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lvl_points_need = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Runs once per level gained, so a call that jumps several levels applies the
				// gains that many times.
				AttributeforlvlgiveProcedure.execute(entity);
			}
			if (world instanceof Level _level) {
				// m_5776_ chooses between m_5594_, which gets a null player and a block position,
				// and m_7785_ at the exact coordinates.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			// Particles are spawned only on a ServerLevel, one block above the entity's position.
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (SaveYourSoulModParticleTypes.LEVEL_UP.get()), entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 10, 0.5, 0.5, 0.5, 0);
			// The translation key is resolved to text before being wrapped as a literal, and the
			// message is sent only where m_5776_ is false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("lvl.block.lvl_up").getString())), true);
		}
	}
}
