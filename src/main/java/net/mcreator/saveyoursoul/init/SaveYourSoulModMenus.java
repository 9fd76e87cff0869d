/*
 * Registers two menu types in the save_your_soul namespace through a deferred register, so each
 * RegistryObject resolves only after REGISTRY is attached to a mod event bus and registration has
 * run.
 */
package net.mcreator.saveyoursoul.init;

import net.mcreator.saveyoursoul.world.inventory.SavepanelMenu;
import net.mcreator.saveyoursoul.world.inventory.StatspanelMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SaveYourSoulModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "save_your_soul");
	/**
	 * IForgeMenuType.create takes a constructor that also receives a network buffer, which lets
	 * extra data reach the menu when it opens.
	 */
	public static final RegistryObject<MenuType<SavepanelMenu>> SAVEPANEL = REGISTRY.register("savepanel", () -> IForgeMenuType.create(SavepanelMenu::new));
	public static final RegistryObject<MenuType<StatspanelMenu>> STATSPANEL = REGISTRY.register("statspanel", () -> IForgeMenuType.create(StatspanelMenu::new));
}
