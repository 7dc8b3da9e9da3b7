/*
 * Each setter returns this and stores nothing, so a chained vertex call runs through without
 * output. Because it holds no state, every caller can share INSTANCE.
 */
package com.vellato.targethighlighter.render;

import net.minecraft.class_4588;

/**
 * Discards every vertex; handed out for the layers that the highlight pass leaves out.
 */
public class DummyVertexConsumer implements class_4588 {
    public static final DummyVertexConsumer INSTANCE = new DummyVertexConsumer();

    @Override
    public class_4588 method_22912(float x, float y, float z) {
        return this;
    }

    @Override
    public class_4588 method_1336(int red, int green, int blue, int alpha) {
        return this;
    }

    @Override
    public class_4588 method_22913(float u, float v) {
        return this;
    }

    @Override
    public class_4588 method_60796(int u, int v) {
        return this;
    }

    @Override
    public class_4588 method_22921(int u, int v) {
        return this;
    }

    @Override
    public class_4588 method_22914(float x, float y, float z) {
        return this;
    }
}
