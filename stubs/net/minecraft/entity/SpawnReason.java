// Stand-in.
package net.minecraft.entity;

/**
 * Only EVENT exists here; Minecraft defines many more spawn reasons.
 */
public enum SpawnReason { EVENT }
