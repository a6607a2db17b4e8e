/*
 * Serves as a string criterion whose `matches` test compares a value with a name built at runtime
 * by `decode` from two packed ints. `decode` first maps every entry of the static `keys` array
 * through a reflectively loaded method, then splits the data into 32-bit halves. It runs sixteen
 * rounds per block through further cached methods, reversing the round keys before each block and
 * restoring them after. Every call shares static state: the indexA–indexD, stateCounter and
 * stateNext counters are updated modulo 128. `initTables` and `initKeys` must have run before any
 * decode, which the static initializer ensures. Failures inside reflective calls are unwrapped to
 * their cause and rethrown unchecked.
 */
package atd.criteria;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.cipher.FeistelState;
import atd.reflect.MethodCache;

import java.lang.reflect.Method;

public final class EqualsCriterion extends StringCriterion {
    /**
     * Read only by `decodeBytes`; when it is null, `decodeBytes` folds the start index into the
     * first byte instead of reading table entries.
     */
    private static byte[] byteTable = null;
    private static int byteKey = 0;
    /**
     * Source of the round keys in `decode`, mapped entry by entry through a cached method before
     * use; the block loop reads `roundKeys[0]` through `roundKeys[17]`.
     */
    private static int[] keys;
    /**
     * Shared counters; each update takes a sum modulo 128, so values that start non-negative stay
     * in 0..127.
     */
    private static int stateCounter;
    private static int stateNext;
    private static int indexB;
    private static int indexC;
    private static int indexD;
    private static int indexA;

    static {
        // Tables and keys are set here so that `decode`, which runs from the constructor, finds
        // them initialized.
        initTables();
        stateCounter = 0;
        stateNext = 1;
        indexB = 0;
        indexC = 1;
        indexD = 0;
        indexA = 1;
        initKeys();
        Gravity.getAbsoluteGravity(0, 0);
        // With indexC set to 1 just above, indexB ends as (1 + 55) % 128 = 56.
        indexB = (indexC + 55) % 128;
    }

    public EqualsCriterion() {
        // The decoded name becomes the input argument that `StringCriterion` forwards to
        // `Criterion`.
        super(decodeName());
    }

    private static String decodeName() {
        int[] data = {-660177943, 2090569475};
        // For any fling velocity below 65536 the shift yields 0, so length is 2: the first two of
        // the four chars that the single two-int block produces.
        int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2;
        Object[] result = new Object[1];
        decode(data, length, result);
        // Interning lets equal names share one String instance.
        return ((String) result[0]).intern();
    }

    /**
     * Decodes the same two ints as `decodeName` and compares the result with value by content; a
     * null value gives false, since `String.equals(null)` is false.
     */
    private static boolean matchesExpected(String value) {
        int next = indexD + 33;
        indexA = next % 128;
        Object expected;
        // Both branches decode the same data and differ only in how many chars they keep. When
        // `getDeadChar` returns 0, the even branch keeps four chars and the odd branch keeps two.
        if (next % 2 == 0) {
            int[] data = {-660177943, 2090569475};
            int length = 4 >> KeyEvent.getDeadChar(1, 0);
            Object[] result = new Object[1];
            decode(data, length, result);
            expected = result[0];
        } else {
            int[] data = {-660177943, 2090569475};
            int length = 2 - KeyEvent.getDeadChar(0, 0);
            Object[] result = new Object[1];
            decode(data, length, result);
            expected = result[0];
        }
        boolean equals = ((String) expected).intern().equals(value);
        int after = indexA + 31;
        indexD = after % 128;
        if (after % 2 != 0) {
            int trap = 16 / 0;
        }
        return equals;
    }

