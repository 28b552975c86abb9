/*
 * Drives the mod's event handlers through the shared test level: mob pooping timers, spawn
 * cancelling on poop floors, golem building, zombie replacement when an entity joins, the poop
 * spawner, and the thrower spawn egg. Several tests script the random source with rolls so that a
 * chosen branch is taken and the outcome can be checked exactly. One test reads MobPoopHandler's
 * private static poopTimers by reflection to check that entries are dropped once their mob is
 * gone.
 */
package com.example.poopstepped;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import com.example.poopstepped.entity.ModEntities;
import com.example.poopstepped.entity.PoopGolemEntity;
import com.example.poopstepped.entity.PoopMotherEntity;
import com.example.poopstepped.entity.PoopZombieEntity;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CarvedPumpkinBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobSpawnEvent;

class HandlersTest extends ModTest {
    @Test
    void mobsPoopEvery100To199TicksOnServerLevelsOnly() throws ReflectiveOperationException {
        Zombie zombie = add(new Zombie(level), 0.5, 64, 0.5);
        // A zombie drops nothing in 99 ticks and exactly one POOP item, with f_11752_, within the
        // next 100.
        tick(99);
        assertTrue(all(ItemEntity.class).isEmpty());
        tick(100);
        List<ItemEntity> drops = all(ItemEntity.class);
        assertEquals(1, drops.size());
        assertTrue(drops.get(0).m_32055_().m_150930_(ModItems.POOP.get()));
        assertTrue(level.sounds.contains(SoundEvents.f_11752_));
        // poopTimers is a static map keyed by the mob's m_20148_ value. It holds the zombie while
        // it lives and loses it one tick after m_146870_.
        Field timers = MobPoopHandler.class.getDeclaredField("poopTimers");
        timers.setAccessible(true);
        assertTrue(((Map<?, ?>) timers.get(null)).containsKey(zombie.m_20148_()));
        zombie.m_146870_();
        tick(1);
        assertFalse(((Map<?, ?>) timers.get(null)).containsKey(zombie.m_20148_()));

        // Two hundred ticks of a zombie on a Level built with true make no entity and no sound.
        Level client = new Level(true);
        Zombie onClient = new Zombie(client);
        for (int i = 0; i < 200; i++) {
            onClient.m_8119_();
        }
        assertTrue(client.entities.isEmpty() && client.sounds.isEmpty());
    }

    boolean spawnCancelled(Mob mob, int x, int z) {
        // A natural FinalizeSpawn is posted at the block centre at y 64; cancelling is read back
        // from the event.
        var event = new MobSpawnEvent.FinalizeSpawn(mob, level, x + 0.5, 64, z + 0.5, MobSpawnType.NATURAL);
        MinecraftForge.EVENT_BUS.post(event);
        return event.isSpawnCancelled();
    }

    @Test
    void onPoopFloorsOnlyPoopZombiesFinalizeTheirSpawn() {
        set(0, 63, 0, ModBlocks.POOP_BLOCK.get());
        set(5, 63, 5, Blocks.f_50069_);
        // Over POOP_BLOCK at y 63 a zombie is cancelled but a poop zombie is not. Over f_50069_ a
        // zombie is allowed.
        assertTrue(spawnCancelled(new Zombie(level), 0, 0));
        assertFalse(spawnCancelled(ModEntities.POOP_ZOMBIE.get().m_20615_(level), 0, 0));
        assertFalse(spawnCancelled(new Zombie(level), 5, 5));
    }

    /** A body of becha_becha_poop at y 64 and 65 with arms at y 65, and a carved pumpkin placed on top. */
    void buildGolem(int armX, int armZ, boolean bothArms) {
        Block becha = ModBlocks.BECHA_BECHA_POOP.get();
        set(0, 64, 0, becha);
        set(0, 65, 0, becha);
        set(armX, 65, armZ, becha);
        // With bothArms false only one arm is set, so the T is incomplete.
        if (bothArms) {
            set(-armX, 65, -armZ, becha);
        }
        Block pumpkin = new CarvedPumpkinBlock(BlockBehaviour.Properties.m_284310_());
        // A player standing away from the build clicks the top of the body, so the pumpkin lands
        // at 0, 66, 0.
        useOn(player(5, 64, 5, false), new ItemStack(new BlockItem(pumpkin, new Item.Properties())), 0, 65, 0);
    }

