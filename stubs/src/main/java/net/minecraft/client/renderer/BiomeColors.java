// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.client.renderer;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraftforge.fml.ModLoader;

public class BiomeColors {
    private static final int DEFAULT_WATER_COLOR = 0x3F76E4;

    /** The applied mixins' HEAD injections run first; one that sets a value returns it. */
    public static int m_108811_(BlockAndTintGetter level, BlockPos pos) { // getAverageWaterColor
        CallbackInfoReturnable<Integer> cir = new CallbackInfoReturnable<>("m_108811_", true);
        ModLoader.injectHead(BiomeColors.class, "m_108811_", cir, level, pos);
        return cir.isCancelled() ? cir.getReturnValue() : DEFAULT_WATER_COLOR;
    }
}
