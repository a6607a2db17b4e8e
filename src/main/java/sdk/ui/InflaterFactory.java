/*
 * Supplies Android's LayoutInflater with a factory that creates each view itself, then hands the
 * new view, the handler and the attribute set to InflationHandler.dispatch. A tag name containing
 * a marker string is created as a full class name; any other name is tried against the four
 * PREFIXES in order until one yields a view. The marker, the prefixes and the error-message pieces
 * are built at run time by decode, which runs each pair of characters through sixteen rounds of a
 * helper method found by reflection and keyed by the four key fields. The static initializer must
 * run initEncodedData and initKeys before its decode calls, because decode and decodeName read
 * those fields.
 */
package sdk.ui;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;

import androidx.camera.core.impl.c_2;

import sdk.codec.DecodeCursor;
import sdk.reflect.ReflectionCache;

import java.lang.reflect.Method;

public final class InflaterFactory implements LayoutInflater.Factory2 {
    /**
     * Byte table read by decodeName: after the first byte, each name byte is the previous one
     * minus the next entry of this table.
     */
    private static byte[] nameData;
    private static int nameSeed;
    /**
     * The four keys are set only by initKeys; in each round key0 and key2 are XORed with a long
     * constant and cut to a char before being added, while key1 and key3 go to the reflected
     * helper as its fourth argument.
     */
    private static char key3;
    private static char key1;
    private static char key0;
    private static char key2;
    /**
     * These counter and step fields are updated as (other + constant) % 128, so each stays in
     * 0..127.
     */
    private static int decodeCounter;
    private static int decodeStep;
    private static int initCounter;
    private static int initStep;
    private static int inflateCounter;
    private static int inflateStep;
    /**
     * Filled once in the static initializer with interned strings; onCreateView tries them in this
     * order for names without the marker.
     */
    private static final String[] PREFIXES;
    private final Window window;
    private final InflationHandler handler;

