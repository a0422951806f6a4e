// Stand-in for Minecraft's ClientPlayerEntity: the local player, with a tick of its own.
package net.minecraft;

public class class_746 extends class_742 {
    @Override
    public void method_5773() {
        super.method_5773();
    }
}
