/*
 * Represents one message extension entry of a 3-D Secure message. It parses a JSON array of
 * extensions into instances, enforces length and criticality limits while parsing, and serialises
 * an instance back into an org.json object. Parsing runs from fromJsonArray through
 * JsonFields.read on each element into the private JsonObject constructor, which throws
 * ValidationException at the first field over its limit or on a critical extension. Error texts
 * and a class name used for result type checks are rebuilt at run time from static byte and int
 * tables by decryptBytes, decodeKey and decryptString, and decryptString also resolves helper
 * methods reflectively through MethodCache. The static initializer fills those tables, and the
 * static counters sdkVendor, sdkHash, sdkFeatures and sdkTypes are shared by all instances and
 * advanced modulo 128, with their parity choosing between code paths.
 */
package atd.message;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import atd.cipher.CipherState;
import atd.error.ErrorCode;
import atd.exception.ValidationException;
import atd.json.JsonConverter;
import atd.json.JsonFields;
import atd.protocol.ErrorDetail;
import atd.protocol.ParseResult;
import atd.protocol.ProtocolField;
import atd.reflect.MethodCache;

/**
 * Implementation of 3D2 Message Extension object.
 */
final class MessageExtension {


    /**
     * Extension name; the parsing constructor rejects values over 64 characters and reset sets it
     * to null.
     */
    private String name;
    /**
     * Extension identifier, held to the same 64-character limit as name when parsed.
     */
    private String id;
    /**
     * The public constructor sets this false, and the parsing constructor throws when the message
     * sets it true, so any constructed instance holds false.
     */
    private boolean criticality;
    /**
     * Extension payload as a kotlinx JsonObject; its string form must stay within 8059 characters
     * when parsed.
     */
    private JsonObject data;

