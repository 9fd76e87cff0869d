// Stand-in for Forge.
package net.minecraftforge.common.util;

import net.minecraft.server.level.*;

public class FakePlayerFactory {
	public static FakePlayer getMinecraft(ServerLevel level) {
		// A new player on each call; Forge caches one per level.
		return new FakePlayer(level, "[Minecraft]");
	}
}
