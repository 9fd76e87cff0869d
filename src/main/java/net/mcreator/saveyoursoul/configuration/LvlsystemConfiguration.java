/*
 * Declares the level system's settings as a Forge config spec, with one on/off switch and seven
 * numeric values, each with a default. The values sit in two named sections, one for level-up
 * gains and one for experience.
 */
package net.mcreator.saveyoursoul.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class LvlsystemConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Boolean> LVL_SYSTEM;
	public static final ForgeConfigSpec.ConfigValue<Double> MAX_LEVEL;
	public static final ForgeConfigSpec.ConfigValue<Double> HP_PER_LVL;
	public static final ForgeConfigSpec.ConfigValue<Double> SP_PER_LVL;
	public static final ForgeConfigSpec.ConfigValue<Double> RES_PER_LVL;
	public static final ForgeConfigSpec.ConfigValue<Double> EXP_MULT;
	public static final ForgeConfigSpec.ConfigValue<Double> EXP_NEED_MULT;
	public static final ForgeConfigSpec.ConfigValue<Double> EXP_NEED_MULT_HIGH;
	static {
		// Each push opens a named section and the matching pop closes it, so the experience keys
		// do not end up nested under the level-up section.
		BUILDER.push("LV System - Up");
		LVL_SYSTEM = BUILDER.comment("Includes system levels").define("LV System work", true);
		MAX_LEVEL = BUILDER.comment("Maximum level a player can reach").define("Max LVL", 20.0);
		HP_PER_LVL = BUILDER.comment("Increased HP per level").define("HP per lvl", 1.0);
		// The key comment states these two values as percentages per level, so the default 0.5
		// means half a percent of movement speed for each level.
		SP_PER_LVL = BUILDER.comment("Increased Movement speed per level (%)").define("Movement speed per lvl", 0.5);
		RES_PER_LVL = BUILDER.comment("Increased Dodge chance per level (%)").define("Dodge chance per lvl", 1.0);
		BUILDER.pop();
		BUILDER.push("LV System - Experience");
		EXP_MULT = BUILDER.comment("Experience gain multiplier").define("EXP multiplier", 1.0);
		EXP_NEED_MULT = BUILDER.comment("Experience requirement multiplier").define("EXP need multiplier", 1.6);
		EXP_NEED_MULT_HIGH = BUILDER.comment("Experience requirement multiplier for high levels. Increases the experience required at high levels").define("EXP need high-level", 0.3);
		BUILDER.pop();
		// SPEC is built only after every define call, because the spec captures just the entries
		// added to the builder before this point.
		SPEC = BUILDER.build();
	}
}
