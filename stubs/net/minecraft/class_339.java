// Stand-in for Minecraft's ClickableWidget.
package net.minecraft;

public abstract class class_339 {
    protected final int x, y, width, height;
    private class_2561 message;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void method_25355(class_2561 message) { this.message = message; }

    /**
     * Draws only the centred message, whereas Minecraft's buttons and sliders also draw a
     * background.
     */
    void render(class_332 context) { context.method_27534(null, message, x + width / 2, y + (height - 8) / 2, 0xFFFFFF); }

    boolean contains(double mouseX, double mouseY) { return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height; }

    public abstract void method_25348(double mouseX, double mouseY);
}
