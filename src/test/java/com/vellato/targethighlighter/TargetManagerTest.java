/*
 * Checks which hits TargetManager accepts through the attack callback, and how long a hit fed to
 * it directly stays highlighted. Both tests go through static state, the ModConfig singleton and
 * TargetManager's static methods, so values set in one test persist into the next.
 */
package com.vellato.targethighlighter;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vellato.targethighlighter.config.ModConfig;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_310;

import org.junit.jupiter.api.Test;

class TargetManagerTest {
    @Test
    void serverSideHitsAndOtherPlayersHitsAreIgnored() {
        class_310 client = new class_310();
        new HitTargetHighlighter().onInitializeClient();
        AttackEntityCallback attack = AttackEntityCallback.EVENT.invoker();
        attack.interact(client.field_1724, new class_1937(true), class_1268.field_5808, new class_1297(3), null);
        attack.interact(client.field_1724, new class_1937(false), class_1268.field_5808, new class_1297(4), null);
        attack.interact(new class_1657(1), new class_1937(true), class_1268.field_5808, new class_1297(5), null);
        // The later hits must not replace 3 as the target: 4 lands on a non-client world and 5
        // comes from another player.
        assertTrue(TargetManager.shouldHighlight(3));
    }

    @Test
    void onlyTheLastHitIsHighlightedUntilTheDurationEnds() {
        ModConfig.getInstance().setDurationSeconds(5);
        TargetManager.onAttack(new class_1297(-1));
        assertFalse(TargetManager.shouldHighlight(-1));
        TargetManager.onAttack(new class_1297(7));
        // A null entity leaves 7 as the target.
        TargetManager.onAttack(null);
        assertTrue(TargetManager.shouldHighlight(7));
        // The duration is read at check time, so setting it to 0 ends a highlight that is already
        // running.
        ModConfig.getInstance().setDurationSeconds(0);
        assertFalse(TargetManager.shouldHighlight(7));
    }
}
