// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockTags {
    public static final TagKey<Block> f_144280_ = create("mineable/axe", Blocks.f_50087_, Blocks.f_50325_, Blocks.f_50618_); // MINEABLE_WITH_AXE
    public static final TagKey<Block> f_144281_ = create("mineable/hoe"); // MINEABLE_WITH_HOE
    public static final TagKey<Block> f_144282_ = create("mineable/pickaxe", Blocks.f_50069_, Blocks.f_50080_, // MINEABLE_WITH_PICKAXE
            Blocks.f_49997_, Blocks.f_49996_, Blocks.f_50075_, Blocks.f_50089_);
    public static final TagKey<Block> f_144283_ = create("mineable/shovel", Blocks.f_50493_, Blocks.f_50440_, // MINEABLE_WITH_SHOVEL
            Blocks.f_50546_, Blocks.f_152549_, Blocks.f_152481_);

    /**
     * A fixed list, far shorter than Minecraft's data-pack tag; the hoe tag is empty.
     */
    private static TagKey<Block> create(String name, Block... blocks) {
        return new TagKey<>(new ResourceLocation(name), () -> Set.of(blocks));
    }
}
