// Stand-in for Minecraft's Entity: a position, a facing and a world.
package net.minecraft;

public class class_1297 {
    public double x, y, z;
    public float yaw;
    public class_1937 world;
    public int field_6008;

    public class_243 method_19538() { return new class_243(x, y, z); }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_1937 method_37908() { return world; }

    // Yaw 0 faces +z.
    public class_243 method_5828(float tickDelta) {
        double radians = Math.toRadians(yaw);
        return new class_243(-Math.sin(radians), 0, Math.cos(radians));
    }
}
