/*
 * Exercises the mod's blocks, projectiles and ranged items on the level inherited from ModTest:
 * stepped-on and spreading poop, priming and exploding the poop bomb, thrown poop and the
 * purifier, the poop bow and arrow, and the poop hoe. Most tests place blocks or add entities
 * through ModTest helpers, then drive them by tick, direct m_8119_ calls or block callbacks.
 * Results such as blocks, effects, counts and fuses are compared, often several at once in a
 * single list assertion. Some tests build a separate Level(true) to show that the same calls leave
 * it unchanged.
 */
package com.example.poopstepped;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.example.poopstepped.entity.ModEntities;
import com.example.poopstepped.entity.PoopArrowEntity;
import com.example.poopstepped.entity.PoopBombEntity;
import com.example.poopstepped.entity.PoopZombieEntity;
import com.example.poopstepped.entity.ThrownPoopEntity;
import com.example.poopstepped.entity.ThrownPurifierEntity;

import org.junit.jupiter.api.Test;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

class BlocksAndProjectilesTest extends ModTest {
    /**
     * A plain Block registered under test:oak_stairs once for the class; the spreading test uses
     * it as a neighbour that poop leaves alone.
     */
    static final Block STAIRS = ((ForgeRegistry<Block>) ForgeRegistries.BLOCKS)
            .register(new ResourceLocation("test", "oak_stairs"), new Block(BlockBehaviour.Properties.m_284310_()));

    /**
     * The effect instance is read twice, and its duration and amplifier are compared as one list.
     * If the effect is absent, the first read gives null, so the call fails with a
     * NullPointerException instead of an assertion message.
     */
    static void assertEffect(LivingEntity entity, MobEffect effect, int duration, int amplifier) {
        assertEquals(List.of(duration, amplifier), List.of(entity.m_21124_(effect).m_19557_(), entity.m_21124_(effect).m_19564_()));
    }

    @Test
    void steppingOnPoopGivesPoopZombiesAndOthersTheirEffects() {
        Block poop = ModBlocks.POOP_BLOCK.get();
        PoopZombieEntity zombie = ModEntities.POOP_ZOMBIE.get().m_20615_(level);
        ServerPlayer player = player(0.5, 64, 0.5, false);
        // The same state and position are stepped on by a poop zombie, a survival player and an
        // item entity; the item entity shows that a non-living entity is accepted without an
        // exception.
        poop.m_141947_(level, pos(0, 63, 0), poop.m_49966_(), zombie);
        poop.m_141947_(level, pos(0, 63, 0), poop.m_49966_(), player);
        poop.m_141947_(level, pos(0, 63, 0), poop.m_49966_(), new ItemEntity(level, 0, 0, 0, ItemStack.f_41583_));
        // The zombie gets f_19596_ at amplifier 2 and f_19600_ at 4 for 200 ticks, but not
        // f_19604_. The player gets f_19604_ at 0 and f_19613_ at 1, but not f_19596_.
        assertEffect(zombie, MobEffects.f_19596_, 200, 2);
        assertEffect(zombie, MobEffects.f_19600_, 200, 4);
        assertNull(zombie.m_21124_(MobEffects.f_19604_));
        assertEffect(player, MobEffects.f_19604_, 200, 0);
        assertEffect(player, MobEffects.f_19613_, 200, 1);
        assertNull(player.m_21124_(MobEffects.f_19596_));
    }

    @Test
    void poopSpreadsToItsNeighboursOnRandomTicks() {
        Block poop = ModBlocks.POOP_BLOCK.get();
        set(0, 64, 0, poop);
        set(0, 65, 0, Blocks.f_50069_);
        set(0, 63, 0, Blocks.f_50493_);
        set(0, 64, 1, Blocks.f_50752_);
        set(1, 64, 0, STAIRS);
        set(1000, 64, 0, poop);
        set(999, 64, 0, Blocks.f_50069_);
        set(1001, 64, 0, Blocks.f_50069_);
        // After one tick, the poop at the origin has turned the f_50069_ above it and the f_50493_
        // below it into poop, while air, f_50752_ and STAIRS stay. The poop at x 1000 turned its
        // neighbour at x 999 but not the one at x 1001, so not every neighbour of that kind is
        // taken within one tick.
        tick(1);
        assertEquals(List.of(poop, poop, Blocks.f_50016_, Blocks.f_50752_, STAIRS, poop, Blocks.f_50069_),
                List.of(block(0, 65, 0), block(0, 63, 0), block(0, 64, -1), block(0, 64, 1), block(1, 64, 0),
                        block(999, 64, 0), block(1001, 64, 0)));
    }

