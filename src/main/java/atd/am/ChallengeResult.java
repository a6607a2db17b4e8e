/*
 * Turns a big-integer modulus and exponent into an RSA public or private key. The algorithm name
 * handed to KeyFactory is not a literal; decodeBlock builds it, one character after another, from
 * the static tables and seeds, and reflective helpers looked up through atd.e.ChallengeResult
 * supply lengths, indices and per-byte transforms. The static initializer must run
 * initDecodeTables before initConstants, because decodeBlock and decodeString read what those two
 * methods store. All decoding state is static and unsynchronized, and decodeBlock also advances
 * the shared counters on each call.
 */
package atd.am;

import android.graphics.Color;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.ay.ChallengeResultCompleted;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;

public final class ChallengeResult {

    /**
     * Byte source for decodeString. It is filled by initDecodeTables, and its length is one of the
     * arguments decodeBlock passes when building a lookup.
     */
    private static byte[] decodeTable = null;
    private static int decodeOffset = 0;
    /**
     * Passed as the second argument to the reflective length lookup. In the index branch it is
     * XORed with the 64-bit mask and truncated before it is added to the length.
     */
    private static int keyOffset;
    /**
     * XORed with the same 64-bit mask and added to the modifier to form the start position in
     * either table.
     */
    private static int baseIndex;
    private static short[] shortTable;
    private static byte[] byteTable;
    /**
     * Passed unchanged as the seed argument to the reflective call that emits the first character.
     */
    private static int transactionSeed;
    /**
     * counterA and counterB feed each other through (x + k) % 128, so both stay in 0..127.
     */
    private static int counterA;
    private static int counterB;
    private static int flagA;
    private static int flagB;
    private static int flagC;
    private static int flagD;

