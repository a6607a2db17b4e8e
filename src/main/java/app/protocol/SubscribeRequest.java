/*
 * A subscription request carrying a channel, a token, a recover flag, position fields (epoch,
 * offset, positioned, recoverable), data bytes, a joinLeave flag and a delta string. Static
 * helpers write fields of a given instance directly: set helpers for channel, epoch, offset,
 * recover and token, and clear helpers that reset delta, joinLeave, positioned and recoverable.
 * newBuilder returns a SubscribeRequestBuilder, the same builder type that k hands out for
 * NEW_BUILDER.
 */
package app.protocol;

import com.google.protobuf.B_2;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class SubscribeRequest extends GeneratedMessageLite {
    public static final int CHANNEL_FIELD_NUMBER = 1;
    public static final int DATA_FIELD_NUMBER = 8;
    public static final int DELTA_FIELD_NUMBER = 12;
    public static final int EPOCH_FIELD_NUMBER = 6;
    public static final int JOIN_LEAVE_FIELD_NUMBER = 11;
    public static final int OFFSET_FIELD_NUMBER = 7;
    private static volatile Parser PARSER = null;
    public static final int POSITIONED_FIELD_NUMBER = 9;
    public static final int RECOVERABLE_FIELD_NUMBER = 10;
    public static final int RECOVER_FIELD_NUMBER = 3;
    public static final int TOKEN_FIELD_NUMBER = 2;
    /**
     * Static initializers run in textual order, so this instance exists when the static block
     * registers it.
     */
    private static final SubscribeRequest DEFAULT_INSTANCE = new SubscribeRequest();
    private boolean joinLeave_;
    private String channel_ = "";
    private String token_ = "";
    private boolean recover_;
    private String epoch_ = "";
    private long offset_;
    private ByteString data_ = ByteString.EMPTY;
    private boolean positioned_;
    private boolean recoverable_;
    private String delta_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(SubscribeRequest.class, DEFAULT_INSTANCE);
    }

    /**
     * getClass() throws NullPointerException for a null request. The field is reset to "" rather
     * than null, so the string fields stay non-null.
     */
    public static void clearDelta(SubscribeRequest subscribeRequest) {
        subscribeRequest.getClass();
        subscribeRequest.delta_ = "";
    }

    /**
     * Resets joinLeave_ to false, its initial value; a null request fails on the field write
     * itself.
     */
    public static void clearJoinLeave(SubscribeRequest subscribeRequest) {
        subscribeRequest.joinLeave_ = false;
    }

    public static void clearPositioned(SubscribeRequest subscribeRequest) {
        subscribeRequest.positioned_ = false;
    }

    public static void clearRecoverable(SubscribeRequest subscribeRequest) {
        subscribeRequest.recoverable_ = false;
    }

    /**
     * This is the shared registered instance, so callers must not pass it to the static setters,
     * which write fields directly and would change the default that every caller sees.
     */
    public static SubscribeRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The cast holds because k answers NEW_BUILDER with a SubscribeRequestBuilder, whereas the
     * other messages shown here answer with EncryptedCardRequestSerializer.
     */
    public static SubscribeRequestBuilder newBuilder() {
        return (SubscribeRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Both arguments are null-checked through getClass() before the write, so a null value throws
     * NullPointerException and leaves channel_ unchanged. setEpoch and setToken below follow the
     * same rule.
     */
    public static void setChannel(SubscribeRequest subscribeRequest, String value) {
        subscribeRequest.getClass();
        value.getClass();
        subscribeRequest.channel_ = value;
    }

    public static void setEpoch(SubscribeRequest subscribeRequest, String value) {
        subscribeRequest.getClass();
        value.getClass();
        subscribeRequest.epoch_ = value;
    }

    /**
     * Any long is stored as is, including negative values; no range check is made.
     */
    public static void setOffset(SubscribeRequest subscribeRequest, long offset) {
        subscribeRequest.offset_ = offset;
    }

    /**
     * Takes no flag argument and always sets recover_ to true.
     */
    public static void setRecover(SubscribeRequest subscribeRequest) {
        subscribeRequest.recover_ = true;
    }

    public static void setToken(SubscribeRequest subscribeRequest, String value) {
        subscribeRequest.getClass();
        value.getClass();
        subscribeRequest.token_ = value;
    }

    @Override
    public final Object k(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SubscribeRequest();
            case NEW_BUILDER:
                return new SubscribeRequestBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // These ten names follow ascending field numbers 1, 2, 3 and 6 through 12, and
                // they must match the private fields, since the runtime finds the fields by name.
                Object[] objects = {"channel_", "token_", "recover_", "epoch_", "offset_", "data_", "positioned_", "recoverable_", "joinLeave_", "delta_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                // Lazy parser creation under the class lock, with the usual second null check
                // after the lock is taken.
                if (parser == null) {
                    synchronized (SubscribeRequest.class) {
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
