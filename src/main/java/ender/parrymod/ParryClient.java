/*
 * Client-only entry point whose body is empty; client parry behavior comes from the mixins under
 * mixin.client.
 */
package ender.parrymod;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ParryClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
