// Forge 47 stand-in (see README).
package net.minecraftforge.fml;

import java.util.Collection;
import java.util.stream.Collectors;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraft.core.registries.Registries;

/**
 * The start example: plays Forge's part. Loads the mods on the classpath as a dedicated server, or
 * as a client when a second argument is given, prints what they registered, then runs a
 * ServerLevel with one survival player for the number of ticks given first (default 100).
 */
public class Main {
    public static void main(String[] args) {
        int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 100;
        Dist dist = args.length > 1 ? Dist.CLIENT : Dist.DEDICATED_SERVER;
        ModLoader.load(dist);
        System.out.println("Loaded as " + dist);
        print("Blocks", ForgeRegistries.BLOCKS);
        print("Items", ForgeRegistries.ITEMS);
        print("Entity types", ForgeRegistries.ENTITY_TYPES);
        print("Creative tabs", ForgeRegistry.of(Registries.f_279569_));
        if (dist == Dist.CLIENT) {
            System.out.println("Entity renderers: " + ModLoader.RENDERERS.values().stream()
                    .map(r -> r.getClass().getSimpleName()).collect(Collectors.joining(", ")));
        }

        ServerLevel level = new ServerLevel(new MinecraftServer());
        ServerPlayer player = new ServerPlayer(level);
        player.m_143403_(GameType.SURVIVAL);
        player.m_7678_(0.5, 64, 0.5, 0, 0);
        level.m_7967_(player);
        for (int i = 0; i < ticks; i++) {
            level.m_8793_(() -> true);
        }
        System.out.println("Ran " + ticks + " ticks; entities: " + level.entities.stream()
                .map(e -> e.getClass().getSimpleName()).collect(Collectors.groupingBy(s -> s, Collectors.counting())));
    }

    private static <T> void print(String what, IForgeRegistry<T> registry) {
        Collection<T> values = registry.getValues();
        System.out.println(what + ": " + values.stream().map(registry::getKey)
                .filter(k -> !k.m_135827_().equals("minecraft")).map(Object::toString).collect(Collectors.joining(", ")));
    }
}
