/*
 * Protobuf lite message with one field, presence_, at field number 1. Its layout is described by
 * ProtoFields.presenceFieldInfo, an entry built with STRING keys and MESSAGE values whose default
 * is BririVexRecompose's default instance. As in the other messages here, a static block registers
 * the default instance, and k answers the runtime's MethodToInvoke requests, creating the parser
 * at most once.
 */
package app.protocol;

import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class PresenceMessage extends com.google.protobuf.GeneratedMessageLite {
    private static final PresenceMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int PRESENCE_FIELD_NUMBER = 1;
    private com.google.protobuf.X_2 presence_ = com.google.protobuf.X_2.b;

    static {
        PresenceMessage obj = new PresenceMessage();
        DEFAULT_INSTANCE = obj;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(PresenceMessage.class, obj);
    }

    @Override
    public final Object k(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PresenceMessage();
            case NEW_BUILDER:
                return new EncryptedCardRequestSerializer(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // Besides the field name, the info array carries ProtoFields.presenceFieldInfo.
                // Loading ProtoFields therefore builds that entry before the runtime reads
                // presence_.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"presence_", ProtoFields.presenceFieldInfo});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                // PARSER is volatile and is checked twice around the class lock, so racing first
                // calls still create a single parser.
                if (parser == null) {
                    synchronized (PresenceMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.B_2(0);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports initialization as done (byte 1); the set request returns null because
                // nothing is stored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
