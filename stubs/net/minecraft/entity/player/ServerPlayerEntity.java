// Stand-in.
package net.minecraft.entity.player;

import net.minecraft.util.math.BlockPos;

public record ServerPlayerEntity(BlockPos func_233580_cy_) {}
