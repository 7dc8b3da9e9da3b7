/*
 * Writes the entity's id into each render state through EntityIdAccessor once the renderer's state
 * update ends. The cast throws ClassCastException unless the state class implements that
 * interface.
 */
package com.vellato.targethighlighter.mixin;

import com.vellato.targethighlighter.util.EntityIdAccessor;

import net.minecraft.class_10017;
import net.minecraft.class_1297;
import net.minecraft.class_897;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Gives every render state the id of the entity it was filled from.
 */
@Mixin(class_897.class)
public abstract class MixinEntityRenderer {

    /**
     * At RETURN, the write lands before every exit of the method, after the state has been filled.
     */
    @Inject(method = "updateRenderState(Lnet/minecraft/entity/Entity;Lnet/minecraft/client/render/entity/state/EntityRenderState;F)V", at = @At("RETURN"))
    private void onUpdateRenderState(class_1297 entity, class_10017 state, float tickDelta, CallbackInfo ci) {
        ((EntityIdAccessor) state).hit_target_highlighter$setEntityId(entity.method_5628());
    }
}
