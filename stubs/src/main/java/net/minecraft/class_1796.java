// Stand-in for Minecraft's ItemCooldownManager: ticks left per item.
package net.minecraft;

import java.util.*;

public class class_1796 {
    final Map<class_1792, Integer> ticks = new HashMap<>();

    public boolean method_7904(class_1792 item) { return ticks.getOrDefault(item, 0) > 0; }
    public void method_7906(class_1792 item, int duration) { ticks.put(item, duration); }
    /**
     * Expired entries stay; Minecraft's manager removes them.
     */
    void tick() { ticks.replaceAll((item, left) -> Math.max(left - 1, 0)); }
}
