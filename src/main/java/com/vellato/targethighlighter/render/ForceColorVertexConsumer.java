/*
 * Wraps a class_4588 and passes position, texture and normal calls straight through. The colour,
 * overlay and light values are replaced with fixed ones, so every vertex of the wrapped pass gets
 * the same colour.
 */
package com.vellato.targethighlighter.render;

import net.minecraft.class_4588;

public class ForceColorVertexConsumer implements class_4588 {
    private final class_4588 delegate;
    private final int r, g, b, a;

    public ForceColorVertexConsumer(class_4588 delegate, int forceColor) {
        this.delegate = delegate;
        // Splits the ARGB value once at construction. For example, 0x7FFF8000 gives a=127, r=255,
        // g=128 and b=0.
        this.a = (forceColor >> 24) & 0xFF;
        this.r = (forceColor >> 16) & 0xFF;
        this.g = (forceColor >> 8) & 0xFF;
        this.b = forceColor & 0xFF;
    }

    @Override
    public class_4588 method_22912(float x, float y, float z) {
        return delegate.method_22912(x, y, z);
    }

    @Override
    public class_4588 method_1336(int red, int green, int blue, int alpha) {
        // Force the color
        return delegate.method_1336(r, g, b, a);
    }

    @Override
    public class_4588 method_22913(float u, float v) {
        return delegate.method_22913(u, v);
    }

    @Override
    public class_4588 method_60796(int u, int v) {
        return delegate.method_60796(0, 3); // Fixed overlay coordinates
    }

    @Override
    public class_4588 method_22921(int u, int v) {
        return delegate.method_22921(240, 240); // Force full brightness
    }

    @Override
    public class_4588 method_22914(float x, float y, float z) {
        return delegate.method_22914(x, y, z);
    }
}
