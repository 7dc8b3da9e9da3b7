/*
 * Registers the client-side pieces at startup: the config is loaded first, then a key binding
 * bound to H, a client tick listener that opens the config screen, and an attack hook that feeds
 * TargetManager. The attack hook reports a hit only when the world's field_9236 flag is set and
 * the attacker is the local client's field_1724 player.
 */
package com.vellato.targethighlighter;

import com.vellato.targethighlighter.config.ConfigScreen;
import com.vellato.targethighlighter.config.ModConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1269;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HitTargetHighlighter implements ClientModInitializer {
	public static final String MOD_ID = "hit-target-highlighter";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	private static class_304 configKeyBinding;

	@Override
	public void onInitializeClient() {
		LOGGER.info("Initializing HitTarget Highlighter...");
		ModConfig.load();

		// Register keybinding
		configKeyBinding = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.hit-target-highlighter.config",
				class_3675.class_307.field_1668,
				GLFW.GLFW_KEY_H,
				"category.hit-target-highlighter.main"));

		// Register tick end listener to open config screen
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// Loops until method_1436 returns false, opening a ConfigScreen each time it returns
			// true, with the current field_1755 screen as the parent to go back to.
			while (configKeyBinding.method_1436()) {
				client.method_1507(new ConfigScreen(client.field_1755));
			}
		});

		// Register attack entity callback
		AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
			// Client side, and player is the local player
			if (world.field_9236 && player == class_310.method_1551().field_1724) {
				TargetManager.onAttack(entity);
			}
			// The same value is returned on every path, whether or not the hit was recorded.
			return class_1269.field_5811;
		});
	}
}
