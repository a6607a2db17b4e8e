/*
 * Checks app integrity in three ways: it hashes each signing certificate and compares it with an
 * expected digest, reads a boolean from a system service by reflection, and passes a merged set of
 * names to the dispatcher. Each string constant is produced at run time by decodeString or
 * decodeStringWithKey. Their per-character steps run through methods that MethodCache looks up and
 * resolves on first use. The static initializer has to run initTable, initXorKeys and initCharKey
 * before any decode, because the decoders read emptyBytes, the three XOR keys and deviceData. The
 * stateA to stateF fields are shared static counters that many methods advance modulo 128.
 */
package atd.integrity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.Signature;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.p_2;

import atd.decoding.KeyedDecodeState;
import atd.decoding.ShiftDecodeState;
import atd.internal.Dispatcher;
import atd.internal.StringResolver;
import atd.reflection.MethodCache;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;

/**
 * Integrity checks: app signature digests, a flag read from a system service
 * and a set of names passed on to the dispatcher.
 */
public final class IntegrityChecker implements IntegrityCheck {
    /**
     * Set to a zero-length array by initTable. decryptString reads it as its table, and
     * decodeStringWithKey uses its length as a byte argument.
     */
    private static byte[] emptyBytes;
    private static int initOffset;
    /**
     * The three XOR keys are assigned by initXorKeys. Each is XORed with the same 64-bit constant
     * and folded into every character produced by decodeStringWithKey.
     */
    private static char keyChar;
    private static int keyInt;
    private static long keyLong;
    /**
     * Shared counters, reset in the static block. Methods overwrite them with sums taken modulo
     * 128, so they always stay in 0..127.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    private static int stateE = 0;
    private static int stateF = 1;

    /**
     * Assigned by initCharKey and passed as the second int argument to the reflected per-character
     * mapping in decodeString.
     */
    private static int deviceData;

    static {
        // The table, the counters and the keys are set in this order so that every later decode
        // call sees initialized statics.
        initTable();
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        stateE = 0;
        stateF = 1;
        initXorKeys();
        initCharKey();
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Color.alpha(0);
        ViewConfiguration.getZoomControlsTimeout();
        AudioTrack.getMinVolume();
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getTouchSlop();
        // With stateC reset to 0 just above, this leaves stateD at (0 + 95) % 128 = 95.
        stateD = (stateC + 95) % 128;
    }

