/*
 * Converts between BigInteger and unsigned big-endian byte arrays, keeping a few static counters
 * in the range 0 to 127 as a side effect. A negative value is rejected with an
 * IllegalArgumentException whose message runCipher produces from an int array. runCipher first
 * passes each entry of cipherKey through a method it resolves by reflection, then runs a
 * sixteen-round block transform over pairs of ints. The static initializer must run before any of
 * this, because decodeString reads keyTable.
 */
package atd.util;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.cipher.CipherState;
import atd.reflect.ChallengeResult;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.Arrays;

public final class BigIntegerCodec {
    /**
     * Table of byte increments that decodeString adds up to produce characters; initKeyTable sets
     * it.
     */
    private static byte[] keyTable = null;
    private static int keyTableSeed;
    private static int roundCounter;
    private static int keyCounter;
    private static int conversionCounter;
    private static int conversionState;
    private static int[] cipherKey;

    static {
        // keyTable must be set before decodeString can run, so this call comes first.
        initKeyTable();
        roundCounter = 0;
        keyCounter = 1;
        conversionCounter = 0;
        conversionState = 1;
        cipherKey = new int[]{};
    }

    /**
     * Signum 1 makes the bytes read as a non-negative magnitude, so {0xFF} gives 255 rather than
     * -1.
     */
    public static BigInteger toBigInteger(byte[] uBytes) {
        BigInteger bigInteger = new BigInteger(1, uBytes);
        conversionCounter = (conversionState + 11) % 128;
        return bigInteger;
    }

    /**
     * Gives the minimal unsigned big-endian form of a non-negative value, dropping the sign byte
     * that toByteArray adds.
     */
    public static byte[] toUnsignedBytes(BigInteger b) {
        if (b.signum() >= 0) {
            byte[] bytes = b.toByteArray();
            // A leading zero sign byte appears only when the top bit of the highest byte is set,
            // which happens exactly when bitLength is a multiple of 8. For example, 255 has
            // bitLength 8 and toByteArray gives {0x00, 0xFF}, while 127 has bitLength 7 and gives
            // {0x7F} unchanged.
            if (b.bitLength() % 8 == 0) {
                int counter = (conversionState + 49) % 128;
                conversionCounter = counter;
                // The length check keeps zero as {0}: its bitLength is 0, but its single zero byte
                // is the value itself.
                if (bytes[0] == 0 && bytes.length > 1) {
                    counter += 81;
                    conversionState = counter % 128;
                    byte[] trimmed = Arrays.copyOfRange(bytes, 1, bytes.length);
                    int next = conversionCounter + 111;
                    conversionState = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                    return trimmed;
                }
            }
            return bytes;
        }

        // The message for negative values is stored enciphered
        int[] message = {};
        // The length is passed to runCipher as retlen, so it cuts the deciphered chars down to the
        // message.
        int messageLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 74;
        Object[] output = new Object[1];
        runCipher(message, messageLength, output);
        // intern returns the canonical pooled String instance for this text.
        String name = ((String) output[0]).intern();
        throw new IllegalArgumentException(name);
    }

    /**
     * Builds count * 4 + 1 bytes. Each byte after the first is the previous value plus the next
     * keyTable entry, read from start + 5 onward. The one-argument hibyte constructor with 0 maps
     * each byte to the char (b & 0xFF).
     */
    private static String decodeString(byte start, short count, short offset) {
        byte[] table = keyTable;
        int value = 122 - offset * 2;
        int pos = start + 4;
        int last = count * 4;
        byte[] in = new byte[last + 1];
        int index;
        // Without a table the starting position is also added to the first value.
        if (table == null) {
            index = 0;
            value = pos + value;
        } else {
            index = 0;
        }
        while (true) {
            pos++;
            in[index] = (byte) value;
            if (index == last) {
                return new String(in, 0);
            }
            index++;
            value += table[pos];
        }
    }

    public static void initKeyTable() {
        keyTable = new byte[]{};
        keyTableSeed = 222;
    }

