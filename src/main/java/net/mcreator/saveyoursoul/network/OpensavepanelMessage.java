/*
 * Carries a panel-open request as two ints, type then pressedms, written and read in that order.
 * It is registered on common setup. Its handler queues the work for the main server thread and,
 * for type 0, opens the save panel menu for the player who sent the packet. openPanel is shared
 * with OpenstatspanelMessage, and it acts only for a server player whose block position is loaded.
 */
package net.mcreator.saveyoursoul.network;

import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.mcreator.saveyoursoul.SaveYourSoulMod;
import net.mcreator.saveyoursoul.world.inventory.SavepanelMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.IContainerFactory;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class OpensavepanelMessage {
	int type, pressedms;

	public OpensavepanelMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads the fields in the same order that buffer writes them; changing one order without the
	 * other would swap the two values.
	 */
	public OpensavepanelMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(OpensavepanelMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(OpensavepanelMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The handler runs on a network thread, so the game work is queued for the main thread;
		// getSender is the server player who sent the packet.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		// Marked handled right away, before the queued work has run.
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// Any type other than 0 does nothing.
		if (type == 0)
			openPanel(entity, "Savepanel", SavepanelMenu::new);
	}

	// opens a panel's menu for the player at the player's position; only the server opens it
	public static void openPanel(Player entity, String name, IContainerFactory<?> menu) {
		Level world = entity.m_9236_();
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46749_(entity.m_20183_()))
			return;
		if (entity instanceof ServerPlayer _ent) {
			// The position is taken once and serves both as the menu's extra data and as the
			// position that NetworkHooks sends to the client.
			BlockPos _bpos = entity.m_20183_();
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_(name);
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server-side menu gets a fresh buffer with the three coordinates written
					// into it, the same extra data that the client builds its menu from.
					return menu.create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// The buffer-taking constructor is the decoder, matching buffer as the encoder.
		SaveYourSoulMod.addNetworkMessage(OpensavepanelMessage.class, OpensavepanelMessage::buffer, OpensavepanelMessage::new, OpensavepanelMessage::handler);
	}
}
