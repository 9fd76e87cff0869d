// Stand-in for Minecraft.
package net.minecraft.client.gui;

import net.minecraft.network.chat.*;

public class Font {
	public int m_92895_(String text) {
		// Six per character, fixed.
		return text.length() * 6;
	}

	public int m_92852_(Component text) {
		return m_92895_(text.getString());
	}
}
