// Stand-in.
package net.minecraft.command;

public class CommandSource {
    /**
     * Ignores allowLogging, which in Minecraft also relays feedback to operators.
     */
    public void func_197030_a(Object message, boolean allowLogging) { System.out.println(message); }
}
