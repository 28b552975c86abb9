// Forge 47 stand-in (see README).
package net.minecraftforge.fml;

import java.io.InputStream;
import java.io.Reader;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.Manifest;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Loads the mods on the classpath once per JVM: each folder or jar holding META-INF/mods.toml is
 * scanned for its @Mod class (constructed with the mod bus current) and its
 * @Mod.EventBusSubscriber classes (registered on their bus, the client ones only on a client).
 * Then the registries fire in order and the mod-bus setup events are posted; on a client the
 * mixin configs named by the manifest's MixinConfigs are applied and the entity renderers built.
 */
public final class ModLoader {
    public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new LinkedHashMap<>();
    /**
     * Maps target class name plus '#' plus method name to handler methods; these run only when
     * target code calls injectHead, where Mixin weaves handlers into the target's bytecode.
     */
    private static final Map<String, List<Method>> HEAD_INJECTORS = new HashMap<>();
    private static Dist dist;

    private ModLoader() { }

    public static synchronized void load(Dist as) {
        if (dist != null) {
            return;
        }
        dist = as;
        try {
            IEventBus modBus = new EventBus();
            FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
            ClassLoader loader = ModLoader.class.getClassLoader();
            // mods.toml is only used to find mod roots; its contents, such as mod ids, are never
            // read, unlike Forge.
            for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
                URI uri = url.toURI();
                Path root = "jar".equals(uri.getScheme())
                        ? FileSystems.newFileSystem(uri, Map.of()).getPath("/")
                        : Path.of(uri).getParent().getParent();
                List<Class<?>> classes = classesIn(root, loader);
                for (Class<?> c : classes) {
                    if (c.isAnnotationPresent(Mod.class)) {
                        c.getDeclaredConstructor().newInstance();
                    }
                }
                for (Class<?> c : classes) {
                    Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
                    if (sub != null && Arrays.asList(sub.value()).contains(as)) {
                        (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
                    }
                }
                applyMixins(root, loader);
            }
            // RegisterEvent fires only for these four registries, in this order; Forge fires it
            // for every registry.
            for (ResourceKey<?> key : List.of(ForgeRegistries.BLOCKS.getRegistryKey(), ForgeRegistries.ITEMS.getRegistryKey(),
                    ForgeRegistries.ENTITY_TYPES.getRegistryKey(), Registries.f_279569_)) {
                modBus.post(new RegisterEvent(key));
            }
            modBus.post(new EntityAttributeCreationEvent());
            modBus.post(new SpawnPlacementRegisterEvent());
            modBus.post(new FMLCommonSetupEvent());
            if (as == Dist.CLIENT) {
                EntityRenderersEvent.RegisterRenderers event = new EntityRenderersEvent.RegisterRenderers();
                modBus.post(event);
                EntityRendererProvider.Context context = new EntityRendererProvider.Context();
                event.providers.forEach((type, provider) -> RENDERERS.put(type, provider.m_174009_(context)));
            }
        } catch (Exception e) {
            throw new IllegalStateException("Mod loading failed", e);
        }
    }

    private static List<Class<?>> classesIn(Path root, ClassLoader loader) throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(p).toString().replace('/', '.');
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
            }
        }
        return classes;
    }

    /** Reads each mixin config the manifest names and keeps the HEAD injections for its side. */
    private static void applyMixins(Path root, ClassLoader loader) throws Exception {
        Path manifestFile = root.resolve("META-INF/MANIFEST.MF");
        if (!Files.exists(manifestFile)) {
            return;
        }
        String configs;
        try (InputStream in = Files.newInputStream(manifestFile)) {
            configs = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
        }
        for (String config : configs == null ? new String[0] : configs.split(",")) {
            JsonObject json = readJson(root.resolve(config.trim()));
            String pkg = json.get("package").getAsString();
            JsonObject refmap = new JsonObject();
            Path refmapFile = json.has("refmap") ? root.resolve(json.get("refmap").getAsString()) : null;
            if (refmapFile != null && Files.exists(refmapFile)) {
                JsonObject refs = readJson(refmapFile);
                JsonObject data = refs.getAsJsonObject("data");
                refmap = data != null && data.has("searge") ? data.getAsJsonObject("searge") : refs.getAsJsonObject("mappings");
            }
            for (String side : List.of("mixins", dist == Dist.CLIENT ? "client" : "server")) {
                if (json.has(side)) {
                    for (JsonElement name : json.getAsJsonArray(side)) {
                        addInjectors(root, loader, pkg + "." + name.getAsString(), refmap);
                    }
                }
            }
        }
    }

    private static JsonObject readJson(Path file) throws Exception {
        try (Reader r = Files.newBufferedReader(file)) {
            return new JsonParser().parse(r).getAsJsonObject();
        }
    }

    /** Each @Inject method string is resolved through the refmap's entry for the mixin, as written where it has none. */
    private static void addInjectors(Path root, ClassLoader loader, String mixinName, JsonObject refmap) throws Exception {
        ClassNode node = new ClassNode();
        new ClassReader(Files.readAllBytes(root.resolve(mixinName.replace('.', '/') + ".class"))).accept(node, 0);
        List<String> targets = new ArrayList<>();
        for (AnnotationNode a : node.invisibleAnnotations == null ? List.<AnnotationNode>of() : node.invisibleAnnotations) {
            if (a.desc.equals("Lorg/spongepowered/asm/mixin/Mixin;")) {
                for (Object t : (List<?>) a.values.get(a.values.indexOf("value") + 1)) {
                    targets.add(((Type) t).getClassName());
                }
            }
        }
        JsonObject refs = refmap.has(node.name) ? refmap.getAsJsonObject(node.name) : new JsonObject();
        for (Method m : Class.forName(mixinName, true, loader).getDeclaredMethods()) {
            Inject inject = m.getAnnotation(Inject.class);
            // Only injections whose first @At is HEAD are kept, though Mixin also injects at
            // points such as RETURN and TAIL.
            if (inject != null && inject.at()[0].value().equals("HEAD")) {
                m.setAccessible(true);
                for (String target : targets) {
                    for (String method : inject.method()) {
                        String ref = refs.has(method) ? refs.get(method).getAsString() : method;
                        // Keeps only the method name, so overloads of one name share handlers,
                        // where Mixin matches the descriptor too.
                        String name = ref.substring(ref.indexOf(';') + 1, ref.contains("(") ? ref.indexOf('(') : ref.length());
                        HEAD_INJECTORS.computeIfAbsent(target + "#" + name, k -> new ArrayList<>()).add(m);
                    }
                }
            }
        }
    }

    /** Runs the applied HEAD injections of a target method, the callback last, until one cancels. */
    public static void injectHead(Class<?> target, String method, CallbackInfo ci, Object... args) {
        Object[] withCallback = Arrays.copyOf(args, args.length + 1);
        withCallback[args.length] = ci;
        for (Method m : HEAD_INJECTORS.getOrDefault(target.getName() + "#" + method, List.of())) {
            try {
                m.invoke(null, withCallback);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            if (ci.isCancelled()) {
                return;
            }
        }
    }
}
