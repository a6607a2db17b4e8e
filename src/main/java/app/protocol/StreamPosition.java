/*
 * Pairs a 64-bit offset (field 1) with an epoch string (field 2) as a protobuf lite message. The
 * class declares no getters; its k method serves the protobuf runtime with new instances, a
 * builder, schema info, the shared default and a parser created on first use.
 */
package app.protocol;

import com.google.protobuf.B_2;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class StreamPosition extends GeneratedMessageLite {
    public static final int EPOCH_FIELD_NUMBER = 2;
    public static final int OFFSET_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    /**
     * Built before the static block below registers it, because static initializers run in textual
     * order.
     */
    private static final StreamPosition DEFAULT_INSTANCE = new StreamPosition();
    private long offset_;
    private String epoch_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(StreamPosition.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object k(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new StreamPosition();
            case NEW_BUILDER:
                return new EncryptedCardRequestSerializer(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // These names follow field numbers 1 then 2 and must match the private fields,
                // since the runtime finds the fields by name.
                Object[] objects = {"offset_", "epoch_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                // Double-checked lazy parser creation; the volatile PARSER makes a parser
                // published by one thread visible to the others.
                if (parser == null) {
                    synchronized (StreamPosition.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new B_2(0);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
