/*
 * Holds static state shared between the attack hook and the renderer mixin: the id of the last
 * entity the local player hit and when that happened. shouldHighlight compares a rendered entity's
 * id and the elapsed time against that state.
 */
package com.vellato.targethighlighter;

import com.vellato.targethighlighter.config.ModConfig;

import net.minecraft.class_1297;

public class TargetManager {
    /**
     * -1 means nothing has been hit yet, and shouldHighlight rejects that id outright.
     */
    private static int lastHitEntityId = -1;
    private static long lastHitTime = 0;
    /**
     * Set by the renderer mixin for the length of its second render pass so that the pass is not
     * nested.
     */
    private static boolean isRenderingHighlight = false;

    public static void onAttack(class_1297 target) {
        // A null target leaves the previous hit, and its timer, untouched.
        if (target != null) {
            lastHitEntityId = target.method_5628();
            lastHitTime = System.currentTimeMillis();
        }
    }

    public static boolean shouldHighlight(int entityId) {
        if (entityId == -1)
            return false;
        if (entityId != lastHitEntityId)
            return false;

        // For example, a duration of 2.5 seconds gives 2500 ms, so the highlight ends once 2500 ms
        // have passed since the hit.
        long durationMs = (long) (ModConfig.getInstance().getDurationSeconds() * 1000);

        return (System.currentTimeMillis() - lastHitTime) < durationMs;
    }

    public static int getLastHitEntityId() {
        return lastHitEntityId;
    }

    public static boolean isRenderingHighlight() {
        return isRenderingHighlight;
    }

    public static void setRenderingHighlight(boolean value) {
        isRenderingHighlight = value;
    }
}
