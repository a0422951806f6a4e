/*
 * Empty record used as the signal between ClientPlayerMixin and the receiver in Parry. It has no
 * fields to encode, so the codec is built around one prebuilt instance.
 */
package ender.parrymod;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * Packet sent from Client to Server to trigger a parry hit state.
 */
public record ParryPayload() implements class_8710 {
    public static final class_8710.class_9154<ParryPayload> TYPE =
            new class_8710.class_9154<>(class_2960.method_60655("parrymod", "parry_packet"));

    public static final class_9139<class_9129, ParryPayload> CODEC =
            class_9139.method_56431(new ParryPayload());

    /**
     * Returns the shared TYPE so the networking layer can match this payload with the codec and
     * receiver registered under it.
     */
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
