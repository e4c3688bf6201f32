// Stand-in.
package net.minecraft.item;

public record Item(String func_110623_a) {
    /**
     * Returns the item itself where Forge gives a ResourceLocation.
     */
    public Item getRegistryName() { return this; }
}
