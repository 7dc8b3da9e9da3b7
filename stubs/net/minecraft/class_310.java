// Stand-in for Minecraft's MinecraftClient: the local player and the open screen.
package net.minecraft;

public class class_310 {
    private static class_310 instance;
    public final class_1657 field_1724 = new class_1657(0);
    public class_437 field_1755;

    public class_310() { instance = this; }

    public static class_310 method_1551() { return instance; }

    /**
     * Prints each switch and sizes every screen at 400 by 240, not by the window.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        System.out.println("screen: " + (screen == null ? "none" : screen.field_22785));
        if (screen != null) screen.method_25423(this, 400, 240);
    }
}
