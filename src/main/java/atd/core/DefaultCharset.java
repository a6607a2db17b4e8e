/*
 * Resolves a Charset once at class load: the static initializer resets the key fields and
 * counters, then decrypt derives a length and start index from the lookup tables and rebuilds a
 * name one character at a time, and CHARSET is looked up by that name. decrypt calls static helper
 * methods taken from ReflectionCache by integer id, loading them under a name produced by
 * buildName when the cache has none. The step and parity counters are shared static state,
 * rewritten modulo 128 as decoding proceeds. A failure in any reflective step is unwrapped to its
 * cause and rethrown unchecked through sneakyThrow.
 */
package atd.core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import atd.state.DecryptionState;

import java.lang.reflect.Method;
import java.nio.charset.Charset;

public final class DefaultCharset {
    /**
     * Source of the per-character deltas read by buildName; its length is also passed to buildName
     * as the count argument.
     */
    private static byte[] keyData;
    private static int initialSeed;
    /**
     * XORed with the shared long constant before being added to table offsets, both for the start
     * index and for shortTable lookups.
     */
    private static int indexKey;
    private static short[] shortTable;
    /**
     * Passed as the second argument to the length helper and added, XORed, to the length read from
     * a table.
     */
    private static int valueKey;
    private static byte[] byteTable;
    /**
     * Passed to the helper that produces the first decoded character.
     */
    private static int charKey;
    /**
     * stepCount and stepParity are overwritten with values modulo 128 at many points inside
     * decrypt, so each stays in 0..127.
     */
    private static int stepCount;
    private static int stepParity;
    private static int staticStep;
    private static int staticParity;
    public static final Charset CHARSET;

    static {
        // init must run before decrypt because buildName reads keyData, and initKeys supplies the
        // keys and byteTable that decrypt reads.
        init();
        stepCount = 0;
        stepParity = 1;
        staticStep = 0;
        staticParity = 1;
        initKeys();
        // Each decrypt argument combines a constant with a platform query evaluated at runtime;
        // they are passed to decrypt in this order.
        int encodedLength = Process.getGidForName("") - 118;
        short shift = (short) Color.argb(0, 0, 0, 0);
        byte mask = (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int offset = 645702606 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int firstCharSeed = 2106074737 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] result = new Object[1];
        decrypt(encodedLength, shift, mask, offset, firstCharSeed, result);
        // Charset.forName throws for an illegal or unsupported name, which would surface as an
        // ExceptionInInitializerError and leave the class unusable.
        CHARSET = Charset.forName(((String) result[0]).intern());
        // With staticParity set to 1 above, this gives (1 + 123) % 128 = 124.
        staticStep = (staticParity + 123) % 128;
    }