    /**
     * Places a fresh bomb at x on the given level and gives a new player at the origin the stack
     * in the main hand. It then returns what the block's m_6227_ reports for a hit on that bomb.
     */
    InteractionResult useBomb(Level on, int x, ItemStack stack, boolean creative) {
        ServerPlayer player = player(0, 64, 0, creative);
        hold(player, stack);
        Block bomb = ModBlocks.POOP_BOMB.get();
        on.m_7731_(pos(x, 64, 0), bomb.m_49966_(), 3);
        return bomb.m_6227_(bomb.m_49966_(), on, pos(x, 64, 0), player, InteractionHand.MAIN_HAND, hit(x, 64, 0));
    }

    @Test
    void poopBombPrimesFromSignalFireProjectileOrExplosion() {
        Block bomb = ModBlocks.POOP_BOMB.get();
        set(1, 64, 0, Blocks.f_50330_);
        set(0, 64, 0, bomb);
        // Placing the bomb beside an existing f_50330_ leaves air, and f_12512_ is heard.
        assertSame(Blocks.f_50016_, block(0, 64, 0));
        assertTrue(level.sounds.contains(SoundEvents.f_12512_));
        set(5, 64, 0, bomb);
        set(6, 64, 0, Blocks.f_50330_);
        // The other order, f_50330_ placed beside an existing bomb, removes the bomb too.
        assertSame(Blocks.f_50016_, block(5, 64, 0));

        ItemStack flint = new ItemStack(Items.f_42409_);
        // Flint used by a survival player gives CONSUME and raises the stack's m_41773_ value to
        // 1.
        assertEquals(InteractionResult.CONSUME, useBomb(level, 10, flint, false));
        assertEquals(1, flint.m_41773_());
        // Of two f_42613_, the survival use at x 12 takes one and the creative use at x 14 takes
        // none, which leaves 1.
        ItemStack charges = new ItemStack(Items.f_42613_, 2);
        useBomb(level, 12, charges, false);
        useBomb(level, 14, charges, true);
        assertEquals(1, charges.m_41613_());
        // The mod's POOP item does not prime the bomb: the result is PASS and the block stays.
        assertEquals(InteractionResult.PASS, useBomb(level, 16, new ItemStack(ModItems.POOP.get()), false));
        assertSame(bomb, block(16, 64, 0));

        // Each pass places a bomb and ticks a thrown poop inside it. With m_20254_(5) the bomb
        // block is gone; with 0 it stays.
        for (boolean burning : new boolean[] { true, false }) {
            int x = burning ? 20 : 22;
            set(x, 64, 0, bomb);
            ThrownPoopEntity poop = add(new ThrownPoopEntity(level, 0, 0, 0), x + 0.5, 64.5, 0.5);
            poop.m_20254_(burning ? 5 : 0);
            poop.m_8119_();
            assertEquals(burning, block(x, 64, 0) != bomb);
        }
        // The explosion at x 30 adds a seventh bomb entity. The first six come from x 0, 5, 10,
        // 12, 14 and 20. The seventh's fuse must lie in 10 to 29, while the first bomb, untouched
        // by ticks since, still has 80.
        bomb.m_7592_(level, pos(30, 64, 0), new Explosion(null, 30, 64, 0, 4));
        List<PoopBombEntity> bombs = all(PoopBombEntity.class);
        assertEquals(7, bombs.size());
        assertTrue(bombs.get(6).getFuse() >= 10 && bombs.get(6).getFuse() <= 29);
        assertEquals(80, bombs.get(0).getFuse());

        // On a Level built with true, the flint use reports SUCCESS, yet the bomb block is left in
        // place.
        Level client = new Level(true);
        assertEquals(InteractionResult.SUCCESS, useBomb(client, 0, new ItemStack(Items.f_42409_), false));
        assertSame(bomb, client.m_8055_(pos(0, 64, 0)).m_60734_());
    }

