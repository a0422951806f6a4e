/*
 * Checks the parry feature through Main's static helpers. start rebuilds a server player and a
 * client player holding a sword or a plain item, ticks holds or releases the use key for a count
 * of ticks, hit strikes the server player for 5 from an x, z offset, and frame returns the
 * client's first-person hand matrix. Each test calls start first because the helpers share static
 * fields. Timers are read by casting the entities to ParryEntity.
 */
package ender.parrymod;

import static net.minecraft.client.main.Main.*;
import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.loader.Knot;
import net.minecraft.*;
import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

class ParryTest {
    static int timer(class_1309 entity) { return ((ParryEntity) entity).getParryTimer(); }

    @Test
    void useWithASwordOpensTheWindowOnBothSides() {
        Knot.entrypoints("fabric-datagen");
        start("sword", false);
        ticks(true, 1);
        // One held tick leaves the client at 8 and the server at 7.
        assertEquals(8, timer(client.field_1724));
        assertEquals(7, timer(server.player));
        assertTrue(server.player.method_7357().method_7904(server.player.mainHand.method_7909()));
    }

    @Test
    void noSwordOrCoolingDownOpensNoWindow() {
        start("stick", false);
        ticks(true, 1);
        assertEquals(0, timer(client.field_1724) + timer(server.player));
        start("sword", false);
        ticks(true, 1);
        // Client 8 falls to 6 over two idle ticks and to 5 on the next held one, so pressing again
        // does not restart the window.
        ticks(false, 2);
        ticks(true, 1);
        assertEquals(5, timer(client.field_1724));
        assertEquals(4, timer(server.player));
        start("sword", false);
        class_3222 player = server.player;
        // A 5-tick cooldown on the sword keeps the server window shut.
        player.method_7357().method_7906(player.mainHand.method_7909(), 5);
        ticks(true, 1);
        assertEquals(0, timer(player));
        player.mainHand = new class_1799(new class_1792());
        // With a plain item the server opens no window, while the client, still holding a sword,
        // reads 8.
        ticks(true, 20);
        assertEquals(8, timer(client.field_1724));
        assertEquals(0, timer(player));
    }

    @Test
    void theWindowCountsDownToZero() {
        start("sword", false);
        ticks(true, 1);
        ticks(false, 12);
        assertEquals(0, timer(client.field_1724) + timer(server.player));
    }

    @Test
    void aHitFromTheFrontInTheWindowIsParried() {
        start("sword", false);
        ticks(true, 1);
        class_3222 player = server.player;
        // The attacker stands 2 ahead on +z, which yaw 0 faces, so the player takes no damage, the
        // sword takes 1 wear and each side is pushed 0.4.
        assertFalse(hit(0, 2));
        assertEquals(20, player.health);
        assertEquals(1, player.mainHand.damage);
        assertEquals(-0.4, player.vz, 1e-6);
        assertEquals(0.4, attacker.vz, 1e-6);
        assertEquals(11, ((class_3218) player.world).particles.size());
        assertEquals(1, player.world.sounds.size());
        assertEquals(15, player.field_6008);
    }

    @Test
    void otherHitsAreTaken() {
        // Behind, beyond the cone, after the window; and with no attacker.
        for (int[] at : new int[][] {{0, -2, 0}, {2, 1, 0}, {0, 2, 7}}) {
            start("sword", false);
            ticks(true, 1);
            // Seven idle ticks bring the server's 7 to 0.
            ticks(false, at[2]);
            assertTrue(server.player.method_5643(new class_1282(null), 5));
            // Both blows land, so health goes from 20 to 10.
            assertTrue(hit(at[0], at[1]));
            assertEquals(10, server.player.health);
            assertEquals(0, server.player.mainHand.damage);
        }
    }

    @Test
    void theMainHandIsPosedWhileTheWindowIsOpen() {
        start("sword", false);
        Matrix4f bare = frame(class_1268.field_5808), off = frame(class_1268.field_5810);
        ticks(true, 1);
        Matrix4f right = frame(class_1268.field_5808);
        assertNotEquals(bare, right);
        assertEquals(off, frame(class_1268.field_5810));
        ticks(false, 8);
        assertEquals(bare, frame(class_1268.field_5808));
        start("sword", true);
        ticks(true, 1);
        // The left-arm pose must equal the right-arm pose mirrored in x.
        assertTrue(new Matrix4f().scaling(-1, 1, 1).mul(right).scale(-1, 1, 1).equals(frame(class_1268.field_5808), 1e-6f));
    }
}
