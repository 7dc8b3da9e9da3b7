// Stand-in for Fabric Loader's launcher: reads fabric.mod.json, applies its mixins with the real Mixin, starts the game.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.*;

import net.fabricmc.loader.api.FabricLoader;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public final class Launcher implements FabricLoader {
    public static final Launcher INSTANCE = new Launcher();
    private static final List<String> PARENT_FIRST = List.of("java.", "javax.", "jdk.", "sun.", "org.spongepowered.",
            "org.objectweb.asm.", "com.google.", "org.slf4j.", "net.fabricmc.loader.");
    private Path gameDir = Path.of("run");
    private JsonObject mod;
    ClassLoader loader;

    public static void main(String[] args) throws Exception {
        int gameDirArg = Arrays.asList(args).indexOf("--gameDir");
        if (gameDirArg >= 0) INSTANCE.gameDir = Path.of(args[gameDirArg + 1]);
        ClassLoader parent = Launcher.class.getClassLoader();
        INSTANCE.mod = JsonParser.parseReader(new InputStreamReader(parent.getResourceAsStream("fabric.mod.json"))).getAsJsonObject();
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        INSTANCE.mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
        IMixinTransformer transformer = ((HostMixinService) MixinService.getService()).startTransformer();
        INSTANCE.loader = new ClassLoader(parent) {
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                synchronized (getClassLoadingLock(name)) {
                    Class<?> loaded = findLoadedClass(name);
                    if (loaded != null) return loaded;
                    InputStream in = PARENT_FIRST.stream().anyMatch(name::startsWith) ? null : parent.getResourceAsStream(name.replace('.', '/') + ".class");
                    if (in == null) return super.loadClass(name, resolve);
                    try (in) {
                        byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
                        return defineClass(name, bytes, 0, bytes.length);
                    } catch (IOException e) {
                        throw new ClassNotFoundException(name, e);
                    }
                }
            }
        };
        INSTANCE.loader.loadClass("net.minecraft.client.main.Main").getMethod("main", String[].class).invoke(null, (Object) args);
    }

    /**
     * Only resolves the path. Fabric Loader's getConfigDir also creates the folder; here
     * ModConfig.save does that.
     */
    public Path getConfigDir() { return gameDir.resolve("config"); }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        // Reads only plain string entries and builds new instances on every call. A key absent
        // from fabric.mod.json throws here, while Fabric Loader returns an empty list.
        for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
            try {
                entrypoints.add(type.cast(loader.loadClass(name.getAsString()).getConstructor().newInstance()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return entrypoints;
    }
}
