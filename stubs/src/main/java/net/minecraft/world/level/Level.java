// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

/**
 * Blocks by position (air where nothing was set) and a list of entities. Sounds, particles,
 * explosions and block-break progress are recorded in the public lists, not played.
 */
public class Level implements LevelAccessor, SignalGetter {
    public final RandomSource f_46441_ = RandomSource.m_216327_(); // random
    public final boolean f_46443_; // isClientSide
    public Difficulty difficulty = Difficulty.NORMAL;
    protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<ParticleOptions> particles = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    /** {entity id, progress} for each destroyBlockProgress call. */
    public final List<int[]> blockProgress = new ArrayList<>();
    private final DamageSources damageSources = new DamageSources();

    public Level(boolean clientSide) { this.f_46443_ = clientSide; }

    @Override
    public boolean m_5776_() { return f_46443_; }

    @Override
    public Difficulty m_46791_() { return difficulty; }

    public RandomSource m_213780_() { return f_46441_; } // getRandom

    /**
     * Always null here, even on the server side.
     */
    public MinecraftServer m_7654_() { return null; } // getServer

    public DamageSources m_269111_() { return damageSources; } // damageSources

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    /** Flag 1 tells the six neighbours; on a server a new block gets its onPlace. */
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (state.m_60795_()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        if (!f_46443_ && old.m_60734_() != state.m_60734_()) {
            state.m_60734_().m_6807_(state, this, pos, old, false);
        }
        if ((flags & 1) != 0) {
            for (Direction d : Direction.values()) {
                BlockPos n = pos.m_121945_(d);
                BlockState ns = m_8055_(n);
                ns.m_60734_().m_6861_(ns, this, n, state.m_60734_(), pos, false);
            }
        }
        // Always true, while Minecraft returns false when that state was already there.
        return true;
    }

    @Override
    public boolean m_46961_(BlockPos pos, boolean drop) {
        // The drop flag is ignored, so nothing drops as it would in Minecraft when it is true.
        if (m_8055_(pos).m_60795_()) {
            return false;
        }
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    @Override
    public boolean m_7967_(Entity entity) { return addEntity(entity, false); }

    /**
     * Posts EntityJoinLevelEvent; the entity is added only if that is not cancelled. loadedFromDisk
     * marks an entity read back from a saved chunk.
     */
    public boolean addEntity(Entity entity, boolean loadedFromDisk) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this, loadedFromDisk))) {
            return false;
        }
        entities.add(entity);
        return true;
    }

    @Override
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) {
            if (type.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box) && filter.test(type.cast(e))) {
                found.add(type.cast(e));
            }
        }
        return found;
    }

    /** A neighbour that is a redstone block gives a signal. */
    @Override
    public boolean m_276867_(BlockPos pos) {
        // Only redstone blocks count here; Minecraft asks each neighbour for its signal, so
        // levers, torches and wire give power too.
        for (Direction d : Direction.values()) {
            if (m_8055_(pos.m_121945_(d)).m_60713_(Blocks.f_50330_)) {
                return true;
            }
        }
        return false;
    }

    public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) { // explode
        Explosion explosion = new Explosion(source, x, y, z, radius);
        explosions.add(explosion);
        return explosion;
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { // playSound
        m_6263_(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
    }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { // playSound
        sounds.add(sound);
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { // addParticle
        particles.add(particle);
    }

    public void m_6801_(int id, BlockPos pos, int progress) { // destroyBlockProgress
        blockProgress.add(new int[] { id, progress });
    }

    public void m_7605_(Entity entity, byte event) { // broadcastEntityEvent
        // Runs the entity's handler directly on either side, while Minecraft's server only sends
        // the event to clients, which run it.
        entity.m_7822_(event);
    }

    public enum ExplosionInteraction { NONE, BLOCK, MOB, TNT }
}