    @Test
    void pumpkinOnATOfBechaBechaPoopBuildsAGolem() {
        // The arms lie along x, then along z. Each time one golem stands at 0.5, 65.0, 0.5, and
        // the pumpkin, both body blocks and both arms become f_50016_.
        for (int[] arm : new int[][] { { 1, 0 }, { 0, 1 } }) {
            level.entities.clear();
            buildGolem(arm[0], arm[1], true);
            List<PoopGolemEntity> golems = all(PoopGolemEntity.class);
            assertEquals(1, golems.size());
            assertEquals(List.of(0.5, 65.0, 0.5), List.of(golems.get(0).m_20185_(), golems.get(0).m_20186_(), golems.get(0).m_20189_()));
            for (int[] p : new int[][] { { 0, 66, 0 }, { 0, 65, 0 }, { 0, 64, 0 }, { arm[0], 65, arm[1] }, { -arm[0], 65, -arm[1] } }) {
                assertSame(Blocks.f_50016_, block(p[0], p[1], p[2]));
            }
        }
        level.entities.clear();
        // With one arm missing, no golem spawns and the pumpkin and the arm stay.
        buildGolem(1, 0, false);
        assertTrue(all(PoopGolemEntity.class).isEmpty());
        assertInstanceOf(CarvedPumpkinBlock.class, block(0, 66, 0));
        assertSame(ModBlocks.BECHA_BECHA_POOP.get(), block(1, 65, 0));
    }

    Zombie zombieRolling(double roll) {
        // m_217043_ is overridden so every roll this zombie makes comes from the given value. The
        // zombie is placed at 3, 64, 4 with 45 and 10 as its two angles.
        Zombie zombie = new Zombie(level) {
            @Override
            public RandomSource m_217043_() { return rolls(roll); }
        };
        zombie.m_7678_(3, 64, 4, 45, 10);
        return zombie;
    }

    @Test
    void aZombieJoiningIsReplacedAtARollUnder10Percent() {
        // A roll of 0.0999 makes m_7967_ return false and adds a poop zombie in its place. The
        // poop zombie copies the position and both angles, so the level holds one entity.
        assertFalse(level.m_7967_(zombieRolling(0.0999)));
        PoopZombieEntity replacement = all(PoopZombieEntity.class).get(0);
        assertEquals(List.of(3.0, 64.0, 4.0, 45.0F, 10.0F), List.of(replacement.m_20185_(), replacement.m_20186_(),
                replacement.m_20189_(), replacement.m_146908_(), replacement.m_146909_()));
        assertEquals(1, level.entities.size());

        // A roll of exactly 0.1 keeps the zombie.
        assertTrue(level.m_7967_(zombieRolling(0.1)));
        PoopZombieEntity poopZombie = new PoopZombieEntity(ModEntities.POOP_ZOMBIE.get(), level) {
            @Override
            public RandomSource m_217043_() { return rolls(0.0); }
        };
        // A poop zombie rolling 0 is not replaced, and addEntity with true as its second argument
        // keeps even a zombie rolling 0.
        assertTrue(level.m_7967_(poopZombie));
        assertEquals(2, all(PoopZombieEntity.class).size());
        assertTrue(level.addEntity(zombieRolling(0.0), true));
    }

    /**
     * 40 ticks of a level whose random gives the rolls, with a player at the origin and a poop block
     * at x, 63, 0 under air and the given block at y 65.
     */
    List<Mob> spawnedNear(boolean creative, int x, Block above, double... rolls) {
        // m_213780_ is overridden so the level's random hands out the scripted rolls in order.
        RandomSource random = rolls(rolls);
        ServerLevel scripted = new ServerLevel(level.m_7654_()) {
            @Override
            public RandomSource m_213780_() { return random; }
        };
        scripted.m_7731_(pos(x, 63, 0), ModBlocks.POOP_BLOCK.get().m_49966_(), 3);
        scripted.m_7731_(pos(x, 65, 0), above.m_49966_(), 3);
        ServerPlayer player = new ServerPlayer(scripted);
        player.m_143403_(creative ? GameType.CREATIVE : GameType.SURVIVAL);
        player.m_7678_(0.5, 64, 0.5, 0, 0);
        scripted.entities.add(player);
        // m_8793_ runs 40 times with a check that always answers true. Only Mob entities are
        // returned, so the player is left out.
        for (int i = 0; i < 40; i++) {
            scripted.m_8793_(() -> true);
        }
        return scripted.entities.stream().filter(e -> e instanceof Mob).map(e -> (Mob) e).toList();
    }

