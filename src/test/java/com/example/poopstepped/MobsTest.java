/*
 * Drives the mod's mobs one entity at a time in a ModTest level and checks their behaviour. For
 * the poop zombie this covers targeting, alerts, pillaring, bridging, wall and block breaking,
 * throwing, hit-and-retreat and the death effect; the spawn rule, the mother and the golem are
 * checked too. Only the entity passed to the static tick helper runs, so others act only when
 * moved or given a target by hand. goal finds a registered goal by its class's simple name, so
 * renaming a goal class breaks these tests.
 */
package com.example.poopstepped;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.example.poopstepped.entity.ModEntities;
import com.example.poopstepped.entity.PoopGolemEntity;
import com.example.poopstepped.entity.PoopMotherEntity;
import com.example.poopstepped.entity.PoopZombieEntity;
import com.example.poopstepped.entity.ThrownPoopEntity;

import org.junit.jupiter.api.Test;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.Vec3;

class MobsTest extends ModTest {
    PoopZombieEntity zombie(double x, double y, double z) {
        return add(ModEntities.POOP_ZOMBIE.get().m_20615_(level), x, y, z);
    }

    /**
     * Maps each entry of f_21345_ through m_26015_ and throws NoSuchElementException when no
     * goal's simple class name equals name.
     */
    static Goal goal(Mob mob, String name) {
        return mob.f_21345_.m_25386_().stream().map(g -> g.m_26015_())
                .filter(g -> g.getClass().getSimpleName().equals(name)).findFirst().orElseThrow();
    }

    /**
     * Passes the attacker into the level's m_269111_ sources, so damage in these tests names who
     * dealt it.
     */
    DamageSource from(LivingEntity attacker) {
        return level.m_269111_().m_269333_(attacker);
    }

    static void tick(Entity entity, int ticks) {
        for (int i = 0; i < ticks; i++) {
            entity.m_8119_();
        }
    }

    @Test
    void poopZombieTargetsTheNearestOtherLivingEntityAndDropsItWhenGone() {
        PoopZombieEntity zombie = zombie(0.5, 64, 0.5);
        zombie(3.5, 64, 0.5);
        add(ModEntities.POOP_MOTHER.get().m_20615_(level), 2.5, 64, 0.5);
        player(1.5, 64, 0.5, true);
        // Nearer candidates sit 1 block away (creative player), 2 (mother) and 3 (another zombie),
        // yet the survival player 10 blocks away must be picked, so all three are passed over.
        ServerPlayer player = player(10.5, 64, 0.5, false);
        tick(zombie, 1);
        assertSame(player, zombie.m_5448_());
        // 100 damage from the zombie is meant to kill the player; the next tick must then clear
        // the target instead of keeping it.
        player.m_6469_(from(zombie), 100);
        tick(zombie, 1);
        assertNull(zombie.m_5448_());

        ServerPlayer far = player(10.5, 64, 0.5, false);
        tick(zombie, 1);
        assertSame(far, zombie.m_5448_());
        far.m_6034_(160.5, 64, 0.5);
        tick(zombie, 1);
        assertNull(zombie.m_5448_());
    }

    @Test
    void aHurtPoopZombieAlertsTheIdleOnesNearby() {
        PoopZombieEntity hurt = zombie(0.5, 64, 0.5);
        // Offsets fix the alert area: near is 20 blocks out and 6 up and must be alerted, high is
        // 16 straight up and must not be, and busy already has a target it must keep.
        PoopZombieEntity near = zombie(20.5, 70, 0.5);
        PoopZombieEntity high = zombie(0.5, 80, 0.5);
        PoopZombieEntity busy = zombie(5.5, 64, 0.5);
        ServerPlayer other = player(0.5, 64, 50.5, false);
        busy.m_6710_(other);
        ServerPlayer attacker = player(100.5, 64, 0.5, false);
        tick(hurt, 1);
        hurt.m_6469_(from(attacker), 1);
        // near and busy are never ticked, so any target they hold was set through the hurt zombie,
        // whose attacker is 100 blocks away.
        tick(hurt, 1);
        assertEquals(List.of(attacker, other), List.of(near.m_5448_(), busy.m_5448_()));
        assertNull(high.m_5448_());
    }

