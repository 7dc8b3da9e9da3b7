// Stand-in for Minecraft's VertexConsumerProvider; Immediate keeps each vertex and prints it when drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    class class_4598 implements class_4597 {
        private final List<StringBuilder> vertices = new ArrayList<>();

        public class_4588 getBuffer(class_1921 layer) {
            return new class_4588() {
                private StringBuilder vertex;

                public class_4588 method_22912(float x, float y, float z) { vertices.add(vertex = new StringBuilder(layer.name())); return this; }

                public class_4588 method_1336(int r, int g, int b, int a) { vertex.append(" color " + r + "," + g + "," + b + "," + a); return this; }

                public class_4588 method_60796(int u, int v) { vertex.append(" overlay " + u + "," + v); return this; }

                public class_4588 method_22921(int u, int v) { vertex.append(" light " + u + "," + v); return this; }
            };
        }

        /**
         * Prints each buffered vertex and clears the list instead of drawing; texture and normal
         * calls go unrecorded.
         */
        public void method_22993() {
            vertices.forEach(System.out::println);
            vertices.clear();
        }
    }
}
