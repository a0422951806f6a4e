// Stand-in for Minecraft's MinecraftClient: the options, the local player and the integrated server.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_310 {
    static class_310 instance;
    public final class_315 field_1690 = new class_315();
    public class_746 field_1724;
    public MinecraftServer server;

    public class_310() { instance = this; }
    public static class_310 method_1551() { return instance; }

    public void method_1514() {
    }
}
