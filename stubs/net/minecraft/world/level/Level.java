// Stand-in for Minecraft: a dimension with a world spawn and no blocks; PLAYED records the sounds and particles.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.storage.*;

/**
 * Has no blocks, so every position reports loaded. Sounds only add a line to the shared static
 * PLAYED list: server sounds only when a server is present, local sounds always.
 */
public class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = new ResourceKey<>(new ResourceLocation("overworld"));
	public static final ResourceKey<Level> NETHER = new ResourceKey<>(new ResourceLocation("the_nether"));
	public static final List<String> PLAYED = new ArrayList<>();
	private final ResourceKey<Level> dimension;
	private final LevelData levelData;
	private final MinecraftServer server;

	protected Level(ResourceKey<Level> dimension, LevelData levelData, MinecraftServer server) {
		this.dimension = dimension;
		this.levelData = levelData;
		this.server = server;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public boolean m_5776_() {
		return server == null;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	public LevelData m_6106_() {
		return levelData;
	}

	public boolean m_46749_(BlockPos pos) {
		return true;
	}

	protected void record(String what, double x, double y, double z) {
		PLAYED.add(what + String.format(" at %.1f %.1f %.1f in %s", x, y, z, dimension.m_135782_()));
	}

	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_6263_(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
	}

	public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		if (!m_5776_())
			record("sound " + sound.location(), x, y, z);
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delay) {
		record("local sound " + sound.location(), x, y, z);
	}
}
