// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
	public final Map<String, Object> values;

	public CompoundTag() {
		this(new HashMap<>());
	}

	public CompoundTag(Map<String, Object> values) {
		this.values = values;
	}

	public void m_128347_(String key, double value) {
		values.put(key, value);
	}

	public double m_128459_(String key) {
		return ((Number) values.getOrDefault(key, 0.0)).doubleValue();
	}

	public void m_128359_(String key, String value) {
		values.put(key, value);
	}

	public String m_128461_(String key) {
		// A non-string value throws here, unlike Minecraft, which returns an empty string.
		return (String) values.getOrDefault(key, "");
	}

	public void m_128379_(String key, boolean value) {
		values.put(key, value);
	}

	public boolean m_128471_(String key) {
		return (Boolean) values.getOrDefault(key, false);
	}
}
