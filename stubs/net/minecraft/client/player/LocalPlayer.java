// Stand-in for Minecraft: the client's copy of a server player, kept in step by sync().
package net.minecraft.client.player;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;

public class LocalPlayer extends Player {
	public LocalPlayer(ServerPlayer player) {
		super(((ServerLevel) player.m_9236_()).client, player.m_5446_().getString());
		twin = player;
		player.twin = this;
		sync();
	}

	/**
	 * Copies server state directly, not over the network.
	 */
	public void sync() {
		level = ((ServerLevel) twin.m_9236_()).client;
		setPos(twin.m_20185_(), twin.m_20186_(), twin.m_20189_());
		setRot(twin.m_146908_(), twin.m_146909_());
		twin.m_21204_().instances.forEach((attribute, instance) -> m_21051_(attribute).m_22100_(instance.m_22115_()));
		m_21153_(twin.m_21223_());
	}
}
