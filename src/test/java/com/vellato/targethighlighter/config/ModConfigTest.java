/*
 * Saves three changed settings and loads them back, then writes a truncated JSON file and expects
 * the defaults back. When the game has not been launched, the config folder resolves to run/config
 * under the working directory.
 */
package com.vellato.targethighlighter.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import net.fabricmc.loader.api.FabricLoader;

import org.junit.jupiter.api.Test;

class ModConfigTest {
    @Test
    void savedSettingsLoadBackAndABrokenFileGivesTheDefaults() throws Exception {
        ModConfig.getInstance().setGreen(20);
        ModConfig.getInstance().setAlpha(0.25f);
        ModConfig.getInstance().setHighlightArmor(true);
        ModConfig.save();
        ModConfig.load();
        assertEquals(20, ModConfig.getInstance().getGreen());
        assertEquals(0.25f, ModConfig.getInstance().getAlpha());
        assertTrue(ModConfig.getInstance().isHighlightArmor());

        Files.writeString(FabricLoader.getInstance().getConfigDir().resolve("hit-target-highlighter.json"), "{\"red\": 12, \"blue\": ");
        ModConfig.load();
        // red comes before the break as 12 yet stays 255, because a parse error throws away the
        // whole file.
        assertEquals(255, ModConfig.getInstance().getRed());
        assertEquals(0.5f, ModConfig.getInstance().getAlpha());
        assertFalse(ModConfig.getInstance().isHighlightArmor());
    }
}
