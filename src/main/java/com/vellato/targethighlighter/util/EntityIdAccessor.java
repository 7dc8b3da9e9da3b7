/*
 * Declares a getter and setter pair that lets implementing objects store and return an int entity
 * id.
 */
package com.vellato.targethighlighter.util;

public interface EntityIdAccessor {
    void hit_target_highlighter$setEntityId(int entityId);
    int hit_target_highlighter$getEntityId();
}
