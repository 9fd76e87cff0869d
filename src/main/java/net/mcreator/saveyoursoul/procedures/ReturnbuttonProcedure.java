/*
 * Moves a player to a chosen destination, then schedules a sound, briefly sets the f_35934_
 * ability flag, and sends a message. A ServerPlayer whose level reports false from m_5776_ goes to
 * its m_8961_ position in the m_8963_ dimension, falling back to the m_6789_, m_6527_ and m_6526_
 * values of a level's m_6106_ data. Any other Player goes to those values of the given world.
 * Delayed steps run through SaveYourSoulMod.queueServerWork, so they happen ticks after execute
 * returns, and their lambdas hold the player reference.
 */
package net.mcreator.saveyoursoul.procedures;

import net.mcreator.saveyoursoul.SaveYourSoulMod;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class ReturnbuttonProcedure {
    /**
     * x, y and z are never read, and world is used only on the non-server Player branch; a null
     * entity returns before anything changes.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null) return;

        if (entity instanceof Player _player) {
            // Every Player, server or not, gets m_6915_ before any destination is chosen.
            _player.m_6915_();
        }

        // These defaults are replaced on each server path; the Player branch below sets only the
        // coordinates.
        ServerLevel targetWorld = null;
        double targetX = 0;
        double targetY = 0;
        double targetZ = 0;

        // When m_5776_ returns true, a Player skips this branch and can fall to the else-if branch
        // below.
        if (entity instanceof ServerPlayer serverPlayer && !serverPlayer.m_9236_().m_5776_()) {
            if (serverPlayer.m_8961_() != null) {
                BlockPos respawnPos = serverPlayer.m_8961_();
                ResourceKey<Level> respawnDimension = serverPlayer.m_8963_();
                MinecraftServer server = serverPlayer.m_20194_();

                if (server != null) {
                    // A dimension key that the server does not resolve gives null here, so the
                    // else branch uses the level from m_129783_ instead.
                    targetWorld = server.m_129880_(respawnDimension);
                    if (targetWorld != null) {
                        // Adding 0.5 to x and z puts the player at the block centre: a stored
                        // position of (10, 64, -3) gives (10.5, 64, -2.5), and y stays unchanged.
                        targetX = respawnPos.m_123341_() + 0.5;
                        targetY = respawnPos.m_123342_();
                        targetZ = respawnPos.m_123343_() + 0.5;
                    } else {
                        targetWorld = server.m_129783_();
                        targetX = targetWorld.m_6106_().m_6789_() + 0.5;
                        targetY = targetWorld.m_6106_().m_6527_();
                        targetZ = targetWorld.m_6106_().m_6526_() + 0.5;
                    }
                } else {
                    // With no server reference, the player's current level supplies the fallback
                    // coordinates.
                    targetWorld = (ServerLevel) serverPlayer.m_9236_();
                    targetX = targetWorld.m_6106_().m_6789_() + 0.5;
                    targetY = targetWorld.m_6106_().m_6527_();
                    targetZ = targetWorld.m_6106_().m_6526_() + 0.5;
                }
            } else {
                // With no stored m_8961_ position, the level from the server's m_129783_ supplies
                // the destination.
                targetWorld = serverPlayer.m_20194_().m_129783_();
                targetX = targetWorld.m_6106_().m_6789_() + 0.5;
                targetY = targetWorld.m_6106_().m_6527_();
                targetZ = targetWorld.m_6106_().m_6526_() + 0.5;
            }

            // The player's own m_146908_ and m_146909_ values are passed back in unchanged.
            serverPlayer.m_8999_(targetWorld, targetX, targetY, targetZ, serverPlayer.m_146908_(), serverPlayer.m_146909_());

            // The sound waits one tick and reads the player's position when the task runs, so it
            // plays where the player now is; it is skipped when m_6084_ returns false.
            SaveYourSoulMod.queueServerWork(1, () -> {
                if (serverPlayer != null && serverPlayer.m_6084_()) {
                    serverPlayer.m_9236_().m_6263_(null, serverPlayer.m_20185_(), serverPlayer.m_20186_(), serverPlayer.m_20189_(),
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("save_your_soul:return")), SoundSource.PLAYERS, 1, 1);
                }
            });

        } else if (entity instanceof Player _player && world instanceof Level _level) {
            targetX = _level.m_6106_().m_6789_() + 0.5;
            targetY = _level.m_6106_().m_6527_();
            targetZ = _level.m_6106_().m_6526_() + 0.5;

            _player.m_6021_(targetX, targetY, targetZ);

            // This path waits 10 ticks instead of one before playing the same sound.
            SaveYourSoulMod.queueServerWork(10, () -> {
                if (_player != null && _player.m_6084_()) {
                    _player.m_9236_().m_6263_(null, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(),
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("save_your_soul:return")), SoundSource.PLAYERS, 1, 1);
                }
            });
        }

        // isCreative stays false for non-players; a ServerPlayer reads its game type from f_8941_,
        // and any other Player reads the f_35937_ ability flag.
        boolean isCreative = false;

        if (entity instanceof ServerPlayer serverPlayer) {
            isCreative = serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
        } else if (entity instanceof Player player) {
            isCreative = player.m_150110_().f_35937_;
        }
        // Short invulnerability after returning, removed again 20 ticks later
        if (!isCreative && entity instanceof Player _player) {
            _player.m_150110_().f_35934_ = true;
            _player.m_6885_();
            // The flag is cleared after 20 ticks only if f_35937_ is still false then; m_6885_
            // follows each change of the flag.
            SaveYourSoulMod.queueServerWork(20, () -> {
                if (entity instanceof Player resetPlayer && !resetPlayer.m_150110_().f_35937_) {
                    resetPlayer.m_150110_().f_35934_ = false;
                    resetPlayer.m_6885_();
                }
            });
        }

        if (entity instanceof Player messagePlayer && !messagePlayer.m_9236_().m_5776_()) {
            // The translated text is flattened to a plain string and wrapped as a literal
            // component before sending, and only when m_5776_ is false.
            messagePlayer.m_5661_(Component.m_237113_(Component.m_237115_("button.txt.load").getString()), true);
        }
    }
}
