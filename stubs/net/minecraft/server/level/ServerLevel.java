// Stand-in for Minecraft: a dimension on the server; particles sent in it are recorded.
package net.minecraft.server.level;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;
import net.minecraftforge.registries.ForgeRegistries;

public class ServerLevel extends Level {
	public final ClientLevel client = new ClientLevel(this);

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, LevelData levelData) {
		super(dimension, levelData, server);
	}

	public int m_8767_(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		record("particles " + ForgeRegistries.PARTICLE_TYPES.getKey((ParticleType<?>) particle) + " x" + count, x, y, z);
		return (int) getServer().players.stream().filter(player -> player.m_9236_() == this).count();
	}
}
