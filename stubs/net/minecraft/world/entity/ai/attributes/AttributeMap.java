// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeMap {
	public final Map<Attribute, AttributeInstance> instances = new HashMap<>();

	public void add(Attribute attribute, double baseValue) {
		instances.put(attribute, new AttributeInstance(baseValue));
	}

	public boolean m_22171_(Attribute attribute) {
		return instances.containsKey(attribute);
	}
}
