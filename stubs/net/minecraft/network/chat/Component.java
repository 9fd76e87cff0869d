// Stand-in for Minecraft: texts, translated from assets/<namespace>/lang/en_us.json.
package net.minecraft.network.chat;

import java.io.*;
import java.nio.charset.*;
import java.util.*;
import com.google.gson.*;

public class Component {
	private static final Map<String, String> LANGUAGE = new HashMap<>();
	private final String text;
	private final boolean translatable;

	private Component(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	@SuppressWarnings("unchecked")
	public static void loadLanguage(String namespace) {
		Reader reader = new InputStreamReader(Component.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json"), StandardCharsets.UTF_8);
		LANGUAGE.putAll(new Gson().fromJson(reader, Map.class));
	}

	public static Component m_237113_(String text) {
		return new Component(text, false);
	}

	public static Component m_237115_(String key) {
		return new Component(key, true);
	}

	public String getString() {
		// Only en_us files read by loadLanguage supply text; Minecraft uses its active language.
		return translatable ? LANGUAGE.getOrDefault(text, text) : text;
	}
}
