// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;

/**
 * hurt only posts LivingAttackEvent and lowers health, clamped to zero and max health; it skips
 * armour and the hurt cooldown and never calls die at zero health, unlike the game.
 */
public class LivingEntity extends Entity {
	private final AttributeMap attributes = new AttributeMap();
	private float health;

	public LivingEntity(Level level, String name, double maxHealth) {
		super(level, name);
		attributes.add(Attributes.f_22276_, maxHealth);
		health = (float) maxHealth;
	}

	public AttributeMap m_21204_() {
		return attributes;
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.instances.get(attribute);
	}

	public float m_21233_() {
		return (float) m_21051_(Attributes.f_22276_).m_22115_();
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, m_21233_()));
	}

	public boolean hurt(DamageSource source, float amount) {
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this)))
			return false;
		m_21153_(health - amount);
		return true;
	}

	public void die(DamageSource source) {
		alive = false;
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
	}
}
