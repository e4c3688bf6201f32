// Stand-in.
package net.minecraft.entity;

import java.util.HashMap;

public class Entity {
    public final String name;
    public final int y;
    public boolean removed;
    private final HashMap<String, Long> data = new HashMap<>();

    public Entity(String name, int y) { this.name = name; this.y = y; }

    public Entity getPersistentData() { return this; }
    public void func_74772_a(String key, long value) { data.put(key, value); }
    public boolean func_74764_b(String key) { return data.containsKey(key); }
    /**
     * A missing key throws NullPointerException in this stub, unlike Minecraft's compound tag,
     * which gives 0.
     */
    public long func_74763_f(String key) { return data.get(key); }

    public void func_70106_y() {
        System.out.println("- " + name);
        removed = true;
    }
}
