// Stand-in.
package net.minecraft.command;

import com.mojang.brigadier.CommandDispatcher.Node;

public class Commands {
    /**
     * Returns a tree node directly, where Minecraft returns a LiteralArgumentBuilder.
     */
    public static Node<CommandSource> func_197057_a(String name) { return new Node<>(name); }
}
