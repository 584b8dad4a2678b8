/*
 * Client screen for ArchOfGemsMenu: draws a 185 by 185 textured panel with one 16 by 16 icon on
 * it, and handles key code 256 itself.
 */
package net.ixdenia.variousworld.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.ixdenia.variousworld.client.menus.ArchOfGemsMenu;

public class ArchOfGemsScreen extends AbstractContainerScreen<ArchOfGemsMenu> {
	/**
	 * Refers to the menu's own static map rather than a copy, so entries written through either
	 * class are seen by both.
	 */
	private static final HashMap<String, Object> guistate = ArchOfGemsMenu.guistate;
	private final Player player;

	public ArchOfGemsScreen(ArchOfGemsMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.player = container.player;
		// Both fields serve as the drawn size and the texture size of the background in m_7286_,
		// so the 185 by 185 image maps one to one.
		this.f_97726_ = 185;
		this.f_97727_ = 185;
	}

	private static final ResourceLocation texture = new ResourceLocation("various_world:textures/screens/arch_of_gems.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Drawn before the superclass pass so it lies underneath; m_280072_ runs last so its
		// output ends up on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint to opaque white and enables default blending so texture alpha shows;
		// blending is switched off again after the icon.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.setShaderTexture(0, texture);
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.setShaderTexture(0, new ResourceLocation("various_world:textures/screens/dragon_eye_effect_icon.png"));
		guiGraphics.m_280163_(new ResourceLocation("various_world:textures/screens/dragon_eye_effect_icon.png"), this.f_97735_ + 82, this.f_97736_ + 42, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 calls m_6915_ on the client's player and consumes the event with true;
		// other keys fall through to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