    static {
        // Must come before any decode call, since decode's reflective lookups build method names
        // from nameData.
        initEncodedData();
        decodeCounter = 0;
        decodeStep = 1;
        initCounter = 0;
        initStep = 1;
        inflateCounter = 0;
        inflateStep = 1;
        // The keys must be set before the first decode below, or every round would mix in zero
        // keys.
        initKeys();
        // With MotionEvent.axisFromString returning -1 for an unrecognised name, this length is 12
        // - (-1) = 13.
        int firstLength = 12 - MotionEvent.axisFromString("");
        String[] prefixes = new String[4];
        Object[] firstOut = new Object[1];
        decode("", firstLength, firstOut);
        prefixes[0] = ((String) firstOut[0]).intern();
        int secondLength = TextUtils.indexOf("", "") + 15;
        Object[] secondOut = new Object[1];
        decode("", secondLength, secondOut);
        prefixes[1] = ((String) secondOut[0]).intern();
        float maxVolume = AudioTrack.getMaxVolume();
        int thirdLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14;
        Object[] thirdOut = new Object[1];
        decode("", thirdLength, thirdOut);
        prefixes[2] = ((String) thirdOut[0]).intern();
        // A double-tap timeout below 65536 ms shifts to 0, so this length is 12.
        int fourthLength = 12 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] fourthOut = new Object[1];
        decode("", fourthLength, fourthOut);
        prefixes[3] = ((String) fourthOut[0]).intern();
        PREFIXES = prefixes;
        int i = initStep + 89;
        initCounter = i % 128;
        if (i % 2 != 0) {
            int trap = 51 / 0;
        }
    }

    /**
     * Keeps the window, whose inflater builds the views, and the handler, which is passed to every
     * later dispatch; the constructor itself reports the handler and window through
     * InflationHandler.dispatch together with thread id, CPU time and priority.
     */
    public InflaterFactory(Window window, InflationHandler handler) {
        this.window = window;
        this.handler = handler;
        Object[] args = {handler, window};
        int cpuTime = (int) android.os.Process.getElapsedCpuTime();
        int priority = Thread.currentThread().getPriority();
        InflationHandler.dispatch((int) Thread.currentThread().getId(), 1215736484,
                -1215736477, c_2.b(634105641), args, cpuTime, priority);
    }

    // Decodes the string pairwise with a 16-round TEA-like cipher and stores the result in out[0].
    private static void decode(String encoded, int length, Object[] out) {
        // Any throwable, including the checked ones reflection raises, leaves through rethrow
        // without being wrapped.
        try {
            decodeCounter = (decodeStep + 69) % 128;
            // A null string leaves input null, so input.length below throws NullPointerException,
            // which rethrow passes on.
            char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            DecodeCursor cursor = new DecodeCursor();
            char[] output = new char[input.length];
            cursor.index = 0;
            char[] block = new char[2];
            // Each pass decodes one two-char block at cursor.index; the index moves only through
            // the reflected call further down, so the loop ends only if that call advances it.
            blocks: while (true) {
                int index = cursor.index;
                if (index >= input.length) {
                    break;
                }
                block[0] = input[index];
                index++;
                // Reads index + 1, so the input must have even length; an odd length throws
                // ArrayIndexOutOfBoundsException here.
                block[1] = input[index];
                // The running sum starts at this value and drops by 40503 after each full round,
                // in plain int arithmetic.
                int sum = 58224;
                int round = 0;
                Throwable failure;
                while (true) {
                    if (round < 16) {
                        decodeStep = (decodeCounter + 95) % 128;
                        char high = block[1];
                        char low = block[0];
                        // Because + binds tighter than ^, this computes (low + sum) ^ ((low << 4)
                        // + key), with the key reduced to its low 16 bits.
                        int mixed = low + sum ^ (low << 4) + (char) (int) (key0 ^ 0x8ad5e4f7015aa0c9L);
                        int shifted = low >>> 5;
                        char keyPart = key1;
                        Object[] args;
                        Object method;
                        try {
                            args = new Object[4];
                            args[3] = (int) keyPart;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) high;
                            // A null from the cache sends the code to ReflectionCache.resolve
                            // below, which takes a four-int signature and a name from decodeName.
                            method = ReflectionCache.lookup(-1514854054);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        Class<Integer> intType = int.class;
                        char result;
                        try {
                            if (method == null) {
                                char resolveChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                                int resolveOffset = 913 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                int resolveLength = 44 - (ViewConfiguration.getTouchSlop() >> 8);
                                byte nameOffset = (byte) 0;
                                byte nameLength = (byte) nameOffset;
                                // decodeName(0, 0, 0) yields a one-byte name: the length is 1 - 0
                                // * 3 = 1, so only the seed-derived first byte is written and
                                // nameData is not read.
                                method = ReflectionCache.resolve(resolveChar, resolveOffset, resolveLength, 1238541990, false,
                                        decodeName(nameOffset, nameLength, (byte) nameLength), new Class[]{intType, intType, intType, intType});
                            }
                            // The helper must return a boxed Character; anything else fails the
                            // cast and ends decoding through the failure path.
                            result = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        // The high half is replaced first and its new value feeds the mixing for
                        // the low half, so the two halves update alternately within one round.
                        block[1] = result;
                        char first = block[0];
                        int mixedSecond = result + sum
                                ^ (result << 4) + (char) (int) (key2 ^ 0x8ad5e4f7015aa0c9L);
                        int shiftedSecond = result >>> 5;
                        char keyPartSecond = key3;
                        char resultSecond;
                        try {
                            Object[] argsSecond = new Object[4];
                            argsSecond[3] = (int) keyPartSecond;
                            argsSecond[2] = shiftedSecond;
                            argsSecond[1] = mixedSecond;
                            argsSecond[0] = (int) first;
                            Object methodSecond = ReflectionCache.lookup(-1514854054);
                            if (methodSecond == null) {
                                char resolveChar = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                int resolveOffset = 913 - TextUtils.indexOf("", "", 0, 0);
                                int resolveLength = 44 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                byte nameOffset = (byte) 0;
                                byte nameLength = (byte) nameOffset;
                                methodSecond = ReflectionCache.resolve(resolveChar, resolveOffset, resolveLength, 1238541990, false,
                                        decodeName(nameOffset, nameLength, (byte) nameLength), new Class[]{intType, intType, intType, intType});
                            }
                            resultSecond = (Character) ((Method) methodSecond).invoke(null, argsSecond);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        block[0] = resultSecond;
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    // After sixteen rounds both halves are written back at the block's own
                    // position in output.
                    int position = cursor.index;
                    output[position] = block[0];
                    output[position + 1] = block[1];
                    try {
                        // Advances the cursor to the next block
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        // The helper gets the cursor as both arguments and is expected to move
                        // cursor.index to the next block.
                        Object method = ReflectionCache.lookup(1047242843);
                        if (method == null) {
                            char resolveChar = (char) KeyEvent.keyCodeFromString("");
                            int resolveOffset = 2132 - TextUtils.indexOf("", "");
                            float minVolume = AudioTrack.getMinVolume();
                            int resolveLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 31;
                            byte nameOffset = (byte) 0;
                            byte nameLength = (byte) nameOffset;
                            method = ReflectionCache.resolve(resolveChar, resolveOffset, resolveLength, -770955353, false,
                                    decodeName(nameOffset, nameLength, (byte) (nameLength + 1)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Only a successful advance goes on to the next block; a failure falls
                        // through to the break below.
                        continue blocks;
                    } catch (Throwable t) {
                        failure = t;
                    }
                    break;
                }
                // Reflection wraps the helper's own exception in an InvocationTargetException, so
                // its cause is thrown in preference to the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Only the first length characters are kept, so callers pass the length of the plain
            // text they expect.
            out[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Public so it can be called again, which resets the keys to these fixed values.
     */
    public static void initKeys() {
        key2 = '\u2953';
        key3 = '\u1223';
        key0 = '\u5713';
        key1 = '\uf44f';
    }

    @Override // android.view.LayoutInflater.Factory
    public final View onCreateView(String str, Context context, AttributeSet attributeSet) {
        int i = inflateCounter + 13;
        inflateStep = i % 128;
        if (i % 2 == 0) {
            onCreateView(null, str, context, attributeSet);
            throw null;
        }
        // The three-argument form delegates with a null parent, so both Factory entry points share
        // one creation path.
        View onCreateView = onCreateView(null, str, context, attributeSet);
        inflateStep = (inflateCounter + 109) % 128;
        return onCreateView;
    }

    @Override // android.view.LayoutInflater.Factory2
    public final View onCreateView(View view, String str, Context context, AttributeSet attributeSet) {
        // The window's inflater does the class loading; this factory only chooses names and
        // prefixes.
        LayoutInflater layoutInflater = this.window.getLayoutInflater();
        int markerLength = -MotionEvent.axisFromString("");
        Object[] markerOut = new Object[1];
        decode("", markerLength, markerOut);
        int i = 0;
        // A name containing the decoded marker is treated as a fully qualified class and created
        // with a null prefix.
        boolean z = str.contains(((String) markerOut[0]).intern());
        View created = null;
        inflate: {
            if (z) {
                try {
                    created = layoutInflater.createView(str, null, attributeSet);
                } catch (ClassNotFoundException e) {
                    StringBuilder sb = new StringBuilder();
                    int prefixLength = 30 - TextUtils.lastIndexOf("", '0', 0, 0);
                    Object[] prefixOut = new Object[1];
                    decode("", prefixLength, prefixOut);
                    StringBuilder withName = sb.append(((String) prefixOut[0]).intern()).append(str);
                    int suffixLength = Color.argb(0, 0, 0, 0) + 2;
                    Object[] suffixOut = new Object[1];
                    decode("", suffixLength, suffixOut);
                    String message = withName.append(((String) suffixOut[0]).intern()).toString();
                    throw new RuntimeException(message, e);
                } catch (InflateException unused) {
                    break inflate;
                }
                inflateCounter = (inflateStep + 121) % 128;
            } else {
                String[] strArr = PREFIXES;
                int length = strArr.length;
                inflateCounter = (inflateStep + 79) % 128;
                // The first prefix that yields a non-null view wins; exceptions from one prefix
                // are swallowed so the next is tried, and if none works created stays null.
                for (; i < length; i++) {
                    String str2 = strArr[i];
                    try {
                        created = layoutInflater.createView(str, str2, attributeSet);
                        if (created != null) {
                            break;
                        }
                    } catch (ClassNotFoundException | InflateException unused2) {
                    }
                }
            }
        }
        // Only a view actually created here is reported, together with the handler and the
        // attribute set.
        if (created != null) {
            inflateStep = (inflateCounter + 55) % 128;
            Object[] args = {this.handler, created, attributeSet};
            int threadId = (int) Thread.currentThread().getId();
            int freeMemory = (int) Runtime.getRuntime().freeMemory();
            InflationHandler.dispatch((int) Runtime.getRuntime().totalMemory(), 531158848,
                    -531158844, (int) SystemClock.uptimeMillis(), args, threadId, freeMemory);
        }
        // Returning null tells LayoutInflater to fall back to its own view creation.
        return created;
    }

    // Builds a method name from nameData for the reflective lookups in decode.
    private static String decodeName(short offset, short lengthCode, int seed) {
        // The first byte is seed * 2 + 114; position starts at 4 - 3 * offset and the length is 1
        // - 3 * lengthCode, so zero arguments give one byte.
        int value = seed * 2 + 114;
        byte[] data = nameData;
        int position = 4 - offset * 3;
        int length = 1 - lengthCode * 3;
        byte[] bytes = new byte[length];
        fill: {
            int delta;
            int count;
            // With no table the first byte becomes position minus length, as the loop subtracts
            // delta from value before writing.
            if (data == null) {
                value = position;
                delta = length;
                count = 0;
            } else {
                int start = 0;
                count = start + 1;
                bytes[start] = (byte) value;
                if (count == length) {
                    break fill;
                }
                delta = data[position];
            }
            while (true) {
                position++;
                value += -delta;
                int next = count;
                count = next + 1;
                bytes[next] = (byte) value;
                if (count == length) {
                    break;
                }
                delta = data[position];
            }
        }
        // This String constructor sets each char's high byte to 0, so each byte maps to one char
        // in 0..255.
        return new String(bytes, 0);
    }

    /**
     * Must run before decodeName is first used, which the static initializer does first.
     */
    public static void initEncodedData() {
        nameData = new byte[]{};
        nameSeed = 112;
    }

    /**
     * Type erasure makes the cast unchecked, so a checked throwable escapes without a throws
     * clause; the RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
