// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class GroundPathNavigation extends PathNavigation {
    /**
     * Stored only; no path is built from them.
     */
    public boolean canOpenDoors, canPassDoors;

    public GroundPathNavigation(Mob mob, Level level) { super(mob, level); }

    public void m_26477_(boolean canOpenDoors) { this.canOpenDoors = canOpenDoors; } // setCanOpenDoors

    public void m_148214_(boolean canPassDoors) { this.canPassDoors = canPassDoors; } // setCanPassDoors
}
