/*
 * Checks the mod's client side against the ClientHost renderers and screens: entity renderers must
 * draw the expected textures, held items, scale and spin, and the arch of gems screen must draw
 * two images and close on two keys. The render helper drives one renderer into a recording buffer
 * source and returns the captured consumers, which textures and scale reduce to a string or a
 * number for the assertions. The screen test first puts a LocalPlayer into the Minecraft
 * singleton, because its assertions read the player's menu fields and the Minecraft screen field.
 */
package net.ixdenia.variousworld;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.ixdenia.variousworld.client.menus.ArchOfGemsMenu;
import net.ixdenia.variousworld.entity.technical.WanderingSpiritProjectileEntity;
import net.ixdenia.variousworld.init.VWEntities;
import net.ixdenia.variousworld.init.VWMiscRegistries;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;
import stubhost.ClientHost;

class ClientTest extends ModTest {
    /**
     * One client level shared by both tests; entities are only created in it, never added, so no
     * test sees another's entities.
     */
    private static final ClientLevel LEVEL = new ClientLevel(Level.f_46428_);

    /**
     * Renders e with its type's host renderer into a fresh recording buffer source and returns
     * every consumer the renderer asked for.
     */
    private static List<VertexConsumer> render(EntityType type, Entity e) {
        MultiBufferSource.Recording buffers = new MultiBufferSource.Recording();
        PoseStack stack = new PoseStack();
        EntityRenderer renderer = ClientHost.renderer(type);
        renderer.m_7392_(e, 0, 0, stack, buffers, 15);
        // The stack must still report an identity matrix after rendering, so a renderer that
        // leaves a transform or an unpopped entry behind fails here.
        assertEquals(new Matrix4f(), stack.m_85850_().m_252922_());
        // The renderer logs what it drew, and the last entry must be this very entity.
        assertSame(e, renderer.rendered.get(renderer.rendered.size() - 1));
        return buffers.buffers;
    }

    /**
     * One token per buffer, joined by spaces: the texture path without textures/entities/, then !
     * for an eyes render type and ? for a buffer that got no draws; a drawn glowing layer gives
     * glow_spirit_texture.png!.
     */
    private static String textures(List<VertexConsumer> buffers) {
        return String.join(" ", buffers.stream().map(b -> b.renderType.texture.m_135815_().replace("textures/entities/", "")
                + (b.renderType.name.equals("eyes") ? "!" : "") + (b.draws.isEmpty() ? "?" : "")).toList());
    }

