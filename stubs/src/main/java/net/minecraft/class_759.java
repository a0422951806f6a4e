// Stand-in for Minecraft's HeldItemRenderer: poses the first-person item.
package net.minecraft;

public class class_759 {
    public void method_3228(class_742 player, float tickDelta, float pitch, class_1268 hand, float swingProgress, class_1799 item, float equipProgress, class_4587 matrices, class_4597 vertexConsumers, int light) {
        method_3224(matrices, player.method_6068(), equipProgress);
    }

    // The equip offset: down, ahead and to the arm's side.
    void method_3224(class_4587 matrices, class_1306 arm, float equipProgress) {
        matrices.method_46416(arm == class_1306.field_6183 ? 0.5F : -0.5F, -0.5F, -0.7F);
    }
}
