/*
 * On the client, pairs each custom particle type with its provider factory when the mod bus fires
 * RegisterParticleProvidersEvent; registerSpriteSet hands each provider the sprite set loaded for
 * its type.
 */
package net.mcreator.saveyoursoul.init;

import net.mcreator.saveyoursoul.client.particle.PartSaveParticle;
import net.mcreator.saveyoursoul.client.particle.PartlevelupParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SaveYourSoulModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// LEVEL_UP is the type that LVLUPProcedure spawns on a level-up.
		event.registerSpriteSet(SaveYourSoulModParticleTypes.LEVEL_UP.get(), PartlevelupParticle::provider);
		event.registerSpriteSet(SaveYourSoulModParticleTypes.SAVE.get(), PartSaveParticle::provider);
	}
}
