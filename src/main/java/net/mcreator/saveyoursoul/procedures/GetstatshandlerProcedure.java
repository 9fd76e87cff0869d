/*
 * Sends the command's caller eight text lines about the player named by the player argument, built
 * by the panel helpers in the listed order and sent one by one.
 */
package net.mcreator.saveyoursoul.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class GetstatshandlerProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) throws CommandSyntaxException {
		if (entity == null)
			return;
		// A selector that matches no one throws before any line is sent.
		Entity target = EntityArgument.m_91474_(arguments, "player");
		// The lines go to the caller, not to the target; if the caller is not a player, or the
		// check on its level fails, nothing is sent.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
			for (String line : new String[] {SavepanelshownameProcedure.execute(target), SavepanelshowlvlProcedure.execute(target), StatsPanelshowexpProcedure.execute(target), StatsPanelshowexpneedProcedure.execute(target),
					StatsPanelshowkillsProcedure.execute(target), StatsPanelsshowhpProcedure.execute(target), StatsPanelshowmsProcedure.execute(target), StatsPanelshowdhProcedure.execute(target)})
				_player.m_5661_(Component.m_237113_(line), false);
		}
	}
}