    @Test
    void spawnerSpawnsOnPoopNearSurvivalPlayersEvery40Ticks() {
        // Kind rolls of 0.01, 0.1 and 0.5 give a poop mother, a thrower poop zombie and a plain
        // poop zombie. Each lands at 20.5, 64.0, 0.5, on top of the poop at x 20.
        Map<Double, Class<?>> kinds = Map.of(0.01, PoopMotherEntity.class, 0.1, PoopZombieEntity.class, 0.5, PoopZombieEntity.class);
        for (double kind : kinds.keySet()) {
            // Each pass rolls: go on, x offset 20, z offset 0, y offset 0, the kind, the yaw. Only one
            // pass comes in 40 ticks.
            List<Mob> spawned = spawnedNear(false, 20, Blocks.f_50016_, 0.05, 52, 32, 5, kind, 0.5, 0.05, 52, 32, 5, kind, 0.5);
            assertEquals(1, spawned.size());
            assertInstanceOf(kinds.get(kind), spawned.get(0));
            assertEquals(List.of(20.5, 64.0, 0.5), List.of(spawned.get(0).m_20185_(), spawned.get(0).m_20186_(), spawned.get(0).m_20189_()));
            assertEquals(kind == 0.1, spawned.get(0) instanceof PoopZombieEntity z && z.isThrower());
        }
        // Nothing spawns near a creative player, when the block at y 65 above the poop is
        // f_50069_, or when the poop is at x 4 with the x roll moved to match it.
        assertTrue(spawnedNear(true, 20, Blocks.f_50016_, 0.05, 52, 32, 5, 0.5, 0.5).isEmpty());
        assertTrue(spawnedNear(false, 20, Blocks.f_50069_, 0.05, 52, 32, 5, 0.5, 0.5).isEmpty());
        assertTrue(spawnedNear(false, 4, Blocks.f_50016_, 0.05, 36, 32, 5, 0.5, 0.5).isEmpty());
    }

    @Test
    void throwerEggSpawnsAThrowerAndOnlyOne() {
        ServerPlayer player = player(5, 64, 5, false);
        // The thrower egg used on 0, 63, 0 gives a poop zombie at 0.5, 64.0, 0.5 that is a thrower
        // and has PoopThrowGoal. The plain egg at x 2 gives one with neither, so there are two in
        // all.
        useOn(player, new ItemStack(ModItems.THROWER_ZOMBIE_SPAWN_EGG.get()), 0, 63, 0);
        useOn(player, new ItemStack(ModItems.POOP_ZOMBIE_SPAWN_EGG.get()), 2, 63, 0);
        List<PoopZombieEntity> zombies = all(PoopZombieEntity.class);
        assertEquals(2, zombies.size());
        assertEquals(List.of(0.5, 64.0, 0.5), List.of(zombies.get(0).m_20185_(), zombies.get(0).m_20186_(), zombies.get(0).m_20189_()));
        assertTrue(zombies.get(0).isThrower());
        assertTrue(hasGoal(zombies.get(0), "PoopThrowGoal"));
        assertFalse(zombies.get(1).isThrower());
        assertFalse(hasGoal(zombies.get(1), "PoopThrowGoal"));
    }

    static boolean hasGoal(Mob mob, String name) {
        // Goals are matched by the simple class name of what m_26015_ returns for each entry of
        // m_25386_ on the mob's f_21345_.
        return mob.f_21345_.m_25386_().stream().anyMatch(g -> g.m_26015_().getClass().getSimpleName().equals(name));
    }
}
