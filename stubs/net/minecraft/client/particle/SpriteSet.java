// Stand-in for Minecraft.
package net.minecraft.client.particle;

import java.util.*;
import net.minecraft.resources.*;

public class SpriteSet {
	private final List<ResourceLocation> frames;

	public SpriteSet(List<ResourceLocation> frames) {
		this.frames = frames;
	}

	public ResourceLocation m_5819_(int age, int lifetime) {
		return frames.get(age * (frames.size() - 1) / lifetime);
	}
}
