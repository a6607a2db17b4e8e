/*
 * Produces a list of strings by running an input through a two-char, sixteen-round mixing routine
 * and then through StringDecoder. getValues picks one of two branches from the parity of a static
 * counter, passes a length derived from the sign of the elapsed-realtime clock to decodeInto, and
 * hands the interned result to decodeResult. decodeInto reads the static key chars and step
 * counters, and gets its helper methods from MethodCache, resolving them with names built by
 * buildKeyString when the cache has no entry. The static initializer runs initKeyBytes and
 * initKeyChars first because decoding reads the state they set.
 */
package atd.values;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.decode.DecodeCursor;
import atd.reflect.MethodCache;
import atd.strings.StringDecoder;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class DecodedValues {
    /**
     * Byte table walked by buildKeyString; set by initKeyBytes.
     */
    private static byte[] keyBytes = null;
    /**
     * Masked with 5 in decodeInto to give the seed bytes passed to buildKeyString.
     */
    private static int keySeed = 0;
    /**
     * Set by initKeyChars; keyCharB and keyCharD enter the left and right mixing terms, while
     * keyCharC and keyCharA are passed as the helper's last argument.
     */
    private static char keyCharA = 0;
    private static char keyCharB = 0;
    private static char keyCharC = 0;
    private static char keyCharD = 0;
    /**
     * stepIndex and stepCounter advance each other modulo 128 across blocks and calls, and the
     * parity of stepCounter plus 57 chooses how a block is loaded.
     */
    private static int stepIndex = 0;
    private static int stepCounter = 1;
    /**
     * Counters kept modulo 128; phaseC and phaseD step each other in decodeResult and getValues,
     * and the parity of phaseD plus 63 picks the getValues branch.
     */
    private static int phaseA = 0;
    private static int phaseB = 1;
    private static int phaseC = 0;
    private static int phaseD = 1;

    // Decodes the input two chars at a time in 16 rounds, each round calling helpers resolved by reflection.
    private static void decodeInto(String str, int i, Object[] objArr) {
        try {
            char[] chars = (char[]) (str != null ? str.toCharArray() : str);
            DecodeCursor cursor = new DecodeCursor();
            // The result keeps only the first i chars of this buffer, so i must not exceed the
            // input length.
            char[] decoded = new char[chars.length];
            cursor.position = 0;
            char[] pair = new char[2];
            // Only the reflected helper at the end of each block moves cursor.position, so the
            // loop ends only when that helper advances it past the input.
            while (cursor.position < chars.length) {
                int position = cursor.position;
                // With stepCounter 1 the sum is 58, which is even, so the else branch loads chars
                // from position and position + 1.
                int step = stepCounter + 57;
                stepIndex = step % 128;
                // sum starts at 58224 and drops by 40503 per round, so each of the sixteen rounds
                // mixes with a different value.
                int sum = 58224;
                if (step % 2 != 0) {
                    pair[0] = chars[position];
                    pair[0] = chars[position];
                } else {
                    pair[0] = chars[position];
                    position++;
                    pair[1] = chars[position];
                }
                // Each round recomputes the right char from the left one, then the left char from
                // the new right one, so both halves change every round.
                for (int round = 0; round < 16; round++) {
                    char right = pair[1];
                    char left = pair[0];
                    // Mixing term: left plus sum, XORed with left shifted up four bits plus the
                    // low sixteen bits of keyCharB XORed with the constant.
                    int mixed = (left + sum) ^ ((left << 4) + (char) (int) (keyCharB ^ 0x8ad5e4f7015aa0c9L));
                    int shifted = left >>> 5;
                    char key = keyCharC;
                    Class<Integer> intType = int.class;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // The cached helper is reused; only on a cache miss is it resolved, from
                        // small platform-derived numbers and a name from buildKeyString.
                        Object method = MethodCache.get(-1514854054);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            char lookupChar = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1);
                            int lookupOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 913;
                            int lookupLength = TextUtils.getOffsetBefore("", 0) + 44;
                            byte seed = (byte) (keySeed & 5);
                            byte seedLess = (byte) (seed - 1);
                            method = MethodCache.resolve(lookupChar, lookupOffset, lookupLength, 1238541990, false,
                                    buildKeyString(seed, seedLess, (byte) seedLess),
                                    new Class[]{intType, intType, intType, intType});
                        }
                        // The helper receives the old right char, the mixing term, left shifted
                        // down five bits and keyCharC, and returns the new right char.
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    pair[1] = newRight;
                    char previousLeft = pair[0];
                    // Mirrors the first half-round using the new right char, keyCharD and keyCharA
                    // to produce the new left char.
                    int mixed2 = (newRight + sum) ^ ((newRight << 4) + (char) (int) (keyCharD ^ 0x8ad5e4f7015aa0c9L));
                    int shifted2 = newRight >>> 5;
                    char key2 = keyCharA;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key2;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) previousLeft;
                        Object method = MethodCache.get(-1514854054);
                        if (method == null) {
                            char lookupChar = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                            int lookupOffset = 913 - Color.argb(0, 0, 0, 0);
                            int lookupLength = Color.red(0) + 44;
                            byte seed = (byte) (keySeed & 5);
                            byte seedLess = (byte) (seed - 1);
                            method = MethodCache.resolve(lookupChar, lookupOffset, lookupLength, 1238541990, false,
                                    buildKeyString(seed, seedLess, (byte) seedLess),
                                    new Class[]{intType, intType, intType, intType});
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    pair[0] = newLeft;
                    sum -= 40503;
                    // Refreshed every round, so the value left after the last round decides how
                    // the next block is loaded.
                    stepCounter = (stepIndex + 47) % 128;
                }
                int index = cursor.position;
                decoded[index] = pair[0];
                decoded[index + 1] = pair[1];
                // Hands the cursor to a helper resolved by reflection.
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = MethodCache.get(1047242843);
                    if (method == null) {
                        char lookupChar = (char) Gravity.getAbsoluteGravity(0, 0);
                        int lookupOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2132;
                        int lookupLength = (ViewConfiguration.getTapTimeout() >> 16) + 31;
                        byte seed = (byte) 0;
                        method = MethodCache.resolve(lookupChar, lookupOffset, lookupLength, -770955353, false,
                                buildKeyString(seed, seed, (byte) seed), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                stepCounter = (stepIndex + 79) % 128;
            }
            // The first i chars of the decoded buffer become the result, returned to the caller
            // through objArr[0].
            objArr[0] = new String(decoded, 0, i);
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked or not, leave this method without a throws
            // clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the four chars that key the mixing rounds; they must be set before decodeInto runs.
     */
    public static void initKeyChars() {
        keyCharD = '\u5491';
        keyCharA = '\uca40';
        keyCharB = '\ud649';
        keyCharC = '\u4e89';
    }

    /**
     * Sets the table read by buildKeyString and the seed masked in decodeInto.
     */
    public static void initKeyBytes() {
        keyBytes = new byte[]{};
        keySeed = 235;
    }

    static {
        initKeyBytes();
        initKeyChars();
        android.os.Process.myTid();
        // With phaseA at 0 the sum is 103, which is odd, so phaseB becomes 103 and the throw is
        // skipped.
        int i = phaseA + 103;
        phaseB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    // Builds a lookup name from the arguments and the byte table.
    private static String buildKeyString(short size, int seed, int param) {
        // value starts at 116 minus twice size, length is 1 minus three times seed, and offset is
        // 3 minus three times param.
        int value = 116 - (size * 2);
        byte[] table = keyBytes;
        int length = 1 - (seed * 3);
        int offset = 3 - (param * 3);
        byte[] bytes = new byte[length];
        int index;
        // A null table also shifts the starting value by offset before the loop.
        if (table == null) {
            value += offset;
            index = 0;
        } else {
            index = 0;
        }
        // Each pass writes value, then adds the table byte at the advanced offset; with seed 0 the
        // length is 1, so the loop writes once and stops before reading the table.
        while (true) {
            offset++;
            bytes[index] = (byte) value;
            index++;
            if (index == length) {
                break;
            }
            value += table[offset];
        }
        // This constructor uses 0 as the high byte, so each byte becomes one char.
        return new String(bytes, 0);
    }

    /**
     * Steps phaseC and phaseD around the call to StringDecoder.decode and returns its result
     * unchanged.
     */
    private static String decodeResult(String str) {
        phaseC = (phaseD + 15) % 128;
        String decrypted = StringDecoder.decode(str);
        phaseD = (phaseC + 115) % 128;
        return decrypted;
    }

    public static List<String> getValues() {
        String[] values;
        int i = phaseD + 63;
        phaseC = i % 128;
        if (i % 2 != 0) {
            values = new String[0];
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // Length is 29 minus the sign of the clock reading; a positive reading gives 28.
            int length = 29 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            Object[] objArr = new Object[1];
            decodeInto("", length, objArr);
            values[1] = decodeResult(((String) objArr[0]).intern());
        } else {
            long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
            // Length is 70 plus the sign of the clock reading; a positive reading gives 71.
            int length2 = (elapsedRealtimeNanos2 < 0L ? -1 : elapsedRealtimeNanos2 == 0L ? 0 : 1) + 70;
            values = new String[1];
            Object[] objArr2 = new Object[1];
            decodeInto("", length2, objArr2);
            values[0] = decodeResult(((String) objArr2[0]).intern());
        }
        // Arrays.asList returns a fixed-size list backed by the values array.
        return Arrays.asList(values);
    }

    /**
     * The cast to the type parameter makes the compiler treat the throw as unchecked; the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
