/*
 * Builds the level line of a save panel, returning an empty string for a null entity or when the
 * LVL_SYSTEM setting is off.
 */
package net.mcreator.saveyoursoul.procedures;

import net.mcreator.saveyoursoul.configuration.LvlsystemConfiguration;
import net.mcreator.saveyoursoul.network.SaveYourSoulModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class SavepanelshowlvlProcedure {
    public static String execute(Entity entity) {
        if (entity == null) return "";
        if (!(Boolean) LvlsystemConfiguration.LVL_SYSTEM.get())
            return "";

        // This branch is taken only when the level equals MAX_LEVEL exactly. A missing capability
        // falls back to a fresh PlayerVariables.
        if ((entity.getCapability(SaveYourSoulModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
                new SaveYourSoulModVariables.PlayerVariables())).lvl == (Double) LvlsystemConfiguration.MAX_LEVEL.get()) {
            // At max level the number is preceded by the §e formatting code, and Math.round turns
            // a level of 7.6 into 8.
            return Component.m_237115_("panel.text.lvl").getString() + "§e" + Math.round((entity.getCapability(SaveYourSoulModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
                    new SaveYourSoulModVariables.PlayerVariables())).lvl);
        }
        return Component.m_237115_("panel.text.lvl").getString() + Math.round((entity.getCapability(SaveYourSoulModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
                new SaveYourSoulModVariables.PlayerVariables())).lvl);
    }
}
