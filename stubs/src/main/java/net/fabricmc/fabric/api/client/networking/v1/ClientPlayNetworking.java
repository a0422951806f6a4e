// Stand-in for Fabric API's ClientPlayNetworking: sends a payload to the integrated server.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class ClientPlayNetworking {
    // Encodes and decodes the payload with its id's codec (none: it throws) for that id's receiver.
    public static void send(class_8710 payload) {
        class_2960 id = payload.method_56479().id();
        class_9139 codec = PayloadTypeRegistry.CODECS.get(id);
        class_9129 buf = new class_9129();
        codec.encode(buf, payload);
        MinecraftServer server = class_310.method_1551().server;
        ServerPlayNetworking.RECEIVERS.get(id).receive((class_8710) codec.decode(buf), new ServerPlayNetworking.Context(server, server.player));
    }
}
