/*
 * Drives stub worlds through commands and ticks to check the mod: one test expects no entities
 * while stopped and exactly twenty after restarting; the other ticks two worlds 6000 times,
 * checking spawn heights, excluded names, removal timing and equal entity counts.
 */
package com.example.rainmod;

import static org.junit.Assert.*;

import java.util.*;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.world.server.ServerWorld;
import org.junit.Test;

public class RainModTest {
    static { new RainMod(); }

    @Test
    public void stopThenStart() throws Exception {
        // Each ServerWorld posts RegisterCommandsEvent from its constructor, so the static
        // initializer builds RainMod before any world exists.
        ServerWorld world = new ServerWorld();
        world.commands.execute("rainmod stop", new CommandSource());
        for (int i = 0; i < 50; i++) world.tick();
        assertEquals(0, world.func_241136_z_().size());
        world.commands.execute("rainmod start", new CommandSource());
        for (int i = 0; i < 200; i++) world.tick();
        assertEquals(20, world.func_241136_z_().size());
    }

    @Test
    public void rainAndCleanUp() throws Exception {
        ServerWorld world = new ServerWorld(), nether = new ServerWorld();
        List<Entity> entities = world.func_241136_z_();
        Map<Entity, Long> fell = new HashMap<>();
        for (long now = 1; now <= 6000; now++) {
            world.tick();
            nether.tick();
            // putIfAbsent keeps the first tick at which each entity was seen.
            for (Entity entity : entities) fell.putIfAbsent(entity, now);
            for (Entity entity : fell.keySet()) {
                boolean item = entity instanceof ItemEntity;
                assertEquals(item ? 76 : 66, entity.y);
                assertFalse(entity.name.matches("air|arrow|giant"));
                // Non-item entities must stay exactly while at most 2400 ticks have passed since
                // first seen: one first seen at tick 100 is present through tick 2500 and gone at
                // 2501.
                assertEquals(item || now - fell.get(entity) <= 2400, entities.contains(entity));
            }
        }
        assertEquals(entities.size(), nether.func_241136_z_().size());
        assertEquals(2, fell.keySet().stream().map(Object::getClass).distinct().count());
    }
}
