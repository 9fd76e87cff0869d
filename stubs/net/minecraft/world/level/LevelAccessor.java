// Stand-in for Minecraft: what procedures get as their world.
package net.minecraft.world.level;

public interface LevelAccessor {
}
