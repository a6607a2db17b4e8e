/*
 * Checks method arguments (a minimum count, a non-null reference, a UUID string in canonical form)
 * and reports a failure by throwing the exception returned by the supplied ErrorFactory. Before
 * the null and UUID checks throw, they build a message by passing an int array to decryptInto.
 * decryptInto runs a 16-round Feistel cipher whose subkeys come from keySchedule, and it reaches
 * its helper methods through MethodCache and Method.invoke. Static counters shared by every method
 * are advanced modulo 128 on each call, and their parity selects between branches. The static
 * initializer runs initKeys first, so keyBytes is set before buildName can read it.
 */
package atd.validation;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import atd.cipher.CipherState;
import atd.errors.ErrorFactory;
import atd.reflect.MethodCache;

import java.lang.reflect.Method;
import java.security.InvalidParameterException;
import java.util.UUID;

/**
 * All members are static and no constructor is declared, so the validator keeps no per-instance
 * state and its counters are shared across all callers.
 */
public final class ParameterValidator {
    /**
     * Table of signed byte deltas that buildName adds to a running value to produce each
     * successive byte.
     */
    private static byte[] keyBytes;
    private static int keySeed;
    /**
     * This pair of counters is updated only inside decryptInto; each write takes a sum modulo 128,
     * so the stored values stay in 0..127.
     */
    private static int onTransact;
    private static int onTransact1;
    /**
     * This pair of counters is read and written by checkMinimum, checkNotNull and checkUuid, and
     * is also kept in 0..127 by modulo 128.
     */
    private static int declareLine;
    private static int declareLine1;
    /**
     * Source of the cipher subkeys; decryptInto maps each entry through a reflected int-to-int
     * method and reads entries 16 and 17 after the rounds, so a usable schedule needs at least 18
     * entries.
     */
    private static int[] keySchedule;

    static {
        // Runs before the assignments below, so keyBytes and keySeed are set first and then the
        // counters and schedule are set.
        initKeys();
        onTransact = 0;
        onTransact1 = 1;
        declareLine = 0;
        declareLine1 = 1;
        keySchedule = new int[]{};
    }

    /**
     * Throws errors.rangeError() when n is below the bound chosen for this call; otherwise it only
     * advances the counters.
     */
    public static void checkMinimum(int n, ErrorFactory errors) {
        // Worked trace from the initial declareLine1 of 1: counter is 100, declareLine becomes
        // 100, and 100 is even, so the bound used is 5.
        int counter = declareLine1 + 99;
        int next = counter % 128;
        declareLine = next;
        if (counter % 2 != 0 ? n < 2 : n < 5) {
            throw errors.rangeError();
        }
        // Continuing that trace, next goes from 100 to 185, so declareLine1 becomes 57; 185 is
        // odd, so the branch below is skipped.
        next += 85;
        declareLine1 = next % 128;
        if (next % 2 == 0) {
            int trap = 52 / 0;
        }
    }

