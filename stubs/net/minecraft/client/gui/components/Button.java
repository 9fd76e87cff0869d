// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

public class Button extends AbstractWidget {
	public static final CreateNarration f_252438_ = new CreateNarration() {
	};
	private final OnPress onPress;

	protected Button(int x, int y, int width, int height, Component message, OnPress onPress, CreateNarration narration) {
		super(x, y, width, height, message);
		this.onPress = onPress;
	}

	public void onPress() {
		onPress.onPress(this);
	}

	@Override
	protected void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		// Records just the label; the real button also draws its background.
		guiGraphics.m_280430_(Minecraft.m_91087_().font, m_6035_(), m_252754_(), m_252907_(), 0xFFFFFF);
	}

	public interface OnPress {
		void onPress(Button button);
	}

	public interface CreateNarration {
	}
}
