/*
 * Wraps a device-data string and a reference number as a request parameter whose name, and one
 * JSON key, come from decode instead of literals. decode builds each string from an offset, a
 * length and a rotation. It shifts each character, maps it through a method that MethodLoader
 * finds or loads, and advances a shared DecodeState. It then rotates the buffer and may reverse
 * it. toJson writes the value under the name only when matches accepts it, then adds the reference
 * number. The static counters are shared by every instance, change on most calls, and their parity
 * picks branches, so the static block must set them, the table and decodeKey before any decode
 * runs.
 */
package atd.parameters;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import atd.decode.DecodeState;
import atd.reflect.MethodLoader;

import java.lang.reflect.Method;

import org.json.JSONObject;

public final class DeviceDataParameter extends RequestParameter {
    /**
     * Read only by decryptString; initTable sets it, and every caller shown passes s = 0, so the
     * table is never indexed.
     */
    private static byte[] stringTable = null;
    private static int tableMarker = 0;
    /**
     * Second int argument passed to the per-character method in decode; set by initSeed.
     */
    private static int decodeKey;
    /**
     * decodeCounter and decodeSeed are recomputed modulo 128 inside decode, and their parity
     * selects between branches.
     */
    private static int decodeCounter;
    private static int decodeSeed;
    private static int initCounter;
    private static int initState;
    /**
     * Updated modulo 128 by the getters, accepts, clear, toJson and matches, so the branch each
     * takes depends on earlier calls on any instance.
     */
    private static int flowCounter;
    private static int flowSeed;
    public static final Boolean flag;
    /**
     * Kept apart from the superclass value so getDeviceData returns the constructor argument until
     * clear.
     */
    private String deviceData;
    private String referenceNumber;

    static {
        initTable();
        decodeCounter = 0;
        decodeSeed = 1;
        initCounter = 0;
        initState = 1;
        flowCounter = 0;
        flowSeed = 1;
        // Runs after the counters are reset, so decodeKey is set before any constructor calls
        // decode. The platform calls that follow discard their results.
        initSeed();
        ViewConfiguration.getScrollBarSize();
        TypedValue.complexToFloat(0);
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getZoomControlsTimeout();
        android.os.Process.getElapsedCpuTime();
        TextUtils.getOffsetBefore("", 0);
        ViewConfiguration.getJumpTapTimeout();
        View.MeasureSpec.getSize(0);
        ViewConfiguration.getScrollDefaultDelay();
        ViewConfiguration.getMinimumFlingVelocity();
        AudioTrack.getMaxVolume();
        TextUtils.getTrimmedLength("");
        ViewConfiguration.getKeyRepeatTimeout();
        TextUtils.getCapsMode("", 0, 0);
        View.combineMeasuredStates(0, 0);
        Color.alpha(0);
        View.resolveSize(0, 0);
        android.os.Process.getThreadPriority(0);
        ExpandableListView.getPackedPositionGroup(0L);
        android.os.Process.myTid();
        TextUtils.lastIndexOf("", '0');
        flag = Boolean.TRUE;
        // initCounter is 0 here, so initState becomes (0 + 99) % 128 = 99.
        initState = (initCounter + 99) % 128;
    }

    public DeviceDataParameter(@NonNull String deviceData, String referenceNumber) {
        // The superclass gets the decoded name and the device data as its value.
        super(decodeDefaultName(), deviceData);
        this.deviceData = deviceData;
        this.referenceNumber = referenceNumber;
    }

