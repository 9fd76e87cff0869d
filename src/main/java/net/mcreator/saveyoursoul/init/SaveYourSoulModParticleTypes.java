/*
 * Holds a deferred registry of two simple particle types under the save_your_soul namespace, built
 * lazily when Forge runs registration.
 */
package net.mcreator.saveyoursoul.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SaveYourSoulModParticleTypes {
	/**
	 * This register must be attached to the mod event bus, or neither RegistryObject below ever
	 * resolves.
	 */
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "save_your_soul");
	public static final RegistryObject<SimpleParticleType> LEVEL_UP = REGISTRY.register("level_up", () -> new SimpleParticleType(false));
	/**
	 * Unlike level_up, passing true lets this particle bypass the client's particle limiter.
	 */
	public static final RegistryObject<SimpleParticleType> SAVE = REGISTRY.register("save", () -> new SimpleParticleType(true));
}
