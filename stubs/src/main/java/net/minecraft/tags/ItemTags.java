// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemTags {
    public static final TagKey<Item> f_13161_ = new TagKey<>(new ResourceLocation("arrows"), () -> fromData("arrows")); // ARROWS

    /** The items that data/minecraft/tags/items/NAME.json on the classpath lists (the stand-in has no vanilla arrows). */
    private static Set<Item> fromData(String name) {
        Set<Item> items = new HashSet<>();
        try {
            for (URL url : Collections.list(ItemTags.class.getClassLoader().getResources("data/minecraft/tags/items/" + name + ".json"))) {
                try (Reader r = new InputStreamReader(url.openStream())) {
                    // Each entry must be a plain item id; Minecraft's tag files may also name
                    // other tags or optional entries.
                    for (JsonElement v : new JsonParser().parse(r).getAsJsonObject().getAsJsonArray("values")) {
                        items.add(ForgeRegistries.ITEMS.getValue(new ResourceLocation(v.getAsString())));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return items;
    }
}
