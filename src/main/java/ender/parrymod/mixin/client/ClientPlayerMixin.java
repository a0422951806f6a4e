/*
 * At the end of each tick of the local player, polls a key binding. If the key is down, the
 * main-hand item is a class_1829 and method_7904 is false for it, the mixin sends ParryPayload. It
 * then applies the same effects locally: a parry timer of 8 and method_7906 with 20. The local
 * timer drives ParryRendererMixin and ParryVisualsMixin, while the server validates and keeps its
 * own copy.
 */
package ender.parrymod.mixin.client;

import ender.parrymod.ParryEntity;
import ender.parrymod.ParryPayload;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_310;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_746.class)
public class ClientPlayerMixin {
    @Inject(method = "method_5773", at = @At("TAIL"))
    private void checkParryInput(CallbackInfo ci) {
        class_746 player = (class_746) (Object) this;
        // The key is polled every tick, so holding it down triggers again on the first tick that
        // method_7904 turns false for the item.
        if (class_310.method_1551().field_1690.field_1904.method_1434()) {
            class_1799 mainHand = player.method_6047();
            if (mainHand.method_7909() instanceof class_1829) {
                if (!player.method_7357().method_7904(mainHand.method_7909())) {
                    // Using the same values of 8 and 20 as the server receiver keeps the client's
                    // timer and item state in step with the server's.
                    ClientPlayNetworking.send(new ParryPayload());
                    ((ParryEntity) player).setParryTimer(8);
                    player.method_7357().method_7906(mainHand.method_7909(), 20);
                }
            }
        }
    }
}
