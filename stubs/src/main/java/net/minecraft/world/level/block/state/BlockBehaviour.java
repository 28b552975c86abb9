// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) { } // randomTick

    public void m_5581_(Level level, BlockState state, BlockHitResult hit, Projectile projectile) { } // onProjectileHit

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, // use
            InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) { } // onPlace

    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos from, boolean moving) { } // neighborChanged

    public boolean m_6724_(BlockState state) { return properties.isRandomlyTicking; } // isRandomlyTicking

    public static class Properties {
        float destroyTime;
        boolean isRandomlyTicking;
        MapColor mapColor;
        SoundType soundType;
        PushReaction pushReaction = PushReaction.NORMAL;
        boolean canOcclude = true;
        boolean ignitedByLava;

        public static Properties m_284310_() { return new Properties(); } // of

        public Properties m_284180_(MapColor color) { mapColor = color; return this; } // mapColor

        /**
         * The explosion resistance argument is dropped here, unlike Minecraft, which stores it, so
         * m_60978_ sets only the destroy time.
         */
        public Properties m_60913_(float destroyTime, float explosionResistance) { // strength
            this.destroyTime = destroyTime;
            return this;
        }

        public Properties m_60978_(float strength) { return m_60913_(strength, strength); } // strength

        public Properties m_60918_(SoundType sound) { soundType = sound; return this; } // sound

        public Properties m_60955_() { canOcclude = false; return this; } // noOcclusion

        public Properties m_60977_() { isRandomlyTicking = true; return this; } // randomTicks

        public Properties m_278166_(PushReaction reaction) { pushReaction = reaction; return this; } // pushReaction

        public Properties m_278183_() { ignitedByLava = true; return this; } // ignitedByLava
    }

    public abstract static class BlockStateBase {
        private final Block owner;

        protected BlockStateBase(Block owner) { this.owner = owner; }

        public Block m_60734_() { return owner; } // getBlock

        public boolean m_60713_(Block block) { return owner == block; } // is

        public boolean m_204336_(TagKey<Block> tag) { return tag.contains(owner); } // is

        /**
         * Only the one air block counts, unlike Minecraft, where cave air and void air do too.
         */
        public boolean m_60795_() { return owner == Blocks.f_50016_; } // isAir

        /**
         * Only air, water and lava count, unlike Minecraft, where any block marked replaceable,
         * such as short grass, does.
         */
        public boolean m_247087_() { // canBeReplaced
            return m_60795_() || owner == Blocks.f_49990_ || owner == Blocks.f_49991_;
        }

        public float m_60800_(BlockGetter level, BlockPos pos) { // getDestroySpeed
            return ((BlockBehaviour) owner).properties.destroyTime;
        }
    }
}
