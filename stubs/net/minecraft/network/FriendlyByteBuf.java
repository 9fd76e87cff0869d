// Stand-in for Minecraft.
package net.minecraft.network;

import java.nio.charset.*;
import java.util.*;
import com.google.gson.*;
import io.netty.buffer.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;

public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	public int readInt() {
		return source.readInt();
	}

	public FriendlyByteBuf writeInt(int value) {
		source.writeInt(value);
		return this;
	}

	public FriendlyByteBuf m_130064_(BlockPos pos) {
		// Writes three ints, unlike Minecraft, which packs the position into one long.
		return writeInt(pos.m_123341_()).writeInt(pos.m_123342_()).writeInt(pos.m_123343_());
	}

	public BlockPos m_130135_() {
		return new BlockPos(readInt(), readInt(), readInt());
	}

	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		// Writes the tag as length-prefixed JSON, unlike Minecraft's binary NBT.
		byte[] bytes = new Gson().toJson(tag.values).getBytes(StandardCharsets.UTF_8);
		writeInt(bytes.length);
		source.writeBytes(bytes);
		return this;
	}

	@SuppressWarnings("unchecked")
	public CompoundTag m_130260_() {
		byte[] bytes = new byte[readInt()];
		source.readBytes(bytes);
		return new CompoundTag(new Gson().fromJson(new String(bytes, StandardCharsets.UTF_8), Map.class));
	}
}
