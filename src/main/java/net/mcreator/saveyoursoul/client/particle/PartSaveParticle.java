/*
 * Client-only textured particle whose provider builds one instance per spawn request, handing each
 * the same sprite set. The constructor sets fixed starting fields and drops the given speeds. Each
 * tick, f_107231_ advances by a rate that grows by a constant step, and the particle steps through
 * five sprite frames.
 */
package net.mcreator.saveyoursoul.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class PartSaveParticle extends TextureSheetParticle {

    public static PartSaveParticleProvider provider(SpriteSet spriteSet) {
        return new PartSaveParticleProvider(spriteSet);
    }

    public static class PartSaveParticleProvider implements ParticleProvider<SimpleParticleType> {

        private final SpriteSet spriteSet;

        public PartSaveParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new PartSaveParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
        }

    }

    private final SpriteSet spriteSet;
    private float angularVelocity;
    private float angularAcceleration;

    protected PartSaveParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(0.2f, 0.2f);
        this.f_107663_ *= 7.0f;
        this.f_107225_ = 10;
        this.f_107226_ = 0.0f;
        this.f_107219_ = true;
        // Multiplying by zero discards the passed speeds, so these three fields start at zero for
        // any finite input.
        this.f_107215_ = vx * 0.0D;
        this.f_107216_ = vy * 0.0D;
        this.f_107217_ = vz * 0.0D;
        this.angularVelocity = (float) 0.0D;
        // angularVelocity starts at zero and gains this step on every tick, so f_107231_ speeds up
        // steadily.
        this.angularAcceleration = 0.02f;
        this.m_108339_(spriteSet);
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // f_107204_ copies f_107231_ before it advances, so it keeps the previous tick's value;
        // f_107231_ then grows by 0, 0.02, 0.04 and so on, reaching 0.06 after three ticks.
        f_107204_ = f_107231_;
        f_107231_ += angularVelocity;
        angularVelocity += angularAcceleration;
        // While f_107220_ is false, the frame index f_107224_ / 2 % 5 + 1 cycles from 1 to 5 and
        // changes every second tick: 0 gives 1, 9 gives 5, and 10 wraps back to 1.
        if (!this.f_107220_)
            this.m_108337_(spriteSet.m_5819_(f_107224_ / 2 % 5 + 1, 5));
    }

}
