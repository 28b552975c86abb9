/*
 * Defines a hostile mob that targets the nearest living entity within 150 blocks that is not a
 * poop mob, and gets around terrain by stacking and bridging with poop blocks, digging through
 * walls, knocking out nearby torches and, if flagged as a thrower, lobbing ThrownPoopEntity
 * projectiles. Each behaviour is a nested goal holding a reference back to the mob. The pillar,
 * bridge, wall and torch goals each read and set their own cooldown field on the mob, and m_8119_
 * counts all four down. The thrower flag is saved and loaded with the entity's tag, and only
 * setting it to true registers the throw goal. On death, a poop block replaces the non-air block
 * beneath the mob.
 */
package com.example.poopstepped.entity;

import com.example.poopstepped.ModBlocks;

import java.util.EnumSet;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.TorchBlock;
import net.minecraft.world.level.block.WallTorchBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class PoopZombieEntity extends Monster {

    /**
     * Cooldowns counted in m_8119_ calls; each only stops its goal from starting, in that goal's
     * m_8036_. The pillar and bridge goals set theirs to 4, the wall goal to 10 and the torch goal
     * to 20.
     */
    private int pillarCooldown = 0;
    /**
     * Saved under the "Thrower" key; change it through setThrower so that the throw goal is
     * registered too.
     */
    private boolean isThrower = false;
    private int bridgeCooldown = 0;
    private int breakCooldown = 0;
    private int torchCooldown = 0;

    public PoopZombieEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
        // The two navigation flags are set only when the navigation is a GroundPathNavigation; any
        // other navigation type is left untouched.
        if (this.m_21573_() instanceof GroundPathNavigation nav) {
            nav.m_26477_(true);
            nav.m_148214_(true);
        }
    }

    @Override
    protected void m_8099_() {
        // Four custom goals share priority 1, and OpenDoorGoal sits at 2, the same slot setThrower
        // later uses for PoopThrowGoal. PoopHitAndRunGoal at 3 is numbered ahead of the plain
        // MeleeAttackGoal at 4.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new PoopPillarGoal(this));
        this.f_21345_.m_25352_(1, new PoopBridgeGoal(this));
        this.f_21345_.m_25352_(1, new PoopBreakWallGoal(this));
        this.f_21345_.m_25352_(1, new PoopBreakTorchGoal(this));
        this.f_21345_.m_25352_(2, new OpenDoorGoal(this, true));
        this.f_21345_.m_25352_(3, new PoopHitAndRunGoal(this));
        this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.2D, false));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
        // Target goals go in the second selector: the hurt-by goal at 1, then the nearest-entity
        // scan at 2.
        this.f_21346_.m_25352_(1, new AlertOthersHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new PoopZombieTargetGoal(this));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Each positive cooldown drops by one per call and stops at zero, so a goal whose cooldown
        // was set to 4 can start again after four calls.
        if (pillarCooldown > 0) pillarCooldown--;
        if (bridgeCooldown > 0) bridgeCooldown--;
        if (breakCooldown > 0) breakCooldown--;
        if (torchCooldown > 0) torchCooldown--;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Six attribute base values are set on top of the Monster base builder, which is returned
        // unbuilt.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 80.0D)
                .m_22268_(Attributes.f_22281_, 20.0D)
                .m_22268_(Attributes.f_22279_, 0.46D)
                .m_22268_(Attributes.f_22277_, 150.0D)
                .m_22268_(Attributes.f_22278_, 1.0D)
                .m_22268_(Attributes.f_22284_, 0.0D);
    }

    @Override
    public boolean m_142582_(net.minecraft.world.entity.Entity entity) {
        // Ignores its argument and returns true for every entity.
        return true;
    }

    public static boolean checkPoopZombieSpawnRules(EntityType<? extends Monster> entityType,
                                                     ServerLevelAccessor level, MobSpawnType spawnType,
                                                     BlockPos pos, RandomSource random) {
        // Spawning is refused on peaceful difficulty. Otherwise it is allowed only when the block
        // at pos.m_7495_() is the mod's POOP_BLOCK, whatever the spawn type or random source.
        if (level.m_46791_() == Difficulty.PEACEFUL) return false;
        BlockPos belowPos = pos.m_7495_();
        BlockState belowState = level.m_8055_(belowPos);
        return belowState.m_60713_(ModBlocks.POOP_BLOCK.get());
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Written alongside whatever the superclass stores; m_7378_ reads the same key back.
        tag.m_128379_("Thrower", this.isThrower);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Going through setThrower gives a loaded thrower its PoopThrowGoal again; a missing key
        // reads as false and adds nothing.
        this.setThrower(tag.m_128471_("Thrower"));
    }

    public void setThrower(boolean thrower) {
        this.isThrower = thrower;
        // Only true adds a PoopThrowGoal at priority 2; passing false clears the flag but leaves
        // in place any throw goal added earlier.
        if (thrower) {
            this.f_21345_.m_25352_(2, new PoopThrowGoal(this));
        }
    }

    public boolean isThrower() {
        return this.isThrower;
    }

    @Override
    public void m_6667_(net.minecraft.world.damagesource.DamageSource damageSource) {
        super.m_6667_(damageSource);
        // Runs only when the level's f_46443_ flag is false. The block under the death position
        // becomes a poop block only if it is not air, so a mob that dies in mid-air leaves
        // nothing.
        if (!this.m_9236_().f_46443_) {
            BlockPos pos = this.m_20183_();
            BlockPos groundPos = pos.m_7495_();
            if (!this.m_9236_().m_8055_(groundPos).m_60795_()) {
                this.m_9236_().m_7731_(groundPos, ModBlocks.POOP_BLOCK.get().m_49966_(), 3);
            }
        }
    }

    /**
     * Targets the nearest living entity that passes the filter. Other PoopZombieEntity and
     * PoopMotherEntity instances never qualify, nor do players for whom m_7500_ or m_5833_ is true.
     */
    static class PoopZombieTargetGoal extends TargetGoal {
        private final PoopZombieEntity zombie;
        /**
         * Set by m_8036_ and handed to the mob in m_8056_, so m_8056_ relies on a successful
         * m_8036_ just before it.
         */
        private LivingEntity foundTarget;
        private final Predicate<LivingEntity> filter;

        public PoopZombieTargetGoal(PoopZombieEntity zombie) {
            super(zombie, false, false);
            this.zombie = zombie;
            this.filter = (entity) -> {
                return !(entity instanceof PoopZombieEntity) &&
                       !(entity instanceof PoopMotherEntity) &&
                       entity.m_6084_() &&
                       (!(entity instanceof Player) || !((Player)entity).m_7500_() && !((Player)entity).m_5833_());
            };
        }

        /**
         * Every call rescans a box grown by 150 on each axis and keeps the entity with the
         * smallest squared distance; on a tie the first one listed stays. An empty list leaves
         * foundTarget unchanged and returns false.
         */
        @Override
        public boolean m_8036_() {
            double range = 150.0D;
            net.minecraft.world.phys.AABB searchBox = zombie.m_20191_().m_82377_(range, range, range);
            List<LivingEntity> targets = zombie.m_9236_().m_6443_(LivingEntity.class, searchBox, filter);

            double closestDist = Double.MAX_VALUE;
            LivingEntity closest = null;
            for (LivingEntity target : targets) {
                double dist = zombie.m_20280_(target);
                if (dist < closestDist) {
                    closestDist = dist;
                    closest = target;
                }
            }

            if (closest != null) {
                foundTarget = closest;
                return true;
            }
            return false;
        }

        @Override
        public void m_8056_() {
            // The mob's target is set before the superclass start runs.
            this.zombie.m_6710_(foundTarget);
            super.m_8056_();
        }

        @Override
        public boolean m_8045_() {
            LivingEntity target = zombie.m_5448_();
            if (target == null || !target.m_6084_()) {
                return false;
            }
            double dist = zombie.m_20280_(target);
            // Compares squared distance: 225.0 * 100 = 22500 = 150 squared. The target is dropped
            // once it is dead or 150 blocks or more away, which matches the search range.
            return dist < 225.0 * 100;
        }
    }

    /**
     * Climbs toward a target standing at least one block higher: it first clears the two blocks
     * above its feet, then places a poop block at its feet and lifts itself one block.
     */
    static class PoopPillarGoal extends Goal {
        private final PoopZombieEntity zombie;

        public PoopPillarGoal(PoopZombieEntity zombie) {
            this.zombie = zombie;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            // pillarCooldown is checked only here and not in m_8045_, so once the goal is running,
            // every m_8037_ call may act.
            if (zombie.pillarCooldown > 0) return false;
            LivingEntity target = zombie.m_5448_();
            if (target == null) return false;
            double yDiff = target.m_20186_() - zombie.m_20186_();
            return yDiff >= 1.0;
        }

        @Override
        public void m_8037_() {
            if (zombie.m_9236_().f_46443_) return;

            BlockPos feetPos = zombie.m_20183_();
            BlockPos headPos = feetPos.m_7494_();
            BlockPos aboveHead = headPos.m_7494_();

            BlockState headState = zombie.m_9236_().m_8055_(headPos);
            // Hardness from m_60800_ of zero or more counts as breakable. Each call returns after
            // its first action, so it does at most one of three things: clear the head block,
            // clear the block above the head, or place a block.
            if (!headState.m_60795_() && headState.m_60800_(zombie.m_9236_(), headPos) >= 0) {
                zombie.m_9236_().m_46961_(headPos, true);
                zombie.pillarCooldown = 4;
                return;
            }

            BlockState aboveState = zombie.m_9236_().m_8055_(aboveHead);
            if (!aboveState.m_60795_() && aboveState.m_60800_(zombie.m_9236_(), aboveHead) >= 0) {
                zombie.m_9236_().m_46961_(aboveHead, true);
                zombie.pillarCooldown = 4;
                return;
            }

            BlockState current = zombie.m_9236_().m_8055_(feetPos);
            // Places only into air or a state whose m_247087_ is true, and moves the mob up
            // exactly 1.0 in the same call so it stands on the new block. Any other feet block
            // means nothing happens and no cooldown is set.
            if (current.m_60795_() || current.m_247087_()) {
                zombie.m_9236_().m_7731_(feetPos, ModBlocks.POOP_BLOCK.get().m_49966_(), 3);
                zombie.m_6034_(zombie.m_20185_(), zombie.m_20186_() + 1.0, zombie.m_20189_());
                zombie.pillarCooldown = 4;
            }
        }

        @Override
        public boolean m_8045_() {
            LivingEntity target = zombie.m_5448_();
            if (target == null) return false;
            double yDiff = target.m_20186_() - zombie.m_20186_();
            return yDiff >= 1.0;
        }
    }

    /**
     * Bridges a gap toward a target at roughly the same height by placing a poop block one step
     * ahead, at the level below the mob's feet.
     */
    static class PoopBridgeGoal extends Goal {
        private final PoopZombieEntity zombie;

        public PoopBridgeGoal(PoopZombieEntity zombie) {
            this.zombie = zombie;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            if (zombie.bridgeCooldown > 0) return false;
            LivingEntity target = zombie.m_5448_();
            if (target == null) return false;

            double dx = target.m_20185_() - zombie.m_20185_();
            double dz = target.m_20189_() - zombie.m_20189_();
            double horizDist = Math.sqrt(dx * dx + dz * dz);
            double yDiff = Math.abs(target.m_20186_() - zombie.m_20186_());

            // Starts only when the target is at least 2 blocks away horizontally, no more than 2
            // blocks above or below, and the floor block one step toward it is air.
            if (horizDist < 2.0) return false;
            if (yDiff > 2.0) return false;

            BlockPos below = zombie.m_20183_().m_7495_();
            // The unit direction is rounded per axis, so it snaps to one of eight neighbours. For
            // example, dx 3 and dz 4 give (0.6, 0.8), which rounds to (1, 1), a diagonal step.
            BlockPos aheadBelow = below.m_7918_((int) Math.round(dx / horizDist), 0, (int) Math.round(dz / horizDist));
            BlockState belowState = zombie.m_9236_().m_8055_(aheadBelow);
            return belowState.m_60795_();
        }

        @Override
        public void m_8037_() {
            if (zombie.m_9236_().f_46443_) return;

            LivingEntity target = zombie.m_5448_();
            if (target == null) return;

            double dx = target.m_20185_() - zombie.m_20185_();
            double dz = target.m_20189_() - zombie.m_20189_();
            double horizDist = Math.sqrt(dx * dx + dz * dz);
            // Guards the division below; m_8036_ required at least 2 blocks, but the target may
            // have moved since then.
            if (horizDist < 0.1) return;

            double ndx = dx / horizDist;
            double ndz = dz / horizDist;

            BlockPos bridgePos = zombie.m_20183_().m_7495_().m_7918_((int) Math.round(ndx), 0, (int) Math.round(ndz));
            BlockState state = zombie.m_9236_().m_8055_(bridgePos);
            // An occupied spot gets nothing. After a placement, the move control aims at the top
            // centre of the new block at speed 1.0 so the mob steps onto it.
            if (state.m_60795_() || state.m_247087_()) {
                zombie.m_9236_().m_7731_(bridgePos, ModBlocks.POOP_BLOCK.get().m_49966_(), 3);
                zombie.bridgeCooldown = 4;
                zombie.m_21566_().m_6849_(bridgePos.m_123341_() + 0.5,
                        bridgePos.m_123342_() + 1.0,
                        bridgePos.m_123343_() + 0.5, 1.0);
            }
        }

        @Override
        public boolean m_8045_() {
            LivingEntity target = zombie.m_5448_();
            if (target == null) return false;
            double dx = target.m_20185_() - zombie.m_20185_();
            double dz = target.m_20189_() - zombie.m_20189_();
            double horizDist = Math.sqrt(dx * dx + dz * dz);
            // Continuation checks only horizontal distance; the height limit and the air gap are
            // not checked again.
            return horizDist >= 2.0;
        }
    }

    /**
     * Digs through a block in the target's direction over ten m_8037_ calls, showing crack
     * progress under the mob's id.
     */
    static class PoopBreakWallGoal extends Goal {
        private final PoopZombieEntity zombie;
        /**
         * The block being dug and the calls spent on it; both reset when a new block is chosen and
         * when the goal stops.
         */
        private BlockPos targetBlock;
        private int breakProgress;

        public PoopBreakWallGoal(PoopZombieEntity zombie) {
            this.zombie = zombie;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            if (zombie.breakCooldown > 0) return false;
            LivingEntity target = zombie.m_5448_();
            if (target == null) return false;

            BlockPos feetPos = zombie.m_20183_();
            double dx = target.m_20185_() - zombie.m_20185_();
            double dz = target.m_20189_() - zombie.m_20189_();
            double dist = Math.sqrt(dx * dx + dz * dz);
            if (dist < 0.1) return false;
            dx /= dist; dz /= dist;

            // Breakable block at feet level in the direction of the target, else the one above it
            BlockPos ahead = feetPos.m_7918_((int) Math.round(dx), 0, (int) Math.round(dz));
            BlockState state = zombie.m_9236_().m_8055_(ahead);
            // A candidate must be non-air, not a door or torch, and have hardness from 0 to 50
            // inclusive; negative hardness is skipped.
            if (!state.m_60795_() && !(state.m_60734_() instanceof DoorBlock) &&
                !(state.m_60734_() instanceof TorchBlock) && !(state.m_60734_() instanceof WallTorchBlock) &&
                state.m_60800_(zombie.m_9236_(), ahead) >= 0 &&
                state.m_60800_(zombie.m_9236_(), ahead) <= 50.0F) {
                targetBlock = ahead;
                breakProgress = 0;
                return true;
            }

            BlockPos aheadUp = ahead.m_7494_();
            BlockState stateUp = zombie.m_9236_().m_8055_(aheadUp);
            if (!stateUp.m_60795_() && !(stateUp.m_60734_() instanceof DoorBlock) &&
                !(stateUp.m_60734_() instanceof TorchBlock) && !(stateUp.m_60734_() instanceof WallTorchBlock) &&
                stateUp.m_60800_(zombie.m_9236_(), aheadUp) >= 0 &&
                stateUp.m_60800_(zombie.m_9236_(), aheadUp) <= 50.0F) {
                targetBlock = aheadUp;
                breakProgress = 0;
                return true;
            }
            return false;
        }

        @Override
        public void m_8037_() {
            if (zombie.m_9236_().f_46443_) return;
            if (targetBlock == null) return;

            zombie.m_21563_().m_24946_(targetBlock.m_123341_() + 0.5,
                    targetBlock.m_123342_() + 0.5, targetBlock.m_123343_() + 0.5);

            // Progress runs from 1 to 10 and is sent as the crack stage. At 10 the block breaks
            // with drops, the crack is cleared with -1 and breakCooldown becomes 10.
            breakProgress++;
            int entityId = zombie.m_19879_();
            zombie.m_9236_().m_6801_(entityId, targetBlock, breakProgress);

            if (breakProgress >= 10) {
                zombie.m_9236_().m_46961_(targetBlock, true);
                zombie.m_9236_().m_6801_(entityId, targetBlock, -1);
                zombie.breakCooldown = 10;
                targetBlock = null;
            }
        }

        @Override
        public boolean m_8045_() {
            if (targetBlock == null) return false;
            BlockState state = zombie.m_9236_().m_8055_(targetBlock);
            // Also ends early if the block has turned to air some other way.
            return !state.m_60795_() && breakProgress < 10;
        }

        @Override
        public void m_8041_() {
            // Clears the crack display for an unfinished block so it does not linger after the
            // goal stops.
            if (targetBlock != null) {
                zombie.m_9236_().m_6801_(zombie.m_19879_(), targetBlock, -1);
            }
            targetBlock = null;
            breakProgress = 0;
        }
    }

    /**
     * Breaks the first torch found near the mob and plays a sound; it sets no control flags.
     */
    static class PoopBreakTorchGoal extends Goal {
        private final PoopZombieEntity zombie;
        private BlockPos torchPos;

        public PoopBreakTorchGoal(PoopZombieEntity zombie) {
            this.zombie = zombie;
        }

        @Override
        public boolean m_8036_() {
            if (zombie.torchCooldown > 0) return false;
            if (zombie.m_9236_().f_46443_) return false;

            // Scans 7 by 5 by 7 = 245 positions, with x and z from -3 to 3 and y from -1 to 3, and
            // returns on the first torch in x, then y, then z order.
            BlockPos center = zombie.m_20183_();
            for (int x = -3; x <= 3; x++) {
                for (int y = -1; y <= 3; y++) {
                    for (int z = -3; z <= 3; z++) {
                        BlockPos check = center.m_7918_(x, y, z);
                        BlockState state = zombie.m_9236_().m_8055_(check);
                        if (state.m_60734_() instanceof TorchBlock ||
                            state.m_60734_() instanceof WallTorchBlock) {
                            torchPos = check;
                            return true;
                        }
                    }
                }
            }
            return false;
        }

        @Override
        public void m_8037_() {
            if (zombie.m_9236_().f_46443_) return;
            if (torchPos == null) return;

            zombie.m_9236_().m_46961_(torchPos, true);
            zombie.m_9236_().m_5594_(null, torchPos,
                    net.minecraft.sounds.SoundEvents.f_12630_,
                    net.minecraft.sounds.SoundSource.BLOCKS, 1.0f, 1.0f);
            // torchPos is cleared after one break, so each start handles one torch, and the
            // cooldown of 20 holds off the next scan.
            zombie.torchCooldown = 20;
            torchPos = null;
        }

        @Override
        public boolean m_8045_() {
            // Always false, so the goal is never kept running for a second torch.
            return false;
        }
    }

    /**
     * While the target is between 3 and 30 blocks away, throws a ThrownPoopEntity at it once every
     * 40 m_8037_ calls.
     */
    static class PoopThrowGoal extends Goal {
        private final PoopZombieEntity zombie;
        /**
         * Counted down only inside m_8037_, so it stays frozen while the goal is idle or has no
         * target.
         */
        private int cooldown = 0;

        public PoopThrowGoal(PoopZombieEntity zombie) {
            this.zombie = zombie;
        }

        @Override
        public boolean m_8036_() {
            LivingEntity target = zombie.m_5448_();
            if (target == null) return false;
            double dist = zombie.m_20270_(target);
            // Uses plain distance, with both bounds exclusive: exactly 3.0 or 30.0 does not start
            // the goal.
            return dist > 3.0 && dist < 30.0 && cooldown <= 0;
        }

        @Override
        public void m_8037_() {
            LivingEntity target = zombie.m_5448_();
            if (target == null) return;

            zombie.m_21563_().m_24960_(target, 30.0F, 30.0F);
            // Because m_8056_ resets cooldown to 0, the first call after a start takes it to -1
            // and throws at once.
            cooldown--;
            if (cooldown <= 0) {
                double dx = target.m_20185_() - zombie.m_20185_();
                // Aims from eye height to eye height and adds 0.2 of lift per block of horizontal
                // distance: a target 10 blocks away gets 2 extra in y, so the throw arcs.
                double dy = target.m_20188_() - zombie.m_20188_();
                double dz = target.m_20189_() - zombie.m_20189_();
                double dist = Math.sqrt(dx * dx + dz * dz);

                ThrownPoopEntity poop = new ThrownPoopEntity(zombie.m_9236_(), zombie);
                poop.m_6686_(dx, dy + dist * 0.2, dz, 1.2F, 3.0F);
                zombie.m_9236_().m_7967_(poop);
                cooldown = 40;
            }
        }

        @Override
        public boolean m_8045_() {
            // Stays running through the 40-call wait even after the target leaves range, so the
            // cooldown can still reach zero.
            return m_8036_() || cooldown > 0;
        }

        @Override
        public void m_8056_() {
            cooldown = 0;
        }
    }

    /**
     * Once health is 20 or less, approaches the target, strikes after five calls spent within 2
     * blocks, then runs away for 40 calls, and repeats.
     */
    static class PoopHitAndRunGoal extends Goal {
        private final PoopZombieEntity zombie;
        private int attackTimer = 0;
        private boolean retreating = false;
        private int retreatTimer = 0;

        public PoopHitAndRunGoal(PoopZombieEntity zombie) {
            this.zombie = zombie;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            if (zombie.m_21223_() > 20.0F) return false;
            LivingEntity target = zombie.m_5448_();
            return target != null && target.m_6084_();
        }

        @Override
        public void m_8056_() {
            retreating = false;
            attackTimer = 0;
            retreatTimer = 0;
        }

        @Override
        public void m_8037_() {
            LivingEntity target = zombie.m_5448_();
            if (target == null) return;

            double dist = zombie.m_20270_(target);
            if (retreating) {
                retreatTimer++;
                // away is the unit vector from target to mob scaled by 1.5, then multiplied by 5,
                // giving a point 7.5 blocks off. A mob at x 10 and a target at x 8 on the same y
                // and z give rx 17.5. Only x and z are used; y stays at the mob's height.
                Vec3 away = zombie.m_20182_().m_82546_(target.m_20182_()).m_82541_().m_82490_(1.5);
                double rx = zombie.m_20185_() + away.f_82479_ * 5.0;
                double rz = zombie.m_20189_() + away.f_82481_ * 5.0;
                zombie.m_21573_().m_26519_(rx, zombie.m_20186_(), rz, 1.4);
                // After 40 retreat calls, the approach phase restarts with a fresh five-call
                // wind-up.
                if (retreatTimer >= 40) {
                    retreating = false;
                    attackTimer = 0;
                    retreatTimer = 0;
                }
            } else {
                zombie.m_21563_().m_24960_(target, 30.0F, 30.0F);
                zombie.m_21573_().m_5624_(target, 1.4);
                // attackTimer advances only while within 2 blocks and is not reset on leaving, so
                // time in range adds up across approaches until the hit lands.
                if (dist <= 2.0) {
                    attackTimer++;
                    if (attackTimer >= 5) {
                        zombie.m_7327_(target);
                        retreating = true;
                        retreatTimer = 0;
                    }
                }
            }
        }

        @Override
        public boolean m_8045_() {
            if (zombie.m_21223_() > 20.0F) return false;
            LivingEntity target = zombie.m_5448_();
            return target != null && target.m_6084_();
        }

        @Override
        public void m_8041_() {
            // Both start and stop clear the phase, so every activation begins by approaching.
            retreating = false;
            attackTimer = 0;
            retreatTimer = 0;
        }
    }
}
