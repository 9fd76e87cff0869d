// Stand-in for Minecraft: the client's copy of a server dimension.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel(ServerLevel level) {
		super(level.m_46472_(), level.m_6106_(), null);
	}
}
