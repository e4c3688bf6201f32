// Stand-in.
package net.minecraftforge.event;

import net.minecraft.world.server.ServerWorld;

public class TickEvent {
    public enum Phase { START, END }

    public static class WorldTickEvent {
        public final Phase phase;
        public final ServerWorld world;

        public WorldTickEvent(Phase phase, ServerWorld world) { this.phase = phase; this.world = world; }
    }
}
