/*
 * Wraps a caller's value together with a name that is built at run time, and hands both to the
 * base class. It also reports through getDeviceData whether the value is usable text. decodeString
 * turns text back into characters two at a time. Each pair goes through 16 rounds that call
 * reflective helpers, which atd.e.ChallengeResult looks up by numeric id and keeps for later
 * calls. decodeName and decodeMethodName build short byte strings from the static tables, and the
 * static initializer fills those tables. register uses decoded names to fetch a registry object
 * and add a static key to it as a java.util.Set. The static counters are shared by every method,
 * and each call moves them on modulo 128.
 */
package atd.c;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.fragment.app.p_2;

import java.lang.reflect.Method;
import java.util.Set;

public abstract class DeviceDataParameters extends AuthenticationRequestParameters {
    /**
     * Read only by decodeName, starting at index positionArg + 5. The static initializer sets it
     * through initNameTable.
     */
    private static byte[] nameTable = null;
    private static int nameTableTag = 0;
    /**
     * Read only by decodeMethodName. initMethodNameTable fills it before any other static code
     * runs.
     */
    private static byte[] methodNameTable = null;
    private static int methodNameTableTag = 0;
    /**
     * decodeString rewrites these two counters on every pass, keeping them in 0..127. The
     * characters it decodes never depend on them.
     */
    private static int decodeStateA;
    private static int decodeStateB;
    /**
     * getDeviceData and isValid move these on, and register does too. isValid's result and the
     * branches taken depend on their parity.
     */
    private static int flowStateA;
    private static int flowStateB;
    /**
     * keyWord0 and keyWord2 are XORed with a 64-bit constant and cut to a char before each round
     * adds them. keyWord1 and keyWord3 are passed as the fourth helper argument.
     */
    private static char keyWord2;
    private static char keyWord3;
    private static char keyWord0;
    private static char keyWord1;

    static {
        // This runs once when the class loads, so both tables and all four keys are set before any
        // constructor or decode call reads them.
        initMethodNameTable();
        decodeStateA = 0;
        decodeStateB = 1;
        initNameTable();
        flowStateA = 0;
        flowStateB = 1;
        keyWord2 = '\u55de';
        keyWord3 = '\u558f';
        keyWord0 = '\u7920';
        keyWord1 = '\u43ad';
    }

    public DeviceDataParameters(String value) {
        // The name is decoded again on every construction. intern() makes equal results share one
        // String instance.
        super(decodeFieldName(), value);
    }

    // Decodes the name handed to the base class
    private static String decodeFieldName() {
        // The length comes from a platform call with a fixed argument, so it is the same on every
        // call.
        int length = ExpandableListView.getPackedPositionChild(0L) + 19;
        Object[] result = new Object[1];
        // The result comes back through result[0] rather than as a return value.
        decodeString("",
                length, result);
        return ((String) result[0]).intern();
    }

