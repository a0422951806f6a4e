// Stand-in for Minecraft's GameRenderer: draws a frame, which here draws nothing.
package net.minecraft;

public class class_757 {
    public void method_3192() {
    }
}
