// Stand-in for Minecraft's PlayerEntity: item cooldowns, counted down each tick.
package net.minecraft;

public class class_1657 extends class_1309 {
    final class_1796 cooldowns = new class_1796();

    @Override
    public void method_5773() {
        super.method_5773();
        cooldowns.tick();
    }

    public class_1796 method_7357() { return cooldowns; }
}
