/*
 * Hooks the head of class_757's method_3192 and checks whether the local player's parry timer is
 * above 6. The body of that check holds no statements.
 */
package ender.parrymod.mixin.client;

import ender.parrymod.ParryEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_757.class)
public abstract class ParryVisualsMixin {
    @Inject(method = "method_3192", at = @At("HEAD"))
    private void addParryFlash(CallbackInfo ci) {
        class_310 mc = class_310.method_1551();
        // field_1724 is null-checked before the cast. A timer armed at 8 passes the check of more
        // than 6 only while it reads 8 or 7.
        if (mc.field_1724 != null && ((ParryEntity) mc.field_1724).getParryTimer() > 6) {
        }
    }
}