    static {
        // Order matters here: decodeTable is set first, and the seeds and byteTable come after it
        // through initConstants.
        initDecodeTables();
        counterA = 0;
        counterB = 1;
        flagA = 0;
        flagB = 1;
        flagC = 0;
        flagD = 1;
        initConstants();
        ViewConfiguration.getMinimumFlingVelocity();
        TextUtils.indexOf("", '0', 0, 0);
        TextUtils.indexOf("", '0', 0, 0);
        Color.argb(0, 0, 0, 0);
        TypedValue.complexToFloat(0);
        flagB = (flagA + 29) % 128;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeBlock(int offset, short factor, byte mask, int modifier, int shift, Object[] result) {
        try {
            // Mutable cursor record. AuthenticationRequestParameters is the read position,
            // getSDKTransactionID the current character, getDeviceData the previous one, and
            // getSDKReferenceNumber the count emitted.
            ChallengeResultCompleted state = new ChallengeResultCompleted();
            StringBuilder sink = new StringBuilder();
            int start = keyOffset;
            int keyLength;
            try {
                // Each lookup tries the cached Method for an id first. Only on null is it built
                // through getSDKAppID with the listed parameter types, and it is then invoked
                // statically with a null receiver.
                Object method = atd.e.ChallengeResult.getSDKReferenceNumber(67697736);
                if (method == null) {
                    char ch = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 11032);
                    int base = 2022 - TextUtils.getOffsetAfter("", 0);
                    int shiftCount = 21 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    byte len = (byte) 0;
                    method = atd.e.ChallengeResult.getSDKAppID(ch, base, shiftCount, -395349068, false, decodeString(len, len, (byte) len), new Class[]{Integer.TYPE, Integer.TYPE});
                }
                keyLength = (Integer) ((Method) method).invoke(null, Integer.valueOf(offset), Integer.valueOf(start));
            } catch (Throwable th) {
                // Reflection errors are replaced by their cause before the outer catch rethrows
                // them.
                throw unwrap(th);
            }
            // hasKey is set only when the lookup returns -1 and counterB comes out odd. With
            // counterA at 0, counterB becomes 89, which is odd, so hasKey is true.
            boolean hasKey = false;
            if (keyLength == -1) {
                counterB = (counterA + 89) % 128;
                if (counterB % 2 != 0) {
                    hasKey = true;
                }
            } else {
                counterB = (counterA + 21) % 128;
            }
            if (hasKey) {
                // Each byte is mapped through a reflected single-int method into a new array. The
                // static byteTable is left untouched; only the local reference is swapped.
                byte[] table = byteTable;
                if (table != null) {
                    int length = table.length;
                    byte[] decoded = new byte[length];
                    for (int k = 0; k < length; k++) {
                        byte b = table[k];
                        Byte key;
                        try {
                            Object sdkReferenceNumber = atd.e.ChallengeResult.getSDKReferenceNumber(284189654);
                            if (sdkReferenceNumber == null) {
                                char ch2 = (char) (48 - AndroidCharacter.getMirror('0'));
                                int base2 = (byte) KeyEvent.getModifierMetaStateMask() + 2603;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int shiftCount2 = (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) + 25 + 1;
                                byte len2 = (byte) decodeTable.length;
                                sdkReferenceNumber = atd.e.ChallengeResult.getSDKAppID(ch2, base2, shiftCount2, -57152470, false, decodeString((byte) 0, len2, (byte) (len2 - 4)), new Class[]{Integer.TYPE});
                            }
                            key = (Byte) ((Method) sdkReferenceNumber).invoke(null, Integer.valueOf(b));
                        } catch (Throwable th) {
                            throw unwrap(th);
                        }
                        decoded[k] = key.byteValue();
                        counterA = (counterB + 97) % 128;
                    }
                    table = decoded;
                }
                // table is null only when byteTable is null, and that alone picks the byte branch
                // or the short branch.
                if (table != null) {
                    int index;
                    try {
                        Object sdkReferenceNumber2 = atd.e.ChallengeResult.getSDKReferenceNumber(67697736);
                        if (sdkReferenceNumber2 == null) {
                            long cpuTime = Process.getElapsedCpuTime();
                            char ch3 = (char) (11033 - (cpuTime < 0L ? -1 : (cpuTime == 0L ? 0 : 1)));
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            int base3 = 2023 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1));
                            int shiftCount3 = 21 - ExpandableListView.getPackedPositionGroup(0L);
                            byte len3 = (byte) 0;
                            sdkReferenceNumber2 = atd.e.ChallengeResult.getSDKAppID(ch3, base3, shiftCount3, -395349068, false, decodeString(len3, len3, (byte) len3), new Class[]{Integer.TYPE, Integer.TYPE});
                        }
                        index = (Integer) ((Method) sdkReferenceNumber2).invoke(null, Integer.valueOf(modifier), Integer.valueOf(baseIndex));
                    } catch (Throwable th) {
                        throw unwrap(th);
                    }
                    // Casting to byte keeps only the low 8 bits of each XOR, so the mask acts as
                    // 0x0b; for an entry of 0x10 that gives 0x1b = 27. The sum is truncated to a
                    // byte again, so the length falls in -128..127.
                    keyLength = (byte) ((byte) (int) (byteTable[index] ^ 0x13990fa74af2a00bL)
                            + (int) (keyOffset ^ 0x13990fa74af2a00bL));
                } else {
                    // The short variant keeps the low 16 bits of the mask, 0xa00b. The index is
                    // modifier plus the masked baseIndex.
                    keyLength = (short) ((short) (int) (shortTable[modifier
                            + (int) (baseIndex ^ 0x13990fa74af2a00bL)] ^ 0x13990fa74af2a00bL)
                            + (int) (keyOffset ^ 0x13990fa74af2a00bL));
                }
            }
            // When the length is zero or negative nothing is emitted, and result[0] becomes the
            // empty string.
            if (keyLength > 0) {
                // Start cursor for the loop below, which then walks the table downward one entry
                // per character.
                state.AuthenticationRequestParameters = modifier + keyLength - 2
                        + (int) (baseIndex ^ 0x13990fa74af2a00bL) + (hasKey ? 1 : 0);
                int seed = transactionSeed;
                Object marker;
                try {
                    Object sdkMarker = atd.e.ChallengeResult.getSDKReferenceNumber(-955226012);
                    if (sdkMarker == null) {
                        char ch4 = (char) (23953 + (ViewConfiguration.getJumpTapTimeout() >> 16));
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        int base4 = 2873 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1));
                        int shiftCount4 = View.resolveSize(0, 0) + 23;
                        byte len4 = (byte) 3;
                        sdkMarker = atd.e.ChallengeResult.getSDKAppID(ch4, base4, shiftCount4, 729278360, false, decodeString((byte) 0, len4, (byte) (len4 - 3)), new Class[]{Object.class, Integer.TYPE, Integer.TYPE, Object.class});
                    }
                    // The reflected four-argument call receives the cursor state, shift, seed and
                    // the sink, and returns a StringBuilder. The first character stored in state
                    // is appended to that returned builder.
                    marker = ((Method) sdkMarker).invoke(null, state, Integer.valueOf(shift), Integer.valueOf(seed), sink);
                } catch (Throwable th) {
                    throw unwrap(th);
                }
                ((StringBuilder) marker).append(state.getSDKTransactionID);
                // Each later character is derived from the one before it, so the chain has to
                // start from this first value.
                state.getDeviceData = state.getSDKTransactionID;
                // This XORed copy serves only the null test that sets hasTable. The loop reads
                // byteTable directly and applies the XOR itself.
                byte[] additional = byteTable;
                if (additional != null) {
                    counterB = (counterA + 49) % 128;
                    int length2 = additional.length;
                    byte[] decoded2 = new byte[length2];
                    for (int k2 = 0; k2 < length2; k2++) {
                        byte b2 = additional[k2];
                        decoded2[k2] = (byte) (int) (b2 ^ 0x13990fa74af2a00bL);
                    }
                    additional = decoded2;
                }
                boolean hasTable = additional != null;
                // Counting starts at 1, so the loop appends keyLength - 1 characters to sink.
                state.getSDKReferenceNumber = 1;
                counterB = (counterA + 3) % 128;
                while (state.getSDKReferenceNumber < keyLength) {
                    if (hasTable) {
                        counterB = (counterA + 33) % 128;
                        // The post-decrement moves the cursor backward after each read.
                        byte value3 = (byte) (int) (byteTable[state.AuthenticationRequestParameters--] ^ 0x13990fa74af2a00bL);
                        // New character = previous + ((entry + factor) ^ mask). For example,
                        // previous 65, entry 2, factor 1 and mask 0 give 68.
                        char value4 = (char) (state.getDeviceData + ((byte) (value3 + factor) ^ mask));
                        state.getSDKTransactionID = value4;
                    } else {
                        short value5 = (short) (int) (shortTable[state.AuthenticationRequestParameters--] ^ 0x13990fa74af2a00bL);
                        char value6 = (char) (state.getDeviceData + ((short) (value5 + factor) ^ mask));
                        state.getSDKTransactionID = value6;
                    }
                    sink.append(state.getSDKTransactionID);
                    state.getDeviceData = state.getSDKTransactionID;
                    state.getSDKReferenceNumber++;
                }
            }
            // Set on every path that reaches here, including the empty one.
            result[0] = sink.toString();
        } catch (Throwable th) {
            // Any other throwable, checked exceptions from reflection included, leaves unchecked
            // and unwrapped.
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds a public key from the modulus and public exponent. The five decodeBlock arguments are
     * computed from framework calls, and the decoded string, once interned, names the KeyFactory
     * algorithm.
     */
    public static RSAPublicKey createPublicKey(BigInteger modulus, BigInteger exponent) {
        RSAPublicKey result;
        try {
            int axis = MotionEvent.axisFromString("");
            int decodeMargin = axis - 4;
            short pitch = (short) Gravity.getAbsoluteGravity(0, 0);
            byte scrollBarHeight = (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            int decodeTopCap = 162835959 - (ViewConfiguration.getTouchSlop() >> 8);
            int configScroll = KeyEvent.normalizeMetaState(0) + 0;
            int decodeBottomCap = 98455753 - configScroll;
            Object[] out = new Object[1];
            decodeBlock(decodeMargin, pitch, scrollBarHeight, decodeTopCap, decodeBottomCap, out);
            String algo = ((String) out[0]).intern();
            KeyFactory factory = KeyFactory.getInstance(algo);
            RSAPublicKeySpec spec = new RSAPublicKeySpec(modulus, exponent);
            result = (RSAPublicKey) factory.generatePublic(spec);
        } catch (GeneralSecurityException gse) {
            // Covers both an unknown algorithm and a rejected key spec. The exception thrown is
            // whatever CRYPTO_FAILURE.getDeviceData() returns.
            throw atd.aa.AuthenticationRequestParameters.CRYPTO_FAILURE.getDeviceData();
        }
        flagC = (flagD + 37) % 128;
        if (flagC % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Same path as createPublicKey, using an RSAPrivateKeySpec made from the modulus and the
     * private exponent, with its own set of derived decode arguments.
     */
    public static RSAPrivateKey createPrivateKey(BigInteger modulus, BigInteger exponent) {
        RSAPrivateKey result;
        try {
            int declaredLen = -5 - (Process.myTid() >> 22);
            long nanoTime = SystemClock.elapsedRealtimeNanos();
            short baseFlag = (short) (0 + (1 - (nanoTime > 0L ? 1 : (nanoTime == 0L ? 0 : -1))));
            byte trustLevel = (byte) (-1 - TextUtils.lastIndexOf("", '0'));
            int decodeTopCap = 162835959 - (ViewConfiguration.getScrollBarSize() >> 8);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int index = (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) + 98455752;
            Object[] out = new Object[1];
            decodeBlock(declaredLen, baseFlag, trustLevel, decodeTopCap, index, out);
            String algo = ((String) out[0]).intern();
            KeyFactory factory = KeyFactory.getInstance(algo);
            RSAPrivateKeySpec spec = new RSAPrivateKeySpec(modulus, exponent);
            result = (RSAPrivateKey) factory.generatePrivate(spec);
        } catch (GeneralSecurityException gse) {
            throw atd.aa.AuthenticationRequestParameters.CRYPTO_FAILURE.getDeviceData();
        }
        flagC = (flagD + 49) % 128;
        if (flagC % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * byteTable is an empty array, not null, so decodeBlock takes the byte-table branches rather
     * than the short-table ones.
     */
    public static void initConstants() {
        baseIndex = -1128664574;
        keyOffset = 1257414671;
        transactionSeed = -1328345214;
        byteTable = new byte[]{};
    }

    /**
     * Starting from 101 - modulus, it writes length * 2 + 1 bytes, each one the previous byte
     * minus the next decodeTable entry, beginning one past 3 - 3 * delta. With length 0 it writes
     * a single byte and never reads the table. The hibyte-0 String constructor turns each byte
     * into an unsigned character.
     */
    private static String decodeString(short delta, int modulus, short length) {
        int baseOffset = 3 - (delta * 3);
        int keyAdjust = 101 - modulus;
        int last = length * 2;
        byte[] table = decodeTable;
        byte[] out = new byte[last + 1];
        int index = 0;
        // Without a table the start value is recomputed as baseOffset minus keyAdjust instead.
        if (table == null) {
            keyAdjust = baseOffset + -keyAdjust;
        }
        while (true) {
            // The offset is advanced before the first table read, so reading starts at the
            // position after the initial one.
            baseOffset++;
            out[index] = (byte) keyAdjust;
            if (index == last) {
                return new String(out, 0);
            }
            index++;
            keyAdjust += -table[baseOffset];
        }
    }

    public static void initDecodeTables() {
        decodeTable = new byte[]{};
        decodeOffset = 49;
    }

    // Reflection wraps the target's exception; the original one is rethrown.
    private static Throwable unwrap(Throwable thrown) {
        // A throwable that has no cause is returned as it is, so errors that did not come through
        // reflection pass unchanged.
        Throwable cause = thrown.getCause();
        if (cause != null) {
            return cause;
        }
        return thrown;
    }

    /**
     * Type erasure lets a checked exception escape without a throws clause. The return type lets
     * callers write throw, so the compiler treats that path as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
