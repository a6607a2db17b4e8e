/*
 * Acts as the base for criteria over String values: the constructor hands Criterion a name built
 * by `decodeChars` together with the caller's input. `decodeChars` makes two passes keyed on a
 * shared DecoderState. The first takes each char of literals starting at offset, maps it to a long
 * through one cached method, and mixes it with its index, the mixer seed and key through another.
 * The second pass narrows each long to a char. After every element a third cached method receives
 * the state, and both loops depend on that call to advance state.index. Reflection failures are
 * unwrapped to their cause and rethrown unchecked.
 */
package atd.criteria;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.cipher.DecoderState;
import atd.reflect.MethodCache;

import java.lang.reflect.Method;

public abstract class StringCriterion extends Criterion<String> {
    /**
     * Read only by `decodeBytes`; when it is null, the first byte is computed from length and
     * index instead.
     */
    private static byte[] arr = null;
    private static int keyIdx;
    private static int stateCounter;
    private static int stateNext;
    /**
     * Source chars for `decodeChars`, which reads entries offset through `offset + length - 1`.
     */
    private static char[] literals;
    /**
     * Passed unchanged as the seed argument to the mixing method for every char.
     */
    private static long mixer;

    static {
        keyIdx = 0;
        // `initBytes` overrides the 0 above with 159, so later `keyIdx & 2` gives 2 and `keyIdx &
        // 3` gives 3.
        initBytes();
        stateCounter = 0;
        stateNext = 1;
        literals = new char[]{};
        mixer = -155036173476108205L;
    }

    public StringCriterion(String input) {
        // The decoded string is Criterion's first argument and the caller's input its second.
        super(decodeInput(), input);
    }

    private static String decodeInput() {
        // For delays and timeouts below 65536 the shifts give 0, so offset is 0 and length is 15.
        // `lastIndexOf` on an empty string returns -1, making key (char) 0.
        int offset = ViewConfiguration.getKeyRepeatDelay() >> 16;
        char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
        int length = (ViewConfiguration.getTapTimeout() >> 16) + 15;
        Object[] result = new Object[1];
        decodeChars(offset, key, length, result);
        return ((String) result[0]).intern();
    }

    private static void decodeChars(int offset, char key, int length, Object[] result) {
        try {
            DecoderState state = new DecoderState();
            // One long per output char; the first pass fills it, the second reads it.
            long[] values = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                int index = state.index;
                if (index >= length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    // The second pass restarts at index 0 and runs to length again.
                    stateNext = (stateCounter + 121) % 128;
                    while (true) {
                        int position = state.index;
                        if (position >= length) {
                            result[0] = new String(chars);
                            return;
                        }
                        stateNext = (stateCounter + 31) % 128;
                        // The narrowing cast keeps only the low 16 bits of each stored long.
                        chars[position] = (char) (int) values[position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = MethodCache.get(1029820167);
                            if (method == null) {
                                char tag = (char) (25006 - Color.blue(0));
                                int methodOffset = 1526 - View.combineMeasuredStates(0, 0);
                                int size = TextUtils.getOffsetBefore("", 0) + 20;
                                byte start = (byte) 0;
                                byte base = (byte) start;
                                method = MethodCache.load(tag, methodOffset, size, -788119301, false,
                                        decodeBytes(start, base, (byte) base), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    break;
                }
                char literal = literals[offset + index];
                Object[] args;
                Object method;
                try {
                    args = new Object[]{(int) literal};
                    method = MethodCache.get(1454040975);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                Class<Integer> intType = int.class;
                Long mapped;
                try {
                    if (method == null) {
                        char tag = (char) TextUtils.getCapsMode("", 0, 0);
                        int methodOffset = 2310 - TextUtils.indexOf("", "", 0);
                        int size = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 28;
                        // With keyIdx 159, start is 2 and base is 0, so `decodeBytes` receives
                        // count 0 and returns a one-byte string.
                        byte start = (byte) (keyIdx & 2);
                        byte base = (byte) (start - 2);
                        method = MethodCache.load(tag, methodOffset, size, -1160943501, false,
                                decodeBytes(start, base, (byte) base), new Class[]{intType});
                    }
                    mapped = (Long) ((Method) method).invoke(null, args);
                    // Unboxing throws NullPointerException if the method returned null, which the
                    // catch turns into the error path.
                    mapped.longValue();
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                long indexValue = index;
                long seed = mixer;
                long value;
                try {
                    // The argument order matches the loaded parameter types long, long, long, int:
                    // mapped value, index, seed, key.
                    Object[] mixArgs = new Object[4];
                    mixArgs[3] = (int) key;
                    mixArgs[2] = seed;
                    mixArgs[1] = indexValue;
                    mixArgs[0] = mapped;
                    Object mixMethod = MethodCache.get(-1845368192);
                    if (mixMethod == null) {
                        char tag = (char) (46737 - View.resolveSizeAndState(0, 0, 0));
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int methodOffset = 1852 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        int size = KeyEvent.normalizeMetaState(0) + 24;
                        byte start = (byte) (keyIdx & 3);
                        byte base = (byte) (start - 3);
                        String name = decodeBytes(start, base, (byte) base);
                        Class[] types = new Class[4];
                        Class<Long> longType = long.class;
                        types[0] = longType;
                        types[1] = longType;
                        types[2] = longType;
                        types[3] = intType;
                        mixMethod = MethodCache.load(tag, methodOffset, size, 2120639868, false, name, types);
                    }
                    value = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                // values stays indexed by char position, which is what the second pass relies on.
                values[index] = value;
                try {
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = state;
                    stepArgs[0] = state;
                    Object stepMethod = MethodCache.get(1029820167);
                    if (stepMethod == null) {
                        char tag = (char) (25006 - ExpandableListView.getPackedPositionType(0L));
                        int methodOffset = TextUtils.lastIndexOf("", '0') + 1527;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int size = 21 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        byte start = (byte) 0;
                        byte base = (byte) start;
                        stepMethod = MethodCache.load(tag, methodOffset, size, -788119301, false,
                                decodeBytes(start, base, (byte) base), new Class[]{Object.class, Object.class});
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                    // Returns to the top of the first pass for the next char once the step call
                    // succeeds.
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // `Method.invoke` wraps thrown exceptions, so the cause is preferred over the wrapper
            // when one exists.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Every caller passes 0 as count, so length is 1. The loop writes a single byte and returns
     * before the table is read.
     */
    private static String decodeBytes(short offset, short count, int start) {
        int index = 3 - start * 4;
        int length = count * 4 + 1;
        int value = 111 - offset;
        byte[] table = arr;
        byte[] out = new byte[length];
        int position;
        if (table == null) {
            value = length + -index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            out[position] = (byte) value;
            index++;
            if (nextPosition == length) {
                return new String(out, 0);
            }
            value += -table[index];
            position = nextPosition;
        }
    }

    /**
     * Sets an empty table and a keyIdx whose low bits pick the start values used in `decodeChars`.
     */
    public static void initBytes() {
        arr = new byte[]{};
        keyIdx = 159;
    }

    /**
     * The unchecked cast to T lets checked throwables escape without a throws clause; callers
     * write `throw rethrow(e)`.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
