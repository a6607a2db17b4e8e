package app.protocol;

import com.google.protobuf.J0_2;

public abstract class ProtoFields {
    // Default map entry for PresenceMessage's presence_ map (string keys, message values).
    public static final com.google.protobuf.W_2 presenceFieldInfo;

    static {
        com.google.protobuf.W_2 entry = new com.google.protobuf.W_2(
            J0_2.STRING,
            J0_2.MESSAGE,
            BririVexRecompose.getDefaultInstance()
        );
        presenceFieldInfo = entry;
    }
}
