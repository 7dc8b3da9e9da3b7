// Stand-in for Minecraft's LivingEntityRenderer: one white vertex for each of the entity's render layers.
package net.minecraft;

import java.util.List;

public class class_922<S extends class_10042, M extends class_583<? super S>> extends class_897<class_1297, S> {
    private final List<class_1921> layers;

    public class_922(List<class_1921> layers) { this.layers = layers; }

    /**
     * Emits one white vertex per layer instead of the model; light 0xA000A0 splits into 160,160.
     */
    public void method_4054(S state, class_4587 matrices, class_4597 vertexConsumers, int light) {
        for (class_1921 layer : layers) {
            class_4588 buffer = vertexConsumers.getBuffer(layer);
            buffer.method_22912(0, 0, 0);
            buffer.method_1336(255, 255, 255, 255);
            buffer.method_60796(0, 10);
            buffer.method_22921(light & 0xFFFF, light >> 16);
        }
    }
}
