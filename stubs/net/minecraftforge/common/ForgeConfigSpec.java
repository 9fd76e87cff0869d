// Stand-in for Forge.
package net.minecraftforge.common;

import java.util.*;

/**
 * push, pop and comment are ignored, so define paths are never nested, and set only changes the
 * value in memory, with nothing saved.
 */
public class ForgeConfigSpec {
	public boolean loaded;

	public static class Builder {
		private final List<ConfigValue<?>> values = new ArrayList<>();

		public Builder push(String path) {
			return this;
		}

		public Builder pop() {
			return this;
		}

		public Builder comment(String comment) {
			return this;
		}

		public <T> ConfigValue<T> define(String path, T defaultValue) {
			ConfigValue<T> value = new ConfigValue<>(path, defaultValue);
			values.add(value);
			return value;
		}

		public ForgeConfigSpec build() {
			ForgeConfigSpec spec = new ForgeConfigSpec();
			values.forEach(value -> value.spec = spec);
			return spec;
		}
	}

	public static class ConfigValue<T> {
		private final String path;
		private T value;
		private ForgeConfigSpec spec;

		ConfigValue(String path, T value) {
			this.path = path;
			this.value = value;
		}

		public T get() {
			if (spec == null || !spec.loaded)
				throw new IllegalStateException("Cannot get config value before config is loaded: " + path);
			return value;
		}

		public void set(T value) {
			this.value = value;
		}
	}
}