    // Decodes an encoded string block by block; the cipher steps are resolved reflectively at runtime.
    private static void decryptInto(int[] keys, int length, Object[] out) {
        // Every failure inside ends up in the outer catch, where rethrow passes it on without
        // wrapping it in a RuntimeException.
        try {
            CipherState state = new CipherState();
            char[] charKey = new char[4];
            char[] chars = new char[keys.length * 2];
            // The first pass over keySchedule is used only for its length, which becomes count for
            // the subkeys array.
            int[] sdkAppId = ParameterValidator.keySchedule;
            Class<Integer> intType = int.class;
            Throwable failure;
            resolve: {
                if (sdkAppId != null) {
                    int counter = onTransact1 + 111;
                    onTransact = counter % 128;
                    int count;
                    int[] transformed;
                    if (counter % 2 != 0) {
                        count = sdkAppId.length;
                        transformed = new int[count];
                    } else {
                        count = sdkAppId.length;
                        transformed = new int[count];
                    }
                    for (int k = 0; k < count; k++) {
                        int key = sdkAppId[k];
                        int value;
                        try {
                            Object[] args = {key};
                            // Each subkey is passed through one int-to-int method; a cached Method
                            // is reused, and resolve is called only when lookup returns null.
                            Object method = MethodCache.lookup(209113659);
                            if (method == null) {
                                char ch = (char) Color.red(0);
                                int offset = KeyEvent.normalizeMetaState(0) + 715;
                                int size = TextUtils.lastIndexOf("", '0', 0) + 35;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodCache.resolve(ch, offset, size, -535732793, false,
                                        buildName(zero, zeroCopy, (byte) zeroCopy), new Class[]{intType});
                            }
                            // This is a static invocation with a null receiver; a throw from the
                            // target surfaces as an InvocationTargetException, which is later
                            // unwrapped through getCause.
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            // Breaking out of resolve skips all decoding and goes straight to the
                            // rethrow path.
                            break resolve;
                        }
                        transformed[k] = value;
                    }
                    sdkAppId = transformed;
                }
                int count = sdkAppId.length;
                int[] subkeys = new int[count];
                // The second pass over the same schedule produces the actual subkey values that
                // the rounds use.
                int[] schedule = ParameterValidator.keySchedule;
                if (schedule != null) {
                    int scheduleLength = schedule.length;
                    int[] transformed = new int[scheduleLength];
                    int k = 0;
                    while (k < scheduleLength) {
                        int counter = onTransact1 + 29;
                        onTransact = counter % 128;
                        if (counter % 2 != 0) {
                            int key = schedule[k];
                            int value;
                            try {
                                Object[] args = {key};
                                Object method = MethodCache.lookup(209113659);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    char ch = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 715;
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    int size = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 33;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.resolve(ch, offset, size, -535732793,
                                            false, buildName(zero, zeroCopy, (byte) zeroCopy), new Class[]{intType});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break resolve;
                            }
                            transformed[k] = value;
                        } else {
                            int key = schedule[k];
                            int value;
                            try {
                                Object[] args = {key};
                                Object method = MethodCache.lookup(209113659);
                                if (method == null) {
                                    char ch = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    float minVolume = AudioTrack.getMinVolume();
                                    int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 715;
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int size = 34 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.resolve(ch, offset, size, -535732793,
                                            false, buildName(zero, zeroCopy, (byte) zeroCopy), new Class[]{intType});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break resolve;
                            }
                            transformed[k] = value;
                            k++;
                        }
                    }
                    schedule = transformed;
                }
                // Both passes read the same keySchedule, so their lengths match and this copy
                // fills subkeys exactly.
                System.arraycopy(schedule, 0, subkeys, 0, count);
                // Decoding starts at the first word; state.index is the only cursor into keys and
                // into the output positions.
                state.index = 0;
                blocks: while (true) {
                    int intKey = state.index;
                    // Each block reads keys[index] and keys[index + 1], so keys should have an
                    // even length for the last block to find its second word.
                    if (intKey < keys.length) {
                        onTransact1 = (onTransact + 65) % 128;
                        int word = keys[intKey];
                        // Each word is split into 16-bit chars, and the halves are rebuilt from
                        // them; for example, word 0x00010002 gives high 0x0001 and low 0x0002, so
                        // left is 0x00010002 again.
                        char high1 = charKey[0] = (char) (word >> 16);
                        char low1 = charKey[1] = (char) word;
                        char high2 = charKey[2] = (char) (keys[intKey + 1] >> 16);
                        intKey++;
                        char low2 = charKey[3] = (char) keys[intKey];
                        state.left = (high1 << 16) + low1;
                        state.right = (high2 << 16) + low2;
                        // The subkeys are reordered both before and after each block, so the block
                        // runs with the reordered schedule and the next block starts from the
                        // restored order.
                        CipherState.reorderKeys(subkeys);
                        int round = 0;
                        // Sixteen Feistel rounds over the two halves
                        while (round < 16) {
                            int counter = onTransact1 + 49;
                            onTransact = counter % 128;
                            if (counter % 2 != 0) {
                                // In each round left is XORed with subkeys[round], passed through
                                // mix, and then combined with the state by the reflected call; its
                                // result becomes the new right half.
                                int mixed = CipherState.mix(state.left ^= subkeys[round]);
                                int value;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = MethodCache.lookup(135379975);
                                    if (method == null) {
                                        method = MethodCache.resolve((char) Color.red(0),
                                                309 - Color.alpha(0), 23 - MotionEvent.axisFromString(""), -462015493,
                                                false, "", new Class[]{Object.class, intType, Object.class, Object.class});
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break blocks;
                                }
                                // This is the Feistel swap: the old right half becomes the left
                                // half, and the round function's output becomes the right half.
                                state.left = state.right;
                                state.right = value;
                                round += 48;
                                continue;
                            }
                            int mixed = CipherState.mix(state.left ^= subkeys[round]);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodCache.lookup(135379975);
                                if (method == null) {
                                    char ch = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                                    long realtime = SystemClock.elapsedRealtimeNanos();
                                    method = MethodCache.resolve(ch,
                                            (realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 308,
                                            24 - (ViewConfiguration.getTouchSlop() >> 8), -462015493, false, "",
                                            new Class[]{Object.class, intType, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                            round++;
                        }
                        // This undoes the swap from the last round and then whitens the halves
                        // with subkeys 16 and 17, giving the final left and right words of the
                        // block.
                        int oldLeft = state.left;
                        int newLeft = state.left = state.right;
                        state.right = oldLeft;
                        int right = oldLeft ^ subkeys[16];
                        state.right = right;
                        int left = newLeft ^ subkeys[17];
                        state.left = left;
                        // The block is emitted as four chars, with the high half of each word
                        // first, which mirrors how the input words were split.
                        charKey[0] = (char) (left >>> 16);
                        charKey[1] = (char) left;
                        charKey[2] = (char) (right >>> 16);
                        charKey[3] = (char) right;
                        CipherState.reorderKeys(subkeys);
                        // The output offset is index * 2, so each block of two input words writes
                        // four chars, for example index 2 writes chars 4 to 7.
                        int position = state.index;
                        chars[position * 2] = charKey[0];
                        chars[position * 2 + 1] = charKey[1];
                        chars[position * 2 + 2] = charKey[2];
                        chars[position * 2 + 3] = charKey[3];
                        // Nothing else in this loop writes state.index, so moving to the next
                        // block depends on this reflected call updating the state.
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = MethodCache.lookup(278449499);
                            if (method == null) {
                                method = MethodCache.resolve((char) (15315
                                        - (android.os.Process.myPid() >> 22)), 240 - Color.blue(0),
                                        44 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), -50380121, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable caught) {
                            // An unlabeled break leaves the blocks loop, as break blocks does
                            // above, and lands on the string construction below; only failures
                            // while deriving subkeys reach the rethrow path.
                            failure = caught;
                            break;
                        }
                    }
                    // The result holds the first length chars of the decoded buffer and is handed
                    // back through out[0], since the method returns void.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Errors from the invoked target are unwrapped so the caller sees the original
            // throwable rather than its reflection wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns quietly for any non-null object; for null it decodes a message and then throws
     * errors.invalidError().
     */
    public static void checkNotNull(Object object, ErrorFactory errors) {
        // Worked trace from the initial declareLine of 0: declareLine1 becomes 15, and for a
        // non-null argument declareLine becomes 62.
        int counter = (declareLine + 15) % 128;
        declareLine1 = counter;
        if (object != null) {
            counter += 47;
            declareLine = counter % 128;
            return;
        }
        int[] encoded = {};
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int size = 14 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        Object[] result = new Object[1];
        decryptInto(encoded, size, result);
        // The decoded text is interned, so equal messages share one String instance.
        String message = ((String) result[0]).intern();
        new InvalidParameterException(message);
        // The exception that reaches the caller is the one returned by errors.invalidError().
        throw errors.invalidError();
    }

    /**
     * Rejects null, strings that UUID.fromString cannot parse, and strings that parse but differ
     * from their canonical rendering.
     */
    public static void checkUuid(String string, ErrorFactory errors) {
        // The null check comes first because UUID.fromString would fail on null with a different
        // exception.
        checkNotNull(string, errors);
        UUID uuid;
        try {
            // UUID.fromString throws IllegalArgumentException for malformed input, and that
            // exception is mapped to errors.invalidError() below.
            uuid = UUID.fromString(string);
        } catch (IllegalArgumentException e) {
            int[] encoded = {};
            int size = 16 - Drawable.resolveOpacity(0, 0);
            Object[] result = new Object[1];
            decryptInto(encoded, size, result);
            String message = ((String) result[0]).intern();
            new InvalidParameterException(message);
            throw errors.invalidError();
        }
        int counter = (declareLine = (declareLine1 + 65) % 128) + 5;
        declareLine1 = counter % 128;
        if (counter % 2 == 0) {
            uuid.toString().equalsIgnoreCase(string);
            throw null;
        }
        // Only the canonical form of the UUID is accepted
        if (uuid.toString().equalsIgnoreCase(string)) {
            return;
        }
        // Example: "1-1-1-1-1" can be parsed, but its rendering pads each group with zeros, so the
        // comparison fails and the value is rejected here; uppercase hex still passes because the
        // comparison ignores case.
        int[] encoded = {};
        int size = 27 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] result = new Object[1];
        decryptInto(encoded, size, result);
        String message = ((String) result[0]).intern();
        new InvalidParameterException(message);
        throw errors.invalidError();
    }

    // Builds a short name from running byte deltas in the key table.
    private static String buildName(short offset, byte count, byte base) {
        // The starting table position is 4 - offset * 4, the output length is count * 2 + 1, and
        // the first byte comes from base * 4 + 122.
        int position = 4 - offset * 4;
        byte[] table = keyBytes;
        int size = count * 2 + 1;
        byte[] bytes = new byte[size];
        int value = base * 4 + 122;
        int index;
        // With no table, the starting position is folded into the first value and the position
        // moves one step ahead.
        if (table == null) {
            value = position++ + value;
            index = 0;
        } else {
            index = 0;
        }
        // Each pass stores the running value, stops once size bytes are written, and otherwise
        // adds the next table delta; with count 0, size is 1, so the table is never read.
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == size) {
                // This constructor sets the high byte of every char to 0, so each char holds the
                // unsigned value of its byte.
                return new String(bytes, 0);
            }
            byte delta = table[position];
            position++;
            value += delta;
            index = next;
        }
    }

    /**
     * The static initializer calls this first, and it is public, so calling it again replaces
     * keyBytes and keySeed with the same values.
     */
    public static void initKeys() {
        byte[] array = new byte[]{};
        keyBytes = array;
        keySeed = 82;
    }

    /**
     * Because of erasure the cast to T is never checked, so any Throwable, checked or not, is
     * thrown unchanged; callers write throw rethrow(t) only to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