    /**
     * Decodes a string by offsetting each char and mapping it through reflected helpers,
     * then optionally rotating the result by {@code shift} and reversing it.
     */
    private static void decodeString(int offset, int length, int shift, String input, boolean reverse, Object[] out) {
        // Every throwable, checked or not, leaves this method through rethrow, so callers need not
        // declare anything.
        try {
            char[] source = (char[]) (input != null ? input.toCharArray() : input);
            ShiftDecodeState state = new ShiftDecodeState();
            // The output always has exactly length chars, whatever the input size. The input must
            // therefore hold at least length chars, because source[index] is read for each index
            // below length.
            char[] decoded = new char[length];
            state.index = 0;
            Throwable error;
            // state.index is never incremented in this loop itself. The only thing that can move
            // it is the reflected call at the end of each pass, which receives state.
            outer: while (true) {
                int index = state.index;
                if (index >= length) {
                    // Rotates left by shift, which must not exceed length. For example, with
                    // length 5 and shift 2, the chars "abcde" first copy "ab" to positions 3 and
                    // 4, then "cde" to positions 0 to 2, giving "cdeab".
                    if (shift > 0) {
                        stateA = (stateB + 119) % 128;
                        state.shift = shift;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        int rotate = state.shift;
                        System.arraycopy(copy, 0, decoded, length - rotate, rotate);
                        int rotateRest = state.shift;
                        System.arraycopy(copy, rotateRest, decoded, 0, length - rotateRest);
                        stateB = (stateA + 87) % 128;
                    }
                    // Reverses the rotated chars, so "cdeab" becomes "baedc". Each position again
                    // calls the reflected stepper on state, because that call is what moves
                    // state.index forward in this inner loop.
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (true) {
                            int position = state.index;
                            if (position >= length) {
                                stateA = (stateB + 11) % 128;
                                decoded = reversed;
                                break;
                            }
                            stateA = (stateB + 87) % 128;
                            reversed[position] = decoded[length - position - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // The Method is looked up by key first and built by
                                // MethodCache.resolve only on a miss. The name argument comes from
                                // decryptString, and the parameter types are given explicitly.
                                Object method = MethodCache.get(-1226189099);
                                if (method == null) {
                                    char id = (char) (14615 - Color.blue(0));
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    int position2 = (threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1) + 1947;
                                    int size = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 24;
                                    byte zero = (byte) 0;
                                    method = MethodCache.resolve(id, position2, size, 1519278377, false,
                                            decryptString(zero, (byte) (zero | 0xb), zero),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break outer;
                            }
                        }
                    }
                    // Hands the result back through the one-element out array, since the method
                    // returns void.
                    out[0] = new String(decoded);
                    return;
                }
                // Adds offset to the source char and records the raw char in state.current. For
                // example, offset 242 and a source char of 10 give 252 before mapping.
                char shifted = decoded[index] = (char) (offset + (state.current = source[index]));
                int charKey = deviceData;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = charKey;
                    args[0] = (int) shifted;
                    // The reflected (int, int) method maps the shifted char, together with
                    // deviceData, to a Character. That result replaces the value just stored.
                    Object method = MethodCache.get(2012118797);
                    if (method == null) {
                        char id = (char) (-16744183 - Color.rgb(0, 0, 0));
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int position = 749 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                        int size = (byte) KeyEvent.getModifierMetaStateMask() + 32;
                        byte zero = (byte) 0;
                        String name = decryptString(zero, (byte) (zero | 0xa), zero);
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = MethodCache.resolve(id, position, size, -1685458703, false, name, parameterTypes);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                decoded[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = MethodCache.get(-1226189099);
                    if (method == null) {
                        char id = (char) (14615 - ExpandableListView.getPackedPositionType(0L));
                        int position = 1948 - (ViewConfiguration.getEdgeSlop() >> 16);
                        int size = TextUtils.getTrimmedLength("") + 24;
                        byte zero = (byte) 0;
                        method = MethodCache.resolve(id, position, size, 1519278377, false,
                                decryptString(zero, (byte) (zero | 0xb), zero),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // Only a successful step continues to the next char. Any failure falls through
                    // to the error handling below.
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Reflection wraps exceptions thrown by the target, so the cause is rethrown when
            // present. This lets callers see the original exception and not the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Decodes a string by XOR-ing each char with a rolling key taken from {@code key}
     * and {@code table}, updated through reflected helpers.
     */
    private static void decodeStringWithKey(String table, int tableShift, char keyMask, String key, String input,
            Object[] out) {
        // Like decodeString, every failure leaves through rethrow.
        try {
            char[] source = (char[]) (input != null ? input.toCharArray() : input);
            char[] keySource = (char[]) (key != null ? key.toCharArray() : key);
            char[] tableSource = (char[]) (table != null ? table.toCharArray() : table);
            KeyedDecodeState state = new KeyedDecodeState();
            int keyLength = keySource.length;
            char[] keyChars = new char[keyLength];
            int tableLength = tableSource.length;
            char[] tableChars = new char[tableLength];
            // The key mask and the table shift are applied to working copies. The key must have at
            // least min(input length, 4) chars, and the table at least three, because the code
            // reads index 2 and index % 4.
            System.arraycopy(keySource, 0, keyChars, 0, keyLength);
            System.arraycopy(tableSource, 0, tableChars, 0, tableLength);
            // Only the first key char is masked and only the third table char is shifted. Every
            // other char starts out unchanged.
            keyChars[0] ^= keyMask;
            tableChars[2] += (char) tableShift;
            int length = source.length;
            char[] decoded = new char[length];
            state.index = 0;
            // Unlike decodeString, the index advances explicitly at the end of each pass, so the
            // loop ends after exactly one pass per input char.
            while (state.index < length) {
                Throwable error;
                step: {
                    int first;
                    int second;
                    try {
                        Object[] args = {state};
                        Object method = MethodCache.get(-2032591012);
                        if (method == null) {
                            char id = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 14253);
                            int position = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4710;
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = MethodCache.resolve(id, position,
                                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 20,
                                    1790873760, false, "", new Class[]{Object.class});
                        }
                        // The two reflected calls on state return first and second. first is used
                        // as an index into tableChars, and second as an index into both keyChars
                        // and tableChars, so both must fall within those arrays.
                        first = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = MethodCache.get(-1705618179);
                        if (method2 == null) {
                            char id = (char) TextUtils.getOffsetAfter("", 0);
                            int position = View.MeasureSpec.getSize(0) + 1022;
                            int size = (ViewConfiguration.getWindowTouchSlop() >> 8) + 37;
                            byte tableSize = (byte) emptyBytes.length;
                            method2 = MethodCache.resolve(id, position, size, 1982978817, false,
                                    decryptString((byte) 0, tableSize, (byte) (tableSize - 4)),
                                    new Class[]{Object.class});
                        }
                        second = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break step;
                    }
                    // The key char for this step is chosen by index % 4, so the key cycles every
                    // four input chars.
                    int keyProduct = keyChars[state.index % 4] * 32718;
                    char tableChar = tableChars[first];
                    Object[] args;
                    Object method;
                    try {
                        args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = keyProduct;
                        args[0] = state;
                        method = MethodCache.get(1730843051);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break step;
                    }
                    Class<Integer> intType = int.class;
                    try {
                        if (method == null) {
                            char id = (char) (View.MeasureSpec.getMode(0) + 2172);
                            int position = Color.green(0) + 2827;
                            long elapsed = SystemClock.elapsedRealtimeNanos();
                            int size = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 17;
                            byte zero = (byte) 0;
                            byte three = (byte) (zero + 3);
                            method = MethodCache.resolve(id, position, size, -1957880233, false,
                                    decryptString(zero, three, (byte) (three - 3)),
                                    new Class[]{Object.class, intType, intType});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break step;
                    }
                    int secondProduct = keyChars[second] * 32718;
                    char secondTableChar = tableChars[first];
                    char charValue;
                    try {
                        Object[] args2 = new Object[2];
                        args2[1] = (int) secondTableChar;
                        args2[0] = secondProduct;
                        Object method2 = MethodCache.get(-279291048);
                        if (method2 == null) {
                            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            char id = (char) (1
                                    - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1));
                            int position = 2578 - KeyEvent.normalizeMetaState(0);
                            int size = View.resolveSizeAndState(0, 0, 0) + 24;
                            byte zero = (byte) 0;
                            byte sameZero = (byte) zero;
                            method2 = MethodCache.resolve(id, position, size, 54383780, false,
                                    decryptString(zero, sameZero, (byte) sameZero), new Class[]{intType, intType});
                        }
                        // Combines the second product with the table char into a new char. That
                        // char overwrites tableChars[second], so later steps see an updated table.
                        charValue = (Character) ((Method) method2).invoke(null, args2);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break step;
                    }
                    tableChars[second] = charValue;
                    // state.keyValue becomes both the new key char at second and the XOR operand
                    // for this output char.
                    char nextKey = keyChars[second] = state.keyValue;
                    int index = state.index;
                    // The output char is nextKey XOR the input char XOR the three masked keys. The
                    // cast to char keeps only the low 16 bits of the combined long.
                    decoded[index] = (char) (int) (nextKey ^ source[index] ^ (keyLong ^ 0xeb47764ef70290cfL)
                            ^ (int) (keyInt ^ 0xeb47764ef70290cfL)
                            ^ (char) (int) (keyChar ^ 0xeb47764ef70290cfL));
                    state.index = index + 1;
                    continue;
                }
                // Unwraps the reflective cause in the same way as decodeString.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Hashes the certificate bytes and compares them with the expected value after normalizeHash.
     * Both sides are strings, so the comparison depends on formatBytes and normalizeHash producing
     * the same text form.
     */
    private boolean signatureMatches(Signature signature, String expectedHash) {
        stateE = (stateF + 9) % 128;
        String normalized = normalizeHash(expectedHash);
        boolean equals;
        try {
            int offset = TextUtils.indexOf("", '0', 0, 0) + 242;
            int length = 23 - (ViewConfiguration.getEdgeSlop() >> 16);
            int shift = 11 - TextUtils.indexOf("", '0', 0, 0);
            Object[] out = new Object[1];
            decodeString(offset, length, shift,
                    "",
                    false, out);
            // The algorithm name is decoded, interned and passed through StringResolver before
            // MessageDigest looks it up. An unknown algorithm makes the match false rather than
            // throwing.
            MessageDigest digest = MessageDigest.getInstance(resolveString(((String) out[0]).intern()));
            digest.update(signature.toByteArray());
            equals = formatBytes(digest.digest()).equals(normalized);
        } catch (NoSuchAlgorithmException e) {
            return false;
        }
        int check = stateF + 67;
        stateE = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        return equals;
    }

    @Override
    public final boolean matchesSignature(Context context, String expectedHash) {
        // A null expected hash returns false before any dispatch or hashing takes place. This also
        // keeps null away from normalizeHash, which would otherwise call replaceAll on null.
        if (expectedHash == null) {
            stateF = (stateE + 69) % 128;
            return false;
        }
        Object[] args = {context};
        int token = p_2.a();
        int cpuTime = (int) android.os.Process.getElapsedCpuTime();
        // The certificate array comes from the dispatcher, keyed by a pair of ids and given the
        // context. The other int arguments are taken from the process and runtime.
        Signature[] signatures = (Signature[]) Dispatcher.dispatch(1729025983,
                android.os.Process.myUid(), cpuTime, (int) Runtime.getRuntime().totalMemory(), args, -1729025983, token);
        // A null result from the dispatcher counts as no match.
        if (signatures == null) {
            return false;
        }
        return anySignatureMatches(signatures, expectedHash);
    }

    @Override
    public final boolean checkSystemService(@NonNull Context context) {
        try {
            // Decodes the service name with reverse set to true. A missing service makes the check
            // return false without any reflection.
            int offset = 268 - (ViewConfiguration.getScrollBarSize() >> 8);
            int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 8;
            int shift = 5 - ExpandableListView.getPackedPositionType(0L);
            Object[] out = new Object[1];
            decodeString(offset, length, shift, "", true, out);
            Object systemService = context.getSystemService(((String) out[0]).intern());
            if (systemService == null) {
                return false;
            }
            int check = stateE + 65;
            stateF = check % 128;
            if (check % 2 == 0) {
                int trap = 82 / 0;
            }
            boolean booleanValue;
            try {
                // The class name and the method name are each decoded with the keyed decoder. The
                // method is looked up with no parameters and invoked on the service, and its
                // result must be a Boolean.
                int classShift = -1284835800 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                char classMask = (char) (17806 - KeyEvent.normalizeMetaState(0));
                Object[] classNameOut = new Object[1];
                decodeStringWithKey("", classShift, classMask, "",
                        "",
                        classNameOut);
                Class<?> serviceClass = Class.forName((String) classNameOut[0]);
                int methodShift = View.MeasureSpec.makeMeasureSpec(0, 0);
                char methodMask = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 25293);
                Object[] methodNameOut = new Object[1];
                decodeStringWithKey("", methodShift, methodMask, "",
                        "", methodNameOut);
                booleanValue = (Boolean) serviceClass.getMethod((String) methodNameOut[0], null)
                        .invoke(systemService, null);
            } catch (Throwable e) {
                // Unwraps the reflective cause, so the outer catch rethrows the original
                // exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int check2 = stateE + 43;
            stateF = check2 % 128;
            if (check2 % 2 == 0) {
                throw null;
            }
            return booleanValue;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean checkEntries(Context context, Collection<String> collection) {
        int check = stateF + 101;
        stateE = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        // Copying into a HashSet collapses duplicates and leaves the caller's collection
        // untouched. A null collection is treated as empty.
        Collection names = collection != null ? new HashSet<>(collection) : new HashSet<>();
        // The default entries are always added, so the dispatcher receives a non-empty set even
        // when the caller passes nothing, as long as DefaultEntries provides entries.
        names.addAll(DefaultEntries.entries());
        Object[] args = {context, names};
        int totalMemory = (int) Runtime.getRuntime().totalMemory();
        int priority = Thread.currentThread().getPriority();
        // The result is whatever Boolean the dispatcher returns for the context and the merged
        // names.
        boolean booleanValue = (Boolean) Dispatcher.dispatch(2147376560,
                Thread.activeCount(), priority, (int) Runtime.getRuntime().freeMemory(), args, -2147376559, totalMemory);
        int check2 = stateE + 123;
        stateF = check2 % 128;
        if (check2 % 2 == 0) {
            throw null;
        }
        return booleanValue;
    }

    /**
     * Returns true at the first matching certificate. An empty array returns false.
     */
    private boolean anySignatureMatches(Signature[] signatures, String expectedHash) {
        stateE = (stateF + 49) % 128;
        int length = signatures.length;
        for (int i = 0; i < length; i++) {
            int check = stateF + 99;
            stateE = check % 128;
            if (check % 2 != 0) {
                signatureMatches(signatures[i], expectedHash);
                throw null;
            }
            if (signatureMatches(signatures[i], expectedHash)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Supplies the deviceData value that decodeString passes to its per-character mapping. It must
     * run before any decode.
     */
    public static void initCharKey() {
        deviceData = 1117686985;
    }

    /**
     * Formats each byte with a format string that is decoded again for every byte, then
     * concatenates the pieces in order. An empty array gives an empty string.
     */
    private static String formatBytes(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        int length = bytes.length;
        stateF = (stateE + 59) % 128;
        for (int i = 0; i < length; i++) {
            stateF = (stateE + 49) % 128;
            Object[] formatArgs = new Object[1];
            byte value = bytes[i];
            int offset = 224 - (KeyEvent.getMaxKeyCode() >> 16);
            int formatLength = Color.green(0) + 4;
            int shift = View.MeasureSpec.getMode(0) + 4;
            Object[] out = new Object[1];
            decodeString(offset, formatLength, shift, "", false, out);
            String format = ((String) out[0]).intern();
            formatArgs[0] = value;
            builder.append(String.format(format, formatArgs));
        }
        return builder.toString();
    }

    @Override
    @SuppressLint("AnnotateVersionCheck")
    public final boolean isAvailable() {
        // Only advances the counters, then returns true.
        stateF = (stateE + 51) % 128;
        stateE = (stateF + 53) % 128;
        return true;
    }

    /**
     * Passes a decoded value through StringResolver before it is used as an algorithm name or a
     * pattern.
     */
    private static String resolveString(String value) {
        stateE = (stateF + 71) % 128;
        String resolved = StringResolver.resolve(value);
        int check = stateE + 95;
        stateF = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        return resolved;
    }

    private static String normalizeHash(String hash) {
        stateF = (stateE + 123) % 128;
        int offset = View.combineMeasuredStates(0, 0) + 250;
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        int length = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 6;
        int shift = 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] out = new Object[1];
        decodeString(offset, length, shift, "", false, out);
        String normalized = hash.replaceAll(resolveString(((String) out[0]).intern()), "").toLowerCase(Locale.US);
        int check = stateF + 3;
        stateE = check % 128;
        if (check % 2 != 0) {
            int trap = 57 / 0;
        }
        return normalized;
    }

    /**
     * Sets the three XOR keys read by decodeStringWithKey.
     */
    public static void initXorKeys() {
        keyLong = -1493094669926362929L;
        keyInt = -1064515361;
        keyChar = '\u90cf';
    }

    /** Builds a short string from running sums over the byte table. */
    private static String decryptString(int start, byte base, short count) {
        int length = 1 - count * 4;
        byte[] table = emptyBytes;
        int value = 110 - base;
        int position = 4 - start * 2;
        byte[] result = new byte[length];
        int written;
        // With a null table, position and value are advanced by one step before the first byte is
        // written.
        if (table == null) {
            int next = position;
            next++;
            value = position + value;
            position = next;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int nextWritten = written + 1;
            result[written] = (byte) value;
            if (nextWritten == length) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into a
                // char in 0..255.
                return new String(result, 0);
            }
            byte delta = table[position];
            position++;
            value = delta + value;
            written = nextWritten;
        }
    }

    /**
     * Installs the table that decryptString reads. It runs first in the static block.
     */
    public static void initTable() {
        emptyBytes = new byte[]{};
        initOffset = 40;
    }

    /** Throws any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked throwables pass without being declared. The
        // RuntimeException return type lets callers write throw rethrow(x) so the compiler sees
        // the path end.
        throw (T) thrown;
    }
}
