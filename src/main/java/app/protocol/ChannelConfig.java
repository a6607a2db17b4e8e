/*
 * Protobuf lite message with one string field, channel_, which has field number 1 and starts as an
 * empty string. Loading the class registers a single shared default instance. The runtime then
 * drives the message through k, which answers each MethodToInvoke request with a new instance, a
 * builder, the field layout, the default instance or a lazily created parser.
 */
package app.protocol;

import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class ChannelConfig extends com.google.protobuf.GeneratedMessageLite {
    public static final int CHANNEL_FIELD_NUMBER = 1;
    private static final ChannelConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private String channel_ = "";

    static {
        ChannelConfig obj = new ChannelConfig();
        DEFAULT_INSTANCE = obj;
        // Registration runs in the static block before any instance method can run, so
        // GET_DEFAULT_INSTANCE never returns null.
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ChannelConfig.class, obj);
    }

    @Override
    public final Object k(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChannelConfig();
            case NEW_BUILDER:
                return new EncryptedCardRequestSerializer(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"channel_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                // PARSER is volatile and is checked again inside the class lock, so concurrent
                // first calls publish only one parser, and later calls skip the lock entirely.
                if (parser == null) {
                    synchronized (ChannelConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.B_2(0);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Initialization is always reported as complete (byte 1), so the matching set
                // request has nothing to record and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
