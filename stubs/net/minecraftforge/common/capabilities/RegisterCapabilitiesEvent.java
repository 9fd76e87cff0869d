// Stand-in for Forge.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.*;

public class RegisterCapabilitiesEvent extends Event {
	/**
	 * Ignores the class; Forge registers it.
	 */
	public void register(Class<?> type) {
	}
}
