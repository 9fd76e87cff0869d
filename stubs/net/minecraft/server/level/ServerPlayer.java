// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.player.*;

public class ServerPlayer extends Player {
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();
	public final int permissionLevel;
	private ResourceKey<Level> respawnDimension = Level.OVERWORLD;
	private BlockPos respawnPosition;

	public ServerPlayer(ServerLevel level, String name, int permissionLevel) {
		super(level, name);
		this.permissionLevel = permissionLevel;
		setPos(level.m_6106_().m_6789_() + 0.5, level.m_6106_().m_6527_(), level.m_6106_().m_6526_() + 0.5);
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(m_20194_(), this, permissionLevel);
	}

	public BlockPos m_8961_() {
		return respawnPosition;
	}

	public ResourceKey<Level> m_8963_() {
		return respawnDimension;
	}

	public void m_9158_(ResourceKey<Level> dimension, BlockPos position, float angle, boolean forced, boolean sendMessage) {
		// The angle, forced and sendMessage are ignored, unlike Minecraft, which stores the angle
		// and may send the player a notice.
		respawnDimension = position == null ? Level.OVERWORLD : dimension;
		respawnPosition = position;
	}

	public void m_8999_(ServerLevel target, double x, double y, double z, float yRot, float xRot) {
		Level from = level;
		level = target;
		setPos(x, y, z);
		setRot(yRot, xRot);
		if (from != target)
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this));
	}
}
