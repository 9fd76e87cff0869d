// Stand-in for Minecraft: a server with the overworld and the nether, players, commands and ticks, beside one client.
package net.minecraft.server;

import java.util.*;
import com.mojang.brigadier.*;
import com.mojang.brigadier.exceptions.*;
import net.minecraft.client.*;
import net.minecraft.client.player.*;
import net.minecraft.commands.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.player.*;

public class MinecraftServer {
	public final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	public final List<ServerPlayer> players = new ArrayList<>();
	public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public MinecraftServer() {
		levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD, new LevelData(0, 64, 0)));
		levels.put(Level.NETHER, new ServerLevel(this, Level.NETHER, new LevelData(8, 70, 8)));
		Minecraft.m_91087_().f_91074_ = null;
		Minecraft.m_91087_().setScreen(null);
		Level.PLAYED.clear();
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	public ServerLevel m_129783_() {
		return levels.get(Level.OVERWORLD);
	}

	public ServerPlayer join(String name, boolean op) {
		ServerPlayer player = new ServerPlayer(levels.get(Level.OVERWORLD), name, op ? 4 : 0);
		players.add(player);
		if (Minecraft.m_91087_().f_91074_ == null)
			Minecraft.m_91087_().f_91074_ = new LocalPlayer(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	public ServerPlayer respawn(ServerPlayer dead) {
		// A set respawn point is used without checking that its bed or anchor still stands, unlike
		// Minecraft.
		ServerLevel level = dead.m_8961_() == null ? null : levels.get(dead.m_8963_());
		ServerPlayer player = new ServerPlayer(level == null ? levels.get(Level.OVERWORLD) : level, dead.m_5446_().getString(), dead.permissionLevel);
		if (level != null) {
			player.m_9158_(dead.m_8963_(), dead.m_8961_(), 0, true, false);
			player.setPos(dead.m_8961_().m_123341_() + 0.5, dead.m_8961_().m_123342_(), dead.m_8961_().m_123343_() + 0.5);
		}
		players.set(players.indexOf(dead), player);
		dead.invalidateCaps();
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, dead));
		if (dead.twin != null)
			Minecraft.m_91087_().f_91074_ = new LocalPlayer(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		return player;
	}

	public void tick() {
		// Only END is posted; Forge posts START too.
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		if (Minecraft.m_91087_().f_91074_ != null)
			Minecraft.m_91087_().f_91074_.sync();
	}

	public int runCommand(CommandSourceStack source, String line) {
		try {
			return dispatcher.execute(line.startsWith("/") ? line.substring(1) : line, source);
		} catch (CommandSyntaxException e) {
			// Only player sources get the error; Minecraft reports it to any source.
			if (source.m_81373_() instanceof ServerPlayer player)
				player.m_5661_(Component.m_237113_(e.getMessage()), false);
			return 0;
		}
	}
}
