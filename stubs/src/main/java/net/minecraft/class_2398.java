// Stand-in for Minecraft's ParticleTypes: the two the mod spawns.
package net.minecraft;

public class class_2398 {
    public static final class_2394 field_17909 = new class_2394(), field_11205 = new class_2394();
}
