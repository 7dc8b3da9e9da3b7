/*
 * Keeps one shared settings object that Gson writes to and reads from the mod's JSON file in the
 * Fabric config folder, with each field stored under its own name. load starts from a fresh
 * default object and swaps in the parsed one only when parsing gives a non-null result. A missing,
 * empty or broken file therefore leaves every default. Keys absent from a valid file keep their
 * field defaults, because Gson builds the object through its no-argument constructor.
 */
package com.vellato.targethighlighter.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.vellato.targethighlighter.HitTargetHighlighter;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * The shared settings, kept as JSON in the Fabric config folder; a missing or unreadable file
 * leaves the defaults.
 */
public class ModConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * load replaces this object rather than updating it, so a reference taken from getInstance
     * before a load goes stale.
     */
    private static ModConfig instance = new ModConfig();

    /**
     * The field names are the JSON keys, so renaming one makes existing files lose that setting on
     * the next load.
     */
    private int red = 255;
    private int green = 0;
    private int blue = 0;
    private float alpha = 0.5f;
    private float durationSeconds = 2.0f;
    private boolean highlightArmor = false;

    public static ModConfig getInstance() {
        return instance;
    }

    private static Path getConfigFile() {
        return FabricLoader.getInstance().getConfigDir().resolve(HitTargetHighlighter.MOD_ID + ".json");
    }

    public static void load() {
        instance = new ModConfig();
        Path file = getConfigFile();
        if (!Files.exists(file)) {
            return;
        }
        try (Reader reader = Files.newBufferedReader(file)) {
            ModConfig loaded = GSON.fromJson(reader, ModConfig.class);
            // Gson returns null for an empty file, and the fresh defaults then stay.
            if (loaded != null) {
                instance = loaded;
            }
        } catch (IOException | JsonParseException e) {
            HitTargetHighlighter.LOGGER.warn("Could not read {}, keeping the defaults", file, e);
        }
    }

    public static void save() {
        Path file = getConfigFile();
        try {
            // Creates the config folder on the first save. A failure is only logged, so callers
            // cannot tell that the save failed.
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(instance));
        } catch (IOException e) {
            HitTargetHighlighter.LOGGER.error("Could not save {}", file, e);
        }
    }

    public int getRed() {
        return red;
    }

    public void setRed(int red) {
        this.red = red;
    }

    public int getGreen() {
        return green;
    }

    public void setGreen(int green) {
        this.green = green;
    }

    public int getBlue() {
        return blue;
    }

    public void setBlue(int blue) {
        this.blue = blue;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public float getDurationSeconds() {
        return durationSeconds;
    }

    public void setDurationSeconds(float durationSeconds) {
        this.durationSeconds = durationSeconds;
    }

    public boolean isHighlightArmor() {
        return highlightArmor;
    }

    public void setHighlightArmor(boolean highlightArmor) {
        this.highlightArmor = highlightArmor;
    }
}
