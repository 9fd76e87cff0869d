// Stand-in for Minecraft: a stack of items; the panels hold none.
package net.minecraft.world.item;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack();
}
