// Stand-in for Minecraft.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.*;
import net.minecraft.resources.*;

public abstract class TextureSheetParticle extends Particle {
	protected float f_107663_ = 0.1F;
	public ResourceLocation sprite;

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	protected void m_108339_(SpriteSet sprites) {
		// First frame here; the real method picks randomly.
		m_108337_(sprites.m_5819_(0, 1));
	}

	protected void m_108337_(ResourceLocation sprite) {
		this.sprite = sprite;
	}
}