    @Test
    void poopBombFallsThenExplodesIntoThrownPoopAndKeepsItsFuse() {
        PoopBombEntity bomb = new PoopBombEntity(level, 0.5, 64, 0.5, null);
        level.m_7967_(bomb);
        // After one tick the bomb has risen 0.16, its vertical speed is 0.16 × 0.98 = 0.1568, and
        // the fuse has gone from 80 to 79.
        tick(1);
        assertEquals(64.16, bomb.m_20186_(), 1e-9);
        assertEquals(0.16 * 0.98, bomb.m_20184_().f_82480_, 1e-9);
        assertEquals(79, bomb.getFuse());
        bomb.m_6853_(true);
        tick(1);
        // Once on ground, the next tick gives (0.1568 − 0.04) × 0.98 = 0.114464, reversed and
        // halved to about −0.0572. So 0.04 is taken off before the damping, and ground contact
        // flips and halves the speed.
        assertEquals(-(0.16 * 0.98 - 0.04) * 0.98 * 0.5, bomb.m_20184_().f_82480_, 1e-9);
        // 77 more ticks bring the fuse to 1 without an explosion. The next tick removes the bomb,
        // makes one explosion of radius 3 and adds 24 thrown poops.
        tick(77);
        assertTrue(level.explosions.isEmpty());
        tick(1);
        assertTrue(bomb.m_213877_());
        assertEquals(3.0F, level.explosions.get(0).radius);
        assertEquals(24, all(ThrownPoopEntity.class).size());

        Level client = new Level(true);
        PoopBombEntity onClient = new PoopBombEntity(client, 0, 64, 0, null);
        onClient.setFuse(1);
        onClient.m_8119_();
        // On a Level built with true, a fuse of 1 still removes the bomb on its tick, but no
        // explosion or entity is created.
        assertTrue(onClient.m_213877_() && client.explosions.isEmpty() && client.entities.isEmpty());

        bomb.setFuse(42);
        // The fuse is written under the key Fuse by m_20240_ and read back by m_20258_ into an
        // entity made from the registered type.
        assertEquals(42, bomb.m_20240_(new CompoundTag()).m_128448_("Fuse"));
        PoopBombEntity loaded = new PoopBombEntity(ModEntities.POOP_BOMB.get(), level);
        loaded.m_20258_(bomb.m_20240_(new CompoundTag()));
        assertEquals(42, loaded.getFuse());
    }

    @Test
    void thrownPoopHurtsWhatItHitsAndBursts() {
        ServerPlayer player = player(0.5, 64, 0.5, false);
        ThrownPoopEntity poop = add(new ThrownPoopEntity(level, 0, 0, 0), 0.5, 64.5, 0.5);
        // Ticking the poop at the player's position hits the survival player. Health ends at 12,
        // the damage source is "thrown" with the poop as its m_7640_ entity, the poop is removed,
        // and 8 particles are added.
        poop.m_8119_();
        assertEquals(12.0F, player.m_21223_());
        assertEquals("thrown", player.m_21225_().m_19385_());
        assertSame(poop, player.m_21225_().m_7640_());
        assertTrue(poop.m_213877_());
        assertEquals(8, level.particles.size());

        ServerPlayer other = player(10.5, 64, 0.5, false);
        // A poop whose owner is a poop zombie leaves the second player at 5 health, below the 12
        // of the ownerless poop.
        ThrownPoopEntity zombiePoop = new ThrownPoopEntity(level, add(ModEntities.POOP_ZOMBIE.get().m_20615_(level), 20, 64, 0));
        add(zombiePoop, 10.5, 64.5, 0.5).m_8119_();
        assertEquals(5.0F, other.m_21223_());

        // On a Level built with true, the poop neither hurts the zombie at its position nor is
        // removed, and the zombie keeps 20 health.
        Level client = new Level(true);
        Zombie target = new Zombie(client);
        client.entities.add(target);
        ThrownPoopEntity onClient = new ThrownPoopEntity(client, 0, 0.5, 0);
        onClient.m_8119_();
        assertFalse(onClient.m_213877_());
        assertEquals(20.0F, target.m_21223_());
    }

    @Test
    void purifierTurnsNearbyPoopToStoneWhenTheServerRunsItsTask() {
        Block poop = ModBlocks.POOP_BLOCK.get();
        set(0, 63, 0, poop);
        set(5, 68, -5, ModBlocks.BECHA_BECHA_POOP.get());
        set(6, 63, 0, poop);
        set(1, 63, 0, Blocks.f_50493_);
        ThrownPurifierEntity purifier = add(ModEntities.THROWN_PURIFIER.get().m_20615_(level), 0.5, 63.5, 0.5);
        // The purifier is removed on its first tick and adds 12 particles, but the poop below it
        // changes only when tickServer runs the queued work.
        purifier.m_8119_();
        assertTrue(purifier.m_213877_());
        assertEquals(12, level.particles.size());
        assertSame(poop, block(0, 63, 0));
        level.m_7654_().tickServer();
        // The poop at the origin and the becha_becha_poop at offsets 5, 5, −5 become f_50069_. The
        // poop at offset 6 on x stays, as does the f_50493_, which is not poop.
        assertEquals(List.of(Blocks.f_50069_, Blocks.f_50069_, poop, Blocks.f_50493_),
                List.of(block(0, 63, 0), block(5, 68, -5), block(6, 63, 0), block(1, 63, 0)));
    }

    /**
     * Drops any earlier poop arrows, then releases the bow with 72000 − drawTicks as the remaining
     * use time. It returns the one new arrow, or null if none was fired.
     */
    PoopArrowEntity shoot(LivingEntity shooter, ItemStack bow, int drawTicks) {
        level.entities.removeIf(e -> e instanceof PoopArrowEntity);
        bow.m_41720_().m_5551_(bow, level, shooter, 72000 - drawTicks);
        List<PoopArrowEntity> arrows = all(PoopArrowEntity.class);
        return arrows.isEmpty() ? null : arrows.get(0);
    }

