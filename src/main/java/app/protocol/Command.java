/*
 * Decodes a size-prefixed protocol frame holding an int id and thirteen optional sub-message
 * fields such as push, connect, subscribe and error. parseFrom reads one message from a byte
 * stream, merges it through the runtime schema and returns it immutable, or returns null when the
 * stream is already exhausted. The getters substitute each sub-message's shared default for an
 * unset field, and hasPush tells an absent push apart from an empty one. Parse failures reach the
 * caller through sneakyThrow, so parseFrom declares no checked exception.
 */
package app.protocol;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.Parser;
import com.google.protobuf.Protobuf;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.Schema;
import com.google.protobuf.B_2;
import com.google.protobuf.CodedInputStreamReader;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.a_2;
import com.google.protobuf.k_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public final class Command extends GeneratedMessageLite {
    public static final int CONNECT_FIELD_NUMBER = 5;
    public static final int ERROR_FIELD_NUMBER = 2;
    public static final int HISTORY_FIELD_NUMBER = 11;
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int PING_FIELD_NUMBER = 12;
    public static final int PRESENCE_FIELD_NUMBER = 9;
    public static final int PRESENCE_STATS_FIELD_NUMBER = 10;
    public static final int PUBLISH_FIELD_NUMBER = 8;
    public static final int PUSH_FIELD_NUMBER = 4;
    public static final int REFRESH_FIELD_NUMBER = 14;
    public static final int RPC_FIELD_NUMBER = 13;
    public static final int SUBSCRIBE_FIELD_NUMBER = 6;
    public static final int SUB_REFRESH_FIELD_NUMBER = 15;
    public static final int UNSUBSCRIBE_FIELD_NUMBER = 7;
    private static final Command DEFAULT_INSTANCE = new Command();
    private GalneMexSiretViewModel history_;
    private PresenceResult presence_;
    private PresenceStatsResult presenceStats_;
    private DepositNavigationRepository publish_;
    private Push push_;
    private CloseButtonContent ping_;
    private Expiry subRefresh_;
    private LeadFormViewModel error_;
    private PeriodHolder rpc_;
    private BadgeBase connect_;
    private PickupCoordinatesSerializer unsubscribe_;
    private SearchRepository refresh_;
    /**
     * A plain int, so an unset id reads as 0 and cannot be told apart from an explicit 0.
     */
    private int id_;
    private SubscribeResult subscribe_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Command.class, DEFAULT_INSTANCE);
    }

    /**
     * This is how to test whether push was sent at all, because getPush never returns null and so
     * cannot show that push is missing.
     */
    public final boolean hasPush() {
        return push_ != null;
    }

    /**
     * Callers that loop over frames must treat a null result as the end of input, not as an error.
     */
    public static Command parseFrom(ByteArrayInputStream buf) {
        try {
            GeneratedMessageLite defaultInstance = DEFAULT_INSTANCE;
            ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
            GeneratedMessageLite parsed;
            // Reads one length-prefixed message; yields null at end of stream
            readMessage:
            {
                int size;
                try {
                    // Reading one byte first separates a clean end of stream (-1) from a size
                    // prefix. readRawVarint32 continues the varint from that byte, so a single
                    // byte 0x05 has no continuation bit and gives size 5 without any further read.
                    int peekOne = buf.read();
                    if (peekOne == -1) {
                        parsed = null;
                        break readMessage;
                    }
                    size = androidx.datastore.preferences.protobuf.CodedInputStream.readRawVarint32(peekOne, buf);
                } catch (InvalidProtocolBufferException e) {
                    throw e.a ? new InvalidProtocolBufferException(e.getMessage(), e) : e;
                } catch (IOException e) {
                    // Any other I/O failure while reading the prefix becomes an
                    // InvalidProtocolBufferException, with the original exception kept as its
                    // cause.
                    throw new InvalidProtocolBufferException(e.getMessage(), e);
                }
                a_2 limitedInput = new a_2(size, buf);
                k_2 codedInput = new k_2(limitedInput);
                parsed = defaultInstance.r();
                try {
                    Protobuf protobuf = Protobuf.c;
                    // getClass() is the null-check idiom: it throws NullPointerException if the
                    // shared Protobuf instance is absent, before schemaFor is called.
                    protobuf.getClass();
                    Schema schema = protobuf.schemaFor(parsed.getClass());
                    // Reuses the reader held in codedInput.c when one is set; otherwise it wraps
                    // codedInput in a new CodedInputStreamReader.
                    CodedInputStreamReader reader = (CodedInputStreamReader) codedInput.c;
                    if (reader == null) {
                        reader = new CodedInputStreamReader(codedInput);
                    }
                    // mergeFrom fills the fresh instance in place, and makeImmutable then freezes
                    // it, so the returned Command must not be modified afterwards.
                    schema.mergeFrom(parsed, reader, registry);
                    schema.makeImmutable(parsed);
                } catch (InvalidProtocolBufferException e) {
                    throw e.a ? new InvalidProtocolBufferException(e.getMessage(), e) : e;
                } catch (UninitializedMessageException e) {
                    // Turns the unchecked UninitializedMessageException into the same exception
                    // type that the other decode failures use.
                    throw new InvalidProtocolBufferException(e.getMessage());
                } catch (IOException e) {
                    // The schema may carry a protocol error inside the cause of an IOException or
                    // a RuntimeException. Unwrapping it here and in the branch below surfaces the
                    // original decode error, while other runtime exceptions pass through
                    // unchanged.
                    if (e.getCause() instanceof InvalidProtocolBufferException) {
                        throw (InvalidProtocolBufferException) e.getCause();
                    }
                    throw new InvalidProtocolBufferException(e.getMessage(), e);
                } catch (RuntimeException e) {
                    if (e.getCause() instanceof InvalidProtocolBufferException) {
                        throw (InvalidProtocolBufferException) e.getCause();
                    }
                    throw e;
                }
                codedInput.a(0);
            }
            // The null end-of-stream result skips this check. The new exception is built only to
            // reuse its message text.
            if (parsed != null && !GeneratedMessageLite.isInitialized(parsed, true)) {
                UninitializedMessageException e = new UninitializedMessageException();
                throw new InvalidProtocolBufferException(e.getMessage());
            }
            return (Command) parsed;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object k(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Command();
            case NEW_BUILDER:
                return new EncryptedCardRequestSerializer(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // The fourteen names follow ascending field numbers: 1, 2, then 4 through 15, with
                // no field taking number 3. They must match the private fields, since the runtime
                // finds the fields by these names.
                Object[] objects = {"id_", "error_", "push_", "connect_", "subscribe_", "unsubscribe_", "publish_", "presence_", "presenceStats_", "history_", "ping_", "rpc_", "refresh_", "subRefresh_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                // Lazy parser creation, as in the other messages: one volatile read, then the lock
                // and a second read only while PARSER is still null.
                if (parser == null) {
                    synchronized (Command.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new B_2(0);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always answers 1 for initialized status; correspondingly,
                // SET_MEMOIZED_IS_INITIALIZED stores nothing and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Returns the shared BadgeBase default when connect is unset, so callers never receive null.
     * getError, getPush, getRefresh and getSubscribe below follow the same pattern.
     */
    public final BadgeBase getConnect() {
        if (connect_ == null) {
            return BadgeBase.defaultInstance();
        }
        return connect_;
    }

    public final LeadFormViewModel getError() {
        if (error_ == null) {
            return LeadFormViewModel.defaultInstance();
        }
        return error_;
    }

    public final int getId() {
        return id_;
    }

    public final Push getPush() {
        if (push_ == null) {
            return Push.defaultInstance();
        }
        return push_;
    }

    public final SearchRepository getRefresh() {
        if (refresh_ == null) {
            return SearchRepository.defaultInstance();
        }
        return refresh_;
    }

    public final SubscribeResult getSubscribe() {
        if (subscribe_ == null) {
            return SubscribeResult.defaultInstance();
        }
        return subscribe_;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is checked and the original Throwable is
        // thrown as is. At the call site T is inferred as RuntimeException, so the compiler asks
        // for no throws clause. The RuntimeException return type exists only so callers can write
        // throw sneakyThrow(...); the method never actually returns.
        throw (T) thrown;
    }
}
