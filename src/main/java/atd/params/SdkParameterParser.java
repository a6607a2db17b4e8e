/*
 * Turns a JSON object of SDK parameters into one of three parameter types, chosen by a type string
 * read from that object, and keeps a transaction id and a reference number on each instance. Every
 * JSON key and type string is produced at run time by decryptString. It runs pairs of ints through
 * a sixteen-round block transform keyed by keyCodes, using helper methods looked up reflectively
 * through MethodCache. The static counters sdkIndex and deviceIndex are advanced modulo 128 by
 * most methods, and their parity picks which branch runs, so results depend on the order of
 * earlier calls.
 */
package atd.params;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.fragment.app.p_2;

import atd.cipher.BlockCipherState;
import atd.errors.ErrorCode;
import atd.reflection.MethodCache;
import atd.registry.RegistryValue;

import java.lang.reflect.Method;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base type for parsed parameters; create is the factory, and checkInstance confirms that a parsed
 * object has the expected subtype.
 */
public class SdkParameterParser {
    /**
     * Each method derives one of these two counters from the other, always reduced modulo 128, so
     * both stay in 0..127.
     */
    private static int sdkIndex;
    private static int deviceIndex;
    private String transactionId;
    private String referenceNumber;
    /**
     * Advanced only inside decryptString, again modulo 128.
     */
    private static int stateCounterA;
    private static int stateCounterB;
    /**
     * Byte tables read by decodeEncodedString and decodeName; each helper takes a separate branch
     * when its table is null.
     */
    private static byte[] encodedTextBytes;
    private static int encodedTextSeed;
    private static byte[] encodedKeyBytes;
    private static int encodedKeySeed;
    /**
     * Source key words; each decode first maps every word through a reflectively loaded int-to-int
     * method.
     */
    private static int[] keyCodes;

    static {
        // Runs before any decode helper can be reached, so the byte tables and counters exist
        // before the first decryptString or decodeName call.
        SdkParameterParser.initEncodedText();
        stateCounterA = 0;
        stateCounterB = 1;
        SdkParameterParser.initEncodedKey();
        SdkParameterParser.sdkIndex = 0;
        SdkParameterParser.deviceIndex = 1;
        SdkParameterParser.keyCodes = new int[]{};
    }

