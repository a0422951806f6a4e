// Stand-in for Minecraft's SoundEvents: the one the mod plays.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14785 = new class_3414();
}
