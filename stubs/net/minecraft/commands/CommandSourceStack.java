// Stand-in for Minecraft.
package net.minecraft.commands;

import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class CommandSourceStack {
	private final MinecraftServer server;
	private final Entity entity;
	private final int permissionLevel;

	public CommandSourceStack(MinecraftServer server, Entity entity, int permissionLevel) {
		this.server = server;
		this.entity = entity;
		this.permissionLevel = permissionLevel;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public boolean m_6761_(int level) {
		return permissionLevel >= level;
	}

	public Entity m_81373_() {
		return entity;
	}

	public Level getUnsidedLevel() {
		return entity != null ? entity.m_9236_() : server.m_129880_(Level.OVERWORLD);
	}

	/**
	 * Reads the entity's live position; Minecraft returns the one stored at the source's creation.
	 */
	public Vec3 m_81371_() {
		return entity != null ? new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()) : new Vec3(0, 0, 0);
	}
}
