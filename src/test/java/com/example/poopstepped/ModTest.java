/*
 * Base for the mod's tests: the static block loads the mod once, as Dist.CLIENT, before any
 * subclass test runs. The level field is built per instance, so under JUnit's default per-method
 * lifecycle each test starts with its own ServerLevel. The helpers place and read blocks, add
 * entities by appending them to level.entities and make survival or creative players. They also
 * equip and use stacks in the main hand and script random rolls.
 */
package com.example.poopstepped;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/**
 * Loads the mod once through the stand-in loader, as a client so that the client parts load too,
 * and gives each test a fresh server level.
 */
abstract class ModTest {
    static {
        ModLoader.load(Dist.CLIENT);
    }

    final ServerLevel level = new ServerLevel(new MinecraftServer());

    static BlockPos pos(int x, int y, int z) {
        return new BlockPos(x, y, z);
    }

    void set(int x, int y, int z, Block block) {
        level.m_7731_(pos(x, y, z), block.m_49966_(), 3);
    }

    Block block(int x, int y, int z) {
        return level.m_8055_(pos(x, y, z)).m_60734_();
    }

    <T extends Entity> T add(T entity, double x, double y, double z) {
        // Places the entity before it joins the list and returns it with its own type, so calls
        // such as m_6469_ chain on the result.
        entity.m_7678_(x, y, z, 0, 0);
        level.entities.add(entity);
        return entity;
    }

    ServerPlayer player(double x, double y, double z, boolean creative) {
        ServerPlayer player = new ServerPlayer(level);
        player.m_143403_(creative ? GameType.CREATIVE : GameType.SURVIVAL);
        return add(player, x, y, z);
    }

    void hold(ServerPlayer player, ItemStack stack) {
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
    }

    static BlockHitResult hit(int x, int y, int z) {
        // The hit point is the top face's centre, x + 0.5, y + 1, z + 0.5; for block 2, 63, 0 that
        // is 2.5, 64, 0.5.
        return new BlockHitResult(new Vec3(x + 0.5, y + 1, z + 0.5), Direction.UP, pos(x, y, z), false);
    }

    /** The player uses the stack on the top face of the block at x, y, z. */
    InteractionResult useOn(ServerPlayer player, ItemStack stack, int x, int y, int z) {
        hold(player, stack);
        return stack.m_41720_().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, hit(x, y, z)));
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.m_8793_(() -> true);
        }
    }

    <T> List<T> all(Class<T> type) {
        // isInstance matches subclasses, so all(Projectile.class) returns every kind of
        // projectile, in list order.
        return level.entities.stream().filter(type::isInstance).map(type::cast).toList();
    }

    /** A RandomSource that hands out the given rolls in order, then 0.99 and 0. */
    static RandomSource rolls(double... values) {
        Deque<Double> queue = new ArrayDeque<>();
        for (double v : values) {
            queue.add(v);
        }
        return new RandomSource() {
            public double m_188500_() { return queue.isEmpty() ? 0.99 : queue.poll(); }
            public float m_188501_() { return (float) m_188500_(); }
            // The bound is ignored and the queued double is truncated, so 2.7 gives 2; all three
            // methods draw from one queue, so mixed calls consume each other's rolls.
            public int m_188503_(int bound) { return queue.isEmpty() ? 0 : queue.poll().intValue(); }
        };
    }
}
