// Stand-in.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;

public class ItemEntity extends Entity {
    /**
     * Stays 0 in this stub, whereas Forge's ItemEntity sets it from the item stack.
     */
    public int lifespan;

    public ItemEntity(Object world, int x, int y, int z, ItemStack stack) { super(stack.item() == null ? "empty" : stack.item().func_110623_a(), y); }
}
