/*
 * Adds an entity id field to each class_10017 object, reachable through EntityIdAccessor. The
 * renderer mixin reads it, and the default of -1 means no id has been set, so no highlight is
 * drawn.
 */
package com.vellato.targethighlighter.mixin;

import com.vellato.targethighlighter.util.EntityIdAccessor;

import net.minecraft.class_10017;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_10017.class)
public abstract class MixinEntityRenderState implements EntityIdAccessor {
    @Unique
    private int hit_target_highlighter$entityId = -1;

    @Override
    public int hit_target_highlighter$getEntityId() {
        return this.hit_target_highlighter$entityId;
    }

    @Override
    public void hit_target_highlighter$setEntityId(int id) {
        this.hit_target_highlighter$entityId = id;
    }
}
