/*
 * Adds a parry timer to every class_1309 and uses it to cancel incoming hits. The timer is armed
 * by Parry's receiver on the server and by ClientPlayerMixin on the client, and it drops by one at
 * the head of each method_5773 call. While it is positive, method_5643 checks whether the damage
 * source's entity is a class_1309 roughly in front of the user. If so, it damages the held item,
 * knocks both sides apart, shows particles and plays a sound, sets field_6008 to 15, and returns
 * false before the damage code runs.
 */
package ender.parrymod.mixin;

import ender.parrymod.ParryEntity;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin implements ParryEntity {
    /**
     * 0 means not parrying. Client and server each hold their own copy on their own entity object.
     */
    @Unique private int parryTimer = 0;

    @Override
    public void setParryTimer(int ticks) { this.parryTimer = ticks; }
    @Override
    public int getParryTimer() { return parryTimer; }

    @Inject(method = "method_5773", at = @At("HEAD"))
    private void tickParry(CallbackInfo ci) {
        // Clamped at zero. A timer set to 8 reads 7, 6, … 0 over the next 8 calls, so hits before
        // the eighth call can be parried.
        if (parryTimer > 0) parryTimer--;
    }

    /**
     * Each early exit leaves the call uncancelled, so the hit is handled normally. This covers an
     * expired timer, a source entity that is not a class_1309, and an attacker outside the front
     * cone.
     */
    @Inject(method = "method_5643", at = @At("HEAD"), cancellable = true)
    private void handleParry(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        // Check if we are in parry state and getting hit by a living entity
        if (this.parryTimer > 0 && source.method_5526() instanceof class_1309) {
            class_1309 user = (class_1309) (Object) this;
            class_1297 attacker = source.method_5526();
            class_243 lookDir = user.method_5828(1.0F);
            // targetDir is the attacker's method_19538 minus the user's, passed through
            // method_1029. For unit vectors a dot of 0.6 is about 53 degrees, so an attacker 60
            // degrees off the look line (dot 0.5) is not parried.
            class_243 targetDir = attacker.method_19538().method_1020(user.method_19538()).method_1029();
            
            // Only parry attackers roughly in front (dot product >= 0.6)
            if (lookDir.method_1026(targetDir) < 0.6) return;

            // Damage the held item and knock both sides apart
            user.method_6047().method_7970(1, user, class_1309.method_56079(user.method_6058()));
            // The direction arguments are the attacker's offset from the user on the method_23317
            // and method_23321 coordinates. The attacker below receives the reversed offset, so
            // the two are pushed in opposite directions.
            user.method_6005(0.4F, attacker.method_23317() - user.method_23317(), attacker.method_23321() - user.method_23321());
            if (attacker instanceof class_1309) ((class_1309)attacker).method_6005(0.4F, user.method_23317() - attacker.method_23317(), user.method_23321() - attacker.method_23321());
            
            // Visuals/Sound
            if (!user.method_37908().field_9236) {
                ((class_3218)user.method_37908()).method_14199(class_2398.field_17909, attacker.method_23317(), attacker.method_23318(), attacker.method_23321(), 1, 0, 0, 0, 0);
                ((class_3218)user.method_37908()).method_14199(class_2398.field_11205, attacker.method_23317(), attacker.method_23318(), attacker.method_23321(), 10, 0.5, 0.5, 0.5, 0.1);
            }
            // Unlike the particles, the sound is not gated by field_9236, so it is played on
            // whichever side handles the hit.
            user.method_37908().method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14785, class_3419.field_15248, 1.0F, 2.0F);

            // Short invulnerability window of 15 ticks (0.75 seconds)
            user.field_6008 = 15; 
            
            // Cancelling at the head means the rest of method_5643 never runs for this hit.
            // parryTimer is left unchanged, so further hits before it reaches 0 are parried too.
            cir.setReturnValue(false);
        }
    }
}
