// Stand-in for Minecraft's ServerWorld: keeps the particles it spawned.
package net.minecraft;

import java.util.*;

public class class_3218 extends class_1937 {
    public final List<class_2394> particles = new ArrayList<>();

    public void method_14199(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.addAll(Collections.nCopies(count, particle));
    }
}