    @Test
    void renderersDrawTexturesLayersScaleAndSpin() {
        List<EntityType<? extends Mob>> types = List.of(VWEntities.SPIRITOF_PEACEFUL_WASTELAND.get(), VWEntities.ZOMBIE_OF_STONY_MAGMA.get(),
                VWEntities.ZOMBIE_OF_VARIOUS_BIOMES.get(), VWEntities.WANDERING_SPIRIT_SUMMONED_OF_SCULKS.get());
        // No expected token ends in ?, so every layer must actually draw; the two spirits add a
        // glowing eyes layer after their base texture.
        List<String> expected = List.of("spirit_texture.png glow_spirit_texture.png!", "zombie_stony_magma.png", "wandering_zombie.png",
                "wandering_spirit.png glow_wandering_spirit.png!");
        for (int i = 0; i < 4; i++) {
            Mob mob = types.get(i).m_20615_(LEVEL);
            // A main-hand item gives any held-item layer something to draw.
            mob.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42411_));
            assertEquals(expected.get(i), textures(render(types.get(i), mob)));
            List<ItemInHandLayer> held = ((LivingEntityRenderer<?, ?>) ClientHost.renderer(types.get(i))).f_115291_.stream()
                    .filter(ItemInHandLayer.class::isInstance).map(ItemInHandLayer.class::cast).toList();
            // The first three renderers must carry exactly one ItemInHandLayer, and the wandering
            // spirit's renderer must not.
            assertEquals(i < 3, held.size() == 1);
            // Each held-item layer logs its draws, and the last one must belong to this mob.
            if (i < 3)
                assertSame(mob, held.get(0).itemInHandRenderer.rendered.get(held.get(0).itemInHandRenderer.rendered.size() - 1).entity());
        }
        // Same type in two states: the first draw's x scale is 1.35 for a fresh spirit and 1.05
        // after m_21153_(40), so the renderer scales from entity state.
        Mob spirit = types.get(3).m_20615_(LEVEL);
        assertEquals(1.35F, scale(render(types.get(3), spirit)), 1e-5);
        spirit.m_21153_(40);
        assertEquals(1.05F, scale(render(types.get(3), spirit)), 1e-5);
        EntityType<WanderingSpiritProjectileEntity> ball = VWEntities.WANDERING_SPIRIT_PROJECTILE.get();
        WanderingSpiritProjectileEntity e = ball.m_20615_(LEVEL);
        List<VertexConsumer> still = render(ball, e);
        // Moving f_19797_ to 364 must turn every draw of the ball by 91 about X relative to the
        // still render (JOML angles are radians), with each draw at alpha 0.725.
        e.f_19797_ = 364;
        List<VertexConsumer> spun = render(ball, e);
        assertEquals("sculk_ball.png", textures(spun));
        for (int i = 0; i < spun.get(0).draws.size(); i++) {
            assertEquals(0.725F, spun.get(0).draws.get(i).alpha());
            assertTrue(new Matrix4f().rotationX(91).mul(still.get(0).draws.get(i).pose()).equals(spun.get(0).draws.get(i).pose(), 1e-5F));
        }
    }

    /**
     * Reads the x scale factor out of the pose of the first draw in the first buffer.
     */
    private static float scale(List<VertexConsumer> buffers) {
        return buffers.get(0).draws.get(0).pose().getScale(new Vector3f()).x;
    }

    @Test
    void archOfGemsScreenDrawsAndCloses() {
        LocalPlayer player = new LocalPlayer(LEVEL);
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91074_ = player;
        MenuType<ArchOfGemsMenu> type = VWMiscRegistries.ARCH_OF_GEMS.get();
        // Built through the menu type with container id 1, the player's inventory and an empty
        // extra-data buffer.
        ArchOfGemsMenu menu = type.create(1, player.m_150109_(), new FriendlyByteBuf());
        Screen screen = ClientHost.screen(type).m_96214_(menu, player.m_150109_(), Component.m_237113_(""));
        // Both keys must close the screen, so each pass puts the menu back on the player and
        // reopens the screen that the previous pass closed.
        for (int key : new int[] {256, 69}) {
            player.f_36096_ = menu;
            mc.m_91152_(screen);
            GuiGraphics g = new GuiGraphics();
            screen.m_88315_(g, 0, 0, 0);
            // The background is blitted at 121,27 as a 185 by 185 texture, then the 16 by 16 icon
            // at 203,69; the list is compared whole, so the order matters too.
            assertEquals(List.of(new GuiGraphics.Blit(new ResourceLocation("various_world:textures/screens/arch_of_gems.png"), 121, 27, 0, 0, 185, 185, 185, 185),
                    new GuiGraphics.Blit(new ResourceLocation("various_world:textures/screens/dragon_eye_effect_icon.png"), 203, 69, 0, 0, 16, 16, 16, 16)), g.blits);
            // A key the screen does not handle returns false and leaves the menu open.
            assertFalse(screen.m_7933_(65, 0, 0));
            assertSame(menu, player.f_36096_);
            assertTrue(screen.m_7933_(key, 0, 0));
            // A closing key puts the player's f_36095_ back into f_36096_ and leaves Minecraft
            // with no screen.
            assertSame(player.f_36095_, player.f_36096_);
            assertNull(mc.f_91080_);
        }
    }
}
