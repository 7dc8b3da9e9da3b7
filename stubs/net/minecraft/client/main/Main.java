// Stand-in for the game's main: starts the client entrypoints, then runs typed commands, ticking after each.
package net.minecraft.client.main;

import com.terraformersmc.modmenu.api.ModMenuApi;

import java.util.Arrays;
import java.util.Scanner;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

public class Main {
    public static void main(String[] args) {
        class_310 client = new class_310();
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        class_1937 world = new class_1937(true);
        class_4597.class_4598 frame = new class_4597.class_4598();
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String line = input.nextLine();
            String[] words = line.trim().split("\\s+");
            // A failing command only prints an error line, the loop goes on, and the end-of-tick
            // event still fires after every line.
            try {
                switch (words[0]) {
                    case "attack" -> AttackEntityCallback.EVENT.invoker().interact(client.field_1724, world, class_1268.field_5808,
                            new class_1297(Integer.parseInt(words[1])), null);
                    case "render" -> {
                        class_922<class_10042, ?> renderer = new class_922<>(Arrays.stream(words).skip(2).map(class_1921::new).toList());
                        class_10042 state = new class_10042();
                        renderer.method_62354(new class_1297(Integer.parseInt(words[1])), state, 0);
                        renderer.method_4054(state, new class_4587(), frame, 0xA000A0);
                        frame.method_22993();
                    }
                    // The upper-cased letter's char code equals GLFW's letter key code, so key h
                    // presses 72.
                    case "key" -> class_304.method_1420(Character.toUpperCase(words[1].charAt(0)));
                    case "modmenu" -> {
                        client.method_1507(new class_437(class_2561.method_43470("Mods")) {});
                        // Each mod's config screen opens with the Mods screen as its parent.
                        for (ModMenuApi api : FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)) {
                            client.method_1507(api.getModConfigScreenFactory().create(client.field_1755));
                        }
                    }
                    case "screen" -> client.field_1755.method_25394(new class_332(), 0, 0, 0);
                    case "click" -> client.field_1755.method_25402(Double.parseDouble(words[1]), Double.parseDouble(words[2]), 0);
                    case "esc" -> client.field_1755.method_25419();
                    case "sleep" -> Thread.sleep(Long.parseLong(words[1]));
                    default -> throw new IllegalArgumentException("unknown command");
                }
            } catch (Exception e) {
                System.out.println("error: " + line + ": " + e);
            }
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        }
    }
}
