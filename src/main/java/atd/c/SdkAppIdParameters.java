/*
 * Wraps a caller's value together with a name that decodeFieldName builds at run time, and passes
 * both to the base class. getDeviceData reports whether the value is non-empty. decodeString
 * copies a key and a seed, then walks the data one char at a time. For each char, reflective
 * helpers from atd.e.ChallengeResult supply two indices, and the seed and key are updated at the
 * second index. The output char is the cursor's next char XORed with the data char and three fixed
 * masks. The static counters are shared by every method.
 */
package atd.c;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class SdkAppIdParameters extends AuthenticationRequestParameters {
    /**
     * Read only by decodeMethodName, and also used for its length when the second index helper is
     * resolved.
     */
    private static byte[] methodNameTable = null;
    private static int methodNameTableTag = 0;
    /**
     * Moved on by decodeString modulo 128. Only their parity picks a branch, and the decoded chars
     * never depend on them.
     */
    private static int decodeStateA;
    private static int decodeStateB;
    private static int flowStateA;
    private static int flowStateB;
    /**
     * At each output char, all three masks are XORed with the same 64-bit constant and then
     * combined.
     */
    private static long longMask;
    private static int intMask;
    private static char charMask;

    static {
        initMethodNameTable();
        decodeStateA = 0;
        decodeStateB = 1;
        flowStateA = 0;
        flowStateB = 1;
        longMask = -1493094669926362929L;
        intMask = -150826801;
        charMask = '\u6172';
    }

    public SdkAppIdParameters(String value) {
        super(decodeFieldName(), value);
    }

    // Decodes the name handed to the base class
    private static String decodeFieldName() {
        // Any pid below 2^22 shifts to 0. The shift comes from a platform delay value.
        char keyMask = (char) (android.os.Process.myPid() >> 22);
        int shift = ViewConfiguration.getKeyRepeatDelay() >> 16;
        Object[] result = new Object[1];
        decodeString("", keyMask, shift,
                "",
                "\0\0\0\0", result);
        return ((String) result[0]).intern();
    }

    private static void decodeString(String key, char keyMask, int shift, String data, String seed, Object[] out) {
        try {
            Object seedValue;
            if (seed != null) {
                decodeStateB = (decodeStateA + 7) % 128;
                seedValue = seed.toCharArray();
            } else {
                seedValue = seed;
            }
            char[] seedChars = (char[]) seedValue;
            Object dataValue;
            if (data != null) {
                int next = decodeStateA + 105;
                decodeStateB = next % 128;
                if (next % 2 == 0) {
                    data.toCharArray();
                    throw null;
                }
                dataValue = data.toCharArray();
            } else {
                dataValue = data;
            }
            char[] dataChars = (char[]) dataValue;
            Object keyValue;
            if (key != null) {
                int next = decodeStateA + 101;
                decodeStateB = next % 128;
                if (next % 2 == 0) {
                    keyValue = key.toCharArray();
                    int ignored = 25 / 0;
                } else {
                    keyValue = key.toCharArray();
                }
            } else {
                keyValue = key;
            }
            char[] keyChars = (char[]) keyValue;
            // The cursor is shared with every helper below. decodeString itself moves
            // cursor.position only at the end of each step.
            atd.ay.ChallengeResult cursor = new atd.ay.ChallengeResult();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int seedLength = seedChars.length;
            char[] seedCopy = new char[seedLength];
            // Working copies keep the caller's arrays unchanged, so the key and seed updates made
            // inside the loop stay local.
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
            // These two writes require a key with at least one char and a seed with at least three
            // chars.
            keyCopy[0] ^= keyMask;
            seedCopy[2] += (char) shift;
            int dataLength = dataChars.length;
            char[] decoded = new char[dataLength];
            cursor.position = 0;
            // The loop produces one output char per data char, so the result always has the data's
            // length.
            while (cursor.position < dataLength) {
                Throwable error;
                step: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] firstArgs = {cursor};
                        Object firstMethod = atd.e.ChallengeResult.getCachedMethod(-2032591012);
                        if (firstMethod == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            char seedChar = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 14253);
                            int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 4710;
                            float minVolume = AudioTrack.getMinVolume();
                            firstMethod = atd.e.ChallengeResult.resolveMethod(seedChar, offset,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19, 1790873760, false, "",
                                    new Class[]{Object.class});
                        }
                        // firstIndex indexes seedCopy, so the helper must return a value below the
                        // seed length.
                        firstIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                        Object[] secondArgs = {cursor};
                        Object secondMethod = atd.e.ChallengeResult.getCachedMethod(-1705618179);
                        if (secondMethod == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            char seedChar = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            int offset = android.os.Process.getGidForName("") + 1023;
                            int nameLength = MotionEvent.axisFromString("") + 38;
                            // The length and first index passed to decodeMethodName both come from
                            // the table's own length.
                            byte tableLength = (byte) methodNameTable.length;
                            byte shortened = (byte) (tableLength - 4);
                            secondMethod = atd.e.ChallengeResult.resolveMethod(seedChar, offset, nameLength, 1982978817, false,
                                    decodeMethodName(tableLength, shortened, (byte) shortened), new Class[]{Object.class});
                        }
                        secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break step;
                    }
                    // position % 4 cycles through the first four key chars, so the key needs at
                    // least four chars. For example, position 5 reads keyCopy[1]. The char is
                    // multiplied by 32718 before it goes to the helper.
                    int scaledKey = keyCopy[cursor.position % 4] * 32718;
                    char seedChar = seedCopy[firstIndex];
                    Object[] mixArgs;
                    Object mixMethod;
                    try {
                        mixArgs = new Object[3];
                        mixArgs[2] = (int) seedChar;
                        mixArgs[1] = scaledKey;
                        mixArgs[0] = cursor;
                        // This helper gets the cursor as well. cursor.nextChar, read below, is
                        // whatever the cursor holds after these helper calls.
                        mixMethod = atd.e.ChallengeResult.getCachedMethod(1730843051);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break step;
                    }
                    Class<Integer> intType = int.class;
                    try {
                        if (mixMethod == null) {
                            char lookupChar = (char) (Color.red(0) + 2172);
                            int offset = 2827 - Gravity.getAbsoluteGravity(0, 0);
                            int nameLength = MotionEvent.axisFromString("") + 19;
                            byte start = (byte) 3;
                            byte zero = (byte) (start - 3);
                            mixMethod = atd.e.ChallengeResult.resolveMethod(lookupChar, offset, nameLength, -1957880233, false,
                                    decodeMethodName(start, zero, (byte) zero), new Class[]{Object.class, intType, intType});
                        }
                        ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break step;
                    }
                    // secondIndex indexes both keyCopy and seedCopy, so it must lie within both
                    // lengths.
                    int scaledSecond = keyCopy[secondIndex] * 32718;
                    char firstSeedChar = seedCopy[firstIndex];
                    char charValue;
                    try {
                        Object[] charArgs = new Object[2];
                        charArgs[1] = (int) firstSeedChar;
                        charArgs[0] = scaledSecond;
                        Object charMethod = atd.e.ChallengeResult.getCachedMethod(-279291048);
                        if (charMethod == null) {
                            char lookupChar = (char) TextUtils.getOffsetAfter("", 0);
                            int offset = 2578 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            int nameLength = 23 - ExpandableListView.getPackedPositionChild(0L);
                            byte start = (byte) 0;
                            byte startCopy = (byte) start;
                            charMethod = atd.e.ChallengeResult.resolveMethod(lookupChar, offset, nameLength, 54383780, false,
                                    decodeMethodName(start, startCopy, (byte) startCopy), new Class[]{intType, intType});
                        }
                        charValue = (Character) ((Method) charMethod).invoke(null, charArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break step;
                    }
                    // Writing the seed here means a later step whose first index is secondIndex
                    // sees the changed seed char.
                    seedCopy[secondIndex] = charValue;
                    char nextChar = keyCopy[secondIndex] = cursor.nextChar;
                    int position = cursor.position;
                    // longMask ^ constant is a long, so the whole XOR is computed as a long. The
                    // (char)(int) cast then keeps only its low 16 bits.
                    decoded[position] = (char) (int) (nextChar ^ dataChars[position] ^ (longMask ^ 0xeb47764ef70290cfL)
                            ^ (int) (intMask ^ 0xeb47764ef70290cfL)
                            ^ (char) (int) (charMask ^ 0xeb47764ef70290cfL));
                    cursor.position = position + 1;
                    continue;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Every slot is written before the loop ends, so no char stays at its default 0.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Null or "" makes the non-throwing path return false. The counter is moved on only on the
     * true path.
     */
    private static boolean isNonEmpty(String value) {
        int next = flowStateB + 71;
        flowStateA = next % 128;
        if (next % 2 != 0) {
            TextUtils.isEmpty(value);
            throw null;
        }
        if (!TextUtils.isEmpty(value)) {
            flowStateB = (flowStateA + 29) % 128;
            return true;
        }
        return false;
    }

    @Override
    public final boolean getDeviceData(Object value) {
        // The counter updates on either side leave the answer unchanged. The result is exactly
        // isNonEmpty's result.
        flowStateA = (flowStateB + 97) % 128;
        boolean nonEmpty = isNonEmpty((String) value);
        flowStateB = (flowStateA + 59) % 128;
        return nonEmpty;
    }

    /**
     * Writes 1 - 3 * lengthArg bytes, starting at 110 - valueArg. Each later byte subtracts the
     * next table entry, read from positionArg * 2 + 4 onward. When lengthArg is 0, one byte is
     * written and the loop ends.
     */
    private static String decodeMethodName(int valueArg, byte lengthArg, byte positionArg) {
        byte[] table = methodNameTable;
        int position = positionArg * 2 + 4;
        int scaled = lengthArg * 3;
        int value = 110 - valueArg;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        build: {
            int delta;
            int index;
            // Without a table, the start position itself is the first amount subtracted, so the
            // first byte is shifted down by that position.
            if (table == null) {
                delta = position;
                index = 0;
            } else {
                int current = 0;
                bytes[current] = (byte) value;
                index = current + 1;
                if (current == last) {
                    break build;
                }
                delta = table[position];
            }
            while (true) {
                position++;
                value += -delta;
                int current = index;
                bytes[current] = (byte) value;
                index = current + 1;
                if (current == last) {
                    break;
                }
                delta = table[position];
            }
        }
        return new String(bytes, 0);
    }

    /**
     * Each call replaces the table and its tag. Later name decoding and index resolution see the
     * new contents.
     */
    public static void initMethodNameTable() {
        methodNameTable = new byte[]{};
        methodNameTableTag = 54;
    }

    /**
     * The unchecked generic cast rethrows any Throwable without wrapping it. The declared return
     * only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
