/*
 * Describes one published item: raw data bytes plus position details, namely a recoverable flag,
 * an epoch string, a long offset and a positioned flag, with field numbers 1 and 4 through 7.
 * Read-only getters expose each field, and defaultInstance returns the shared registered message.
 * Its k method serves the protobuf runtime with instances, a builder, schema info and a lazily
 * built parser.
 */
package app.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class Publication extends com.google.protobuf.GeneratedMessageLite {
    public static final int DATA_FIELD_NUMBER = 7;
    public static final int EPOCH_FIELD_NUMBER = 4;
    public static final int OFFSET_FIELD_NUMBER = 5;
    private static volatile Parser PARSER = null;
    public static final int POSITIONED_FIELD_NUMBER = 6;
    public static final int RECOVERABLE_FIELD_NUMBER = 1;
    /**
     * Static initializers run in textual order, so this instance exists before the static block
     * registers it.
     */
    private static final Publication DEFAULT_INSTANCE = new Publication();
    /**
     * Unset fields read as EMPTY bytes, an "" epoch, a 0 offset and false flags, so an absent
     * field looks the same as one explicitly set to its default.
     */
    private ByteString data_ = ByteString.EMPTY;
    private String epoch_ = "";
    private long offset_;
    private boolean positioned_;
    private boolean recoverable_;

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Publication.class, DEFAULT_INSTANCE);
    }


    /**
     * Returns the one registered shared instance, with every field at its default value.
     */
    public static Publication defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object k(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Publication();
            case NEW_BUILDER:
                return new EncryptedCardRequestSerializer(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // The names follow ascending field numbers 1, 4, 5, 6 and 7, and they must match
                // the private fields, since the runtime resolves fields by name.
                Object[] objects = {"recoverable_", "epoch_", "offset_", "positioned_", "data_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                // Lazy parser creation: one volatile read, then a locked second read so that only
                // one parser is ever stored.
                if (parser == null) {
                    synchronized (Publication.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.B_2(0);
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

    public final ByteString getData() {
        return data_;
    }

    public final String getEpoch() {
        return epoch_;
    }

    /**
     * The offset is a 64-bit long and comes back exactly as stored.
     */
    public final long getOffset() {
        return offset_;
    }

    public final boolean isPositioned() {
        return positioned_;
    }

    public final boolean isRecoverable() {
        return recoverable_;
    }
}
