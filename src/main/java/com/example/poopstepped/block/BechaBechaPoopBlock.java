package com.example.poopstepped.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A plain block; four of them in a T under a carved pumpkin build a poop golem (see
 * PoopGolemSpawnHandler).
 */
public class BechaBechaPoopBlock extends Block {
    public BechaBechaPoopBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
