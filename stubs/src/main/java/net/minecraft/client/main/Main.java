// Stand-in for Minecraft's client main: plays the use key, a frame and a hit.
package net.minecraft.client.main;

import ender.parrymod.ParryEntity;
import java.util.List;

import net.fabricmc.loader.Knot;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.joml.Matrix4f;

/**
 * Unlike Minecraft's client Main, which parses launch options and runs the game, this class wires
 * one client player and one server player by hand and drives them through static helpers.
 */
public class Main {
    public static MinecraftServer server;
    public static class_310 client;
    public static class_1309 attacker;

    public static void start(String item, boolean left) {
        Knot.entrypoints("main");
        Knot.entrypoints("client");
        class_1792 held = item.equals("sword") ? new class_1829() : new class_1792();
        server = new MinecraftServer();
        server.player = new class_3222();
        server.player.world = new class_3218();
        client = new class_310();
        client.server = server;
        client.field_1724 = new class_746();
        client.field_1724.world = new class_1937();
        client.field_1724.world.field_9236 = true;
        for (class_1657 player : List.of(server.player, client.field_1724)) {
            player.mainHand = new class_1799(held);
            if (left) player.arm = class_1306.field_6182;
        }
        server.method_3735();
        client.method_1514();
    }

    // Game ticks: the local player's, then the server player's.
    public static void ticks(boolean use, int count) {
        client.field_1690.field_1904.pressed = use;
        for (int tick = 0; tick < count; tick++) {
            // Both players tick in turn on the calling thread; Minecraft's integrated server ticks
            // on its own thread.
            client.field_1724.method_5773();
            server.player.method_5773();
        }
    }

    public static Matrix4f frame(class_1268 hand) {
        new class_757().method_3192();
        class_4587 matrices = new class_4587();
        new class_759().method_3228(client.field_1724, 0, 0, hand, 0, client.field_1724.method_6047(), 0, matrices, null, 0);
        return matrices.matrix;
    }

    public static boolean hit(double dx, double dz) {
        attacker = new class_1309();
        attacker.world = server.player.world;
        attacker.x = dx;
        attacker.z = dz;
        return server.player.method_5643(new class_1282(attacker), 5);
    }

    // Arguments: <item> <hold> <wait> <dx> <dz> [left]
    public static void main(String[] args) {
        start(args[0], args.length > 5);
        ticks(true, Integer.parseInt(args[1]));
        ticks(false, Integer.parseInt(args[2]));
        class_3222 player = server.player;
        System.out.println("client timer " + ((ParryEntity) client.field_1724).getParryTimer() + ", server timer " + ((ParryEntity) player).getParryTimer()
                + ", server cooling " + player.method_7357().method_7904(player.method_6047().method_7909()) + "\nmain hand pose\n" + frame(class_1268.field_5808));
        boolean taken = hit(Double.parseDouble(args[3]), Double.parseDouble(args[4]));
        System.out.println("hit taken " + taken + ", health " + player.health + ", item damage " + player.mainHand.damage
                + ", player push " + (float) player.vx + " " + (float) player.vz + ", attacker push " + (float) attacker.vx + " " + (float) attacker.vz
                + ", particles " + ((class_3218) player.world).particles.size() + ", sounds " + player.world.sounds.size() + ", invulnerable " + player.field_6008);
    }
}