    @Test
    void poopZombiePillarsUpToAHigherTarget() {
        PoopZombieEntity zombie = zombie(0.5, 64, 0.5);
        set(0, 65, 0, Blocks.f_50069_);
        ServerPlayer above = player(0.5, 70, 0.5, false);
        // The first tick only clears the stone at y 65, just over the zombie, leaving it at 64;
        // the second puts a poop block at 0, 64, 0 and lifts the zombie to 65.
        tick(zombie, 1);
        assertSame(Blocks.f_50016_, block(0, 65, 0));
        assertEquals(64.0, zombie.m_20186_());
        tick(zombie, 1);
        assertSame(ModBlocks.POOP_BLOCK.get(), block(0, 64, 0));
        assertEquals(65.0, zombie.m_20186_());

        Goal pillar = goal(zombie, "PoopPillarGoal");
        above.m_6034_(0.5, 65, 0.5);
        tick(zombie, 2);
        above.m_6034_(0.5, 70, 0.5);
        // After two ticks with the target level at 65, moving it back to 70 leaves m_8036_ false
        // until one more tick, so the goal depends on state a tick updates, not only on the
        // target's current height.
        assertFalse(pillar.m_8036_());
        tick(zombie, 1);
        assertTrue(pillar.m_8036_());
    }

    @Test
    void poopZombieBridgesTowardsATargetAtItsHeight() {
        PoopZombieEntity zombie = zombie(0.5, 64, 0.5);
        player(5.5, 64, 0.5, false);
        tick(zombie, 1);
        // With nothing under the next column, a poop block goes in at 1, 63, 0 and wanted becomes
        // the top centre of that block, 1.5, 64, 0.5.
        assertSame(ModBlocks.POOP_BLOCK.get(), block(1, 63, 0));
        Vec3 wanted = zombie.m_21566_().wanted;
        assertEquals(List.of(1.5, 64.0, 0.5), List.of(wanted.f_82479_, wanted.f_82480_, wanted.f_82481_));

        PoopZombieEntity under = zombie(20.5, 64, 0.5);
        ServerPlayer high = player(25.5, 67, 0.5, false);
        under.m_6710_(high);
        Goal bridge = goal(under, "PoopBridgeGoal");
        // A target 3 blocks higher keeps the bridge goal off and one 2 higher turns it on, putting
        // the height limit between them.
        assertFalse(bridge.m_8036_());
        high.m_6034_(25.5, 66, 0.5);
        assertTrue(bridge.m_8036_());
    }

    @Test
    void poopZombieBreaksTheWallAheadInTenTicks() {
        set(0, 63, 0, Blocks.f_50069_);
        set(1, 63, 0, Blocks.f_50069_);
        set(1, 64, 0, Blocks.f_50069_);
        PoopZombieEntity zombie = zombie(0.5, 64, 0.5);
        player(5.5, 64, 0.5, false);
        // Nine ticks leave the wall and the tenth breaks it; the progress entries for this
        // zombie's id run 1 to 10 and end with -1 once the block is gone.
        tick(zombie, 9);
        assertSame(Blocks.f_50069_, block(1, 64, 0));
        tick(zombie, 1);
        assertSame(Blocks.f_50016_, block(1, 64, 0));
        assertEquals(List.of(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, -1), level.blockProgress.stream()
                .filter(p -> p[0] == zombie.m_19879_()).map(p -> p[1]).toList());

        PoopZombieEntity other = zombie(0.5, 64, 10.5);
        other.m_6710_(player(5.5, 64, 10.5, false));
        Goal wall = goal(other, "PoopBreakWallGoal");
        Block door = new DoorBlock(BlockBehaviour.Properties.m_284310_().m_60978_(3));
        for (Block ahead : List.of(Blocks.f_50080_, Blocks.f_220863_, Blocks.f_50752_, door, Blocks.f_50081_)) {
            set(1, 64, 10, ahead);
            // Of the five blocks placed ahead, only Blocks.f_50080_ lets the goal start; the door
            // built with m_60978_(3) and the others are refused.
            assertEquals(ahead == Blocks.f_50080_, wall.m_8036_());
        }
        set(1, 64, 10, Blocks.f_50016_);
        set(1, 65, 10, Blocks.f_50069_);
        assertTrue(wall.m_8036_());
    }

    @Test
    void poopZombieBreaksNearbyTorchesEvery20Ticks() {
        PoopZombieEntity zombie = zombie(0.5, 64, 0.5);
        set(2, 67, -3, Blocks.f_50081_);
        set(-3, 63, 3, Blocks.f_50082_);
        set(4, 64, 0, Blocks.f_50081_);
        // The first tick already breaks the block at -3, 63, 3 and plays SoundEvents.f_12630_; the
        // next break waits until tick 21, so breaks come 20 ticks apart.
        tick(zombie, 1);
        assertSame(Blocks.f_50016_, block(-3, 63, 3));
        assertTrue(level.sounds.contains(SoundEvents.f_12630_));
        tick(zombie, 19);
        assertSame(Blocks.f_50081_, block(2, 67, -3));
        tick(zombie, 1);
        assertSame(Blocks.f_50016_, block(2, 67, -3));
        assertSame(Blocks.f_50081_, block(4, 64, 0));
    }

