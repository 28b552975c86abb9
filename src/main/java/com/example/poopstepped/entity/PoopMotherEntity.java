/*
 * A Warden-based mob driven by ordinary goal selectors. Its targeting attacks any living thing
 * except the mod's zombies, other mothers and players for whom m_7500_ is true. It may spawn only
 * on the mod's poop block outside peaceful difficulty, and on death it turns the ground beneath it
 * into poop blocks. m_219385_ repeats that exclusion list, also excludes players for whom m_5833_
 * is true, and rejects non-living entities.
 */
package com.example.poopstepped.entity;

import com.example.poopstepped.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class PoopMotherEntity extends Warden {

    public PoopMotherEntity(EntityType<? extends Warden> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void m_8099_() {
        // Both selectors receive a predicate matching every goal before any new goal is added.
        this.f_21345_.m_262460_((g) -> true);
        this.f_21346_.m_262460_((g) -> true);

        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2D, true));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 16.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));

        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        // Random interval 0 makes every start check search for a target. True requires line of
        // sight, and false drops the reachability requirement.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<LivingEntity>(this, LivingEntity.class, 0, true, false,
            (entity) -> {
                if (entity instanceof PoopZombieEntity || entity instanceof PoopMotherEntity)
                    return false;
                if (entity instanceof Player player && player.m_7500_()) return false;
                return true;
            }));
    }

    /**
     * Starts from the Warden's attributes and overrides six. As a static method it applies only if
     * registration calls this class's version.
     */
    public static AttributeSupplier.Builder m_219463_() {
        return Warden.m_219463_()
                .m_22268_(Attributes.f_22276_, 1000.0D)
                .m_22268_(Attributes.f_22281_, 100.0D)
                .m_22268_(Attributes.f_22279_, 0.35D)
                .m_22268_(Attributes.f_22277_, 50.0D)
                .m_22268_(Attributes.f_22278_, 1.0D)
                .m_22268_(Attributes.f_22284_, 10.0D);
    }

    /**
     * Only the level and position are consulted: peaceful always refuses, and otherwise the block
     * directly below pos must be the mod's poop block.
     */
    public static boolean checkPoopMotherSpawnRules(EntityType<? extends Warden> entityType,
                                                    ServerLevelAccessor level,
                                                    MobSpawnType spawnType,
                                                    BlockPos pos,
                                                    RandomSource random) {
        if (level.m_46791_() == Difficulty.PEACEFUL) return false;
        BlockPos belowPos = pos.m_7495_();
        BlockState belowState = level.m_8055_(belowPos);
        if (belowState.m_60713_(ModBlocks.POOP_BLOCK.get())) return true;
        return false;
    }

    @Override
    public void m_6667_(DamageSource damageSource) {
        super.m_6667_(damageSource);
        if (!this.m_9236_().f_46443_) {
            BlockPos pos = this.m_20183_();
            // Covers a 3×3 patch one block down. Dying at (10, 64, 10) checks x 9–11 and z 9–11 at
            // y 63 and converts each block where m_60795_ is false.
            for (int x = -1; x <= 1; x++) {
                for (int z = -1; z <= 1; z++) {
                    BlockPos groundPos = pos.m_7918_(x, -1, z);
                    if (!this.m_9236_().m_8055_(groundPos).m_60795_()) {
                        // Flag 3 notifies neighbors and sends the change to clients.
                        this.m_9236_().m_7731_(groundPos, ModBlocks.POOP_BLOCK.get().m_49966_(), 3);
                    }
                }
            }
        }
    }

    public boolean m_219385_(Entity entity) {
        if (entity instanceof PoopZombieEntity || entity instanceof PoopMotherEntity)
            return false;
        if (entity instanceof Player player && (player.m_7500_() || player.m_5833_())) return false;
        return entity instanceof LivingEntity;
    }

    @Override
    public void m_7350_(EntityDataAccessor<?> key) {
        super.m_7350_(key);
    }

    public boolean m_213824_() {
        return true;
    }
}
