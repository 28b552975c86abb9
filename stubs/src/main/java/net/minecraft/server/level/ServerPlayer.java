// Minecraft 1.20.1 stand-in (see README).
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
    private GameType gameMode = GameType.SURVIVAL;

    public ServerPlayer(ServerLevel level) { super(level); }

    /** Creative players build instantly. */
    public boolean m_143403_(GameType mode) { // setGameMode
        gameMode = mode;
        m_150110_().f_35937_ = mode == GameType.CREATIVE;
        // Always true; Minecraft returns false when the mode is unchanged.
        return true;
    }

    @Override
    public boolean m_7500_() { return gameMode == GameType.CREATIVE; }

    @Override
    public boolean m_5833_() { return gameMode == GameType.SPECTATOR; }
}
