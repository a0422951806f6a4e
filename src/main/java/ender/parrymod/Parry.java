/*
 * Registers the client-to-server ParryPayload and a global receiver for it. For each packet
 * received, the receiver queues a task on the server that checks the sender's main-hand item. If
 * the checks pass, it sets the player's parry timer to 8 through ParryEntity and calls method_7906
 * with 20 on method_7357(). LivingEntityMixin counts that timer down and reads it to cancel hits.
 */
package ender.parrymod;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_3222;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Parry implements ModInitializer {
    public static final String MOD_ID = "parry";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // Registering TYPE with CODEC for the client-to-server direction lets the empty
        // ParryPayload sent by ClientPlayerMixin be decoded here.
        PayloadTypeRegistry.playC2S().register(ParryPayload.TYPE, ParryPayload.CODEC);

        // Handle the parry signal on the server
        ServerPlayNetworking.registerGlobalReceiver(ParryPayload.TYPE, (payload, context) -> {
            context.server().execute(() -> {
                class_3222 player = context.player();
                class_1799 mainHand = player.method_6047();
                if (!(mainHand.method_7909() instanceof class_1829)) return;
                // A packet that arrives while method_7904 reports true for the held item is
                // dropped. The timer is therefore re-armed only after the state set by method_7906
                // below has passed.
                if (player.method_7357().method_7904(mainHand.method_7909())) return;
                ((ParryEntity) player).setParryTimer(8);
                player.method_7357().method_7906(mainHand.method_7909(), 20);
            });
        });
    }
}
