// Stand-in for Minecraft's PacketCodec: writes a value to a buffer and reads it back.
package net.minecraft;

public interface class_9139<B, V> {
    V decode(B buf);
    void encode(B buf, V value);

    // A codec for one fixed value, which writes nothing.
    static <B, V> class_9139<B, V> method_56431(V value) {
        return new class_9139<>() {
            public V decode(B buf) { return value; }

            public void encode(B buf, V other) {
                if (!value.equals(other)) throw new IllegalStateException("Can't encode " + other);
            }
        };
    }
}
