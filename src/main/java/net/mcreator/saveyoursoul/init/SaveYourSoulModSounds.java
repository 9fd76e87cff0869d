/*
 * Registers two sound events, save and return, in the save_your_soul namespace; each is built by
 * SoundEvent.m_262824_ from a location identical to its registry id.
 */
package net.mcreator.saveyoursoul.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SaveYourSoulModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "save_your_soul");
	public static final RegistryObject<SoundEvent> SAVE = REGISTRY.register("save", () -> SoundEvent.m_262824_(new ResourceLocation("save_your_soul", "save")));
	public static final RegistryObject<SoundEvent> RETURN = REGISTRY.register("return", () -> SoundEvent.m_262824_(new ResourceLocation("save_your_soul", "return")));
}
