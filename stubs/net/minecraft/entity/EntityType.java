// Stand-in.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public record EntityType<T>(String name, EntityClassification func_220339_d, boolean func_200720_b) {
    /**
     * This stub uses only the world and the height, and always creates a plain Entity, unlike
     * Minecraft, which builds the entity of this type.
     */
    public Entity func_220331_a(ServerWorld world, Object stack, Object player, BlockPos pos, SpawnReason reason, boolean b, boolean c) { return world.func_217376_c(new Entity(name, pos.func_177956_o())); }
}
