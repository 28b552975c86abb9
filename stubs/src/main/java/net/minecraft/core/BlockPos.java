// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.core;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) { super(x, y, z); }

    public static BlockPos m_274561_(double x, double y, double z) { // containing
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /**
     * A new position even for a zero offset, where Minecraft returns the same instance; equals
     * still matches.
     */
    public BlockPos m_7918_(int dx, int dy, int dz) { // offset
        return new BlockPos(m_123341_() + dx, m_123342_() + dy, m_123343_() + dz);
    }

    public BlockPos m_121945_(Direction d) { return m_7918_(d.x, d.y, d.z); } // relative

    public BlockPos m_7494_() { return m_7918_(0, 1, 0); } // above

    public BlockPos m_7495_() { return m_7918_(0, -1, 0); } // below

    public BlockPos m_6625_(int n) { return m_7918_(0, -n, 0); } // below(n)

    public BlockPos m_122012_() { return m_7918_(0, 0, -1); } // north

    public BlockPos m_122019_() { return m_7918_(0, 0, 1); } // south

    public BlockPos m_122024_() { return m_7918_(-1, 0, 0); } // west

    public BlockPos m_122029_() { return m_7918_(1, 0, 0); } // east
}
