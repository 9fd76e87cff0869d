// Stand-in for Forge: a kind of data that can be attached to an object.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
