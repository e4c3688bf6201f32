// Stand-in.
package com.mojang.brigadier;

import java.util.HashMap;

public class CommandDispatcher<S> {
    private final Node<S> root = new Node<>(null);

    public void register(Node<S> node) { root.then(node); }

    public int execute(String input, S source) {
        Node<S> node = root;
        for (String word : input.split(" ")) node = node.getOrDefault(word, new Node<>(null));
        // Unknown or incomplete input prints a message and returns 0 in this stub, unlike
        // Brigadier, which throws CommandSyntaxException.
        if (node.command == null) {
            System.out.println("Unknown or incomplete command");
            return 0;
        }
        return node.command.run(new Context<>(source));
    }

    public static class Node<S> extends HashMap<String, Node<S>> {
        private final String name;
        private Command<S> command;

        public Node(String name) { this.name = name; }
        public Node<S> then(Node<S> child) { put(child.name, child); return this; }
        public Node<S> executes(Command<S> command) { this.command = command; return this; }
    }

    public interface Command<S> { int run(Context<S> context); }

    public record Context<S>(S getSource) {}
}
