// Stand-in for Minecraft's VertexConsumer.
package net.minecraft;

public interface class_4588 {
    class_4588 method_22912(float x, float y, float z);

    class_4588 method_1336(int red, int green, int blue, int alpha);

    /**
     * This and normal are no-op defaults here, but abstract in Minecraft.
     */
    default class_4588 method_22913(float u, float v) { return this; }

    class_4588 method_60796(int u, int v);

    class_4588 method_22921(int u, int v);

    default class_4588 method_22914(float x, float y, float z) { return this; }
}
