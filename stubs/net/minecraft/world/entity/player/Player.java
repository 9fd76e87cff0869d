// Stand-in for Minecraft: a player; the messages shown to it are recorded. twin is its copy on the other side (server or client).
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	public final Inventory inventory = new Inventory(this);
	public final List<String> messages = new ArrayList<>();
	private final Abilities abilities = new Abilities();
	public AbstractContainerMenu containerMenu;
	public Player twin;

	public Player(Level level, String name) {
		super(level, name, Attributes.f_22276_.defaultValue());
		m_21204_().add(Attributes.f_22279_, Attributes.f_22279_.defaultValue());
	}

	public void m_6915_() {
		containerMenu = null;
		if (twin != null) {
			twin.containerMenu = null;
			Minecraft.m_91087_().setScreen(null);
		}
	}

	public void m_5661_(Component message, boolean actionBar) {
		messages.add((actionBar ? "[action bar] " : "") + message.getString());
	}

	public Abilities m_150110_() {
		return abilities;
	}

	public void m_6885_() {
	}

	@Override
	public boolean hurt(DamageSource source, float amount) {
		return !abilities.f_35934_ && super.hurt(source, amount);
	}
}