    // Decodes the text two chars at a time, each pair going through 16 rounds
    private static void decodeString(String encoded, int length, Object[] out) {
        try {
            decodeStateB = (decodeStateA + 5) % 128;
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            // state.position is the cursor into both chars and decoded. Only the helper called
            // after each block moves it, and this method never changes it directly.
            atd.ay.BuildConfig state = new atd.ay.BuildConfig();
            char[] decoded = new char[chars.length];
            state.position = 0;
            char[] block = new char[2];
            decodeStateB = (decodeStateA + 29) % 128;
            // One pass per pair of chars. A pair is read at index and index + 1, so the text must
            // have an even number of chars.
            blocks: while (true) {
                int index = state.position;
                if (index >= chars.length) {
                    break;
                }
                int step = decodeStateA = (decodeStateB + 59) % 128;
                block[0] = chars[index];
                index++;
                block[1] = chars[index];
                decodeStateB = (step + 17) % 128;
                // sum starts at 58224 and drops by 40503 each round. For example, round 0 uses
                // 58224, round 1 uses 17721 and round 2 uses -22782.
                int sum = 58224;
                int round = 0;
                Throwable error;
                while (true) {
                    if (round < 16) {
                        char high = block[1];
                        char low = block[0];
                        // Java gives + higher precedence than ^, so this is (low + sum) ^ ((low <<
                        // 4) + key).
                        int mixedLow = low + sum ^ (low << 4) + (char) (int) (keyWord0 ^ 0x8ad5e4f7015aa0c9L);
                        int shiftedLow = low >>> 5;
                        char key1 = keyWord1;
                        Object[] lowArgs;
                        Object lowMethod;
                        try {
                            lowArgs = new Object[4];
                            lowArgs[3] = (int) key1;
                            lowArgs[2] = shiftedLow;
                            lowArgs[1] = mixedLow;
                            lowArgs[0] = (int) high;
                            // A null result means the helper has not been resolved yet. In that
                            // case resolveMethod builds it from the arguments below. Both halves
                            // use the same id, so they call the same helper.
                            lowMethod = atd.e.ChallengeResult.getCachedMethod(-1514854054);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        Class<Integer> intType = int.class;
                        char newHigh;
                        try {
                            if (lowMethod == null) {
                                char seedChar = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                int offset = 913 - KeyEvent.keyCodeFromString("");
                                int nameLength = 44 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                byte start = (byte) 0;
                                byte startCopy = (byte) start;
                                lowMethod = atd.e.ChallengeResult.resolveMethod(seedChar, offset, nameLength, 1238541990, false,
                                        decodeMethodName(start, startCopy, (byte) (startCopy + 1)), new Class[]{intType, intType, intType, intType});
                            }
                            // A null receiver means a static method is invoked. The boxed result
                            // must be a Character, or the cast throws.
                            newHigh = (Character) ((Method) lowMethod).invoke(null, lowArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        // The new high half is stored before the low half is computed, so the
                        // second half of the round uses the updated value.
                        block[1] = newHigh;
                        char previousLow = block[0];
                        int mixedHigh = newHigh + sum
                                ^ (newHigh << 4) + (char) (int) (keyWord2 ^ 0x8ad5e4f7015aa0c9L);
                        int shiftedHigh = newHigh >>> 5;
                        char key3 = keyWord3;
                        char newLow;
                        try {
                            Object[] highArgs = new Object[4];
                            highArgs[3] = (int) key3;
                            highArgs[2] = shiftedHigh;
                            highArgs[1] = mixedHigh;
                            highArgs[0] = (int) previousLow;
                            Object highMethod = atd.e.ChallengeResult.getCachedMethod(-1514854054);
                            if (highMethod == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                char seedChar = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int offset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 914;
                                int nameLength = KeyEvent.getDeadChar(0, 0) + 44;
                                byte start = (byte) 0;
                                byte startCopy = (byte) start;
                                highMethod = atd.e.ChallengeResult.resolveMethod(seedChar, offset, nameLength, 1238541990, false,
                                        decodeMethodName(start, startCopy, (byte) (startCopy + 1)), new Class[]{intType, intType, intType, intType});
                            }
                            newLow = (Character) ((Method) highMethod).invoke(null, highArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        block[0] = newLow;
                        // This is applied only after both halves have been updated, so every round
                        // uses one sum for both halves.
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    // After 16 rounds, the pair is written back at the cursor. The helper then
                    // receives the same state object twice, and continue blocks re-reads the
                    // position it leaves.
                    int position = state.position;
                    decoded[position] = block[0];
                    decoded[position + 1] = block[1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = atd.e.ChallengeResult.getCachedMethod(1047242843);
                        if (method == null) {
                            char seedChar = (char) Gravity.getAbsoluteGravity(0, 0);
                            int offset = 2132 - KeyEvent.normalizeMetaState(0);
                            float minVolume = AudioTrack.getMinVolume();
                            int nameLength = 31 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            byte start = (byte) 0;
                            byte startCopy = (byte) start;
                            method = atd.e.ChallengeResult.resolveMethod(seedChar, offset, nameLength, -770955353, false,
                                    decodeMethodName(start, startCopy, (byte) startCopy), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue blocks;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                    break;
                }
                // Method.invoke wraps a helper's own exception in InvocationTargetException.
                // Unwrapping the cause rethrows the original exception, and other errors are
                // thrown as they are.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Only the first length chars become the string, so length must not exceed the number
            // of decoded chars.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // The generic cast lets a checked Throwable leave without being declared, and it is
            // never wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Decodes a class name and passes it to p_2.t. Then it loads that class, calls one of its
     * static no-argument methods to get a registry, and adds
     * atd.ap.AuthenticationRequestParameters.getSDKTransactionID to that registry through Set's
     * method.
     */
    private static void register() {
        try {
            byte first = (byte) 1;
            // The arguments are 1, -1 and 1. The same triple is passed at both decodeName calls,
            // so both produce the same name.
            byte second = (byte) -first;
            byte third = (byte) -second;
            Object[] name = new Object[1];
            decodeName(first, second, third, name);
            p_2.t((String) name[0], null, "getSDKTransactionID");
            flowStateB = (flowStateA + 59) % 128;
            Throwable error;
            lookup: {
                Object registry;
                try {
                    Object[] className = new Object[1];
                    decodeName(first, second, third, className);
                    Class<?> type = Class.forName((String) className[0]);
                    byte zero = (byte) 0;
                    Object[] methodName = new Object[1];
                    // (0, 26, 0) asks for a 21-byte name whose table reads start at index 31. The
                    // first triple gives 28 bytes starting at index 4.
                    decodeName(zero, (byte) (zero | 0x1a), zero, methodName);
                    // Null parameter types select the overload with no parameters. invoke(null,
                    // null) then calls it as a static method with no arguments.
                    Method method = type.getMethod((String) methodName[0], null);
                    method.setAccessible(true);
                    registry = method.invoke(null, null);
                } catch (Throwable thrown) {
                    error = thrown;
                    break lookup;
                }
                // This lookup sits outside the inner try, so a failure here skips the cause
                // unwrapping and goes straight to the outer catch.
                Object key = atd.ap.AuthenticationRequestParameters.class.getField("getSDKTransactionID").get(null);
                try {
                    Object[] args = {key};
                    int length = Color.blue(0) + 3;
                    Object[] decoded = new Object[1];
                    decodeString("", length, decoded);
                    String setMethodName = ((String) decoded[0]).intern();
                    Class[] parameterTypes = {Object.class};
                    // The registry must implement java.util.Set, or invoke throws
                    // IllegalArgumentException. The returned Boolean is not used.
                    Method method = Set.class.getMethod(setMethodName, parameterTypes);
                    method.setAccessible(true);
                    Boolean result = (Boolean) method.invoke(registry, args);
                    return;
                } catch (Throwable thrown) {
                    error = thrown;
                }
            }
            // Both failure paths join here. A reflective wrapper is replaced by its cause before
            // the exception leaves.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean getDeviceData(Object value) {
        int next = flowStateB + 29;
        flowStateA = next % 128;
        int parity = next % 2;
        String text = (String) value;
        if (parity != 0) {
            isValid(text);
            throw null;
        }
        // The result is exactly what isValid returns. The counter updates around it do not change
        // it.
        boolean valid = isValid(text);
        int after = flowStateB + 63;
        flowStateA = after % 128;
        if (after % 2 != 0) {
            int ignored = 50 / 0;
        }
        return valid;
    }

    /**
     * TextUtils.isEmpty is true for null or "". Those inputs always give false, and on non-empty
     * text the result follows the counter parity.
     */
    private static boolean isValid(String value) {
        int next = flowStateB + 71;
        flowStateA = next % 128;
        if (next % 2 != 0) {
            TextUtils.isEmpty(value);
            throw null;
        }
        if (!TextUtils.isEmpty(value)) {
            int after = flowStateB + 31;
            flowStateA = after % 128;
            return after % 2 == 0;
        }
        return false;
    }

    /**
     * The output has 1 - 4 * lengthArg bytes and starts at 116 - 2 * valueArg. Each later byte
     * adds the next table delta. Every call in this file passes lengthArg 0, so the loop returns
     * after one byte and never reads the table.
     */
    private static String decodeMethodName(short lengthArg, byte positionArg, short valueArg) {
        byte[] table = methodNameTable;
        int length = 1 - lengthArg * 4;
        int value = 116 - valueArg * 2;
        int position = positionArg * 3 + 4;
        byte[] bytes = new byte[length];
        int index;
        // Without a table, the start value is shifted by the start position and the position moves
        // on by one.
        if (table == null) {
            int nextPosition = position;
            nextPosition++;
            value = position + value;
            position = nextPosition;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == length) {
                // The hibyte constructor turns each byte into a char whose high byte is 0.
                return new String(bytes, 0);
            }
            byte delta = table[position];
            position++;
            value += delta;
            index = next;
        }
    }

    /**
     * Builds 7 * lengthArg + 21 bytes. Each step pre-increments the position, then subtracts that
     * table entry plus 5 from the running value. For example, positionArg 26 gives a first read at
     * index 31.
     */
    private static void decodeName(int valueArg, short positionArg, byte lengthArg, Object[] out) {
        byte[] table = nameTable;
        int extra = lengthArg * 7;
        int position = positionArg + 4;
        int value = 103 - valueArg * 6;
        byte[] bytes = new byte[extra + 21];
        int last = extra + 20;
        int index;
        if (table == null) {
            // Without a table, the start value is mirrored as last - value - 5.
            value = last + -value - 5;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            index++;
            value = value + -table[position] - 5;
        }
    }

    /**
     * Each call replaces the table and its tag. decodeName reads the new contents from then on.
     */
    public static void initNameTable() {
        nameTable = new byte[]{};
        nameTableTag = 164;
    }

    public static void initMethodNameTable() {
        methodNameTable = new byte[]{};
        methodNameTableTag = 16;
    }

    /**
     * The unchecked generic cast rethrows any Throwable without wrapping it. The declared
     * RuntimeException return only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
