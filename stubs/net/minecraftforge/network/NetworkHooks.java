// Stand-in for Forge: opens a menu on the server, then its menu and screen on the player's client.
package net.minecraftforge.network;

import io.netty.buffer.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public class NetworkHooks {
	/**
	 * Shared by all players and never wraps; Minecraft counts per player from 1 to 100.
	 */
	private static int containerId;

	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		AbstractContainerMenu menu = provider.m_7208_(++containerId, player.inventory, player);
		player.containerMenu = menu;
		Player client = player.twin;
		if (client != null) {
			client.containerMenu = menu.menuType.create(containerId, client.inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
			Minecraft.m_91087_().setScreen(MenuScreens.create(client.containerMenu, client.inventory, provider.m_5446_()));
		}
	}
}
