/*
 * Adds the points argument to lvl_points of each selected player, syncs the new total, and then
 * hands that player to LVLUPProcedure.
 */
package net.mcreator.saveyoursoul.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.saveyoursoul.network.SaveYourSoulModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GivepointshandlerProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) throws CommandSyntaxException {
		for (Entity entityiterator : EntityArgument.m_91477_(arguments, "player")) {
			{
				// The sum falls back to a default set when the capability is missing, but it is
				// written only where the capability exists; a negative points value lowers the
				// total. For example, 40 held plus 70 given stores 110.
				double _setval = ((SaveYourSoulModVariables.PlayerVariables) entityiterator.getCapability(SaveYourSoulModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SaveYourSoulModVariables.PlayerVariables())).lvl_points
						+ DoubleArgumentType.getDouble(arguments, "points");
				entityiterator.getCapability(SaveYourSoulModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.lvl_points = _setval;
					capability.syncPlayerVariables(entityiterator);
				});
			}
			// Runs per player right after that player's points change, so it sees the new total.
			LVLUPProcedure.execute(entityiterator.m_9236_(), entityiterator);
		}
	}
}
