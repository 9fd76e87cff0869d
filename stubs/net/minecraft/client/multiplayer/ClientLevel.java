// Stand-in for Minecraft.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.*;
import net.minecraft.world.level.*;

public class ClientLevel extends Level {
	public ClientLevel(ServerLevel level) {
		super(level.m_46472_(), level.m_6106_(), null);
	}
}
