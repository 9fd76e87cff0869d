// Stand-in for Minecraft: a player; messages records what it is shown, twin is its copy on the other side.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.*;

/**
 * Closing a container here also clears the twin's menu and the client screen at once, with no
 * packet. Shown messages are stored as text in messages.
 */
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
