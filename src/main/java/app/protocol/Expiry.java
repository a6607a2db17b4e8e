/*
 * A small protobuf lite message holding an expires flag (field 1) and an int ttl (field 2), which
 * default to false and 0. Its k method answers the runtime's requests for instances, a builder,
 * schema info, the shared default and a parser created on first use.
 */
package app.protocol;

import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class Expiry extends com.google.protobuf.GeneratedMessageLite {
    public static final int EXPIRES_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int TTL_FIELD_NUMBER = 2;
    /**
     * Declared ahead of the static block, so it is already built when registration runs.
     */
    private static final Expiry DEFAULT_INSTANCE = new Expiry();
    private boolean expires_;
    private int ttl_;

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Expiry.class, DEFAULT_INSTANCE);
    }


    @Override
    public final Object k(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Expiry();
            case NEW_BUILDER:
                return new EncryptedCardRequestSerializer(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // These names must match the two private fields exactly and follow field-number
                // order, since the runtime finds the fields by these names.
                Object[] objects = {"expires_", "ttl_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                // Lazy parser creation under the class lock; the volatile field plus the second
                // null check keep concurrent first callers on a single instance.
                if (parser == null) {
                    synchronized (Expiry.class) {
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
}
