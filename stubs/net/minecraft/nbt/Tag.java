// Stand-in for Minecraft: a piece of saved data (NBT).
package net.minecraft.nbt;

public interface Tag {
}