    // Decodes an encoded string from the lookup tables, using helper methods resolved by reflection,
    // and stores it in out[0].
    private static void decrypt(int encodedLength, short shift, byte mask, int offset, int firstCharSeed, Object[] out) {
        // Everything is caught here and passed through sneakyThrow, so decrypt declares no checked
        // exceptions while still propagating the original throwable.
        try {
            DecryptionState state = new DecryptionState();
            StringBuilder builder = new StringBuilder();
            int key = valueKey;
            Throwable error;
            // Any failing reflective step records its throwable and breaks out of this block,
            // skipping straight to the cause-unwrapping code after it.
            failed: {
                Object[] lengthArgs;
                Object lengthMethod;
                try {
                    lengthArgs = new Object[2];
                    lengthArgs[1] = key;
                    lengthArgs[0] = encodedLength;
                    // Helpers are fetched by numeric id first; only on a cache miss is loadMethod
                    // called with a name generated by buildName and the expected parameter types.
                    lengthMethod = ReflectionCache.getCachedMethod(67697736);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                Class<Integer> intType = int.class;
                int length;
                try {
                    if (lengthMethod == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        char nameKey = (char) (11032 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        int nameOffset = 2022 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        int nameLength = 20 - Process.getGidForName("");
                        byte keyLength = (byte) keyData.length;
                        lengthMethod = ReflectionCache.loadMethod(nameKey, nameOffset, nameLength, -395349068, false,
                                buildName((byte) 0, keyLength, (byte) (keyLength - 4)), new Class[]{intType, intType});
                    }
                    // The helper receives (encodedLength, valueKey) and returns the decoded
                    // length, or -1 to request that it be read from a table.
                    length = (Integer) ((Method) lengthMethod).invoke(null, lengthArgs);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                int fromTable;
                // fromTable doubles as a flag and as the +1 adjustment added to the start index
                // further down.
                if (length == -1) {
                    stepParity = (stepCount + 9) % 128;
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    byte[] table = byteTable;
                    if (table != null) {
                        int step = stepCount + 1;
                        stepParity = step % 128;
                        int tableLength;
                        byte[] decoded;
                        int index;
                        // On an even step the loop starts at 1, so decoded[0] keeps its default
                        // zero.
                        if (step % 2 == 0) {
                            tableLength = table.length;
                            decoded = new byte[tableLength];
                            index = 1;
                        } else {
                            tableLength = table.length;
                            decoded = new byte[tableLength];
                            index = 0;
                        }
                        for (; index < tableLength; index++) {
                            byte encoded = table[index];
                            byte plain;
                            try {
                                Object[] byteArgs = {(int) encoded};
                                Object byteMethod = ReflectionCache.getCachedMethod(284189654);
                                if (byteMethod == null) {
                                    char nameKey = (char) TextUtils.indexOf("", "", 0, 0);
                                    int nameOffset = 2650 - AndroidCharacter.getMirror('0');
                                    int nameLength = 27 - (ViewConfiguration.getTapTimeout() >> 16);
                                    byte start = (byte) 0;
                                    byte count = (byte) start;
                                    byteMethod = ReflectionCache.loadMethod(nameKey, nameOffset, nameLength, -57152470, false,
                                            buildName(start, count, (byte) count), new Class[]{intType});
                                }
                                // Each byte of byteTable is passed through the single-int helper,
                                // and the returned Byte is stored at the same index.
                                plain = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            decoded[index] = plain;
                        }
                        table = decoded;
                    }
                    // When a byte table is available the length comes from byteTable at a
                    // helper-computed index; otherwise it comes from shortTable at offset plus the
                    // XORed indexKey.
                    if (table != null) {
                        stepCount = (stepParity + 5) % 128;
                        byte[] source = byteTable;
                        int tableKey = indexKey;
                        int tableIndex;
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = tableKey;
                            indexArgs[0] = offset;
                            Object indexMethod = ReflectionCache.getCachedMethod(67697736);
                            if (indexMethod == null) {
                                char nameKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 11032);
                                int nameOffset = 2022 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int nameLength = 22 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                byte keyLength = (byte) keyData.length;
                                indexMethod = ReflectionCache.loadMethod(nameKey, nameOffset, nameLength, -395349068, false,
                                        buildName((byte) 0, keyLength, (byte) (keyLength - 4)), new Class[]{intType, intType});
                            }
                            tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        // XORing with the long constant and casting to byte keeps only the low 8
                        // bits, so the sum is also truncated to a signed byte in -128..127.
                        length = (byte) ((byte) (int) (source[tableIndex] ^ 0x13990fa74af2a00bL)
                                + (int) (valueKey ^ 0x13990fa74af2a00bL));
                    } else {
                        length = (short) ((short) (int) (shortTable[offset
                                + (int) (indexKey ^ 0x13990fa74af2a00bL)] ^ 0x13990fa74af2a00bL)
                                + (int) (valueKey ^ 0x13990fa74af2a00bL));
                    }
                }
                // A zero or negative length skips decoding entirely, and out[0] then receives
                // whatever the empty builder holds.
                if (length > 0) {
                    // The start index points at the far end of the encoded run, because the loop
                    // below reads entries with state.index-- and so walks backwards.
                    state.index = offset + length - 2
                            + (int) (indexKey ^ 0x13990fa74af2a00bL) + fromTable;
                    int firstKey = charKey;
                    Object appended;
                    try {
                        Object[] firstArgs = new Object[4];
                        firstArgs[3] = builder;
                        firstArgs[2] = firstKey;
                        firstArgs[1] = firstCharSeed;
                        firstArgs[0] = state;
                        Object firstMethod = ReflectionCache.getCachedMethod(-955226012);
                        if (firstMethod == null) {
                            char nameKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 23953);
                            int nameOffset = 2873 - KeyEvent.normalizeMetaState(0);
                            int nameLength = 23 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            byte start = (byte) 0;
                            byte count = (byte) (start + 1);
                            firstMethod = ReflectionCache.loadMethod(nameKey, nameOffset, nameLength, 729278360, false,
                                    buildName(start, count, (byte) (count - 1)), new Class[]{Object.class, intType, intType, Object.class});
                        }
                        // The helper receives the state, the seed, charKey and the builder; its
                        // return value is cast to StringBuilder and receives state.current.
                        appended = ((Method) firstMethod).invoke(null, firstArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // Each following character is computed relative to the one before it, so
                    // previous must be seeded from the first character.
                    state.previous = state.current;
                    byte[] table = byteTable;
                    // The decoded copy stays local to this block; it only decides the useBytes
                    // flag below, while the loop reads the byteTable field directly.
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int index = 0;
                        while (index < tableLength) {
                            int step = stepParity + 121;
                            stepCount = step % 128;
                            if (step % 2 != 0) {
                                decoded[index] = (byte) (int) (table[index] % 1412177169348730891L);
                                continue;
                            }
                            decoded[index] = (byte) (int) (table[index] ^ 0x13990fa74af2a00bL);
                            index++;
                        }
                        table = decoded;
                    }
                    int position;
                    int useBytes;
                    // useBytes selects whether characters are decoded from byteTable (1) or
                    // shortTable (0); position starts at 1 because the first character is already
                    // appended.
                    if (table != null) {
                        position = 1;
                        useBytes = 1;
                    } else {
                        position = 1;
                        useBytes = 0;
                    }
                    // Each character is derived from the previous one and the next table entry, read backwards.
                    while (true) {
                        // counter runs from 1 to length - 1, so together with the first character
                        // exactly length characters are produced; for length 5, counters 1..4 add
                        // four more.
                        state.counter = position;
                        if (state.counter >= length) {
                            break;
                        }
                        int step = stepCount + 117;
                        stepParity = step % 128;
                        byte encodedByte;
                        short encodedShort;
                        // Both parity branches compute the character the same way; the parity only
                        // moves stepParity.
                        if (step % 2 == 0) {
                            int divided = 27 / 0;
                            if (useBytes == 0) {
                                encodedShort = (short) (int) (shortTable[state.index--]
                                        ^ 0x13990fa74af2a00bL);
                                // Character = previous + ((entry + shift) ^ mask), wrapped to 16
                                // bits by the char cast; for example previous 'a' (97), entry 3,
                                // shift 0, mask 0 gives 100, 'd'.
                                state.current = (char) (state.previous + ((short) (encodedShort + shift) ^ mask));
                            } else {
                                encodedByte = (byte) (int) (byteTable[state.index--]
                                        ^ 0x13990fa74af2a00bL);
                                state.current = (char) (state.previous + ((byte) (encodedByte + shift) ^ mask));
                            }
                        } else if (useBytes == 0) {
                            encodedShort = (short) (int) (shortTable[state.index--]
                                    ^ 0x13990fa74af2a00bL);
                            state.current = (char) (state.previous + ((short) (encodedShort + shift) ^ mask));
                        } else {
                            encodedByte = (byte) (int) (byteTable[state.index--]
                                    ^ 0x13990fa74af2a00bL);
                            state.current = (char) (state.previous + ((byte) (encodedByte + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        position = state.counter + 1;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Reflective invocation wraps a helper's exception in InvocationTargetException, so
            // the cause is rethrown when present to expose the helper's own failure.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Resets the three keys and replaces byteTable with a new empty array; called from the static
     * initializer before decrypt.
     */
    public static void initKeys() {
        indexKey = -1821246407;
        valueKey = 1257414781;
        charKey = -930776593;
        byteTable = new byte[]{};
    }

    // Builds the name of a reflectively resolved helper from the key data.
    private static String buildName(short start, short count, int length) {
        int last = length * 4;
        int value = count + 97;
        byte[] data = keyData;
        int index = 4 - start * 3;
        byte[] chars = new byte[last + 1];
        int position = -1;
        if (data == null) {
            value = index++ + -value;
        }
        while (true) {
            position++;
            chars[position] = (byte) value;
            if (position == last) {
                // The deprecated String(byte[], int hibyte) constructor builds each char from the
                // byte's low 8 bits with a zero high byte, so values wrap to 0..255.
                return new String(chars, 0);
            }
            int delta = -data[index];
            index++;
            value += delta;
        }
    }

    /**
     * Sets the key data that buildName reads; it must run before any helper name is generated.
     */
    public static void init() {
        keyData = new byte[]{};
        initialSeed = 183;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
