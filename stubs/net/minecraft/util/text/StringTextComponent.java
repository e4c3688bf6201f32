// Stand-in.
package net.minecraft.util.text;

public record StringTextComponent(String text) {
    /**
     * Gives the bare text, unlike Minecraft's debug-style toString.
     */
    public String toString() { return text; }
}