    /**
     * Counts ThrownPoopEntity instances whose m_19749_ is this exact entity, so zombies sharing
     * one level keep separate tallies.
     */
    long thrownBy(Entity owner) {
        return all(ThrownPoopEntity.class).stream().filter(p -> p.m_19749_() == owner).count();
    }

    @Test
    void throwerThrowsAtTargetsBetween3And30ThenWaits40Ticks() {
        PoopZombieEntity thrower = zombie(0.5, 64, 0.5);
        thrower.setThrower(true);
        player(10.5, 64, 0.5, false);
        // One projectile after 40 ticks and a second on the 41st put throws 40 ticks apart, the
        // first on tick 1.
        tick(thrower, 40);
        assertEquals(1, thrownBy(thrower));
        tick(thrower, 1);
        assertEquals(2, thrownBy(thrower));
        for (double x : new double[] { 502.5, 1031.5 }) {
            // Worked numbers: 502.5 puts the zombie at 500.5, 2 blocks from its player, and 1031.5
            // puts it at 1000.5, 31 blocks away, so both fall outside the 3 to 30 range while each
            // pair stays far from the others.
            PoopZombieEntity outOfRange = zombie(Math.floor(x / 500) * 500 + 0.5, 64, 0.5);
            outOfRange.setThrower(true);
            player(x, 64, 0.5, false);
            tick(outOfRange, 1);
            assertEquals(0, thrownBy(outOfRange));
        }
        PoopZombieEntity reloaded = zombie(2000.5, 64, 0.5);
        // The tag from the thrower's m_20240_ goes to a fresh zombie's m_20258_; that zombie
        // throwing on its first tick shows the thrower setting carries over.
        reloaded.m_20258_(thrower.m_20240_(new CompoundTag()));
        player(2010.5, 64, 0.5, false);
        tick(reloaded, 1);
        assertEquals(1, thrownBy(reloaded));
    }

    @Test
    void woundedPoopZombieHitsAfterFiveCloseTicksThenRetreats() {
        // Health 20 hits on the fifth close tick and 21 does not, putting the threshold at 20 or
        // less; the cases sit at x 2000 and 2100 with the golem 1.5 blocks away.
        for (float health : new float[] { 20, 21 }) {
            double x = health * 100;
            PoopZombieEntity zombie = zombie(x + 0.5, 64, 0.5);
            zombie.m_21153_(health);
            PoopGolemEntity target = add(ModEntities.POOP_GOLEM.get().m_20615_(level), x + 2, 64, 0.5);
            tick(zombie, 4);
            assertEquals(280.0F, target.m_21223_());
            tick(zombie, 1);
            assertEquals(health <= 20, target.m_21223_() < 280.0F);
        }
        PoopZombieEntity hitter = (PoopZombieEntity) level.entities.get(0);
        tick(hitter, 1);
        // The first zombie added, the one at health 20 that hit, now heads for x 2000.5 - 7.5 =
        // 1993. That point is 7.5 blocks away on the side opposite the golem at 2002; it holds for
        // 40 ticks and becomes the golem's x on the 41st.
        assertEquals(2000.5 - 7.5, hitter.m_21573_().target.f_82479_, 1e-9);
        tick(hitter, 39);
        assertEquals(2000.5 - 7.5, hitter.m_21573_().target.f_82479_, 1e-9);
        tick(hitter, 1);
        assertEquals(2002.0, hitter.m_21573_().target.f_82479_, 1e-9);
    }

    @Test
    void dyingMobsTurnTheGroundUnderThemIntoPoop() {
        DamageSource fall = new DamageSource("fall", null, null);
        set(0, 63, 0, Blocks.f_50069_);
        zombie(0.5, 64, 0.5).m_6469_(fall, 1000);
        zombie(10.5, 64, 0.5).m_6469_(fall, 1000);
        assertSame(ModBlocks.POOP_BLOCK.get(), block(0, 63, 0));
        // Air under the second zombie stays air, so only an existing block is turned, never a new
        // one created.
        assertSame(Blocks.f_50016_, block(10, 63, 0));
        // Stone fills a 3 by 3 patch under the mother at 20, 0 except the corner 21, 1; after its
        // death the samples at 19, -1 and 21, 0 must be poop and the gap must stay air.
        for (int x = 19; x <= 21; x++) {
            for (int z = -1; z <= 1; z++) {
                if (x != 21 || z != 1) {
                    set(x, 63, z, Blocks.f_50069_);
                }
            }
        }
        add(ModEntities.POOP_MOTHER.get().m_20615_(level), 20.5, 64, 0.5).m_6469_(fall, 2000);
        assertSame(ModBlocks.POOP_BLOCK.get(), block(19, 63, -1));
        assertSame(ModBlocks.POOP_BLOCK.get(), block(21, 63, 0));
        assertSame(Blocks.f_50016_, block(21, 63, 1));
    }

