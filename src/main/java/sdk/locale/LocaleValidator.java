/*
 * Checks a locale string by splitting it on a separator that decodeString produces at run time,
 * building a java.util.Locale from one, two or three parts, and throwing ErrorCode.LOCALE's
 * exception when no locale results. The static initializer runs initNameTable and initKeys once,
 * filling the tables and keys that decodeString and decodeName read. decodeString finds helper
 * methods through MethodCache by numeric id. On a cache miss it loads them under a name built by
 * decodeName, then invokes them reflectively. The static counter fields are shared by every call
 * and updated without synchronization.
 */
package sdk.locale;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Locale;

import sdk.errors.ErrorCode;
import sdk.reflect.MethodCache;
import sdk.state.DecoderState;

/**
 * Holds only static members and static state; all work goes through validateLocale.
 */
public final class LocaleValidator {
    /**
     * Deltas that decodeName adds up, one per character, starting at index*3+4; initNameTable sets
     * it.
     */
    private static byte[] nameTable;
    private static int nameSeed;
    /**
     * Combined with the long constant and added to offset, giving the index where characters are
     * read in decodeString.
     */
    private static int keyOffset;
    /**
     * When non-null, decodeString takes its characters from these bytes instead of encodedShorts;
     * initKeys assigns it.
     */
    private static byte[] encodedBytes;
    /**
     * Passed as the third argument to the reflectively invoked seed method.
     */
    private static int charSeed;
    /**
     * Passed to the length lookup and added into the character count read from the tables.
     */
    private static int lengthOffset;
    /**
     * Read only on the short path, that is, when encodedBytes is null.
     */
    private static short[] encodedShorts;
    // Control-flow counters used by the string decoder.
    private static int decodeCounter;
    private static int decodeParity;
    // Control-flow counters used by the static initializer.
    private static int initCounter;
    private static int initParity;
    // Control-flow counters used by the locale methods.
    private static int flowCounter;
    private static int flowParity;

