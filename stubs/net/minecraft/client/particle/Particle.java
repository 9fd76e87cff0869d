// Stand-in for Minecraft.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.*;

public abstract class Particle {
	protected double f_107215_, f_107216_, f_107217_;
	protected boolean f_107219_ = true, f_107220_;
	protected int f_107224_, f_107225_;
	protected float f_107226_, f_107231_, f_107204_;

	protected Particle(ClientLevel level, double x, double y, double z) {
	}

	public abstract ParticleRenderType m_7556_();

	public void m_5989_() {
		// Dies one tick sooner than the real, post-incrementing check.
		if (++f_107224_ >= f_107225_)
			f_107220_ = true;
	}

	public void m_107250_(float width, float height) {
	}

	public boolean isAlive() {
		return !f_107220_;
	}
}
