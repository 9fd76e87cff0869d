// Stand-in for Forge.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.*;

public class LivingAttackEvent extends LivingEvent {
	/**
	 * Carries no damage source or amount, unlike Forge's.
	 */
	public LivingAttackEvent(LivingEntity entity) {
		super(entity);
	}

	@Override
	public boolean isCancelable() {
		return true;
	}
}
