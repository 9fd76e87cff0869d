// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.client.multiplayer.*;
import net.minecraft.core.particles.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;
import net.minecraftforge.registries.*;

public class ServerLevel extends Level {
	public final ClientLevel client = new ClientLevel(this);

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, LevelData levelData) {
		super(dimension, levelData, server);
	}

	public int m_8767_(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		record("particles " + ForgeRegistries.PARTICLE_TYPES.getKey((ParticleType<?>) particle) + " x" + count, x, y, z);
		// Counts every player in this level, unlike Minecraft, which counts only those near enough
		// to receive the particles.
		return (int) getServer().players.stream().filter(player -> player.m_9236_() == this).count();
	}
}
