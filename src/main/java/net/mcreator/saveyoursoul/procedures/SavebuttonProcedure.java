/*
 * Sets a player's respawn point where they stand, on the server only. It records the save time and
 * the dimension name in the player variables, plays the save sound, shows save particles, and
 * sends a translated notice.
 */
package net.mcreator.saveyoursoul.procedures;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.mcreator.saveyoursoul.init.SaveYourSoulModParticleTypes;
import net.mcreator.saveyoursoul.init.SaveYourSoulModSounds;
import net.mcreator.saveyoursoul.network.SaveYourSoulModVariables;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SavebuttonProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
			// Sets the current dimension and block position as forced, with no message sent.
			_player.m_9158_(_player.m_9236_().m_46472_(), _player.m_20183_(), _player.m_146908_(), true, false);
			{
				// Server local time: two-digit day and month, four-digit year and a 24-hour clock.
				String _setval = new SimpleDateFormat("dd.MM.yyyy HH:mm").format(new Date());
				// Each of the two field changes syncs on its own, so two sync packets go out.
				entity.getCapability(SaveYourSoulModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.time_save = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The dimension's resource location as text, such as minecraft:overworld.
				String _setval = _player.m_9236_().m_46472_().m_135782_().toString();
				entity.getCapability(SaveYourSoulModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_dim_respawn = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			_player.m_9236_().m_6263_(null, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), SaveYourSoulModSounds.SAVE.get(), SoundSource.PLAYERS, 1, 1);
			if (_player.m_9236_() instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (SaveYourSoulModParticleTypes.SAVE.get()), _player.m_20185_(), _player.m_20186_() + 1, _player.m_20189_(), 10, 0.5, 0.5, 0.5, 0);
			// The translation key is turned into a string on the server, and that text is sent to
			// the player.
			_player.m_5661_(Component.m_237113_(Component.m_237115_("button.txt.save").getString()), true);
		}
	}
}
