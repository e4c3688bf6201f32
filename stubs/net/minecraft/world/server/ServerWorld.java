// Stand-in.
package net.minecraft.world.server;

import com.mojang.brigadier.CommandDispatcher;
import java.io.*;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.*;

public class ServerWorld {
    public final Random field_73012_v = new Random();
    public final CommandDispatcher<CommandSource> commands = new CommandDispatcher<>();
    private final List<Entity> entities = new ArrayList<>();
    private long time;

    public ServerWorld() throws Exception { MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands)); }

    public boolean func_201670_d() { return false; }
    public long func_82737_E() { return time; }
    public List<Entity> func_241136_z_() { return entities; }
    /**
     * This stub ignores the filter and always returns one player at (0, 64, 0), unlike Minecraft,
     * which filters the world's players.
     */
    public List<ServerPlayerEntity> func_217490_a(Predicate<ServerPlayerEntity> filter) { return List.of(new ServerPlayerEntity(new BlockPos(0, 64, 0))); }

    public Entity func_217376_c(Entity entity) {
        entities.add(entity);
        System.out.println("+ " + entity.name + " at height " + entity.y);
        return entity;
    }

    public void tick() throws Exception {
        time++;
        for (TickEvent.Phase phase : TickEvent.Phase.values()) MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(phase, this));
        entities.removeIf(entity -> entity.removed);
    }

    public static void main(String[] args) throws Exception {
        Class.forName(args[0]).getConstructor().newInstance();
        ServerWorld world = new ServerWorld();
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        while (true) {
            while (console.ready()) world.commands.execute(console.readLine(), new CommandSource());
            world.tick();
            Thread.sleep(50);
        }
    }
}
