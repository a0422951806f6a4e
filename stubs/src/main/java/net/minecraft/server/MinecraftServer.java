// Stand-in for Minecraft's MinecraftServer: the integrated server and its one player.
package net.minecraft.server;

import net.minecraft.class_3222;

public class MinecraftServer {
    public class_3222 player;

    // Runs the task at once, as the server thread would.
    public void execute(Runnable task) { task.run(); }

    public void method_3735() {
    }
}
