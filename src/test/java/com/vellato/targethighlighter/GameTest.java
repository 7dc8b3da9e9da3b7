/*
 * Boots the game through the launcher in this JVM with a command script on stdin. It then checks
 * the printed vertices, screen changes and widget texts, and the settings file saved in the
 * temporary game dir.
 */
package com.vellato.targethighlighter;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.impl.Launcher;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GameTest {
    @Test
    void theLoadedModHighlightsTheHitEntityInTheColourSetOnItsSettingsScreen(@TempDir Path gameDir) throws Exception {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        // In the expected output, key h opens the settings screen, the first click closes it, and
        // esc on the screen opened through modmenu returns to Mods.
        System.setIn(new ByteArrayInputStream("""
                attack 7
                render 7 entity_solid eyes energy_swirl armor_cutout glint
                render 8 entity_solid
                key h
                click 200 166
                modmenu
                click 105 70
                click 295 118
                click 384 70
                screen
                esc
                render 7 armor_cutout
                """.getBytes()));
        try {
            Launcher.main(new String[] {"--gameDir", gameDir.toString()});
        } finally {
            System.setOut(stdout);
        }
        String output = out.toString();
        // An unhighlighted vertex is white, with light 0xA000A0 split into 160,160. A highlight
        // copy has alpha 0.5 shown as 127, overlay 0,3 and light 240,240.
        String plain = " color 255,255,255,255 overlay 0,10 light 160,160\n";
        String red = " color 255,0,0,127 overlay 0,3 light 240,240\n";
        // While armor is off, hit entity 7 gets highlighted copies of only entity_solid, eyes and
        // energy_swirl, and entity 8 gets none.
        assertTrue(output.contains("entity_solid" + plain + "eyes" + plain + "energy_swirl" + plain + "armor_cutout" + plain
                + "glint" + plain + "entity_solid" + red + "eyes" + red + "energy_swirl" + red + "entity_solid" + plain
                + "screen: HitTarget Highlighter Config\nscreen: none\nscreen: Mods\nscreen: HitTarget Highlighter Config\n"
                + "text \"Red: 127\""), output);
        // #FF7F0000 packs alpha 255 and red 127 as ARGB.
        assertTrue(output.contains("\"Alpha: 100%\"") && output.contains("\"Armor: ON\"") && output.contains("#FF7F0000"), output);
        assertTrue(output.endsWith("screen: Mods\narmor_cutout" + plain + "armor_cutout color 127,0,0,255 overlay 0,3 light 240,240\n"), output);
        assertTrue(Files.readString(gameDir.resolve("config/hit-target-highlighter.json")).contains("\"highlightArmor\": true"));
    }
}