    static {
        // Must run before decodeName, which reads nameTable.
        initNameTable();
        decodeCounter = 0;
        decodeParity = 1;
        initCounter = 0;
        initParity = 1;
        flowCounter = 0;
        flowParity = 1;
        // Sets the key fields and encodedBytes that decodeString reads; initKeys is public, so a
        // later call resets them to the same values.
        initKeys();
        ViewConfiguration.getScrollDefaultDelay();
        View.MeasureSpec.getSize(0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        ViewConfiguration.getTouchSlop();
        ViewConfiguration.getScrollBarSize();
        // With initCounter just set to 0, step is 111, which is odd, so the branch below is not
        // taken and initParity becomes 111.
        int step = initCounter + 111;
        initParity = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Decodes an encoded string and stores the result in {@code out[0]}.
     */
    private static void decodeString(int lengthKey, short shift, byte mask, int offset, int seed, Object[] out) {
        // The outer try catches every Throwable, including checked exceptions from reflection. It
        // passes them to sneakyThrow, so they leave this method unchanged without a throws clause.
        try {
            // Shared with the reflectively invoked seed method: position, current, previous and
            // count carry the decoding cursor between that call and the loop below.
            DecoderState state = new DecoderState();
            StringBuilder builder = new StringBuilder();
            int lengthOffset = LocaleValidator.lengthOffset;
            Throwable failure;
            // Each failing reflective step stores its Throwable in failure and breaks out of this
            // block, skipping the out[0] assignment. The code after the block then rethrows it.
            decode: {
                Object[] lengthArgs;
                Object lengthMethod;
                try {
                    lengthArgs = new Object[2];
                    lengthArgs[1] = lengthOffset;
                    lengthArgs[0] = lengthKey;
                    // MethodCache.get returns the cached Method for this id, or null; on null,
                    // MethodCache.load builds it from a decodeName result and the parameter types.
                    lengthMethod = MethodCache.get(67697736);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                Class<Integer> intType = int.class;
                int length;
                try {
                    if (lengthMethod == null) {
                        char nameKey = (char) (11032 - TextUtils.getOffsetBefore("", 0));
                        int nameOffset = View.MeasureSpec.getSize(0) + 2022;
                        int nameLength = 21 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        byte tableLength = (byte) nameTable.length;
                        lengthMethod = MethodCache.load(nameKey, nameOffset, nameLength, -395349068, false,
                                decodeName((byte) 0, tableLength, (byte) (tableLength - 4)), new Class[]{intType, intType});
                    }
                    // A null receiver means a static method; the result is unboxed, so a null
                    // return causes a NullPointerException that is caught as failure.
                    length = (Integer) ((Method) lengthMethod).invoke(null, lengthArgs);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                int useBytes;
                // A result of -1 selects the table path below; any other value is used directly as
                // the character count.
                if (length == -1) {
                    useBytes = 1;
                } else {
                    decodeCounter = (decodeParity + 101) % 128;
                    useBytes = 0;
                }
                // Each byte goes through a one-int reflective method into a new array, leaving
                // encodedBytes untouched; that array decides only whether the byte branch runs.
                if (useBytes != 0) {
                    byte[] encoded = LocaleValidator.encodedBytes;
                    if (encoded != null) {
                        int count = encoded.length;
                        byte[] decoded = new byte[count];
                        decodeParity = (decodeCounter + 1) % 128;
                        for (int i = 0; i < count; i++) {
                            byte value = encoded[i];
                            byte converted;
                            try {
                                Object[] byteArgs = {(int) value};
                                Object byteMethod = MethodCache.get(284189654);
                                if (byteMethod == null) {
                                    char nameKey = (char) KeyEvent.getDeadChar(0, 0);
                                    int nameOffset = 2602 - Color.red(0);
                                    int nameLength = 75 - AndroidCharacter.getMirror('0');
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    byteMethod = MethodCache.load(nameKey, nameOffset, nameLength, -57152470,
                                            false, decodeName(first, second, (byte) second), new Class[]{intType});
                                }
                                converted = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            decoded[i] = converted;
                        }
                        encoded = decoded;
                    }
                    // encoded is null only when encodedBytes is null; the count then comes from
                    // encodedShorts at offset plus the combined keyOffset.
                    if (encoded != null) {
                        byte[] source = LocaleValidator.encodedBytes;
                        int key = keyOffset;
                        int index;
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = key;
                            indexArgs[0] = offset;
                            Object indexMethod = MethodCache.get(67697736);
                            if (indexMethod == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                char nameKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 11031);
                                int nameOffset = ExpandableListView.getPackedPositionChild(0L) + 2023;
                                int nameLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 21;
                                byte tableLength = (byte) nameTable.length;
                                indexMethod = MethodCache.load(nameKey, nameOffset, nameLength, -395349068, false,
                                        decodeName((byte) 0, tableLength, (byte) (tableLength - 4)), new Class[]{intType, intType});
                            }
                            index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        // Narrowing to byte keeps the count in -128..127, so a sum that wraps
                        // negative ends up as an empty result.
                        length = (byte) ((byte) (int) (source[index] ^ 0x13990fa74af2a00bL)
                                + (int) (LocaleValidator.lengthOffset ^ 0x13990fa74af2a00bL));
                    } else {
                        length = (short) ((short) (int) (encodedShorts[offset
                                + (int) (keyOffset ^ 0x13990fa74af2a00bL)] ^ 0x13990fa74af2a00bL)
                                + (int) (LocaleValidator.lengthOffset ^ 0x13990fa74af2a00bL));
                    }
                }
                // A count of zero or less skips decoding entirely, so out[0] is set to the empty
                // string.
                if (length > 0) {
                    // Characters are read backward from this index, because position is
                    // decremented after each read.
                    int start = offset + length - 2 + (int) (keyOffset ^ 0x13990fa74af2a00bL);
                    int adjust;
                    // On the byte path the start moves by one when decodeParity + 7 is even. For
                    // example, decodeParity 1 gives step 8, so adjust is 1.
                    if (useBytes != 0) {
                        int step = decodeParity + 7;
                        int next = step % 128;
                        decodeCounter = next;
                        adjust = step % 2 != 0 ? 0 : 1;
                        next += 59;
                        decodeParity = next % 128;
                    } else {
                        adjust = 0;
                    }
                    state.position = start + adjust;
                    int charSeed = LocaleValidator.charSeed;
                    Object result;
                    try {
                        Object[] seedArgs = new Object[4];
                        seedArgs[3] = builder;
                        seedArgs[2] = charSeed;
                        seedArgs[1] = seed;
                        seedArgs[0] = state;
                        Object seedMethod = MethodCache.get(-955226012);
                        if (seedMethod == null) {
                            char nameKey = (char) (23952 - TextUtils.lastIndexOf("", '0'));
                            int nameOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 2873;
                            int nameLength = 22 - TextUtils.indexOf("", '0');
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            seedMethod = MethodCache.load(nameKey, nameOffset, nameLength, 729278360, false,
                                    decodeName(first, second, (byte) (second - 1)), new Class[]{Object.class, intType, intType, Object.class});
                        }
                        // The returned object is cast to StringBuilder and receives state.current.
                        // The first character appended is therefore whatever the invoked method
                        // left in state.current, and a non-StringBuilder return throws
                        // ClassCastException.
                        result = ((Method) seedMethod).invoke(null, seedArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    ((StringBuilder) result).append(state.current);
                    state.previous = state.current;
                    byte[] encoded = LocaleValidator.encodedBytes;
                    if (encoded != null) {
                        int count = encoded.length;
                        byte[] decoded = new byte[count];
                        for (int i = 0; i < count; i++) {
                            decoded[i] = (byte) (int) (encoded[i] ^ 0x13990fa74af2a00bL);
                        }
                        encoded = decoded;
                    }
                    int counter;
                    int fromBytes;
                    // As above, the converted array only picks between the byte and short sources;
                    // the loop reads encodedBytes or encodedShorts directly.
                    if (encoded != null) {
                        counter = 1;
                        fromBytes = 1;
                    } else {
                        counter = 1;
                        fromBytes = 0;
                    }
                    // state.count runs from 1 to length - 1, adding that many characters after the
                    // first. For example, length 3 appends two more, giving three characters.
                    while (true) {
                        state.count = counter;
                        if (state.count >= length) {
                            break;
                        }
                        if (fromBytes != 0) {
                            byte value = (byte) (int) (LocaleValidator.encodedBytes[state.position--]
                                    ^ 0x13990fa74af2a00bL);
                            // Each character is the previous one plus ((value + shift) narrowed to
                            // byte) XOR mask, with the char cast wrapping modulo 65536.
                            state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                            decodeCounter = (decodeParity + 89) % 128;
                        } else {
                            short value = (short) (int) (encodedShorts[state.position--]
                                    ^ 0x13990fa74af2a00bL);
                            state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        counter = state.count + 1;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Reflection wraps the invoked method's exception in InvocationTargetException, so its
            // cause is rethrown first when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static Locale parseLocale(String value) {
        int step = flowParity + 55;
        int next = step % 128;
        flowCounter = next;
        if (step % 2 != 0) {
            throw null;
        }
        // A null value yields a null locale without decoding anything.
        if (value == null) {
            next += 85;
            flowParity = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return null;
        }
        int lengthKey = -54 - TextUtils.getOffsetAfter("", 0);
        short shift = (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        byte mask = (byte) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int offset = TextUtils.indexOf("", '0', 0) + 231139648;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // Only the sign of elapsedRealtimeNanos counts here: -1, 0 or 1 is added to the constant
        // before it becomes the seed.
        int seed = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 341328028;
        Object[] out = new Object[1];
        decodeString(lengthKey, shift, mask, offset, seed, out);
        // String.split treats the decoded separator as a regular expression and drops trailing
        // empty strings. A value ending in the separator therefore yields fewer parts, and an
        // empty value yields one empty part.
        String[] parts = value.split(((String) out[0]).intern());
        int length = parts.length;
        // One part gives a language-only Locale, two add a country, three add a variant; four or
        // more return null.
        if (length != 1) {
            if (length != 2) {
                if (length != 3) {
                    flowParity = (flowCounter + 93) % 128;
                    return null;
                }
                return new Locale(parts[0], parts[1], parts[2]);
            }
            Locale locale = new Locale(parts[0], parts[1]);
            int branch = flowParity + 119;
            flowCounter = branch % 128;
            if (branch % 2 != 0) {
                int trap = 32 / 0;
            }
            return locale;
        }
        return new Locale(parts[0]);
    }

    public static void validateLocale(String value) {
        int parity = flowParity;
        flowCounter = (parity + 37) % 128;
        // A null value is never parsed and never checked against ErrorCode.LOCALE.
        if (value == null) {
            parity += 17;
            flowCounter = parity % 128;
            if (parity % 2 != 0) {
                throw null;
            }
            return;
        }
        // Locale.getLanguage and getCountry return empty strings rather than null, so the check
        // fails only when parseLocale returned null, as for four or more parts.
        if (!isValidLocale(parseLocale(value))) {
            throw ErrorCode.LOCALE.toException();
        }
    }

    private static boolean isValidLocale(Locale locale) {
        flowParity = (flowCounter + 117) % 128;
        // A locale with empty language or country still counts as valid, since only null is
        // rejected.
        if (locale != null && locale.getLanguage() != null) {
            flowCounter = (flowParity + 113) % 128;
            if (locale.getCountry() != null) {
                return true;
            }
        }
        int step = flowParity + 79;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return false;
    }

    public static void initKeys() {
        keyOffset = -1194608950;
        lengthOffset = 1257414716;
        charSeed = -1588256823;
        // A non-null encodedBytes makes decodeString take the byte path rather than read
        // encodedShorts.
        encodedBytes = new byte[]{11};
    }

    /**
     * Builds a reflection name from the name table.
     */
    private static String decodeName(byte index, byte base, byte count) {
        byte[] table = nameTable;
        // Table reads begin at index*3+4, and the first character is base + 97.
        int position = index * 3 + 4;
        int value = base + 97;
        // The result has 1 - 3*count characters, so count must be zero or negative. For example,
        // count -1 gives four characters, with end index 3.
        int last = count * 3;
        byte[] chars = new byte[1 - last];
        int end = 0 - last;
        int i;
        if (table == null) {
            int step = position;
            i = 0;
            position++;
            value += step;
        } else {
            i = 0;
        }
        // Each pass stores the running value, returns once index end is filled, then adds the next
        // table delta.
        while (true) {
            chars[i] = (byte) value;
            if (i == end) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte b to the
                // char (b & 0xff).
                return new String(chars, 0);
            }
            i++;
            byte delta = table[position];
            position++;
            value += delta;
        }
    }

    public static void initNameTable() {
        // An empty table gives decodeName no deltas, so only a one-character result (count 0)
        // avoids reading past its end.
        nameTable = new byte[]{};
        nameSeed = 119;
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked exceptions pass without a
     * throws clause. The RuntimeException return type lets callers write throw sneakyThrow(t),
     * though the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
