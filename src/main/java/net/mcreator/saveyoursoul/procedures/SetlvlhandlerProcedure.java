/*
 * Sets the level of each selected player outright, clears that player's points, recomputes the
 * points needed, and syncs once per player.
 */
package net.mcreator.saveyoursoul.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.saveyoursoul.configuration.LvlsystemConfiguration;
import net.mcreator.saveyoursoul.network.SaveYourSoulModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class SetlvlhandlerProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) throws CommandSyntaxException {
		for (Entity entityiterator : EntityArgument.m_91477_(arguments, "player")) {
			// Read inside the loop, but it is the same value for every player.
			double lvl = DoubleArgumentType.getDouble(arguments, "level");
			// Example: at level 4 with EXP_NEED_MULT 2, MAX_LEVEL 100 and EXP_NEED_MULT_HIGH 0.5,
			// the need is 100 * 5^2 * (5 / 50) = 250, and Math.round then gives a whole number.
			entityiterator.getCapability(SaveYourSoulModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.lvl = lvl;
				capability.lvl_points = 0;
				// the same need as LVLUPProcedure gives on reaching this level
				capability.lvl_points_need = Math.round(100 * Math.pow(lvl + 1, (double) LvlsystemConfiguration.EXP_NEED_MULT.get())
						* ((1 + lvl) / ((double) LvlsystemConfiguration.MAX_LEVEL.get() * (double) LvlsystemConfiguration.EXP_NEED_MULT_HIGH.get())));
				// One sync after all three fields have changed.
				capability.syncPlayerVariables(entityiterator);
			});
		}
	}
}
