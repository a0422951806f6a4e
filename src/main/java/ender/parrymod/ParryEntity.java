/*
 * Accessors for the per-entity parry timer that LivingEntityMixin adds and counts down.
 */
package ender.parrymod;

public interface ParryEntity {
    void setParryTimer(int ticks);
    int getParryTimer();
}
