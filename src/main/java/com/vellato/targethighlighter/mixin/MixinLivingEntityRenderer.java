/*
 * Adds a second, recoloured render pass after the normal one for the entity that the player hit
 * most recently. The pass reuses the same state and matrices but goes through a
 * SolidVertexConsumerProvider and full brightness. TargetManager's rendering flag stays set around
 * that pass.
 */
package com.vellato.targethighlighter.mixin;

import com.vellato.targethighlighter.TargetManager;
import com.vellato.targethighlighter.config.ModConfig;
import com.vellato.targethighlighter.render.SolidVertexConsumerProvider;
import com.vellato.targethighlighter.util.EntityIdAccessor;

import net.minecraft.class_10042;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_583;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_922.class)
public abstract class MixinLivingEntityRenderer<S extends class_10042, M extends class_583<? super S>> {

    @Shadow
    public abstract void method_4054(S state, class_4587 matrices, class_4597 vertexConsumers, int light);

    @Inject(method = "render(Lnet/minecraft/client/render/entity/state/LivingEntityRenderState;Lnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;I)V", at = @At("RETURN"))
    private void onRenderReturn(S state, class_4587 matrices, class_4597 vertexConsumers, int light,
            CallbackInfo ci) {
        // Only render highlight if not already rendering one and entity is the recent target
        int entityId = ((EntityIdAccessor) state).hit_target_highlighter$getEntityId();
        // Cheap checks come first. An unset id or an active highlight pass skips the config read
        // and the timing test.
        if (entityId != -1 && !TargetManager.isRenderingHighlight()) {
            if (TargetManager.shouldHighlight(entityId)) {
                // Raised before the nested call so that, if method_4054 reaches this injection
                // again, the guard above stops a second highlight.
                TargetManager.setRenderingHighlight(true);

                ModConfig config = ModConfig.getInstance();
                float r = config.getRed() / 255.0f;
                float g = config.getGreen() / 255.0f;
                float b = config.getBlue() / 255.0f;
                float a = config.getAlpha();

                // Packs the colour as ARGB. For example, alpha 0.5 with red 255 and blue 0 yields
                // 0x7FFF00.. with the green byte in the middle.
                int solidColor = ((int) (a * 255) << 24) |
                        ((int) (r * 255) << 16) |
                        ((int) (g * 255) << 8) |
                        (int) (b * 255);

                // Force full brightness for the silhouette
                int maxLight = 15728880; // 0xF000F0 (Lightmap coordinates for max brightness)

                // Render again
                this.method_4054(state, matrices, new SolidVertexConsumerProvider(vertexConsumers, solidColor), maxLight);

                // method_22993 is called only when the provider is a class_4597.class_4598; other
                // providers are left unchanged.
                if (vertexConsumers instanceof class_4597.class_4598 immediate) {
                    immediate.method_22993();
                }

                TargetManager.setRenderingHighlight(false);
            }
        }
    }
}
