// Stand-in for Fabric API's FabricDataGenerator, which here holds no providers.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
}
