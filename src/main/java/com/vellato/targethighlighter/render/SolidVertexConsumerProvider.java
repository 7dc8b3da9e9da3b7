/*
 * Routes render layers for the highlight pass by matching text in the layer's toString. Matching
 * layers get a ForceColorVertexConsumer that wraps the original buffer with the configured colour.
 * Every other layer receives DummyVertexConsumer.INSTANCE instead of a buffer from the original
 * provider.
 */
package com.vellato.targethighlighter.render;

import com.vellato.targethighlighter.config.ModConfig;

import net.minecraft.class_1921;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

public class SolidVertexConsumerProvider implements class_4597 {
    private final class_4597 original;
    private final int color;

    public SolidVertexConsumerProvider(class_4597 original, int color) {
        this.original = original;
        this.color = color;
    }

    @Override
    public class_4588 getBuffer(class_1921 layer) {
        String layerName = layer.toString();
        ModConfig config = ModConfig.getInstance();

        // Armor layers are recoloured only while the armor toggle is on. When it is off, they fall
        // through to DummyVertexConsumer.INSTANCE unless another of the name tests matches.
        boolean isArmorLayer = layerName.contains("armor_");
        boolean shouldForce = layerName.contains("entity_") ||
                (isArmorLayer && config.isHighlightArmor()) ||
                layerName.contains("eyes") ||
                layerName.contains("energy_swirl");

        if (shouldForce) {
            // A new wrapper is created for each getBuffer call, and each one wraps whatever buffer
            // the original provider returns for that layer.
            return new ForceColorVertexConsumer(original.getBuffer(layer), this.color);
        }
        return DummyVertexConsumer.INSTANCE;
    }
}
