/*
 * Provides a settings screen that edits the shared ModConfig instance in place while its widgets
 * are used. Three colour sliders sit on the left, and alpha, duration and an armor toggle sit on
 * the right. A colour preview bar spans both columns. Leaving through either the bottom button or
 * method_25419 saves the config and returns to the parent screen.
 */
package com.vellato.targethighlighter.config;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5244;

public class ConfigScreen extends class_437 {
    private final class_437 parent;
    private final ModConfig config;

    public ConfigScreen(class_437 parent) {
        super(class_2561.method_43470("HitTarget Highlighter Config"));
        this.parent = parent;
        this.config = ModConfig.getInstance();
    }

    @Override
    protected void method_25426() {
        // Each column is 180 wide. The left one spans centerX-185 to centerX-5 and the right one
        // spans centerX+5 to centerX+185, so together they cover the 370-pixel width of the
        // preview bar.
        int centerX = this.field_22789 / 2;
        int col1X = centerX - 185; // Left column X
        int col2X = centerX + 5; // Right column X
        int startY = this.field_22790 / 4;
        int rowHeight = 24;

        // --- Left Column: RGB Sliders ---

        // Red
        this.method_37063(new class_357(col1X, startY, 180, 20, class_2561.method_43470("Red: " + config.getRed()),
                config.getRed() / 255.0) {
            @Override
            protected void method_25346() {
                // Rebuilds the label from the config value rather than from the slider, so it
                // shows what was actually stored.
                this.method_25355(class_2561.method_43470("Red: " + config.getRed()));
            }

            @Override
            protected void method_25344() {
                // Scales the 0–1 slider position to 0–255 with truncation, so 0.5 becomes
                // (int)127.5, which is 127.
                config.setRed((int) (this.field_22753 * 255));
            }
        });

        // Green
        this.method_37063(
                new class_357(col1X, startY + rowHeight, 180, 20, class_2561.method_43470("Green: " + config.getGreen()),
                        config.getGreen() / 255.0) {
                    @Override
                    protected void method_25346() {
                        this.method_25355(class_2561.method_43470("Green: " + config.getGreen()));
                    }

                    @Override
                    protected void method_25344() {
                        config.setGreen((int) (this.field_22753 * 255));
                    }
                });

        // Blue
        this.method_37063(
                new class_357(col1X, startY + rowHeight * 2, 180, 20, class_2561.method_43470("Blue: " + config.getBlue()),
                        config.getBlue() / 255.0) {
                    @Override
                    protected void method_25346() {
                        this.method_25355(class_2561.method_43470("Blue: " + config.getBlue()));
                    }

                    @Override
                    protected void method_25344() {
                        config.setBlue((int) (this.field_22753 * 255));
                    }
                });

        // --- Right Column: Alpha, Duration, Armor Toggle ---

        // Alpha
        this.method_37063(new class_357(col2X, startY, 180, 20,
                class_2561.method_43470("Alpha: " + (int) (config.getAlpha() * 100) + "%"), config.getAlpha()) {
            @Override
            protected void method_25346() {
                this.method_25355(class_2561.method_43470("Alpha: " + (int) (config.getAlpha() * 100) + "%"));
            }

            @Override
            protected void method_25344() {
                config.setAlpha((float) this.field_22753);
            }
        });

        // Duration
        double durationValue = (config.getDurationSeconds() - 0.5) / 4.5; // Normalize 0.5-5.0 to 0-1
        this.method_37063(new class_357(col2X, startY + rowHeight, 180, 20,
                class_2561.method_43470("Duration: " + String.format("%.1fs", config.getDurationSeconds())), durationValue) {
            @Override
            protected void method_25346() {
                this.method_25355(class_2561.method_43470("Duration: " + String.format("%.1fs", config.getDurationSeconds())));
            }

            @Override
            protected void method_25344() {
                // Map 0-1 to 0.5-5.0
                config.setDurationSeconds((float) (0.5 + this.field_22753 * 4.5));
            }
        });

        // Highlight Armor Toggle (Right Column, aligned with Blue)
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Armor: " + (config.isHighlightArmor() ? "ON" : "OFF")),
                button -> {
                    // Flips the setting first, then relabels the button from the new value.
                    config.setHighlightArmor(!config.isHighlightArmor());
                    button.method_25355(
                            class_2561.method_43470("Armor: " + (config.isHighlightArmor() ? "ON" : "OFF")));
                }).method_46434(col2X, startY + rowHeight * 2, 180, 20).method_46431());

        // --- Bottom: Save & Close ---
        this.method_37063(class_4185.method_46430(class_5244.field_24334, button -> {
            // Saves before switching back, so the edits already applied to the shared config are
            // persisted.
            ModConfig.save();
            this.field_22787.method_1507(parent);
        }).method_46434(centerX - 100, startY + rowHeight * 4, 200, 20).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        // Draws the title centred horizontally at y 20, after super has drawn the widgets.
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 20, 0xFFFFFF);

        // Color preview with background
        int previewWidth = 370; // Wider to cover both columns
        int previewX = this.field_22789 / 2 - previewWidth / 2;
        // The preview bar is 20 pixels tall and starts 30 pixels above the first slider row.
        int previewY = this.field_22790 / 4 - 30;

        // Packs the colour as 0xRRGGBB. For example, red 255, green 128 and blue 0 give 0xFF8000.
        int color = (config.getRed() << 16) | (config.getGreen() << 8) | config.getBlue();
        // Draw background rectangle (Dark Mode Box) - Opaque
        context.method_25294(previewX, previewY, previewX + previewWidth, previewY + 20, 0xFF000000);
        // Draw the opaque color preview inside a 1px border
        context.method_25294(previewX + 1, previewY + 1, previewX + previewWidth - 1, previewY + 19, 0xFF000000 | color);
    }

    @Override
    public void method_25419() {
        // Follows the same save-then-return sequence as the bottom button.
        ModConfig.save();
        this.field_22787.method_1507(parent);
    }
}