    /**
     * Operates the algorithm on the input data.
     * 
     * @param data The input data array
     * @param retlen Length of returned string
     * @param output Output array.<br>
     * {@code output[0]} contains the resulting string.
     */
    private static void runCipher(final int[] data, final int retlen, final Object[] output) {
        // Any failure, including checked causes unwrapped from reflective calls, is rethrown
        // unchanged through sneakyThrow.
        try {
            final CipherState ts = new CipherState();
            final char[] buf = new char[4];
            // Each int of data yields two 16-bit chars, so the buffer holds twice data.length
            // chars before it is cut to retlen.
            final char[] result = new char[data.length * 2];

            // Transform key
            int[] ka = cipherKey;
            // Each key entry is mapped through an int-to-int static method. findMethod is tried
            // first, and loadMethod is used only when it returns null.
            if (ka != null) {
                roundCounter = (keyCounter + 97) % 128;
                final int l = ka.length;
                final int[] transformed = new int[l];
                int i = 0;
                while (i < l) {
                    int value;
                    try {
                        Object[] args = {ka[i]};
                        Object method = ChallengeResult.findMethod(209113659);
                        if (method == null) {
                            char c1 = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            int i3 = 715 - TextUtils.indexOf("", "", 0, 0);
                            int i4 = Drawable.resolveOpacity(0, 0) + 34;
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            method = ChallengeResult.loadMethod(c1, i3, i4, -535732793, false,
                                    decodeString(b, b1, b1), new Class[]{int.class});
                        }
                        // Invocation failures arrive wrapped, so getCause hands back the
                        // underlying exception.
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (final Throwable cause) {
                        throw getCause(cause);
                    }
                    transformed[i] = value;
                    i++;
                    keyCounter = (roundCounter + 79) % 128;
                }
                ka = transformed;
            }

            // The key array from the first pass sets the size of sk. The second pass below
            // supplies the values copied into it.
            final int[] sk = new int[ka.length];
            int[] ka0 = cipherKey;
            if (ka0 != null) {
                final int l = ka0.length;
                final int[] transformed = new int[l];
                for (int i = 0; i < l; i++) {
                    int value;
                    try {
                        Object[] args = {ka0[i]};
                        Object method = ChallengeResult.findMethod(209113659);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            char c1 = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            int i3 = 715 - ExpandableListView.getPackedPositionType(0L);
                            int i4 = Drawable.resolveOpacity(0, 0) + 34;
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            method = ChallengeResult.loadMethod(c1, i3, i4, -535732793, false,
                                    decodeString(b, b1, b1), new Class[]{int.class});
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (final Throwable cause) {
                        throw getCause(cause);
                    }
                    transformed[i] = value;
                }
                ka0 = transformed;
            }
            // Copies ka.length entries, so the second transformed array must be at least as long
            // as the first.
            System.arraycopy(ka0, 0, sk, 0, ka.length);

            // Cipher the input values
            ts.index = 0;
            // Each step reads data[i] and data[i + 1], so data is consumed as 64-bit blocks and
            // needs an even length. ts.index is changed only through the reflective calls that
            // receive ts, so the loop depends on them to advance it.
            while (ts.index < data.length) {
                int i = ts.index;
                char c1 = buf[0] = (char) (data[i] >> 16);
                char c2 = buf[1] = (char) data[i];
                char c3 = buf[2] = (char) (data[i + 1] >> 16);
                char c4 = buf[3] = (char) data[i + 1];

                // Implode input character array
                ts.left = (c1 << 16) + c2;
                ts.right = (c3 << 16) + c4;

                CipherState.transformKey(sk);

                // Sixteen rounds over the key entries
                for (int round = 0; round < 16; round++) {
                    roundCounter = (keyCounter + 89) % 128;
                    // The left half is XORed with the round key in place before being mixed.
                    final int mixed = CipherState.computeRound(ts.left ^= sk[round]);
                    int tmp;
                    try {
                        Object[] roundParameters = new Object[4];
                        roundParameters[3] = ts;
                        roundParameters[2] = ts;
                        roundParameters[1] = mixed;
                        roundParameters[0] = ts;
                        Object method = ChallengeResult.findMethod(135379975);
                        if (method == null) {
                            method = ChallengeResult.loadMethod((char) Color.blue(0),
                                    TextUtils.getOffsetAfter("", 0) + 309,
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 24, -462015493, false, "",
                                    new Class[]{Object.class, int.class, Object.class, Object.class});
                        }
                        tmp = (Integer) ((Method) method).invoke(null, roundParameters);
                    } catch (final Throwable cause) {
                        throw getCause(cause);
                    }

                    // The old right half becomes the new left half, and the reflective result
                    // becomes the new right half.
                    ts.left = ts.right;
                    ts.right = tmp;
                }

                // Swap part of the result
                final int tmp = ts.left;
                ts.left = ts.right;
                ts.right = tmp;

                ts.right ^= sk[16];
                ts.left ^= sk[17];

                // Unsigned shifts split each half back into its high and low 16-bit chars for
                // output.
                buf[0] = (char) (ts.left >>> 16);
                buf[1] = (char) ts.left;
                buf[2] = (char) (ts.right >>> 16);
                buf[3] = (char) ts.right;

                CipherState.transformKey(sk);

                // Writing at ts.index * 2 fits the four chars of each two-int block exactly into
                // result.
                result[ts.index * 2] = buf[0];
                result[ts.index * 2 + 1] = buf[1];
                result[ts.index * 2 + 2] = buf[2];
                result[ts.index * 2 + 3] = buf[3];
                // Advances the state to the next block
                try {
                    Object[] stateParameters = new Object[2];
                    stateParameters[1] = ts;
                    stateParameters[0] = ts;
                    Object method = ChallengeResult.findMethod(278449499);
                    if (method == null) {
                        method = ChallengeResult.loadMethod((char) ((ViewConfiguration.getKeyRepeatDelay()
                                >> 16) + 15315), (android.os.Process.myTid() >> 22) + 240,
                                44 - View.getDefaultSize(0, 0), -50380121, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, stateParameters);
                } catch (final Throwable th) {
                    throw getCause(th);
                }
            }

            // Convert output buffer to string
            output[0] = new String(result, 0, retlen);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the wrapped cause of a reflective failure, or the failure itself.
     */
    static Throwable getCause(final Throwable cause) {
        // An InvocationTargetException, or any other throwable that carries a cause, is reduced to
        // that cause. A throwable with no cause is returned itself.
        final Throwable realCause = cause.getCause();
        if (null != realCause) {
            return realCause;
        } else {
            return cause;
        }
    }

    /**
     * The unchecked cast to T lets checked throwables leave without being declared. The
     * RuntimeException return type only lets callers write throw sneakyThrow(x); the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
