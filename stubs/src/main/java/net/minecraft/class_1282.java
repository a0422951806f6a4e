// Stand-in for Minecraft's DamageSource: the attacker, read by method_5526().
package net.minecraft;

public record class_1282(class_1297 method_5526) {
}
