// Stand-in for Minecraft's LivingEntity: health, held item, knockback and main arm.
package net.minecraft;

public class class_1309 extends class_1297 {
    public float health = 20;
    public double vx, vz;
    public class_1799 mainHand;
    public class_1306 arm = class_1306.field_6183;

    public void method_5773() {
    }

    public boolean method_5643(class_1282 source, float amount) {
        health -= amount;
        return true;
    }

    public class_1799 method_6047() { return mainHand; }
    public class_1268 method_6058() { return class_1268.field_5808; }
    public class_1306 method_6068() { return arm; }

    public static class_1304 method_56079(class_1268 hand) {
        return hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171;
    }

    // Pushes this entity away from the offset (x, z).
    public void method_6005(double strength, double x, double z) {
        double length = Math.hypot(x, z);
        vx -= x / length * strength;
        vz -= z / length * strength;
    }
}