    @Test
    void poopBowShootsPoopArrowsAsDrawnAndEnchanted() {
        ServerPlayer player = player(0.5, 64, 0.5, false);
        ItemStack arrows = new ItemStack(ModItems.POOP_ARROW.get(), 5);
        player.m_150109_().m_36054_(arrows);
        ItemStack bow = new ItemStack(ModItems.POOP_BOW.get());
        // A 20-tick draw gives an arrow with m_36792_ set, m_36789_ 40, speed 3 and pickup
        // ALLOWED, costing one bow damage and one arrow.
        PoopArrowEntity arrow = shoot(player, bow, 20);
        assertTrue(arrow.m_36792_());
        assertEquals(40.0, arrow.m_36789_());
        assertEquals(3.0, arrow.m_20184_().m_82553_(), 1e-6);
        assertEquals(AbstractArrow.Pickup.ALLOWED, arrow.f_36705_);
        assertEquals(List.of(1, 4), List.of(bow.m_41773_(), arrows.m_41613_()));
        // A 10-tick draw fires an arrow without m_36792_. A 1-tick draw fires nothing, leaving 3
        // arrows.
        assertFalse(shoot(player, bow, 10).m_36792_());
        assertNull(shoot(player, bow, 1));
        assertEquals(3, arrows.m_41613_());

        bow.m_41663_(Enchantments.f_44988_, 3);
        bow.m_41663_(Enchantments.f_44989_, 2);
        bow.m_41663_(Enchantments.f_44990_, 1);
        bow.m_41663_(Enchantments.f_44952_, 1);
        // With the four enchantments at levels 3, 2, 1 and 1, a full draw gives m_36789_ 42,
        // m_150123_ 2, m_6060_ true and CREATIVE_ONLY pickup. The stack stays at 3, so no arrow is
        // used.
        arrow = shoot(player, bow, 20);
        assertEquals(List.of(42.0, 2, true, AbstractArrow.Pickup.CREATIVE_ONLY, 3),
                List.of(arrow.m_36789_(), arrow.m_150123_(), arrow.m_6060_(), arrow.f_36705_, arrows.m_41613_()));

        // A fresh bow fires nothing for a second player who was given no arrows, and nothing for a
        // zombie.
        assertNull(shoot(player(5, 64, 5, false), new ItemStack(ModItems.POOP_BOW.get()), 20));
        assertNull(shoot(new Zombie(level), bow, 20));
    }

    @Test
    void poopArrowPoisonsAndWeakensWhatItHitsAndIsPickedUpAsAPoopArrow() {
        ServerPlayer player = player(0.5, 64, 0.5, false);
        PoopArrowEntity arrow = add(ModEntities.POOP_ARROW.get().m_20615_(level), 0.5, 64.5, 0.5);
        // The arrow ticked at the player's position gives f_19614_ and f_19613_, each at amplifier
        // 1 for 100 ticks.
        arrow.m_8119_();
        assertEffect(player, MobEffects.f_19614_, 100, 1);
        assertEffect(player, MobEffects.f_19613_, 100, 1);
        arrow.f_36705_ = AbstractArrow.Pickup.ALLOWED;
        // With pickup ALLOWED, m_6123_ puts a POOP_ARROW into the player's first inventory slot.
        arrow.m_6123_(player);
        assertTrue(player.m_150109_().f_35974_.get(0).m_150930_(ModItems.POOP_ARROW.get()));
    }

    @Test
    void poopHoeTurnsTheFiveDirtsIntoPoop() {
        ServerPlayer player = player(0.5, 64, 0.5, false);
        ItemStack hoe = new ItemStack(ModItems.POOP_HOE.get());
        for (Block dirt : List.of(Blocks.f_50493_, Blocks.f_50440_, Blocks.f_152481_, Blocks.f_50546_, Blocks.f_152549_)) {
            set(0, 63, 0, dirt);
            // Each of the five blocks becomes POOP_BLOCK with CONSUME and one hoe damage, which
            // totals 5 after the loop.
            assertEquals(InteractionResult.CONSUME, useOn(player, hoe, 0, 63, 0));
            assertSame(ModBlocks.POOP_BLOCK.get(), block(0, 63, 0));
        }
        assertEquals(5, hoe.m_41773_());
        assertTrue(level.sounds.contains(SoundEvents.f_11955_));
        set(0, 63, 0, Blocks.f_50069_);
        // f_50069_ is not one of the five blocks, so the hoe gives PASS and the block is
        // unchanged.
        assertEquals(InteractionResult.PASS, useOn(player, hoe, 0, 63, 0));
        assertSame(Blocks.f_50069_, block(0, 63, 0));
    }
}
