/*
 * Client screen for the save panel. It draws a 420×171 background image offset from the container
 * origin. Over it, it lays name, level, time and dimension strings fetched from procedures for the
 * menu's player, and it adds two bordered text buttons. Both buttons send a SavepanelButtonMessage
 * to the server and also call SavepanelButtonMessage.handleButtonAction locally with the same
 * button id and the menu's x, y, z: id 0 for save, id 1 for return. Each button is also stored in
 * the guistate map shared with SavepanelMenu under a "button:" key.
 */
package net.mcreator.saveyoursoul.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.saveyoursoul.SaveYourSoulMod;
import net.mcreator.saveyoursoul.network.SavepanelButtonMessage;
import net.mcreator.saveyoursoul.procedures.SavePanelshowdimansionProcedure;
import net.mcreator.saveyoursoul.procedures.SavepanelshowlvlProcedure;
import net.mcreator.saveyoursoul.procedures.SavepanelshownameProcedure;
import net.mcreator.saveyoursoul.procedures.SavepanelshowtimeProcedure;
import net.mcreator.saveyoursoul.procedures.ShowButtonReturnProcedure;
import net.mcreator.saveyoursoul.world.inventory.SavepanelMenu;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SavepanelScreen extends AbstractContainerScreen<SavepanelMenu> {
    /**
     * Refers to the map held in SavepanelMenu.guistate when this class is initialised, so entries
     * put here in m_7856_ are reachable through the menu class and outlive a single screen
     * instance.
     */
    private static final HashMap<String, Object> guistate = SavepanelMenu.guistate;
    private final Level world;
    /**
     * Copied from the menu in the constructor and passed unchanged into every button message and
     * handleButtonAction call.
     */
    private final int x, y, z;
    private final Player entity;
    CustomButton button_save;
    CustomButton button_return;

    // Scale applied to all panel and button text
    private static final float TEXT_SCALE = 1.4f;

    // Inner class for custom buttons with a transparent background, a border and yellow text on hover
    private static class CustomButton extends Button {
        /**
         * Used both to measure the label for centring and to draw it.
         */
        private final Font font;
        /**
         * Refreshed from m_198029_() at the start of each m_87963_ call and read only there to
         * pick the border and text colours.
         */
        private boolean isHovered;

        /**
         * Passes f_252438_ through unchanged as the last Button argument and keeps the font for
         * this class's own label drawing.
         */
        public CustomButton(int x, int y, int width, int height, Component message, OnPress onPress, Font font) {
            super(x, y, width, height, message, onPress, f_252438_);
            this.font = font;
        }

        /**
         * Draws the whole button itself, without calling the superclass version: a fill in a
         * colour with zero alpha, then four one-pixel border strips, then the label centred and
         * scaled by TEXT_SCALE.
         */
        @Override
        public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
            // Update hover state
            this.isHovered = this.m_198029_();
            
            // Colors: white border and text normally, yellow when hovered
            int borderColor = isHovered ? 0xFFFFFF00 : 0xFFFFFFFF; // Yellow when hovered, white normally
            int textColor = isHovered ? 0xFFFF00 : 0xFFFFFF;   // Yellow when hovered, white normally
            int bgColor = 0x00000000; // Transparent background
            
            // Draw background
            guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), 
                       this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, bgColor);
            
            // Draw borders
            guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), 
                       this.m_252754_() + this.f_93618_, this.m_252907_() + 1, borderColor); // Top
            // Each strip is one pixel thick: top and bottom cover the first and last rows (y to
            // y+1, y+height-1 to y+height), and left and right the first and last columns, so the
            // outline sits on the button's outer edge.
            guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + this.f_93619_ - 1, 
                       this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor); // Bottom
            guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), 
                       this.m_252754_() + 1, this.m_252907_() + this.f_93619_, borderColor); // Left
            guiGraphics.m_280509_(this.m_252754_() + this.f_93618_ - 1, this.m_252907_(), 
                       this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, borderColor); // Right
            
            // Get button text
            Component buttonText = this.m_6035_();
            
            // Calculate scaled text width and position
            int textWidth = font.m_92852_(buttonText);
            // The width is scaled by the same TEXT_SCALE applied to the pose below, so centring
            // uses the drawn width; the int cast truncates, e.g. a 20-pixel label becomes 28.
            int scaledTextWidth = (int)(textWidth * TEXT_SCALE);
            // With width 90 and a scaled width of 28, textX = x + 31; a label wider than the
            // button gives a negative offset, e.g. 100 gives x - 5, and overhangs both sides
            // equally.
            int textX = this.m_252754_() + (this.f_93618_ - scaledTextWidth) / 2;
            // A fixed 11 is subtracted from the height before halving: for height 28 this is (28 -
            // 11) / 2 = 8 by integer division.
            int textY = this.m_252907_() + (this.f_93619_ - 11) / 2;
            
            // Draw the button text with scaling
            PoseStack poseStack = guiGraphics.m_280168_();
            poseStack.m_85836_();
            poseStack.m_252880_(textX, textY, 0.0F);
            poseStack.m_85841_(TEXT_SCALE, TEXT_SCALE, 1.0F);
            // Drawing at 0,0 after offsetting to (textX, textY) and scaling places the label's
            // top-left corner there at TEXT_SCALE size.
            guiGraphics.m_280430_(font, buttonText, 0, 0, textColor);
            poseStack.m_85849_();
        }
    }

    /**
     * Also sets f_97726_ to 200 and f_97727_ to 166; m_7856_ derives button positions from these
     * two values, while the background and the text use fixed offsets from f_97735_ and f_97736_
     * instead.
     */
    public SavepanelScreen(SavepanelMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        this.f_97726_ = 200;
        this.f_97727_ = 166;
    }

    /**
     * The panel text is drawn last, after m_280273_, the superclass pass and m_280072_, so nothing
     * drawn by those calls covers it.
     */
    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        this.m_280072_(guiGraphics, mouseX, mouseY);
        
        // Render text on top of the image
        renderTextOnImage(guiGraphics);
    }

    /**
     * The four procedures run on every call, so the values shown follow the player while the
     * screen stays open.
     */
    private void renderTextOnImage(GuiGraphics guiGraphics) {
        // Get dynamic text values from procedures
        String nameText = SavepanelshownameProcedure.execute(entity);
        String timeText = SavepanelshowtimeProcedure.execute(entity);
        String lvlText = SavepanelshowlvlProcedure.execute(entity);
        String dimensionText = SavePanelshowdimansionProcedure.execute(entity);
        
        // Image position and dimensions, matching the background drawn in m_7286_
        int imageX = this.f_97735_ - 111;
        int imageY = this.f_97736_ - 1;
        // If the background call in m_7286_ changes its -111/-1 offset or 420×171 size, these
        // values must change with it or the text drifts off the image.
        int imageWidth = 420;
        int imageHeight = 171;
        int margin = 15; // Margin from image edges
        
        // Render NAME on top-left corner with scaling
        PoseStack poseStack = guiGraphics.m_280168_();
        poseStack.m_85836_();
        poseStack.m_252880_(imageX + margin, imageY + margin, 0.0F);
        poseStack.m_85841_(TEXT_SCALE, TEXT_SCALE, 1.0F);
        // Name and time are drawn without the null-or-empty check that guards level and dimension.
        guiGraphics.m_280056_(this.f_96547_, nameText, 0, 0, 0xFFFFFFFF, false);
        poseStack.m_85849_();
        
        // Render LVL on top-center with scaling
        if (lvlText != null && !lvlText.isEmpty()) {
            int lvlWidth = this.f_96547_.m_92895_(lvlText);
            int scaledLvlWidth = (int)(lvlWidth * TEXT_SCALE);
            // Centred on the 420-wide image rather than the screen area: a 40-pixel level string
            // scales to 56, giving centerX = imageX + (420 - 56) / 2 = imageX + 182.
            int centerX = imageX + (imageWidth - scaledLvlWidth) / 2;
            
            poseStack.m_85836_();
            poseStack.m_252880_(centerX, imageY + margin, 0.0F);
            poseStack.m_85841_(TEXT_SCALE, TEXT_SCALE, 1.0F);
            guiGraphics.m_280056_(this.f_96547_, lvlText, 0, 0, 0xFFFFFFFF, false);
            poseStack.m_85849_();
        }
        
        // Render TIME on top-right corner with scaling
        int timeWidth = this.f_96547_.m_92895_(timeText);
        int scaledTimeWidth = (int)(timeWidth * TEXT_SCALE);
        // The scaled text ends margin pixels before the image's right edge; e.g. width 30 scales
        // to 42, so rightX = imageX + 420 - 42 - 15 = imageX + 363.
        int rightX = imageX + imageWidth - scaledTimeWidth - margin;
        
        poseStack.m_85836_();
        poseStack.m_252880_(rightX, imageY + margin, 0.0F);
        poseStack.m_85841_(TEXT_SCALE, TEXT_SCALE, 1.0F);
        guiGraphics.m_280056_(this.f_96547_, timeText, 0, 0, 0xFFFFFFFF, false);
        poseStack.m_85849_();
        
        // Render DIMENSION on center-left with scaling
        if (dimensionText != null && !dimensionText.isEmpty()) {
            // imageHeight / 2 - 5 = 85 - 5, so the dimension line starts at imageY + 80.
            int dimY = imageY + (imageHeight / 2) - 5; // Center vertically
            
            poseStack.m_85836_();
            poseStack.m_252880_(imageX + margin, dimY, 0.0F);
            poseStack.m_85841_(TEXT_SCALE, TEXT_SCALE, 1.0F);
            guiGraphics.m_280056_(this.f_96547_, dimensionText, 0, 0, 0xFFFFFFFF, false);
            poseStack.m_85849_();
        }
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
        // The shader colour is reset to opaque white and blending is enabled only around the
        // background draw, then turned off again.
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // Background image is wider than the screen area and offset from its origin
        guiGraphics.m_280163_(new ResourceLocation("save_your_soul:textures/screens/save_screenshot.png"), this.f_97735_ - 111, this.f_97736_ - 1, 0, 0, 420, 171, 420, 171);
        RenderSystem.disableBlend();
    }

    @Override
    public boolean m_7933_(int key, int b, int c) {
        // Key code 256 calls m_6915_ on f_96541_.f_91074_ and returns true so the key goes no
        // further; any other key falls through to the superclass.
        if (key == 256) {
            this.f_96541_.f_91074_.m_6915_();
            return true;
        }
        return super.m_7933_(key, b, c);
    }

    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // Default title and inventory labels are not rendered
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        
        // Button dimensions
        int buttonWidth = 90;
        int buttonHeight = 28;
        
        // Calculate button positions near the bottom of the screen area
        int bottomY = this.f_97736_ + this.f_97727_ - 45; // 45 pixels from the bottom
        // With f_97726_ = 200 and a width of 90, returnX = f_97735_ + 100 - 90 - 25 = f_97735_ -
        // 15 and saveX = f_97735_ + 125, leaving 50 pixels between the two buttons around the
        // centre.
        int returnX = this.f_97735_ + this.f_97726_ / 2 - buttonWidth - 25; // Left of center with 25px gap
        int saveX = this.f_97735_ + this.f_97726_ / 2 + 25; // Right of center with 25px gap
        
        // SAVE button (RIGHT side) - uses ShowButtonReturnProcedure
        button_save = new CustomButton(saveX, bottomY, buttonWidth, buttonHeight, 
            Component.m_237115_("gui.save_your_soul.savepanel.button_save"), e -> {
            // f_93624_ below is set from this procedure only when m_7856_ runs, so the condition
            // is checked again at press time.
            if (ShowButtonReturnProcedure.execute(entity)) {
                // The same action is then run on the client through handleButtonAction with
                // identical id and position.
                SaveYourSoulMod.PACKET_HANDLER.sendToServer(new SavepanelButtonMessage(0, x, y, z));
                SavepanelButtonMessage.handleButtonAction(entity, 0, x, y, z);
            }
        }, this.f_96547_);
        button_save.f_93624_ = ShowButtonReturnProcedure.execute(entity);
        // HashMap.put replaces any earlier entry under this key, so the map holds the button from
        // the latest m_7856_ call.
        guistate.put("button:button_save", button_save);
        this.m_142416_(button_save);
        
        // RETURN button (LEFT side) - no visibility condition
        button_return = new CustomButton(returnX, bottomY, buttonWidth, buttonHeight, 
            Component.m_237115_("gui.save_your_soul.savepanel.button_return"), e -> {
            // Unlike save, this press has no condition: it sends id 1 and handles the action
            // locally on every press.
            SaveYourSoulMod.PACKET_HANDLER.sendToServer(new SavepanelButtonMessage(1, x, y, z));
            SavepanelButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }, this.f_96547_);
        guistate.put("button:button_return", button_return);
        this.m_142416_(button_return);
    }
}
