/*
 * Builds a line from the text of key lvl.gui.hp and the rounded values of m_21223_ and m_21233_
 * joined by a slash.
 */
package net.mcreator.saveyoursoul.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class StatsPanelsshowhpProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// An entity that is not a LivingEntity gets -1 on both sides, showing as -1/-1.
		return (Component.m_237115_("lvl.gui.hp").getString())
				+ (Math.round(entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) + "/"
				+ (Math.round(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
	}
}
