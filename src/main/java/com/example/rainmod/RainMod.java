/*
 * Rains a randomly chosen item or mob on players in each world, and removes those mobs once they
 * get old. The instance registers itself on the Forge event bus, and its two handlers share the
 * instance fields. The command handler toggles isEnabled, which gates the tick handler. The tick
 * handler counts down two timers: one re-picks the item or mob type through updateCycle, the other
 * calls spawnItem or spawnMob for every player. After that it runs cleanUpEntities.
 */
package com.example.rainmod;

import com.mojang.brigadier.CommandDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod("rainmod")
public class RainMod {

    /**
     * These are static, so they are shared by every instance. They are filled lazily on the first
     * updateCycle call and never rebuilt.
     */
    private static List<Item> CACHED_ITEMS; 
    private static List<EntityType<?>> CACHED_MOBS;
    
    /**
     * Counts changes of the tick value, not handler calls. A new item or mob type is picked when
     * it reaches 0.
     */
    private int cycleTimer = 100;
    private int spawnTimer = 0;
    /**
     * Starts at 0, so the first event with any other value already counts.
     */
    private long lastTick;
    private Item currentItem = null;
    private EntityType<?> currentMob = null;
    private boolean isMobCycle = false;
    
    // Activé / désactivé par /rainmod start et /rainmod stop
    private boolean isEnabled = true;

    public RainMod() {
        MinecraftForge.EVENT_BUS.register(this);
    }

    // --- LA ZONE DES COMMANDES ---
    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSource> dispatcher = event.getDispatcher();
        
        // Builds "rainmod start" and "rainmod stop". Each returns 1 and only flips isEnabled.
        dispatcher.register(Commands.func_197057_a("rainmod")
            .then(Commands.func_197057_a("start")
                .executes(context -> {
                    isEnabled = true;
                    context.getSource().func_197030_a(new StringTextComponent("Le chaos recommence !"), true);
                    return 1;
                }))
            .then(Commands.func_197057_a("stop")
                .executes(context -> {
                    isEnabled = false;
                    context.getSource().func_197030_a(new StringTextComponent("Le chaos est en pause."), true);
                    return 1;
                }))
        );
    }

    // --- LA BOUCLE PRINCIPALE ---
    @SubscribeEvent
    public void onWorldTick(TickEvent.WorldTickEvent event) {
        // Si le mod est désactivé par la commande, on arrête tout !
        if (!isEnabled || event.phase != TickEvent.Phase.END || event.world.func_201670_d()) return;

        ServerWorld world = (ServerWorld) event.world;

        // Several events carrying the same value move the counters only once.
        if (world.func_82737_E() != lastTick) {
            lastTick = world.func_82737_E();
            cycleTimer--;
            spawnTimer--;
        }

        if (cycleTimer <= 0) {
            updateCycle();
            cycleTimer = 100;
        }

        // Example: at 0 it spawns and is set to 10. Another event with the same value still sees
        // 10 and spawns too. Nine later changes take it to 1 and the tenth reaches 0, so spawns
        // come every 10 changes.
        if (spawnTimer <= 0 || spawnTimer == 10) { // 10 : tombé dans un autre monde à ce tick
            world.func_217490_a(p -> true).forEach(player -> {
                if (isMobCycle) {
                    spawnMob(world, player);
                } else {
                    spawnItem(world, player);
                }
            });
            spawnTimer = 10;
        }

        cleanUpEntities(world);
    }

    private void updateCycle() {
        if (CACHED_ITEMS == null) {
            CACHED_ITEMS = new ArrayList<>(ForgeRegistries.ITEMS.getValues());
            // Drops entries whose func_110623_a name is "air", so they are never picked.
            CACHED_ITEMS.removeIf(i -> i.getRegistryName().func_110623_a().equals("air"));
        }

        if (CACHED_MOBS == null) {
            CACHED_MOBS = new ArrayList<>();
            ForgeRegistries.ENTITIES.getValues().forEach(type -> {
                // Keeps only types whose func_220339_d is not MISC and whose func_200720_b is
                // true.
                if (type.func_220339_d() != EntityClassification.MISC && type.func_200720_b()) {
                    CACHED_MOBS.add(type);
                }
            });
        }

        // Each cycle is a mob cycle or an item cycle with equal odds.
        isMobCycle = new Random().nextBoolean();

        if (isMobCycle) {
            // nextInt throws IllegalArgumentException if the list is empty.
            currentMob = CACHED_MOBS.get(new Random().nextInt(CACHED_MOBS.size()));
        } else {
            currentItem = CACHED_ITEMS.get(new Random().nextInt(CACHED_ITEMS.size()));
        }
    }

    private void spawnItem(ServerWorld world, ServerPlayerEntity player) {
        // nextInt(10) - 5 gives offsets from -5 to 4, so the item appears up to 5 blocks away on
        // each axis and 12 blocks up.
        BlockPos pos = player.func_233580_cy_().func_177982_a(world.field_73012_v.nextInt(10) - 5, 12, world.field_73012_v.nextInt(10) - 5);
        ItemEntity itemEntity = new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(currentItem));
        // Items carry no SpawnTime tag, so cleanUpEntities skips them and this lifespan is their
        // only limit.
        itemEntity.lifespan = 2400; 
        world.func_217376_c(itemEntity);
    }

    private void spawnMob(ServerWorld world, ServerPlayerEntity player) {
        BlockPos pos = player.func_233580_cy_().func_177982_a(world.field_73012_v.nextInt(10) - 5, 2, world.field_73012_v.nextInt(10) - 5);
        Entity entity = currentMob.func_220331_a(world, null, null, pos, SpawnReason.EVENT, true, true);
        if (entity != null) {
            // The stamped value is what cleanUpEntities compares against.
            entity.getPersistentData().func_74772_a("SpawnTime", world.func_82737_E());
        }
    }

    private void cleanUpEntities(ServerWorld world) {
        world.func_241136_z_().forEach(entity -> {
            if (entity.getPersistentData().func_74764_b("SpawnTime")) {
                long spawnTime = entity.getPersistentData().func_74763_f("SpawnTime");
                // Example: a mob stamped at 1000 is removed from 3401 onward, since the difference
                // must exceed 2400.
                if (world.func_82737_E() - spawnTime > 2400L) {
                    entity.func_70106_y();
                }
            }
        });
    }
}
