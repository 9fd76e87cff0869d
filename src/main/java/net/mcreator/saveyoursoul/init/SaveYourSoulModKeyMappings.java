/*
 * Defines two client key mappings that open the save and stats panels. Each mapping is an
 * anonymous subclass whose m_7249_ override watches for a change from false to true. On that
 * change it sends a message to the server and runs the same message's pressAction locally with
 * f_91074_ of the client instance. Both mappings are registered on the mod bus, while a nested
 * listener on the default bus calls m_90859_ on both each client tick whenever f_91080_ is null.
 */
package net.mcreator.saveyoursoul.init;

import net.mcreator.saveyoursoul.SaveYourSoulMod;
import net.mcreator.saveyoursoul.network.OpensavepanelMessage;
import net.mcreator.saveyoursoul.network.OpenstatspanelMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SaveYourSoulModKeyMappings {
	public static final KeyMapping OPENSAVEPANEL = new KeyMapping("key.save_your_soul.opensavepanel", 71, "key.categories.ui") {
		// Remembers the last state passed to m_7249_, so repeated true values send one message
		// rather than one per call.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Only a false-to-true change passes this check; isDownOld is updated afterwards in
			// every case.
			if (this.isDownOld != isDown && isDown) {
				SaveYourSoulMod.PACKET_HANDLER.sendToServer(new OpensavepanelMessage(0, 0));
				OpensavepanelMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping OPENSTATSPANEL = new KeyMapping("key.save_your_soul.openstatspanel", 72, "key.categories.ui") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				SaveYourSoulMod.PACKET_HANDLER.sendToServer(new OpenstatspanelMessage(0, 0));
				OpenstatspanelMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(OPENSAVEPANEL);
		event.register(OPENSTATSPANEL);
	}

	@Mod.EventBusSubscriber({Dist.CLIENT})
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				OPENSAVEPANEL.m_90859_();
				OPENSTATSPANEL.m_90859_();
			}
		}
	}
}