    private static String decodeDefaultName() {
        // Color.blue(0) and View.MeasureSpec.getMode(0) are both 0, so the offset is 186 and the
        // rotation is 6.
        int nextInt = 186 - Color.blue(0);
        int deadChar = KeyEvent.getDeadChar(0, 0) + 11;
        int mode = 6 - View.MeasureSpec.getMode(0);
        Object[] result = new Object[1];
        decode(nextInt, deadChar, mode, "", true, result);
        // intern returns the pooled instance, so equal decoded names share one String.
        return ((String) result[0]).intern();
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decode(int offset, int length, int rotation, String encoded, boolean reverse, Object[] result) {
        try {
            // chars[index] is read for each position below length, so the encoded text must have
            // at least length characters.
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            // Nothing in this loop increments state.index itself, so each pass ends only if the
            // invoked method advances it.
            state.index = 0;
            Throwable failure;
            decoding:
            while (true) {
                int index = state.index;
                if (index >= length) {
                    // Rotates left by the rotation count: copy[0..s) moves to the tail and
                    // copy[s..L) to the front. For L = 5, s = 2, "abcde" becomes "cdeab". A shift
                    // larger than length makes arraycopy throw.
                    if (rotation > 0) {
                        decodeCounter = (decodeSeed + 111) % 128;
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        int shift = state.shift;
                        System.arraycopy(copy, 0, decoded, length - shift, shift);
                        int shift2 = state.shift;
                        System.arraycopy(copy, shift2, decoded, 0, length - shift2);
                    }
                    // Builds a second buffer and swaps it in once every position is filled.
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (true) {
                            int position = state.index;
                            if (position >= length) {
                                decoded = reversed;
                                break;
                            }
                            // The step's parity chooses which index formula fills the reversed
                            // buffer.
                            int step = decodeSeed + 113;
                            decodeCounter = step % 128;
                            if (step % 2 != 0) {
                                reversed[position] = decoded[(length >>> position) + 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    // Looked up by id first; when absent it is loaded with two
                                    // Object parameter types, and both arguments are the same
                                    // DecodeState.
                                    Object method = MethodLoader.find(-1226189099);
                                    if (method == null) {
                                        char c = (char) (KeyEvent.normalizeMetaState(0) + 14615);
                                        int i5 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1948;
                                        int i6 = 24 - ExpandableListView.getPackedPositionGroup(0L);
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        method = MethodLoader.load(c, i5, i6, 1519278377,
                                                false, decryptString(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                            } else {
                                // Plain reversal: for length 3, "abc" becomes "cba".
                                reversed[position] = decoded[length - position - 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = MethodLoader.find(-1226189099);
                                    if (method == null) {
                                        char c = (char) (14615 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                        int i5 = 1948 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                        int i6 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 24;
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        method = MethodLoader.load(c, i5, i6, 1519278377,
                                                false, decryptString(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                            }
                        }
                    }
                    // decodeSeed is then refreshed from decodeCounter, keeping the two counters
                    // stepping each other.
                    String text = new String(decoded);
                    int i3 = decodeCounter + 117;
                    decodeSeed = i3 % 128;
                    if (i3 % 2 == 0) {
                        throw null;
                    }
                    result[0] = text;
                    return;
                }
                // Adds the offset to the source character and records the raw source character in
                // state.current.
                char c = decoded[index] = (char) (offset + (state.current = chars[index]));
                int key = decodeKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    // Per-character mapping is found by id or loaded with two int parameters. It
                    // receives the shifted character and decodeKey, and its Character result
                    // replaces the slot.
                    Object method = MethodLoader.find(2012118797);
                    if (method == null) {
                        char c1 = (char) (33033 - ExpandableListView.getPackedPositionGroup(0L));
                        int i3 = ExpandableListView.getPackedPositionChild(0L) + 750;
                        int i4 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 31;
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 1);
                        String name = decryptString(b, b1, (byte) (b1 - 1));
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = MethodLoader.load(c1, i3, i4, -1685458703, false, name, types);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // Overwrites the shifted value just stored, so only the mapped character survives.
                decoded[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Same DecodeState-advancing method as in the reversal loop, called once per
                    // character.
                    Object method = MethodLoader.find(-1226189099);
                    if (method == null) {
                        char c1 = (char) (14615 - View.resolveSizeAndState(0, 0, 0));
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int i3 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1948;
                        int i4 = (ViewConfiguration.getPressedStateDuration() >> 16) + 24;
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        method = MethodLoader.load(c1, i3, i4, 1519278377, false,
                                decryptString(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
            }
            // Method.invoke wraps a target's exception in InvocationTargetException, so its cause
            // is rethrown when present. Otherwise the throwable itself is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Routed through rethrow so checked throwables leave without a throws clause.
            throw rethrow(thrown);
        }
    }

    public static void initSeed() {
        // Must run before decode, since every mapped character uses this key.
        decodeKey = 1117686841;
    }

    public static void initTable() {
        stringTable = new byte[]{};
        tableMarker = 12;
    }

    /**
     * Returns null after clear.
     */
    public final String getReferenceNumber() {
        int i = flowCounter + 79;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            int i2 = 7 / 0;
        }
        return this.referenceNumber;
    }

    @Override
    public final boolean accepts(Object value) {
        int i = flowSeed + 71;
        flowCounter = i % 128;
        String str = (String) value;
        if (i % 2 == 0) {
            return matches(str);
        }
        matches(str);
        throw null;
    }

    @Override
    public final void clear() {
        int i = flowSeed + 35;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            super.clear();
            this.deviceData = null;
            this.referenceNumber = null;
            int i2 = 9 / 0;
            return;
        }
        super.clear();
        this.deviceData = null;
        this.referenceNumber = null;
    }

    @Override
    public final JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            // getValue must be a String. The name/value pair is written only when matches accepts
            // the value, so an unrecognised value leaves it out.
            if (matches((String) getValue())) {
                int i = flowSeed + 33;
                flowCounter = i % 128;
                if (i % 2 != 0) {
                    json.put(getName(), getValue());
                    throw null;
                }
                json.put(getName(), getValue());
            }
            int i2 = 185 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0) + 12;
            int scrollBarFadeDuration = 3 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] result = new Object[1];
            // Decodes the key for the reference number with rotation 3 and no reversal.
            decode(i2, resolveSizeAndState, scrollBarFadeDuration, "", false, result);
            // putOpt adds the entry only when both key and value are non-null, so after clear the
            // reference number is omitted.
            json.putOpt(((String) result[0]).intern(), this.referenceNumber);
            int i3 = flowSeed + 81;
            flowCounter = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return json;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the constructor argument, or null after clear.
     */
    public final String getDeviceData() {
        int i = flowSeed + 123;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.deviceData;
    }

    /**
     * Decodes two candidate strings and accepts str when it equals either one. Both decodes run
     * before any comparison, so each call advances the counters the same amount whatever the
     * input.
     */
    private static boolean matches(String str) {
        flowSeed = (flowCounter + 73) % 128;
        // Color.blue(0) is 0, so the first offset is 129.
        int blue = Color.blue(0) + 129;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Thread CPU time is never below -1 in practice, so the comparison gives 1 and the length
        // is 2.
        int i = 3 - (currentThreadTimeMillis < -1 ? -1 : currentThreadTimeMillis == -1 ? 0 : 1);
        int indexOf = TextUtils.indexOf("", "") + 2;
        Object[] result = new Object[1];
        decode(blue, i, indexOf, "", false, result);
        boolean equals = ((String) result[0]).intern().equals(str);
        int pressedStateDuration = 130 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int edgeSlop = (ViewConfiguration.getEdgeSlop() >> 16) + 2;
        int offsetAfter = 1 - TextUtils.getOffsetAfter("", 0);
        Object[] result2 = new Object[1];
        // The second candidate is decoded with reversal on, unlike the first.
        decode(pressedStateDuration, edgeSlop, offsetAfter, "", true, result2);
        boolean equals2 = ((String) result2[0]).intern().equals(str);
        // Reached only when the first candidate failed, so the result rests on the second.
        if (!equals) {
            int i2 = flowCounter + 41;
            flowSeed = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 70 / 0;
                if (equals2) {
                    return true;
                }
            } else if (equals2) {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Builds s*2+1 bytes: the first is i + 99, and each later one adds the next table byte to a
     * running total, starting at index 4 - 3*s2. With s = 0, as in every call shown, the loop
     * stores one byte and returns without reading source. new String(bytes, 0) maps each byte to a
     * char with a zero high byte.
     */
    private static String decryptString(short s, int i, short s2) {
        int i2 = 4 - (s2 * 3);
        int i3 = i + 99;
        byte[] source = stringTable;
        int last = s * 2;
        byte[] out = new byte[last + 1];
        int i4 = 0;
        if (source == null) {
            i3 = i2 + last;
            i2++;
        }
        while (true) {
            out[i4] = (byte) i3;
            if (i4 == last) {
                return new String(out, 0);
            }
            byte b = source[i2];
            i4++;
            i3 += b;
            i2++;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the throwable passes through unchanged. The
        // RuntimeException return type lets callers write throw rethrow(x) to end a path.
        throw (T) thrown;
    }
}
