/*
 * Client screen for the stats panel. It draws a stats image scaled by SCALE at an offset from the
 * container origin, then overlays up to eight strings fetched from procedures for the menu's
 * player. Each string is drawn only when non-null and non-empty, at a fixed row below the image
 * top. It is either left-aligned at the margin or right-aligned from its measured, scaled width.
 * Key code 256 is consumed in m_7933_, and no widgets are added.
 */
package net.mcreator.saveyoursoul.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.saveyoursoul.procedures.SavepanelshowlvlProcedure;
import net.mcreator.saveyoursoul.procedures.SavepanelshownameProcedure;
import net.mcreator.saveyoursoul.procedures.StatsPanelshowdhProcedure;
import net.mcreator.saveyoursoul.procedures.StatsPanelshowexpProcedure;
import net.mcreator.saveyoursoul.procedures.StatsPanelshowexpneedProcedure;
import net.mcreator.saveyoursoul.procedures.StatsPanelshowkillsProcedure;
import net.mcreator.saveyoursoul.procedures.StatsPanelshowmsProcedure;
import net.mcreator.saveyoursoul.procedures.StatsPanelsshowhpProcedure;
import net.mcreator.saveyoursoul.world.inventory.StatspanelMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class StatspanelScreen extends AbstractContainerScreen<StatspanelMenu> {
	private final static HashMap<String, Object> guistate = StatspanelMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	/**
	 * Sets f_97726_ to 246 and f_97727_ to 232; the image and text are positioned from f_97735_
	 * and f_97736_ with their own fixed offsets, not from these sizes.
	 */
	public StatspanelScreen(StatspanelMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 246;
		this.f_97727_ = 232;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The text is drawn after the superclass pass and m_280072_ so nothing drawn by them
		// covers it.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		
		// Render the text on top of the image
		renderTextOnImage(guiGraphics);
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on f_96541_.f_91074_ and returns true; other keys reach the
		// superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}
	
	// Scale factor for text
	private static final float SCALE = 1.4f;

	/**
	 * All eight procedures run on each call, so the values shown follow the player while the
	 * screen is open; positions assume the image origin used in m_7286_.
	 */
	private void renderTextOnImage(GuiGraphics guiGraphics) {
		// Get dynamic text values from procedures
		String nameText = SavepanelshownameProcedure.execute(entity);
		String lvlText = SavepanelshowlvlProcedure.execute(entity);
		String hpText = StatsPanelsshowhpProcedure.execute(entity);
		String expText = StatsPanelshowexpProcedure.execute(entity);
		String expNeedText = StatsPanelshowexpneedProcedure.execute(entity);
		String killsText = StatsPanelshowkillsProcedure.execute(entity);
		String msText = StatsPanelshowmsProcedure.execute(entity);
		String dhText = StatsPanelshowdhProcedure.execute(entity);
		
		// Image position and dimensions
		int imageX = this.f_97735_ + 1;
		int imageY = this.f_97736_ - 28;
		// Matches the background texture scaled in m_7286_: 173 × 1.4 = 242.2 and 209 × 1.4 =
		// 292.6.
		int imageWidth = 242;
		int imageHeight = 292;
		int margin = 11;
		
		// Layout offsets
		int offsetY = 14; // Move everything down by this amount
		// Applied to both EXP lines so they share a left edge 28 pixels further left than plain
		// right alignment at the margin.
		int expOffsetX = 28; // Shift EXP text left by this amount

		// Render text with scaling
		PoseStack poseStack = guiGraphics.m_280168_();
		
		// Name
		if (nameText != null && !nameText.isEmpty()) {
			poseStack.m_85836_();
			// Each row is imageY plus a fixed offset plus offsetY: 21 for the name, 58 for level
			// and EXP, 86 for HP and EXP need, 140 for M/S, 173 for D/H and 266 for kills.
			poseStack.m_252880_(imageX + margin, imageY + 7 + offsetY, 0.0F);
			poseStack.m_85841_(SCALE, SCALE, 1.0F);
			guiGraphics.m_280056_(this.f_96547_, nameText, 0, 0, 0xFFFFFF, false);
			poseStack.m_85849_();
		}
		
		// Level
		if (lvlText != null && !lvlText.isEmpty()) {
			poseStack.m_85836_();
			poseStack.m_252880_(imageX + margin, imageY + 44 + offsetY, 0.0F);
			poseStack.m_85841_(SCALE, SCALE, 1.0F);
			guiGraphics.m_280056_(this.f_96547_, lvlText, 0, 0, 0xFFFFFF, false);
			poseStack.m_85849_();
		}
		
		// HP
		if (hpText != null && !hpText.isEmpty()) {
			poseStack.m_85836_();
			poseStack.m_252880_(imageX + margin, imageY + 72 + offsetY, 0.0F);
			poseStack.m_85841_(SCALE, SCALE, 1.0F);
			guiGraphics.m_280056_(this.f_96547_, hpText, 0, 0, 0xFFFFFF, false);
			poseStack.m_85849_();
		}
		
		// EXP - aligned to the same X as the EXP need text, one row above it
		if (expText != null && !expText.isEmpty()) {
			// Measure actual text width
			int expNeedWidth = 0;
			// EXP takes its x from the EXP need text width so both lines start at the same x; with
			// no EXP need text the width stays 0 and expX = imageX + 242 - 11 - 28 = imageX + 203.
			if (expNeedText != null && !expNeedText.isEmpty()) {
				expNeedWidth = this.f_96547_.m_92895_(expNeedText);
			}
			int scaledExpNeedWidth = (int)(expNeedWidth * SCALE);
			// E.g. an EXP need text 50 pixels wide scales to 70, giving expX = imageX + 242 - 70 -
			// 11 - 28 = imageX + 133.
			int expX = imageX + imageWidth - scaledExpNeedWidth - margin - expOffsetX; // Shift left
			
			poseStack.m_85836_();
			poseStack.m_252880_(expX, imageY + 44 + offsetY, 0.0F);
			poseStack.m_85841_(SCALE, SCALE, 1.0F);
			guiGraphics.m_280056_(this.f_96547_, expText, 0, 0, 0xFFFFFF, false);
			poseStack.m_85849_();
		}
		
		// EXP need - right-aligned
		if (expNeedText != null && !expNeedText.isEmpty()) {
			// Measure actual text width
			int expNeedWidth = this.f_96547_.m_92895_(expNeedText);
			int scaledExpNeedWidth = (int)(expNeedWidth * SCALE);
			int expNeedX = imageX + imageWidth - scaledExpNeedWidth - margin - expOffsetX; // Shift left
			
			poseStack.m_85836_();
			poseStack.m_252880_(expNeedX, imageY + 72 + offsetY, 0.0F);
			poseStack.m_85841_(SCALE, SCALE, 1.0F);
			guiGraphics.m_280056_(this.f_96547_, expNeedText, 0, 0, 0xFFFFFF, false);
			poseStack.m_85849_();
		}
		
		// Kills - right-aligned near the bottom
		if (killsText != null && !killsText.isEmpty()) {
			// Measure actual text width
			int killsWidth = this.f_96547_.m_92895_(killsText);
			int scaledKillsWidth = (int)(killsWidth * SCALE);
			// A fixed 42 is used here instead of expOffsetX: a 20-pixel string scales to 28, so
			// killsX = imageX + 242 - 28 - 11 - 42 = imageX + 161.
			int killsX = imageX + imageWidth - scaledKillsWidth - margin - 42;
			
			poseStack.m_85836_();
			poseStack.m_252880_(killsX, imageY + 252 + offsetY, 0.0F);
			poseStack.m_85841_(SCALE, SCALE, 1.0F);
			guiGraphics.m_280056_(this.f_96547_, killsText, 0, 0, 0xFFFFFF, false);
			poseStack.m_85849_();
		}
		
		// M/S
		if (msText != null && !msText.isEmpty()) {
			poseStack.m_85836_();
			poseStack.m_252880_(imageX + margin, imageY + 126 + offsetY, 0.0F);
			poseStack.m_85841_(SCALE, SCALE, 1.0F);
			guiGraphics.m_280056_(this.f_96547_, msText, 0, 0, 0xFFFFFF, false);
			poseStack.m_85849_();
		}
		
		// D/H
		if (dhText != null && !dhText.isEmpty()) {
			poseStack.m_85836_();
			poseStack.m_252880_(imageX + margin, imageY + 159 + offsetY, 0.0F);
			poseStack.m_85841_(SCALE, SCALE, 1.0F);
			guiGraphics.m_280056_(this.f_96547_, dhText, 0, 0, 0xFFFFFF, false);
			poseStack.m_85849_();
		}
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Draw the image as background
		PoseStack poseStack = guiGraphics.m_280168_();
		poseStack.m_85836_();
		// The same (+1, -28) origin as renderTextOnImage, then scaled by SCALE, so the 173 × 209
		// texture covers about 242 × 293 pixels on screen.
		poseStack.m_252880_(this.f_97735_ + 1, this.f_97736_ - 28, 0.0F);
		poseStack.m_85841_(SCALE, SCALE, 1.0F);
		guiGraphics.m_280163_(new ResourceLocation("save_your_soul:textures/screens/stats_panel.png"), 0, 0, 0, 0, 173, 209, 173, 209);
		poseStack.m_85849_();
		RenderSystem.disableBlend();
	}

	@Override
	public void m_7856_() {
		// No widgets are added here; only the superclass setup runs.
		super.m_7856_();
	}
}
