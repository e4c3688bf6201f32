// Stand-in.
package net.minecraftforge.registries;

import static net.minecraft.entity.EntityClassification.*;

import java.util.List;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;

public class ForgeRegistries {
    /**
     * Holds just three entries each, while Forge's registries hold every registered item and
     * entity type.
     */
    public static final Registry<Item> ITEMS = new Registry<>(List.of(new Item("air"), new Item("stone"), new Item("apple")));
    public static final Registry<EntityType<?>> ENTITIES = new Registry<>(List.of(
            new EntityType<>("zombie", MONSTER, true),
            new EntityType<>("arrow", MISC, true),
            new EntityType<>("giant", MONSTER, false)));

    public record Registry<T>(List<T> getValues) {}
}
