// Stand-in for Minecraft's ButtonWidget.
package net.minecraft;

public class class_4185 extends class_339 {
    private final class_4241 onPress;

    private class_4185(class_7840 b) {
        super(b.x, b.y, b.width, b.height, b.message);
        onPress = b.onPress;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) { return new class_7840(message, onPress, 0, 0, 150, 20); }

    public void method_25348(double mouseX, double mouseY) { onPress.onPress(this); }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public record class_7840(class_2561 message, class_4241 onPress, int x, int y, int width, int height) {
        /**
         * Returns a copy, unlike Minecraft's builder, which changes its own bounds and returns
         * itself.
         */
        public class_7840 method_46434(int x, int y, int width, int height) { return new class_7840(message, onPress, x, y, width, height); }

        public class_4185 method_46431() { return new class_4185(this); }
    }
}
