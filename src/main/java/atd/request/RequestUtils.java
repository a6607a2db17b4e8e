/*
 * Builds HTTP-style header maps for JOSE and JSON request bodies and merges two JSON objects. The
 * header names are not literals: decodeString produces them at runtime. It maps a character table
 * and a width value through methods fetched from ReflectionCache, then decodes pairs of characters
 * on a grid and XORs every result char. decodeText builds the lookup strings for ReflectionCache
 * from keyBytes, which the static initializer sets through initKeys before any public method runs.
 * Failures from the reflective calls are rethrown unchecked through rethrow.
 */
package atd.request;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.fragment.app.p_2;

import atd.cipher.CipherState;
import atd.common.Encodings;
import atd.common.ReflectionCache;
import atd.media.MediaTypes;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestUtils {
    /**
     * Starts null and is replaced by initKeys; decodeText reads it and takes a separate path when
     * it is null.
     */
    private static byte[] keyBytes = null;
    private static int keyOffset = 0;
    // Counters that are only advanced, never used for results.
    private static int decodeCounter = 0;
    private static int decodeCounterNext = 1;
    private static int callCounter = 0;
    private static int callCounterNext = 1;
    /**
     * Source table for decodeString, which copies it into a new array of the same length with each
     * entry mapped through a reflectively loaded method; grid indexes then point into that mapped
     * copy.
     */
    private static char[] charTable = {};
    /**
     * Passed through the same mapping method as the table entries; the result is the grid width
     * used for every row and column index in decodeString.
     */
    private static char sentinel = '\uD394';

    /**
     * Copies all keys of first, then all keys of second, into a new object without changing either
     * input. A key present in both ends with second's value because put replaces it: {a:1,b:2}
     * merged with {b:3} gives {a:1,b:3}. A JSONException from get or put reaches the caller.
     */
    public static JSONObject merge(JSONObject first, JSONObject second) throws JSONException {
        JSONObject merged = new JSONObject();
        Iterator<String> keys = first.keys();
        while (keys.hasNext()) {
            callCounter = (callCounterNext + 11) % 128;
            String key = keys.next();
            merged.put(key, first.get(key));
        }
        Iterator<String> keys2 = second.keys();
        while (keys2.hasNext()) {
            callCounterNext = (callCounter + 7) % 128;
            String key2 = keys2.next();
            merged.put(key2, second.get(key2));
        }
        return merged;
    }

    static {
        // Runs initKeys so keyBytes is set before decodeText can be reached from a public method.
        initKeys();
    }

    /**
     * Returns a LinkedHashMap, so callers see the two header entries in insertion order. The first
     * name maps to the JOSE type with the default encoding, and the second maps to the plain JOSE
     * and JSON values.
     */
    public static Map<String, List<String>> joseHeaders() {
        Map<String, List<String>> headers = new LinkedHashMap<>();
        MediaTypes.MediaType jose = MediaTypes.MediaType.APPLICATION_JOSE;
        List<String> encodedTypeValues = Arrays.asList(new String[]{jose.withEncoding(Encodings.DEFAULT).asHeaderValue()});
        // Color.red(0) is 0, so the shift is 36, the same first-name inputs that jsonHeaders uses.
        byte firstShift = (byte) (Color.red(0) + 36);
        // Thread priorities lie in -20..19, so adding 20 gives 0..39 and shifting right by 6 gives
        // 0; the length is 12.
        int firstLength = 12 - (Process.getThreadPriority(0) + 20 >> 6);
        Object[] firstKey = new Object[1];
        decodeString(firstShift, firstLength, "", firstKey);
        // intern returns the canonical instance of the decoded name, so both header methods share
        // one String for equal names.
        headers.put(((String) firstKey[0]).intern(), encodedTypeValues);
        List<String> typeValues = Arrays.asList(new String[]{jose.getValue(), MediaTypes.MediaType.APPLICATION_JSON.getValue()});
        long uptimeMillis = SystemClock.uptimeMillis();
        // Uptime is positive on a running device, so the sign term is 1 and the shift is 88.
        byte secondShift = (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 87);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The sign of a positive elapsed time is 1, giving length 6. Shift 88 with length 6
        // matches the second name in jsonHeaders.
        int secondLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 5;
        Object[] secondKey = new Object[1];
        decodeString(secondShift, secondLength, "", secondKey);
        headers.put(((String) secondKey[0]).intern(), typeValues);
        callCounterNext = (callCounter + 105) % 128;
        return headers;
    }

    public static Map<String, List<String>> jsonHeaders() {
        Map<String, List<String>> headers = new LinkedHashMap<>();
        MediaTypes.MediaType json = MediaTypes.MediaType.APPLICATION_JSON;
        List<String> encodedTypeValues = Arrays.asList(new String[]{json.withEncoding(Encodings.DEFAULT).asHeaderValue()});
        // Edge slop is a small pixel count, so shifting it right by 16 gives 0 and the shift stays
        // 36.
        byte firstShift = (byte) (36 - (ViewConfiguration.getEdgeSlop() >> 16));
        // normalizeMetaState(0) is 0, so the length is 12.
        int firstLength = 12 - KeyEvent.normalizeMetaState(0);
        Object[] firstKey = new Object[1];
        decodeString(firstShift, firstLength, "", firstKey);
        headers.put(((String) firstKey[0]).intern(), encodedTypeValues);
        List<String> typeValues = Arrays.asList(new String[]{json.getValue()});
        // The fade duration is small, so shifting right by 16 gives 0 and the shift is 88.
        byte secondShift = (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 88);
        // Color.rgb(0,0,0) is 0xFF000000, which is -16777216 as an int; adding 16777222 yields a
        // length of 6.
        int rgb = Color.rgb(0, 0, 0) + 16777222;
        Object[] secondKey = new Object[1];
        decodeString(secondShift, rgb, "", secondKey);
        headers.put(((String) secondKey[0]).intern(), typeValues);
        callCounterNext = (callCounter + 91) % 128;
        return headers;
    }

    // Deciphers a digraph-encoded string of the given length and stores it in result[0].
    private static void decodeString(byte shift, int length, String encoded, Object[] result) {
        try {
            decodeCounterNext = (decodeCounter + 61) % 128;
            char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            // Holds the current pair position, the two chars and their rows and columns; the
            // reflective helpers receive it and the code reads the row and column fields after the
            // column lookup.
            CipherState state = new CipherState();
            char[] table = charTable;
            Class<Integer> intType = int.class;
            Throwable failure;
            // Any failure breaks out of this block to the unwrapping code below it; the success
            // path returns from inside the block.
            decoding: {
                if (table != null) {
                    int step = decodeCounter + 123;
                    decodeCounterNext = step % 128;
                    char[] mappedTable = step % 2 == 0 ? new char[table.length] : new char[table.length];
                    int tableLength = mappedTable.length;
                    for (int index = 0; index < tableLength; index++) {
                        char mapped;
                        try {
                            Object[] args = {(int) table[index]};
                            // The method is cached under a fixed id. On a miss it is loaded with
                            // arguments built from platform calls: getMinVolume returns 0.0, so
                            // the seed is 0 and the offset 1059.
                            Object method = ReflectionCache.getCached(-975916682);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                char seed = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                float minVolume2 = AudioTrack.getMinVolume();
                                int offset = (minVolume2 > 0.0F ? 1 : minVolume2 == 0.0F ? 0 : -1) + 1059;
                                // Process ids below 2^22 shift to 0, so the count is 30.
                                int count = (Process.myPid() >> 22) + 30;
                                byte zero = (byte) 0;
                                method = ReflectionCache.loadMethod(seed, offset, count, 699612810, false, decodeText(zero, zero, (byte) (zero + 1)), new Class[]{intType});
                            }
                            // Exceptions thrown by invoke, including a wrapped exception from the
                            // target, are caught and stored as the failure.
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        mappedTable[index] = mapped;
                    }
                    table = mappedTable;
                }
                char width;
                try {
                    Object[] args = {(int) sentinel};
                    // Uses the same cache id and load arguments as the table mapping, so one
                    // method serves both the table entries and the width.
                    Object method = ReflectionCache.getCached(-975916682);
                    if (method == null) {
                        char seed = (char) TextUtils.indexOf("", "", 0, 0);
                        int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 1059;
                        int count = 30 - (Process.myPid() >> 22);
                        byte zero = (byte) 0;
                        method = ReflectionCache.loadMethod(seed, offset, count, 699612810, false, decodeText(zero, zero, (byte) (zero + 1)), new Class[]{intType});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                // The output size comes from length, not from the input array, so input must hold
                // at least length chars.
                char[] output = new char[length];
                int pairLength;
                // With an odd length the last char has no partner and is decoded alone. For length
                // 7, pairLength is 6 and output[6] is input[6] minus shift.
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    output[pairLength] = (char) (input[pairLength] - shift);
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    state.position = 0;
                    while (true) {
                        int position = state.position;
                        if (position >= pairLength) {
                            break;
                        }
                        char firstChar = input[position];
                        state.firstChar = firstChar;
                        char secondChar = input[position + 1];
                        state.secondChar = secondChar;
                        // A pair of equal chars is not looked up on the grid; each char is just
                        // shifted down.
                        if (firstChar == secondChar) {
                            decodeCounterNext = (decodeCounter + 99) % 128;
                            output[position] = (char) (firstChar - shift);
                            position++;
                            output[position] = (char) (secondChar - shift);
                        } else {
                            int column;
                            try {
                                // Looks up the column for the pair through another cached
                                // reflective helper, which receives the shared state and the
                                // width.
                                Object[] args = {state, state, (int) width, state, state, (int) width, state, state, (int) width, state, state, (int) width, state};
                                Object method = ReflectionCache.getCached(1542667810);
                                if (method == null) {
                                    char seed = (char) ((Process.myTid() >> 22) + 41121);
                                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int offset = 2191 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int count = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 14;
                                    byte zero = (byte) 0;
                                    method = ReflectionCache.loadMethod(seed, offset, count, -1214991906, false, decodeText(zero, zero, (byte) zero), new Class[]{Object.class, Object.class, intType, Object.class, Object.class, intType, Object.class, Object.class, intType, Object.class, Object.class, intType, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            int secondColumn = state.secondColumn;
                            // Same column: the first index comes from a third helper, and the
                            // second is the usual row-times-width plus column.
                            if (column == secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = {state, state, (int) width, (int) width, state, state, (int) width, (int) width, state, (int) width, state};
                                    Object method = ReflectionCache.getCached(-708167063);
                                    if (method == null) {
                                        char seed = (char) (57610 - ExpandableListView.getPackedPositionChild(0L));
                                        int offset = View.MeasureSpec.getSize(0) + 2383;
                                        int count = 24 - KeyEvent.keyCodeFromString("");
                                        byte zero = (byte) 0;
                                        method = ReflectionCache.loadMethod(seed, offset, count, 967685525, false, decodeText(zero, zero, (byte) (zero | 0x36)), new Class[]{Object.class, Object.class, intType, intType, Object.class, Object.class, intType, intType, Object.class, intType, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                int slot = state.position;
                                output[slot] = table[firstIndex];
                                output[slot + 1] = table[secondIndex];
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                // Same row: both columns are replaced by p_2.c results and written
                                // back into state before the table lookups.
                                if (firstRow == secondRow) {
                                    int firstColumn = state.firstColumn = p_2.c(state.firstColumn, width, 1, width);
                                    int shiftedSecondColumn = state.secondColumn = p_2.c(secondColumn, width, 1, width);
                                    int slot = state.position;
                                    output[slot] = table[firstRow * width + firstColumn];
                                    output[slot + 1] = table[secondRow * width + shiftedSecondColumn];
                                    decodeCounterNext = (decodeCounter + 83) % 128;
                                } else {
                                    // Rectangle case: each char keeps its own row and takes the
                                    // other's column. With width 5, first (1,3) and second (4,0),
                                    // the outputs are table[5] and table[23].
                                    int secondIndex = secondRow * width + state.firstColumn;
                                    int slot = state.position;
                                    output[slot] = table[firstRow * width + secondColumn];
                                    output[slot + 1] = table[secondIndex];
                                }
                            }
                        }
                        // Advances by one pair; pairLength is always even, so position lands
                        // exactly on it and the loop ends.
                        state.position += 2;
                    }
                }
                // Every output char, including a lone trailing one, is XORed with the same fixed
                // mask after pair decoding.
                for (int index = 0; index < length; index++) {
                    decodeCounter = (decodeCounterNext + 41) % 128;
                    output[index] = (char) (output[index] ^ 13722);
                }
                result[0] = new String(output);
                return;
            }
            // A failure that carries a cause, such as a wrapped target exception, throws the
            // cause; otherwise the failure itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw statement only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    // Builds a short string from the key bytes, each byte stepping down from the previous one.
    private static String decodeText(int offset, short count, byte base) {
        // Every call in this class passes count 0, giving size 1, so the result is one char taken
        // from start: 121 - base, which is 120, 121 or 67 for the bases used.
        int start = 121 - base;
        byte[] key = keyBytes;
        // Index of the first step byte read from the key when more than one output byte is needed.
        int cursor = offset * 2 + 4;
        int size = 1 - count * 3;
        byte[] out = new byte[size];
        done: {
            int keyIndex;
            int delta;
            int written;
            if (key == null) {
                keyIndex = cursor;
                delta = size;
                written = 0;
            } else {
                int slot = 0;
                written = slot + 1;
                out[slot] = (byte) start;
                if (written == size) {
                    break done;
                }
                // Reached only when size is above 1; each later byte is the previous value minus
                // the next key byte.
                delta = key[cursor];
                keyIndex = cursor;
                cursor = start;
            }
            while (true) {
                keyIndex++;
                cursor += -delta;
                int slot = written;
                written = slot + 1;
                // Only the low eight bits of the running value are kept in each output byte.
                out[slot] = (byte) cursor;
                if (written == size) {
                    break;
                }
                delta = key[keyIndex];
            }
        }
        // The hibyte form gives each char the byte value read as unsigned, 0..255.
        return new String(out, 0);
    }

    public static void initKeys() {
        // Called from the static initializer; calling it again sets the same values.
        keyBytes = new byte[]{};
        keyOffset = 44;
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown unchanged, and the
        // RuntimeException return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
