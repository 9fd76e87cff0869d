/*
 * During client setup, binds each menu type from SaveYourSoulModMenus to the screen constructor
 * that displays it.
 */
package net.mcreator.saveyoursoul.init;

import net.mcreator.saveyoursoul.client.gui.SavepanelScreen;
import net.mcreator.saveyoursoul.client.gui.StatspanelScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SaveYourSoulModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the bindings to the main thread after the parallel setup phase, and
		// the get() calls there need the menu registry entries to exist already.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(SaveYourSoulModMenus.SAVEPANEL.get(), SavepanelScreen::new);
			MenuScreens.m_96206_(SaveYourSoulModMenus.STATSPANEL.get(), StatspanelScreen::new);
		});
	}
}
