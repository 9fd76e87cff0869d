// Stand-in for Forge: the mod bus event where capability types are declared; CapabilityManager needs no declaration here.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	public void register(Class<?> type) {
	}
}
