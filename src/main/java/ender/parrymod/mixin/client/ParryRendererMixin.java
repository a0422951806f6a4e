/*
 * Just before each method_3224 call inside class_759's method_3228, poses the item while the
 * player's parry timer is positive. The pose is an offset and three rotations pushed onto matrices
 * and mirrored by main arm. Because these transforms are added before method_3224 runs, whatever
 * that call and the later item rendering add is applied on top of them.
 */
package ender.parrymod.mixin.client;

import ender.parrymod.ParryEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1306;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_742;
import net.minecraft.class_759;
import net.minecraft.class_7833;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_759.class)
public abstract class ParryRendererMixin {

    /**
     * The handler's parameters must match method_3228's arguments in order and type, followed by
     * CallbackInfo, or the injection fails to apply.
     */
    @Inject(method = "method_3228", at = @At(
        value = "INVOKE", 
        target = "Lnet/minecraft/class_759;method_3224(Lnet/minecraft/class_4587;Lnet/minecraft/class_1306;F)V"
    ))
    private void applyParryRotation(class_742 player, float tickDelta, float invAngle, class_1268 hand, float swingProgress, class_1799 item, float equippedProg, class_4587 matrices, class_4597 vertexConsumers, int light, CallbackInfo ci) {
        
        // Only calls for hand field_5808 are posed. With main arm field_6183 the x offset is -0.15
        // and both tilts are +30 degrees; the other arm gets +0.15 and -30, a mirror image.
        if (hand == class_1268.field_5808) {
            // Check our parry state via the interface
            if (((ParryEntity) player).getParryTimer() > 0) {
                
                // Side offset, mirrored by main arm
                matrices.method_46416(player.method_6068() == class_1306.field_6183 ? -0.15F : 0.15F, 0.1F, -0.2F);
                
                // 1. Tilt around the X axis
                matrices.method_22907(class_7833.field_40714.rotationDegrees(-60.0F));

                // 2. Tilt around the Y axis, mirrored by main arm
                float outTilt = player.method_6068() == class_1306.field_6183 ? 30.0F : -30.0F;
                // The rotations are applied in X, Y, Z order, and rotations do not commute, so
                // reordering them changes the final pose.
                matrices.method_22907(class_7833.field_40716.rotationDegrees(outTilt));

                // 3. Spin around the Z axis, mirrored by main arm
                float zSpin = player.method_6068() == class_1306.field_6183 ? 30.0F : -30.0F;
                // zSpin always equals outTilt, so the Y and Z rotations flip sign together when
                // the arm changes.
                matrices.method_22907(class_7833.field_40718.rotationDegrees(zSpin));
            }
        }
    }
}
