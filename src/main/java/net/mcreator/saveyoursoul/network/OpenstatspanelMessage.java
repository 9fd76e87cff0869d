/*
 * Uses the same two-int layout and queued handling as OpensavepanelMessage, but type 0 opens the
 * stats panel through the shared openPanel, so the same loaded-position and server-player checks
 * apply.
 */
package net.mcreator.saveyoursoul.network;

import java.util.function.Supplier;

import net.mcreator.saveyoursoul.SaveYourSoulMod;
import net.mcreator.saveyoursoul.world.inventory.StatspanelMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class OpenstatspanelMessage {
	int type, pressedms;

	public OpenstatspanelMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads in the order that buffer writes: type, then pressedms.
	 */
	public OpenstatspanelMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(OpenstatspanelMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(OpenstatspanelMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Runs on the main thread, after the packet has already been marked handled below.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// Other types are ignored.
		if (type == 0)
			OpensavepanelMessage.openPanel(entity, "Statspanel", StatspanelMenu::new);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// A separate registration, so this packet gets its own message entry apart from the save
		// panel one.
		SaveYourSoulMod.addNetworkMessage(OpenstatspanelMessage.class, OpenstatspanelMessage::buffer, OpenstatspanelMessage::new, OpenstatspanelMessage::handler);
	}
}