    // Decrypts the packed ints with a 16-round Feistel cipher and keeps the first length chars.
    private static void decode(int[] data, int length, Object[] result) {
        // The whole body sits in one try so that any Throwable, checked or not, leaves through
        // `rethrow` without a throws clause.
        try {
            FeistelState state = new FeistelState();
            char[] block = new char[4];
            // Each pair of ints yields one four-char block, so out holds two chars per input int.
            char[] out = new char[data.length * 2];
            int[] source = keys;
            Class<Integer> intType = int.class;
            Throwable error;
            outer: {
                // When keys is non-null, each entry is replaced by the int that the cached method
                // returns for it; the new array is used here only for its length.
                if (source != null) {
                    int next = stateCounter + 91;
                    stateNext = next % 128;
                    int count;
                    int[] mapped;
                    if (next % 2 == 0) {
                        count = source.length;
                        mapped = new int[count];
                    } else {
                        count = source.length;
                        mapped = new int[count];
                    }
                    int index = 0;
                    while (index < count) {
                        int step = stateCounter + 81;
                        stateNext = step % 128;
                        if (step % 2 == 0) {
                            int key = source[index];
                            int mappedKey;
                            try {
                                Object[] args = {key};
                                Object method = MethodCache.get(209113659);
                                // On a cache miss, the method is loaded with arguments built from
                                // platform calls and takes a single int; later lookups find it in
                                // MethodCache.
                                if (method == null) {
                                    char tag = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                                    int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 715;
                                    int size = TextUtils.lastIndexOf("", '0') + 35;
                                    byte start = (byte) -1;
                                    byte base = (byte) (start + 1);
                                    method = MethodCache.load(tag, offset, size, -535732793,
                                            false, decodeBytes(start, base, (byte) base), new Class[]{intType});
                                }
                                mappedKey = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break outer;
                            }
                            mapped[index] = mappedKey;
                            continue;
                        }
                        int key = source[index];
                        int mappedKey;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.get(209113659);
                            if (method == null) {
                                char tag = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                float minVolume = AudioTrack.getMinVolume();
                                int offset = 715 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                int size = KeyEvent.normalizeMetaState(0) + 34;
                                byte start = (byte) -1;
                                byte base = (byte) (start + 1);
                                method = MethodCache.load(tag, offset, size, -535732793, false,
                                        decodeBytes(start, base, (byte) base), new Class[]{intType});
                            }
                            mappedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break outer;
                        }
                        mapped[index] = mappedKey;
                        index++;
                    }
                    source = mapped;
                }
                int keyCount = source.length;
                int[] roundKeys = new int[keyCount];
                // keys is mapped a second time, separately, and this copy is the one that fills
                // roundKeys.
                int[] keySource = keys;
                if (keySource != null) {
                    int next = stateCounter + 73;
                    stateNext = next % 128;
                    int count;
                    int[] mapped;
                    int index;
                    if (next % 2 == 0) {
                        count = keySource.length;
                        mapped = new int[count];
                        index = 1;
                    } else {
                        count = keySource.length;
                        mapped = new int[count];
                        index = 0;
                    }
                    for (; index < count; index++) {
                        int key = keySource[index];
                        int mappedKey;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.get(209113659);
                            if (method == null) {
                                char tag = (char) View.resolveSizeAndState(0, 0, 0);
                                float distance = PointF.length(0.0F, 0.0F);
                                int offset = (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 715;
                                int size = 34 - Gravity.getAbsoluteGravity(0, 0);
                                byte start = (byte) -1;
                                byte base = (byte) (start + 1);
                                method = MethodCache.load(tag, offset, size, -535732793, false,
                                        decodeBytes(start, base, (byte) base), new Class[]{intType});
                            }
                            mappedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break outer;
                        }
                        mapped[index] = mappedKey;
                    }
                    // stateCounter is advanced once per mapping pass, after all keys are mapped.
                    stateCounter = (stateNext + 3) % 128;
                    keySource = mapped;
                }
                // Both arrays derive from keys, so keyCount entries fit in each.
                System.arraycopy(keySource, 0, roundKeys, 0, keyCount);
                // state.index is the current position in data. The loop ends only once it reaches
                // data.length, so it relies on the cached call made after each block to move it
                // forward.
                state.index = 0;
                blocks: while (true) {
                    int position = state.index;
                    if (position < data.length) {
                        int word = data[position];
                        // The first int is split into a high and a low char, and the second int
                        // into another pair. For a word 0x00010002, c0 = 1 and c1 = 2, and (c0 <<
                        // 16) + c1 rebuilds 0x00010002 as left.
                        char c0 = block[0] = (char) (word >> 16);
                        char c1 = block[1] = (char) word;
                        char c2 = block[2] = (char) (data[position + 1] >> 16);
                        position++;
                        char c3 = block[3] = (char) data[position];
                        state.left = (c0 << 16) + c1;
                        state.right = (c2 << 16) + c3;
                        // The keys are reversed for the block's rounds and reversed back after it,
                        // so every block starts from the same key order.
                        FeistelState.reverse(roundKeys);
                        // Each round XORs left with its round key and passes the mixed value,
                        // along with the state, to a cached method. Left then takes the old right,
                        // and right takes the method's result.
                        for (int round = 0; round < 16; round++) {
                            stateNext = (stateCounter + 55) % 128;
                            int mixed = FeistelState.round(state.left ^= roundKeys[round]);
                            int newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodCache.get(135379975);
                                if (method == null) {
                                    char tag = (char) KeyEvent.normalizeMetaState(0);
                                    int offset = 309 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = MethodCache.load(tag, offset,
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 23,
                                            -462015493, false, "",
                                            new Class[]{Object.class, intType, Object.class, Object.class});
                                }
                                newRight = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = newRight;
                        }
                        // After sixteen rounds the last swap is undone, and the halves are XORed
                        // with `roundKeys[16]` and `roundKeys[17]`.
                        int left = state.left;
                        int right = state.left = state.right;
                        state.right = left;
                        int finalRight = left ^ roundKeys[16];
                        state.right = finalRight;
                        int finalLeft = right ^ roundKeys[17];
                        state.left = finalLeft;
                        // Each 32-bit half is written back as two chars, high 16 bits first.
                        block[0] = (char) (finalLeft >>> 16);
                        block[1] = (char) finalLeft;
                        block[2] = (char) (finalRight >>> 16);
                        block[3] = (char) finalRight;
                        FeistelState.reverse(roundKeys);
                        int blockIndex = state.index;
                        // Four chars go out per block starting at `blockIndex * 2`; with
                        // state.index 0 they fill `out[0]` to `out[3]`.
                        out[blockIndex * 2] = block[0];
                        out[blockIndex * 2 + 1] = block[1];
                        out[blockIndex * 2 + 2] = block[2];
                        out[blockIndex * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = MethodCache.get(278449499);
                            if (method == null) {
                                method = MethodCache.load((char) ((KeyEvent.getMaxKeyCode()
                                        >> 16) + 15315), TextUtils.indexOf("", '0') + 241,
                                        43 - TextUtils.lastIndexOf("", '0', 0), -50380121, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    // Only the first length chars are kept; a length above `out.length` would make
                    // the String constructor throw.
                    result[0] = new String(out, 0, length);
                    return;
                }
            }
            // Reflective `invoke` wraps thrown exceptions, so the cause is rethrown when present,
            // letting callers see the original exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final boolean matches(Object value) {
        // value is cast to String, so a non-String argument throws ClassCastException before any
        // comparison.
        indexA = (indexD + 25) % 128;
        boolean matches = matchesExpected((String) value);
        indexD = (indexA + 121) % 128;
        return matches;
    }

    /**
     * Gives keys an empty array, which makes the `decode` mapping passes produce empty arrays as
     * well.
     */
    public static void initKeys() {
        keys = new int[]{};
    }

    /**
     * At each call site the parameter start is 0, so count is 0 and out holds one byte. The loop
     * returns after writing that byte without reading the table.
     */
    private static String decodeBytes(short offset, byte start, byte base) {
        byte[] table = byteTable;
        int value = 122 - base * 4;
        int count = start * 3;
        int index = offset + 4;
        byte[] out = new byte[1 - count];
        int last = 0 - count;
        int position = -1;
        if (table == null) {
            value = index + value;
        }
        while (true) {
            index++;
            position++;
            out[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor with 0 maps each byte to the char with the same low eight
                // bits.
                return new String(out, 0);
            }
            value += table[index];
        }
    }

    public static void initTables() {
        byteTable = new byte[]{};
        byteKey = 31;
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape undeclared; the RuntimeException
     * return type only lets callers write `throw rethrow(e)`.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
