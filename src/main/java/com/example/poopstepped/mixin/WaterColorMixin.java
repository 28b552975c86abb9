/*
 * Intercepts BiomeColors.getAverageWaterColor so water tint ignores biomes and uses one fixed
 * color.
 */
package com.example.poopstepped.mixin;

import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BiomeColors.class)
public class WaterColorMixin {
    /**
     * Packed 0xRRGGBB tint: red 0x7B, green 0x5B, blue 0x3A.
     */
    private static final int POOP_COLOR = 0x7B5B3A;

    @Inject(method = "getAverageWaterColor", at = @At("HEAD"), cancellable = true)
    private static void getPoopWaterColor(BlockAndTintGetter level, BlockPos pos, CallbackInfoReturnable<Integer> cir) {
        // Setting a return value in a cancellable HEAD injection skips the original body, so level
        // and pos go unused.
        cir.setReturnValue(POOP_COLOR);
    }
}
