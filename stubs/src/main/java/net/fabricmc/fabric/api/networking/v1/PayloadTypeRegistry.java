// Stand-in for Fabric API's PayloadTypeRegistry: the codec of each client-to-server payload id.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import net.minecraft.*;

public class PayloadTypeRegistry {
    public static final Map<class_2960, class_9139> CODECS = new HashMap<>();

    public static PayloadTypeRegistry playC2S() { return new PayloadTypeRegistry(); }

    public <T> void register(class_8710.class_9154<T> id, class_9139<class_9129, T> codec) {
        CODECS.put(id.id(), codec);
    }
}