    public SdkParameterParser(final JSONObject value) throws JSONException {
        final long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // optString lets a missing first key pass without an exception. The length argument is 4
        // minus the sign of the timeout, so a positive timeout keeps 3 decoded chars.
        this.transactionId = value.optString(decryptString(new int[]{-2006505194, -1427764672}, 4 - (timeout < 0L ? -1 : (timeout == 0L ? 0 : 1))).intern());
        // getString throws JSONException when this key is absent. A pressed-state duration below
        // 65536 shifts right by 16 to 0, which leaves a length of 3.
        this.referenceNumber = value.getString(decryptString(new int[]{1347340466, -1321560340}, 3 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern());
    }

    // Decrypts an encoded string with a 16-round Feistel cipher keyed by keyCodes.
    private static String decryptString(final int[] array, final int n) {
        // Holds the left and right 32-bit halves and the current input index shared with the
        // reflective helpers.
        final BlockCipherState state = new BlockCipherState();
        final char[] array2 = new char[4];
        // Each input int yields two chars, so n must not exceed twice the array length or new
        // String at the end fails.
        final char[] array3 = new char[array.length * 2];
        final Class<Integer> intType = int.class;
        int[] keyCodes = SdkParameterParser.keyCodes;
        if (keyCodes != null) {
            final int length = keyCodes.length;
            final int[] array4 = new int[length];
            for (int i = 0; i < length; ++i) {
                try {
                    // The transform method is cached under this id, so later calls skip the
                    // lookup.
                    Object method = MethodCache.cachedMethod(209113659);
                    if (method == null) {
                        final byte zero = (byte) 0;
                        method = MethodCache.loadMethod((char) (ViewConfiguration.getPressedStateDuration() >> 16), Gravity.getAbsoluteGravity(0, 0) + 715, 34 - TextUtils.indexOf("", "", 0, 0), -535732793, false, decodeEncodedString(zero, zero, (byte) (zero - 1)), new Class[]{intType});
                    }
                    array4[i] = (Integer) ((Method) method).invoke(null, new Object[]{keyCodes[i]});
                } catch (final Throwable t) {
                    // The reflective call wraps failures; rethrowCause surfaces the underlying
                    // exception instead.
                    throw rethrowCause(t);
                }
            }
            keyCodes = array4;
        }
        final int length2 = keyCodes.length;
        int[] array5 = new int[length2];
        int[] keyCodes2 = SdkParameterParser.keyCodes;
        if (keyCodes2 != null) {
            SdkParameterParser.stateCounterB = (SdkParameterParser.stateCounterA + 105) % 128;
            final int length3 = keyCodes2.length;
            final int[] array6 = new int[length3];
            for (int j = 0; j < length3; SdkParameterParser.stateCounterA = (SdkParameterParser.stateCounterB + 81) % 128, ++j) {
                try {
                    Object method = MethodCache.cachedMethod(209113659);
                    if (method == null) {
                        final byte zero = (byte) 0;
                        method = MethodCache.loadMethod((char) TextUtils.indexOf("", ""), (ViewConfiguration.getEdgeSlop() >> 16) + 715, 33 - ExpandableListView.getPackedPositionChild(0L), -535732793, false, decodeEncodedString(zero, zero, (byte) (zero - 1)), new Class[]{intType});
                    }
                    array6[j] = (Integer) ((Method) method).invoke(null, new Object[]{keyCodes2[j]});
                } catch (final Throwable t) {
                    throw rethrowCause(t);
                }
            }
            keyCodes2 = array6;
        }
        // array5 becomes the working key for every block, and reorderKeys is applied to it before
        // and after each one.
        System.arraycopy(keyCodes2, 0, array5, 0, length2);
        // The position is advanced by the reflectively invoked step at the end of each block.
        for (state.position = 0; state.position < array.length; ) {
            // Splits the two ints of the block into four 16-bit chars. For example, 0x00410042
            // splits into 0x0041 and 0x0042.
            array2[0] = (char)(array[state.position] >> 16);
            array2[1] = (char)array[state.position];
            array2[2] = (char)(array[state.position + 1] >> 16);
            array2[3] = (char)array[state.position + 1];
            // Rejoins the chars into the two 32-bit halves the rounds operate on.
            state.left = (array2[0] << 16) + array2[1];
            state.right = (array2[2] << 16) + array2[3];
            BlockCipherState.reorderKeys(array5);
            // Each round XORs the left half with key word k, passes it through roundFunction, and
            // has the reflective helper combine that value with the state into the new right half,
            // after which the halves swap.
            for (int k = 0; k < 16; ++k) {
                SdkParameterParser.stateCounterB = (SdkParameterParser.stateCounterA + 39) % 128;
                final int roundValue = BlockCipherState.roundFunction(state.left ^= array5[k]);
                final int result;
                try {
                    Object method = MethodCache.cachedMethod(135379975);
                    if (method == null) {
                        method = MethodCache.loadMethod((char) (-1 - android.os.Process.getGidForName("")), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 309, 24 - (ViewConfiguration.getScrollDefaultDelay() >> 16), -462015493, false, "", new Class[]{Object.class, intType, Object.class, Object.class});
                    }
                    result = (Integer) ((Method) method).invoke(null, new Object[]{state, roundValue, state, state});
                } catch (final Throwable t) {
                    throw rethrowCause(t);
                }
                state.left = state.right;
                state.right = result;
            }
            // Undoes the last swap and mixes in key words 16 and 17, so the working key needs at
            // least 18 entries.
            final int left = state.left;
            state.left = state.right;
            state.right = left;
            state.right ^= array5[16];
            state.left ^= array5[17];
            array2[0] = (char)(state.left >>> 16);
            array2[1] = (char)state.left;
            array2[2] = (char)(state.right >>> 16);
            array2[3] = (char)state.right;
            BlockCipherState.reorderKeys(array5);
            // Output chars are written at twice the input index, so each two-int block fills four
            // consecutive chars.
            array3[state.position * 2] = array2[0];
            array3[state.position * 2 + 1] = array2[1];
            array3[state.position * 2 + 2] = array2[2];
            array3[state.position * 2 + 3] = array2[3];
            try {
                Object method = MethodCache.cachedMethod(278449499);
                if (method == null) {
                    final char seed = (char) (15315 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                    final int offset = android.os.Process.getGidForName("") + 241;
                    final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    method = MethodCache.loadMethod(seed, offset, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 43, -50380121, false, "", new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, new Object[]{state, state});
            } catch (final Throwable t) {
                throw rethrowCause(t);
            }
        }
        // Only the first n chars are kept; for example, two input ints give four chars, and n = 3
        // drops the last one.
        final String decrypted = new String(array3, 0, n);
        SdkParameterParser.stateCounterA = (SdkParameterParser.stateCounterB + 53) % 128;
        return decrypted;
    }

    public static SdkParameterParser create(final JSONObject jsonObject) {
        try {
            // Parity of deviceIndex + 119 selects one of two ways to read the type key; both
            // compare the result with the same encoded authentication type.
            final int next = SdkParameterParser.deviceIndex + 119;
            SdkParameterParser.sdkIndex = next % 128;
            final String type;
            if (next % 2 != 0) {
                final float scrollFriction = ViewConfiguration.getScrollFriction();
                type = jsonObject.getString(decryptString(new int[]{1347340466, -1321560340}, 4 / (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern());
                if (decryptString(new int[]{378075895, -2013343771}, 3 - MotionEvent.axisFromString("")).intern().equals(type)) {
                    return new AuthenticationParameters(jsonObject);
                }
            } else {
                final float scrollFriction = ViewConfiguration.getScrollFriction();
                type = jsonObject.getString(decryptString(new int[]{1347340466, -1321560340}, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2).intern());
                if (decryptString(new int[]{378075895, -2013343771}, MotionEvent.axisFromString("") + 4).intern().equals(type)) {
                    return new AuthenticationParameters(jsonObject);
                }
            }
            // TextUtils.indexOf on an empty string returns -1, so 3 decoded chars are compared
            // here.
            if (decryptString(new int[]{-1107006823, -816277686}, TextUtils.indexOf("", '0') + 3).intern().equals(type)) {
                final ReferenceNumberParameters parameters = new ReferenceNumberParameters(jsonObject);
                // On a match, the counters are advanced before the reference-number object is
                // returned.
                final int after = SdkParameterParser.sdkIndex + 45;
                SdkParameterParser.deviceIndex = after % 128;
                if (after % 2 == 0) {
                    // Throws ArithmeticException on this path.
                    int trap = 87 / 0;
                }
                return parameters;
            }
            // Zero quarter-seconds convert to 0.0 degrees, so the sign term is 0 and 3 chars are
            // decoded.
            final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            if (!decryptString(new int[]{1042397164, 1105068930}, (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 3).intern().equals(type)) {
                // A type that matches none of the three encoded names ends in the CRYPTO_FAILURE
                // error.
                throw ErrorCode.CRYPTO_FAILURE.toException();
            }
            return new DeviceDataParameters(jsonObject);
        } catch (final JSONException e) {
            // rethrow lets the checked JSONException escape without a throws clause on create.
            throw rethrow(e);
        }
    }

    /**
     * Throws the CRYPTO_FAILURE error unless the object is an instance of cls. A null object is
     * never an instance, so it also throws.
     */
    public static void checkInstance(final SdkParameterParser sdkParameterParser, final Class<? extends SdkParameterParser> cls) {
        if (cls.isInstance(sdkParameterParser)) {
            SdkParameterParser.sdkIndex = (SdkParameterParser.deviceIndex + 39) % 128;
            return;
        }
        SdkParameterParser.deviceIndex = (SdkParameterParser.sdkIndex + 19) % 128;
        throw ErrorCode.CRYPTO_FAILURE.toException();
    }

    public final String getTransactionId() {
        SdkParameterParser.deviceIndex = (SdkParameterParser.sdkIndex + 75) % 128;
        final String transactionId = this.transactionId;
        final int next = SdkParameterParser.deviceIndex + 51;
        SdkParameterParser.sdkIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return transactionId;
    }

    /**
     * Both branches null the two fields, so after clear getTransactionId yields null.
     */
    public void clear() {
        final int next = SdkParameterParser.deviceIndex + 39;
        SdkParameterParser.sdkIndex = next % 128;
        if (next % 2 != 0) {
            this.transactionId = null;
            this.referenceNumber = null;
            throw null;
        }
        this.transactionId = null;
        this.referenceNumber = null;
        SdkParameterParser.deviceIndex = (SdkParameterParser.sdkIndex + 91) % 128;
    }

    /**
     * Stores the values directly, with no JSON lookup and no change to the static counters.
     */
    public SdkParameterParser(final String transactionId, final String referenceNumber) {
        this.transactionId = transactionId;
        this.referenceNumber = referenceNumber;
    }

    /**
     * Parity of deviceIndex + 87 picks how the first decoded class name is resolved. The method
     * then calls a no-argument static method on that class and passes a RegistryValue field to a
     * Set method on the result.
     */
    public static void loadFields(long n, long n2) {
        try {
            final int next = SdkParameterParser.deviceIndex + 87;
            SdkParameterParser.sdkIndex = next % 128;
            if (next % 2 != 0) {
                final byte key = SdkParameterParser.encodedKeyBytes[3];
                final Object[] className = new Object[1];
                // decodeName writes its result into slot 0 of the array passed in.
                decodeName((byte) (key - 1), key, (byte) (key - 1), className);
                Class.forName((String) className[0]).getField("getSDKTransactionID").get(null);
                // Throws ArithmeticException on this path.
                int trap = 56 / 0;
            } else {
                final byte key = SdkParameterParser.encodedKeyBytes[3];
                final Object[] className = new Object[1];
                decodeName((byte) (key - 1), key, (byte) (key - 1), className);
                p_2.t((String) className[0], null, "getSDKTransactionID");
            }
            SdkParameterParser.deviceIndex = (SdkParameterParser.sdkIndex + 123) % 128;
            final Object target;
            try {
                final byte[] keyBytes = SdkParameterParser.encodedKeyBytes;
                final byte first = keyBytes[3];
                final Object[] className = new Object[1];
                decodeName((byte) (first - 1), first, (byte) (first - 1), className);
                final Class<?> forName = Class.forName((String) className[0]);
                final byte second = keyBytes[3];
                final Object[] methodName = new Object[1];
                decodeName(second, (byte) (second - 1), second, methodName);
                // A null parameter-type array selects the method that takes no arguments.
                final Method method = forName.getMethod((String) methodName[0], (Class<?>[]) null);
                method.setAccessible(true);
                target = method.invoke(null, (Object[]) null);
            } catch (final Throwable t) {
                throw rethrowCause(t);
            }
            final Object value = RegistryValue.class.getField("").get(null);
            try {
                final String methodName = decryptString(new int[]{-2107264221, 1977666004}, TextUtils.lastIndexOf("", '0') + 4).intern();
                // The named method is looked up on Set with one Object parameter, so the invoked
                // target must implement Set.
                final Method method2 = Set.class.getMethod(methodName, Object.class);
                method2.setAccessible(true);
                final Boolean result = (Boolean) method2.invoke(target, value);
            } catch (final Throwable t) {
                throw rethrowCause(t);
            }
        } catch (final Throwable t) {
            // Any failure, checked or not, leaves this method unchanged through rethrow.
            throw rethrow(t);
        }
    }

    /**
     * Builds a byte string whose first byte is 122 - 4n. Each later byte adds the next table entry
     * to the previous byte, so the entries act as deltas.
     */
    private static String decodeEncodedString(int size, final short n, final byte b) {
        // A first argument of 0, as passed from decryptString, gives size 1. The loop then writes
        // one byte and stops before reading the table.
        size = 1 - size * 2;
        final int n2 = 122 - n * 4;
        int n3 = b + 4;
        final byte[] encodedTextBytes = SdkParameterParser.encodedTextBytes;
        final byte[] array = new byte[size];
        int i = 0;
        int n4;
        if (encodedTextBytes == null) {
            n4 = n3 + size;
        }
        else {
            n4 = n2;
        }
        while (true) {
            final int n5 = i + 1;
            array[i] = (byte)n4;
            if (n5 == size) {
                break;
            }
            n4 += encodedTextBytes[++n3];
            i = n5;
        }
        // The high-byte String constructor gives each char a high byte of 0.
        return new String(array, 0);
    }

    /**
     * Like decodeEncodedString, each byte after the first adds a table entry minus 5 to the
     * previous byte, and the result is stored in slot 0 of array.
     */
    private static void decodeName(final short n, final byte b, final byte b2, final Object[] array) {
        // The length falls by 7 per unit of b2, for example 14 bytes for b2 = 2; the start byte is
        // 97 + 6n, for example 103 for n = 1.
        final int length = 28 - b2 * 7;
        final int n2 = 97 + n * 6;
        int n3 = 31 - b * 27;
        final byte[] encodedKeyBytes = SdkParameterParser.encodedKeyBytes;
        final byte[] array2 = new byte[length];
        int i = 0;
        int n4;
        if (encodedKeyBytes == null) {
            n4 = length + n2 - 5;
            ++n3;
        }
        else {
            array2[i] = (byte)n2;
            i = 1;
            if (i == length) {
                array[0] = new String(array2, 0);
                return;
            }
            n4 = n2 + encodedKeyBytes[n3] - 5;
            ++n3;
        }
        while (true) {
            final int n5 = i + 1;
            array2[i] = (byte)n4;
            if (n5 == length) {
                break;
            }
            n4 += encodedKeyBytes[n3] - 5;
            ++n3;
            i = n5;
        }
        array[0] = new String(array2, 0);
    }

    /**
     * Public, so it can be called again after class initialisation to reset the key table and
     * seed.
     */
    public static void initEncodedKey() {
        SdkParameterParser.encodedKeyBytes = new byte[]{};
        SdkParameterParser.encodedKeySeed = 193;
    }

    public static void initEncodedText() {
        SdkParameterParser.encodedTextBytes = new byte[]{};
        SdkParameterParser.encodedTextSeed = 105;
    }

    // Rethrows the cause of a reflective failure if present, otherwise the failure itself.
    private static RuntimeException rethrowCause(final Throwable thrown) {
        // InvocationTargetException carries the invoked method's exception as its cause, so
        // unwrapping it surfaces the real failure.
        final Throwable cause = thrown.getCause();
        return rethrow(cause != null ? cause : thrown);
    }

    /**
     * The cast to T is erased, so the throwable is rethrown as-is without wrapping. The return
     * type lets callers write throw rethrow(...) so the compiler treats the branch as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
