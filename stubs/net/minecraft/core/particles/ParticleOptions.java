// Stand-in for Minecraft: what a particle is made from.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
