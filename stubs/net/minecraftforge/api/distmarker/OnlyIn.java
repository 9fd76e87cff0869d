// Stand-in for Forge: marks client-only classes; client and server run in one process here.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
	Dist value();
}
