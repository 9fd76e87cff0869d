// Stand-in for Forge.
package net.minecraftforge.client.event;

import java.io.*;
import java.nio.charset.*;
import java.util.*;
import java.util.function.*;
import com.google.gson.*;
import net.minecraft.client.particle.*;
import net.minecraft.core.particles.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.registries.*;

public class RegisterParticleProvidersEvent extends Event {
	public static final Map<ParticleType<?>, ParticleProvider<?>> PROVIDERS = new HashMap<>();

	public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, Function<SpriteSet, ParticleProvider<T>> registration) {
		ResourceLocation id = ForgeRegistries.PARTICLE_TYPES.getKey(type);
		// Reads the particle's JSON at once; Forge's engine fills the sprite set later, on
		// resource reload.
		Reader reader = new InputStreamReader(getClass().getResourceAsStream("/assets/" + id.namespace() + "/particles/" + id.path() + ".json"), StandardCharsets.UTF_8);
		List<ResourceLocation> frames = new Gson().fromJson(reader, JsonObject.class).getAsJsonArray("textures").asList().stream().map(texture -> new ResourceLocation(texture.getAsString())).toList();
		PROVIDERS.put(type, registration.apply(new SpriteSet(frames)));
	}
}