    @Test
    void bothMobsSpawnOnlyOnPoopAndNeverOnPeaceful() {
        set(0, 63, 0, ModBlocks.POOP_BLOCK.get());
        set(5, 63, 0, Blocks.f_50069_);
        RandomSource random = RandomSource.m_216335_(1);
        for (var type : List.of(ModEntities.POOP_ZOMBIE.get(), ModEntities.POOP_MOTHER.get())) {
            // Difficulty is reset at the top of each pass because the previous pass ends on
            // PEACEFUL.
            level.difficulty = Difficulty.NORMAL;
            assertTrue(SpawnPlacements.m_217074_(type, level, MobSpawnType.NATURAL, pos(0, 64, 0), random));
            assertFalse(SpawnPlacements.m_217074_(type, level, MobSpawnType.NATURAL, pos(5, 64, 0), random));
            level.difficulty = Difficulty.PEACEFUL;
            assertFalse(SpawnPlacements.m_217074_(type, level, MobSpawnType.NATURAL, pos(0, 64, 0), random));
        }
    }

    @Test
    void poopMotherHasItsOwnGoalsAttributesAndTargets() {
        PoopMotherEntity mother = add(ModEntities.POOP_MOTHER.get().m_20615_(level), 0.5, 64, 0.5);
        // Counts of 5 and 2 in f_21345_ and f_21346_ mean adding or removing any goal fails here.
        assertEquals(List.of(5, 2), List.of(mother.f_21345_.m_25386_().size(), mother.f_21346_.m_25386_().size()));
        assertEquals(List.of(1000.0, 100.0, 0.35, 50.0, 1.0, 10.0), List.of(mother.m_21133_(Attributes.f_22276_),
                mother.m_21133_(Attributes.f_22281_), mother.m_21133_(Attributes.f_22279_), mother.m_21133_(Attributes.f_22277_),
                mother.m_21133_(Attributes.f_22278_), mother.m_21133_(Attributes.f_22284_)));
        PoopZombieEntity zombie = zombie(2.5, 64, 0.5);
        ServerPlayer creative = player(3.5, 64, 0.5, true);
        ServerPlayer survivor = player(20.5, 64, 0.5, false);
        tick(mother, 1);
        // The zombie 2 blocks and the creative player 3 blocks away are nearer, yet the survivor
        // 20 away is chosen; m_219385_ is false for both and for an ItemEntity, true only for the
        // survival player.
        assertSame(survivor, mother.m_5448_());
        assertEquals(List.of(false, false, false, true), List.of(mother.m_219385_(zombie), mother.m_219385_(creative),
                mother.m_219385_(new ItemEntity(level, 0, 0, 0, null)), mother.m_219385_(survivor)));
    }

    @Test
    void poopGolemHuntsZombiesFirstRetaliatesAndShrugsOffEffects() {
        PoopGolemEntity golem = add(ModEntities.POOP_GOLEM.get().m_20615_(level), 0.5, 64, 0.5);
        add(ModEntities.POOP_MOTHER.get().m_20615_(level), 3.5, 64, 0.5);
        PoopZombieEntity zombie = zombie(8.5, 64, 0.5);
        // The mother, 3 blocks away, is passed over for the zombie 8 blocks away.
        tick(golem, 1);
        assertSame(zombie, golem.m_5448_());
        ServerPlayer player = player(5.5, 64, 5.5, false);
        golem.m_6469_(from(player), 1);
        tick(golem, 1);
        assertSame(player, golem.m_5448_());
        assertEquals(List.of(280.0, 30.0, 0.25, 1.0), List.of(golem.m_21133_(Attributes.f_22276_),
                golem.m_21133_(Attributes.f_22281_), golem.m_21133_(Attributes.f_22279_), golem.m_21133_(Attributes.f_22278_)));
        // The effect must be refused: m_7292_ returns false and m_21124_ then finds nothing.
        assertFalse(golem.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100, 0)));
        assertNull(golem.m_21124_(MobEffects.f_19614_));
    }
}