    /**
     * Converts List of {@link MessageExtension} from {@link JsonArray}.
     *
     * @param messageExtensions 3DS Message Extension Array
     * @return the list
     */
    public static List<MessageExtension> fromJsonArray(final JsonArray messageExtensions) {
        // The whole parse is wrapped so any Throwable, including the checked ValidationException
        // from the private constructor, leaves through rethrow unchanged.
        try {
            final List<MessageExtension> messageExtensionList = new ArrayList<>();
            // sdkHash is derived from sdkVendor as it stands on entry; for example, with sdkVendor
            // at 0 it becomes 121.
            sdkHash = (sdkVendor + 121) % 128;
            int i = 0;
            while (i < messageExtensions.getSize()) {
                // The parity of step picks the branch; with sdkHash at 121, step is 166, which is
                // even, so the parsing branch runs, and because sdkHash does not change inside the
                // loop every iteration takes the same branch.
                int step = sdkHash + 45;
                sdkVendor = step % 128;
                if (step % 2 == 0) {
                    // Each array element is read as an object field, and the result is unwrapped
                    // only after the type check below.
                    final ParseResult<JsonObject> jsonField = JsonFields.read(
                            messageExtensions.get(i),
                            ProtocolField.NONE);
                    // The class name to compare against is rebuilt by decryptBytes, with entry 18
                    // of sdkNonces plus one as its length, value and offset seeds.
                    byte seed = (byte) (sdkNonces[18] + 1);
                    Object[] className = new Object[1];
                    decryptBytes(seed, seed, seed, className);
                    // Only elements whose parse result is an instance of the decoded class become
                    // extensions; others are skipped silently, while a ValidationException from
                    // the constructor aborts the whole list.
                    if (Class.forName((String) className[0]).isInstance(jsonField)) {
                        messageExtensionList.add(new MessageExtension(
                                (JsonObject) ((ParseResult.Success) jsonField).getValue()));
                    }
                    i++;
                    continue;
                }
                final ParseResult<JsonObject> jsonField = JsonFields.read(
                        messageExtensions.get(i),
                        ProtocolField.NONE);
                byte seed = (byte) (sdkNonces[18] + 1);
                Object[] className = new Object[1];
                decryptBytes(seed, seed, seed, className);
                Class.forName((String) className[0]).isInstance(jsonField);
                throw null;
            }
            // An empty array yields an empty list.
            return messageExtensionList;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Builds an extension for outgoing messages; criticality is fixed to false and, unlike the
     * parsing constructor, no length limits are checked.
     */
    public MessageExtension(final String messageExtensionName, final String messageExtensionId, final JsonObject messageExtensionData) {
        this.name = messageExtensionName;
        this.id = messageExtensionId;
        this.criticality = false;
        this.data = messageExtensionData;
    }

    /**
     * Returns id while advancing the shared counters: sdkHash becomes sdkVendor plus 13 and
     * sdkVendor becomes that plus 43, both modulo 128, so a start of 0 gives 13 and then 56.
     */
    public final String getId() {
        int counter = sdkHash = (sdkVendor + 13) % 128;
        String value = id;
        sdkVendor = (counter + 43) % 128;
        return value;
    }

    /**
     * Returns name; only sdkHash moves, to sdkVendor plus 81 modulo 128.
     */
    public final String getName() {
        int counter = sdkVendor;
        String value = name;
        sdkHash = (counter + 81) % 128;
        return value;
    }

    /**
     * Returns the stored payload reference; sdkVendor becomes sdkHash plus 27 and sdkHash becomes
     * that plus 77, both modulo 128.
     */
    public final JsonObject getData() {
        int counter = sdkVendor = (sdkHash + 27) % 128;
        JsonObject value = data;
        sdkHash = (counter + 77) % 128;
        return value;
    }

    /**
     * Writes the four fields under their protocol keys, with criticality as a JSON boolean and the
     * kotlinx payload converted to org.json form by JsonConverter; a JSONException from put
     * propagates to the caller.
     */
    public final JSONObject toJson() throws JSONException {
        final JSONObject messageExtensionJson = new JSONObject();
        messageExtensionJson.put(ProtocolField.MESSAGE_EXTENSION_NAME.getKey(), name);
        messageExtensionJson.put(ProtocolField.MESSAGE_EXTENSION_ID.getKey(), id);
        messageExtensionJson.put(
                ProtocolField.MESSAGE_EXTENSION_CRITICALITY_INDICATOR.getKey(),
                criticality);
        messageExtensionJson.put(ProtocolField.MESSAGE_EXTENSION_DATA.getKey(), JsonConverter.toJSONObject(data));
        int step = sdkVendor + 9;
        sdkHash = step % 128;
        if (step % 2 == 0) {
            int trap = 62 / 0;
        }
        return messageExtensionJson;
    }

    /**
     * Fields are read in the order name, id, criticality, data, and the first failing check ends
     * construction, so later fields stay unread.
     */
    private MessageExtension(final JsonObject messageExtension) throws ValidationException {
        final ProtocolField nameField = ProtocolField.MESSAGE_EXTENSION_NAME;
        name = (String) JsonFields.readString(messageExtension, nameField)
                .get();
        // A name longer than 64 characters is rejected as an invalid-format data element tied to
        // the name field; exactly 64 passes.
        if (name.length() > 64) {
            Object[] message = new Object[1];
            // decryptString writes the message text into a one-slot array; its second argument is
            // how many decoded characters are kept.
            decryptString(new int[]{}, KeyEvent.keyCodeFromString("") + 20, message);
            throw new ValidationException(((String) message[0]).intern(), ErrorCode.DATA_ELEMENT_INVALID_FORMAT,
                    ErrorDetail.MESSAGE_FIELD_TOO_LONG, nameField);
        }
        final ProtocolField idField = ProtocolField.MESSAGE_EXTENSION_ID;
        id = (String) JsonFields.readString(messageExtension, idField).get();
        // Same 64-character rule as name, reported against the id field.
        if (id.length() > 64) {
            Object[] message = new Object[1];
            decryptString(new int[]{}, (ViewConfiguration.getTouchSlop() >> 8) + 20, message);
            throw new ValidationException(((String) message[0]).intern(), ErrorCode.DATA_ELEMENT_INVALID_FORMAT,
                    ErrorDetail.MESSAGE_FIELD_TOO_LONG, idField);
        }
        criticality = (Boolean) JsonFields.read(messageExtension,
                ProtocolField.MESSAGE_EXTENSION_CRITICALITY_INDICATOR).get();
        // A critical extension is refused here and reported as a missing message extension with
        // the is-critical detail and no field attached.
        if (criticality) {
            float minVolume = AudioTrack.getMinVolume();
            Object[] message = new Object[1];
            decryptString(new int[]{}, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 40, message);
            throw new ValidationException(((String) message[0]).intern(), ErrorCode.MESSAGE_EXTENSION_MISSING,
                    ErrorDetail.MESSAGE_EXTENSION_IS_CRITICAL);
        }
        final ProtocolField dataField = ProtocolField.MESSAGE_EXTENSION_DATA;
        data = (JsonObject) JsonFields.readObject(messageExtension,
                dataField).get();
        // The limit applies to the serialised text of the payload, so 8059 characters pass and
        // 8060 fail.
        if (data.toString().length() > 8059) {
            Object[] message = new Object[1];
            decryptString(new int[]{}, 20 - (ViewConfiguration.getScrollDefaultDelay() >> 16), message);
            throw new ValidationException(((String) message[0]).intern(), ErrorCode.DATA_ELEMENT_INVALID_FORMAT,
                    ErrorDetail.MESSAGE_FIELD_TOO_LONG, dataField);
        }
    }

    /**
     * Clears every field, after which the getters return null and criticality is false; sdkVendor
     * is advanced from sdkHash.
     */
    public final void reset() {
        int counter = sdkHash;
        name = null;
        id = null;
        criticality = false;
        data = null;
        sdkVendor = (counter + 87) % 128;
    }

     /**
      * Returns null when the payload is null, as after reset, or when the read result is not an
      * instance of the decoded class, and otherwise returns the string value.
      */
     public final String getVersion() {
        try {
            int step = sdkVendor + 77;
            sdkHash = step % 128;
            if (step % 2 == 0) {
                JsonObject current = data;
                int trap = 36 / 0;
                if (current == null) {
                    return null;
                }
            } else if (data == null) {
                return null;
            }
            // The version is looked up inside the payload, not in the top-level extension object.
            final ParseResult<String> jsonField = JsonFields.readString(data,
                    ProtocolField.MESSAGE_EXTENSION_VERSION);
            // Same decoded class check as in fromJsonArray, seeded from entry 18 of sdkNonces.
            byte seed = (byte) (sdkNonces[18] + 1);
            Object[] className = new Object[1];
            decryptBytes(seed, seed, seed, className);
            if (Class.forName((String) className[0]).isInstance(jsonField)) {
                String version = (String) ((ParseResult.Success) jsonField).getValue();
                int next = sdkHash + 1;
                sdkVendor = next % 128;
                if (next % 2 != 0) {
                    int trap = 43 / 0;
                }
                return version;
            }
            return null;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static {
        // initTableB, initTableA and initWords fill sdkHashes, sdkNonces and sdkVersions, which
        // decodeKey, decryptBytes and decryptString read.
        MessageExtension.initTableB();
        sdkFeatures = 0;
        sdkTypes = 1;
        MessageExtension.initTableA();
        sdkReferenceNumber = 0;
        sdkVersion = 1;
        // The counters used by instance methods start with sdkVendor at 0 and sdkHash at 1.
        sdkVendor = 0;
        sdkHash = 1;
        MessageExtension.initWords();
        SystemClock.elapsedRealtime();
        ViewConfiguration.getLongPressTimeout();
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // sdkVersion ends at 97, because sdkReferenceNumber was just set to 0.
        sdkVersion = (MessageExtension.sdkReferenceNumber + 97) % 128;
    }

    /**
     * sdkFeatures and sdkTypes are counters advanced modulo 128 inside decryptString.
     */
    private static int sdkFeatures;
    /**
     * Key words for decryptString; each one is passed through a reflectively resolved method
     * before use.
     */
    private static int[] sdkVersions;
    private static int sdkTypes;
    public static void initWords() {
        MessageExtension.sdkVersions = new int[] {};
    }

    /**
     * Decodes an encrypted string: the key words are first passed through reflectively loaded
     * methods, then each pair of input words is run through 16 cipher rounds.
     */
    private static void decryptString(int[] input, int csLength, Object[] out) {
        try {
            // CipherState carries the running word index and the left and right halves between
            // rounds and the reflective helpers.
            CipherState transactionStatus = new CipherState();
            char[] block = new char[4];

            // Each input int yields two chars, and out receives only the first csLength of them.
            char[] output = new char[input.length * 2];
            int[] ki = sdkVersions;
            Class<Integer> intType = int.class;
            Throwable failure;
            loops: {
                // First pass: every key word is mapped through method 209113659, invoked
                // statically with the word as its only int argument, and the mapped array replaces
                // ki.
                if (ki != null) {
                    int length = ki.length;
                    int[] iArr = new int[length];
                    for (int i1 = 0; i1 < length; i1++) {
                        int value;
                        try {
                            Object[] args = {ki[i1]};
                            // When MethodCache.get gives null, the method is resolved through
                            // MethodCache.load, using fixed parameters and a one-character name
                            // from decodeKey.
                            Object sdkNonce = MethodCache.get(209113659);
                            if (sdkNonce == null) {
                                char parameter1 = (char) View.resolveSize(0, 0);
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int parameter2 = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 715;
                                int parameter3 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 34;
                                byte b0 = (byte) -1;
                                byte b1 = (byte) (b0 + 1);
                                sdkNonce = MethodCache.load(parameter1, parameter2, parameter3, -535732793, false,
                                        decodeKey(b0, b1, b1), new Class[]{intType});
                            }
                            value = (Integer) ((Method) sdkNonce).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break loops;
                        }
                        iArr[i1] = value;
                    }
                    ki = iArr;
                }
                // ko takes the length of the first pass, and the second pass maps sdkVersions
                // again, with its result copied into ko.
                int[] ko = new int[ki.length];
                int[] ki1 = sdkVersions;
                if (ki1 != null) {
                    sdkFeatures = (sdkTypes + 7) % 128;
                    int length = ki1.length;
                    int[] koi = new int[length];
                    for (int i2 = 0; i2 < length; i2++) {
                        sdkTypes = (sdkFeatures + 17) % 128;
                        int value;
                        try {
                            Object[] args = {ki1[i2]};
                            Object sdkNonce = MethodCache.get(209113659);
                            if (sdkNonce == null) {
                                char parameter1 = (char) (MotionEvent.axisFromString("") + 1);
                                int parameter2 = 714 - TextUtils.lastIndexOf("", '0', 0);
                                int parameter3 = 33 - TextUtils.indexOf("", '0');
                                byte b0 = (byte) -1;
                                byte b1 = (byte) (b0 + 1);
                                sdkNonce = MethodCache.load(parameter1, parameter2, parameter3, -535732793, false,
                                        decodeKey(b0, b1, b1), new Class[]{intType});
                            }
                            value = (Integer) ((Method) sdkNonce).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break loops;
                        }
                        koi[i2] = value;
                    }
                    ki1 = koi;
                }
                System.arraycopy(ki1, 0, ko, 0, ko.length);
                transactionStatus.index = 0;
                // Each outer pass decodes the words at index and index plus one into four chars,
                // and the loop ends only when transactionStatus.index reaches input.length. This
                // method never writes index after zeroing it, so progress depends on the helper
                // invoked with the state at the end of each pass.
                rounds: while (true) {
                    int index = transactionStatus.index;
                    if (index < input.length) {
                        sdkFeatures = (sdkTypes + 27) % 128;
                        int word = input[index];
                        // Splitting each word into unsigned 16-bit halves and recombining them
                        // makes left equal input[index] and right equal input[index + 1] bit for
                        // bit.
                        char c1 = block[0] = (char) (word >> 16);
                        char c2 = block[1] = (char) word;
                        char c3 = block[2] = (char) (input[index + 1] >> 16);
                        // This increments a local copy only to select the second word;
                        // transactionStatus.index is unchanged.
                        index++;
                        char c4 = block[3] = (char) input[index];
                        transactionStatus.left = (c1 << 16) + c2;
                        transactionStatus.right = (c3 << 16) + c4;
                        // reverse is applied to ko before the rounds and again after the final
                        // whitening of each block.
                        CipherState.reverse(ko);
                        int j1 = 0;
                        // Sixteen Feistel-style rounds: left is XORed with subkey j1 and mixed,
                        // method 135379975 combines the result with the state, and the halves swap
                        // so that result becomes the new right.
                        while (j1 < 16) {
                            int step = sdkFeatures + 3;
                            sdkTypes = step % 128;
                            if (step % 2 == 0) {
                                int mixed = CipherState.mix(transactionStatus.left ^= ko[j1]);
                                int temp;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = transactionStatus;
                                    args[2] = transactionStatus;
                                    args[1] = mixed;
                                    args[0] = transactionStatus;
                                    Object sdkNonce = MethodCache.get(135379975);
                                    if (sdkNonce == null) {
                                        char parameter1 = (char) (android.os.Process.myPid() >> 22);
                                        int parameter2 = TextUtils.lastIndexOf("", '0', 0, 0) + 310;
                                        long uptime = SystemClock.uptimeMillis();
                                        sdkNonce = MethodCache.load(parameter1, parameter2,
                                                25 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1), -462015493,
                                                false, "", new Class[]{Object.class, intType, Object.class, Object.class});
                                    }
                                    temp = (Integer) ((Method) sdkNonce).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break rounds;
                                }
                                transactionStatus.left = transactionStatus.right;
                                transactionStatus.right = temp;
                                j1 += 53;
                                continue;
                            }
                            int mixed = CipherState.mix(transactionStatus.left ^= ko[j1]);
                            int temp;
                            try {
                                Object[] args = new Object[4];
                                args[3] = transactionStatus;
                                args[2] = transactionStatus;
                                args[1] = mixed;
                                args[0] = transactionStatus;
                                Object sdkNonce = MethodCache.get(135379975);
                                if (sdkNonce == null) {
                                    char parameter1 = (char) View.MeasureSpec.getSize(0);
                                    long nanos = SystemClock.elapsedRealtimeNanos();
                                    sdkNonce = MethodCache.load(parameter1,
                                            310 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1),
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 24, -462015493, false,
                                            "", new Class[]{Object.class, intType, Object.class, Object.class});
                                }
                                temp = (Integer) ((Method) sdkNonce).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break rounds;
                            }
                            transactionStatus.left = transactionStatus.right;
                            transactionStatus.right = temp;
                            j1++;
                        }
                        // The last round's swap is undone, then right is XORed with subkey 16 and
                        // left with subkey 17, so ko needs at least 18 words.
                        int oldLeft = transactionStatus.left;
                        int newLeft = transactionStatus.left = transactionStatus.right;
                        transactionStatus.right = oldLeft;
                        int right = oldLeft ^ ko[16];
                        transactionStatus.right = right;
                        int left = newLeft ^ ko[17];
                        transactionStatus.left = left;
                        // Unsigned shifts split the two result words back into four chars, which
                        // are stored at output offsets index*2 through index*2+3.
                        block[0] = (char) (left >>> 16);
                        block[1] = (char) left;
                        block[2] = (char) (right >>> 16);
                        block[3] = (char) right;
                        CipherState.reverse(ko);
                        int position = transactionStatus.index;
                        output[position * 2] = block[0];
                        output[(position * 2) + 1] = block[1];
                        output[(position * 2) + 2] = block[2];
                        output[(position * 2) + 3] = block[3];
                        // Method 278449499 receives the state in both arguments, and its return
                        // value is ignored.
                        try {
                            Object[] args = new Object[2];
                            args[1] = transactionStatus;
                            args[0] = transactionStatus;
                            Object sdkNonce = MethodCache.get(278449499);
                            if (sdkNonce == null) {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                sdkNonce = MethodCache.load((char) ((threadTime
                                        < -1L ? -1 : threadTime == -1L ? 0 : 1) + 15314),
                                        240 - ExpandableListView.getPackedPositionGroup(0L), 44 - Color.green(0),
                                        -50380121, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) sdkNonce).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break rounds;
                        }
                    }
                    // The first csLength decoded characters form the string placed in out[0].
                    out[0] = new String(output, 0, csLength);
                    return;
                }
            }
            // A stored failure is unwrapped to its cause when it has one, so the helper's own
            // exception surfaces instead of the reflective wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Byte table read by decryptBytes; its entry 18 also seeds the class name decoding.
     */
    private static byte[] sdkNonces;
    /**
     * sdkVendor and sdkHash are shared step counters kept between 0 and 127; their parity selects
     * branches in fromJsonArray, toJson and getVersion.
     */
    private static int sdkVendor;
    private static int sdkReferenceNumber;
    private static int sdkVersion;
    private static int sdkHash;

    /**
     * Produces count*4+1 bytes, starting at seed*3+122, with each later byte lowered by the next
     * sdkHashes entry. In the call from decryptString, count is 0, so last is 0 and a single byte
     * of 122 is returned without reading the table.
     */
    private static String decodeKey(int offset, int seed, byte count) {
        int last = count * 4;
        int index = offset + 4;
        byte[] table = sdkHashes;
        int value = seed * 3 + 122;
        byte[] data = new byte[last + 1];
        int j = 0;
        if (table == null) {
            value = -index + value;
        }
        while (true) {
            index++;
            data[j] = (byte) value;
            if (j == last) {
                // The high-byte String constructor with 0 turns each byte into a char from 0 to
                // 255.
                return new String(data, 0);
            }
            j++;
            value = -table[index] + value;
        }
    }

    /**
     * Produces lengthSeed*2+34 bytes, starting at valueSeed*3+97 and reading sdkNonces from
     * offset*4+4, each byte being the previous one minus the table entry plus one; zero seeds give
     * 34 bytes, starting at 97, read from index 4.
     */
    private static void decryptBytes(byte lengthSeed, byte valueSeed, int offset, Object[] out) {
        byte[] table = sdkNonces;
        int length = lengthSeed * 2 + 34;
        int value = valueSeed * 3 + 97;
        int index = offset * 4 + 4;
        byte[] data = new byte[length];
        int j = 0;
        if (table == null) {
            int shifted = value + -index;
            index++;
            value = shifted + 1;
        }
        while (true) {
            int next = j + 1;
            data[j] = (byte) value;
            if (next == length) {
                // As in decodeKey, high byte 0 maps each byte to a char from 0 to 255.
                out[0] = new String(data, 0);
                return;
            }
            byte delta = table[index];
            index++;
            value = value + -delta + 1;
            j = next;
        }
    }

    /**
     * Installs the sdkNonces table that decryptBytes reads.
     */
    public static void initTableA() {
        MessageExtension.sdkNonces = new byte[] {};
        MessageExtension.sdkNonce = 113;
    }
    /**
     * Installs the sdkHashes table that decodeKey reads.
     */
    public static void initTableB() {
        MessageExtension.sdkHashes = new byte[] {};
        MessageExtension.sdkHashSeed = 96;
    }

    /**
     * The cast to a caller-chosen Throwable type lets checked exceptions pass through without
     * being declared or wrapped, and the RuntimeException return type lets callers write throw
     * rethrow(t) as a terminating statement.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Byte table read by decodeKey.
     */
    private static byte[] sdkHashes;
    private static int sdkNonce;
    private static int sdkHashSeed;
}
