// Stand-in for Minecraft: the frames of a particle, as listed in assets/<namespace>/particles/<name>.json.
package net.minecraft.client.particle;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class SpriteSet {
	private final List<ResourceLocation> frames;

	public SpriteSet(List<ResourceLocation> frames) {
		this.frames = frames;
	}

	public ResourceLocation m_5819_(int age, int lifetime) {
		return frames.get(age * (frames.size() - 1) / lifetime);
	}
}
