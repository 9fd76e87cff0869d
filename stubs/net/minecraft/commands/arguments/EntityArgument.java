// Stand-in for Minecraft.
package net.minecraft.commands.arguments;

import java.util.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import net.minecraft.commands.*;
import net.minecraft.server.level.*;

public class EntityArgument implements ArgumentType<String> {
	private final boolean single;

	private EntityArgument(boolean single) {
		this.single = single;
	}

	public static EntityArgument m_91470_() {
		return new EntityArgument(true);
	}

	public static EntityArgument m_91466_() {
		return new EntityArgument(false);
	}

	@Override
	public String parse(String word) throws CommandSyntaxException {
		// Only @s, @a and exact names are accepted, unlike Minecraft, which also takes @p, @r, @e,
		// UUIDs and selector arguments.
		if (word.startsWith("@") && !word.equals("@s") && !word.equals("@a"))
			throw new CommandSyntaxException("Unknown selector type '" + word + "'");
		if (single && word.equals("@a"))
			throw new CommandSyntaxException("Only one player is allowed, but the provided selector allows more than one");
		return word;
	}

	public static ServerPlayer m_91474_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		return m_91477_(context, name).iterator().next();
	}

	public static Collection<ServerPlayer> m_91477_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		String selector = context.getArgument(name, String.class);
		CommandSourceStack source = context.getSource();
		List<ServerPlayer> players = source.getServer().players.stream()
				.filter(player -> selector.equals("@a") || (selector.equals("@s") ? player == source.m_81373_() : player.m_5446_().getString().equals(selector))).toList();
		if (players.isEmpty())
			throw new CommandSyntaxException("No player was found");
		return players;
	}
}
