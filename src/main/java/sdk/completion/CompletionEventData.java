/*
 * Holds a transaction identifier and a status as an immutable value that is handed out through the
 * CompletionEvent interface, and builds a text form from them. The two getters return the stored
 * fields and also step the static flowStep counter. toString joins a decoded prefix, the
 * identifier, a decoded separator and the status. Between those steps it reads, or reloads and
 * stores, a static four-slot value array through reflection, keyed by a stored timestamp. Names
 * and text pieces come from decodeString and three byte-table decoders, so the static initializer
 * must fill the tables before any of them run.
 */
package sdk.completion;

import hashing.HashCombiner;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import sdk.cipher.CipherState;

import com.adyen.threeds2.CompletionEvent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class CompletionEventData implements CompletionEvent {
    /**
     * Byte table walked by decodeFieldName; it is assigned only by initFieldNames, and toString
     * also reads its entry 15 as an index seed.
     */
    private static byte[] fieldNameData;
    private static int fieldNameSeed;
    private static byte[] methodNameData;
    /**
     * Byte table walked by decodeReflectName; toString reads fixed entries of it, such as 85 and
     * 44, to seed decoding of class and method names.
     */
    private static byte[] reflectNameData;
    /**
     * Masked in toString (with 0x3f or 0x1ee) to give index seeds for decodeReflectName.
     */
    private static int reflectNameSeed;
    private static int methodNameSeed;
    /**
     * decodeStepLow and decodeStepHigh are stepped by decodeString, each time reduced modulo 128,
     * so after any step they lie in 0 to 127.
     */
    private static int decodeStepLow;
    private static int decodeStepHigh;
    /**
     * flowStep and flowBase are shared counters, each set modulo 128, that the getters and
     * toString update in turn.
     */
    private static int flowStep;
    private static int flowBase;
    /**
     * keyLong, keyInt and keyChar are each XORed with the same 64-bit constant and folded into
     * every character decodeString outputs.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
    /**
     * Both instance fields are assigned once in the constructor and never change afterward.
     */
    private final String sdkTransactionId;
    private final String transactionStatus;

    static {
        // reflectNameSeed is zeroed here, but initReflectNames later overwrites it with its own
        // seed, so after the block it holds 83.
        reflectNameSeed = 0;
        // The three init calls must run before anything that decodes, because the decoders read
        // the tables they assign.
        initMethodNames();
        decodeStepLow = 0;
        decodeStepHigh = 1;
        initReflectNames();
        initFieldNames();
        flowStep = 0;
        flowBase = 1;
        keyLong = -1493094669926362929L;
        keyInt = 220388168;
        keyChar = '\u90cf';
    }

    /**
     * Stores the arguments as given, with no null check, so either getter can later return null.
     */
    public CompletionEventData(String sdkTransactionId, String transactionStatus) {
        this.sdkTransactionId = sdkTransactionId;
        this.transactionStatus = transactionStatus;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(String seedText, char seedChar, int seedOffset, String cipherText, String keyText,
            Object[] out) {
        try {
            // A null keyText yields a null array, and the later keyChars.length throws
            // NullPointerException, which the outer catch rethrows unchecked; seedText behaves the
            // same way.
            char[] keyChars = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
            Object cipherSource;
            if (cipherText != null) {
                decodeStepLow = (decodeStepHigh + 125) % 128;
                cipherSource = cipherText.toCharArray();
            } else {
                cipherSource = cipherText;
            }
            char[] cipherChars = (char[]) cipherSource;
            Object seedSource;
            if (seedText != null) {
                decodeStepHigh = (decodeStepLow + 91) % 128;
                seedSource = seedText.toCharArray();
            } else {
                seedSource = seedText;
            }
            char[] seedChars = (char[]) seedSource;
            CipherState state = new CipherState();
            int seedLength = seedChars.length;
            // The loop rewrites entries of seedCopy and keyCopy at every step, so it works on
            // private arrays instead of the ones from toCharArray.
            char[] seedCopy = new char[seedLength];
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            // Requires at least one seed character and at least three key characters, or
            // ArrayIndexOutOfBoundsException is thrown here or on the next line.
            seedCopy[0] ^= seedChar;
            keyCopy[2] += (char) seedOffset;
            int resultLength = cipherChars.length;
            char[] result = new char[resultLength];
            // state.index is the output position; each pass of the loop fills exactly one
            // character of result and then advances it.
            state.index = 0;
            while (state.index < resultLength) {
                Throwable failure;
                step: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] firstArgs = {state};
                        // Each helper method is first looked up in ReflectionCache by an int key,
                        // and resolved with its lookup parameters only when that lookup returns
                        // null; the result is invoked as a static Method.
                        Object firstMethod = sdk.reflect.ReflectionCache.lookup(-2032591012);
                        if (firstMethod == null) {
                            firstMethod = sdk.reflect.ReflectionCache.resolve((char) (KeyEvent.getDeadChar(0, 0)
                                    + 14253), 4710 - TextUtils.indexOf("", "", 0), 18 - TextUtils.indexOf("", '0', 0),
                                    1790873760, false, "", new Class[]{Object.class});
                        }
                        // firstIndex selects a key character, and secondIndex selects the seed and
                        // key slots that are overwritten at the end of the step.
                        firstIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                        Object[] secondArgs = {state};
                        Object secondMethod = sdk.reflect.ReflectionCache.lookup(-1705618179);
                        if (secondMethod == null) {
                            char lookupChar = (char) View.combineMeasuredStates(0, 0);
                            int lookupOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1022;
                            int lookupLength = View.combineMeasuredStates(0, 0) + 37;
                            byte tableLength = (byte) methodNameData.length;
                            secondMethod = sdk.reflect.ReflectionCache.resolve(lookupChar, lookupOffset, lookupLength,
                                    1982978817, false,
                                    decodeMethodName((byte) 0, tableLength, (byte) (tableLength - 4)),
                                    new Class[]{Object.class});
                        }
                        secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // state.index % 4 cycles over seed positions 0 to 3, so with two seed
                    // characters the third step already reads out of bounds; the factor 32718
                    // scales the seed before it is passed on.
                    int mixedSeed = seedCopy[state.index % 4] * 32718;
                    char keyValue = keyCopy[firstIndex];
                    Object[] updateArgs;
                    Object updateMethod;
                    try {
                        // The update helper receives the state, the scaled seed and the selected
                        // key character as (Object, int, int); its effect is read back later
                        // through state.nextChar.
                        updateArgs = new Object[3];
                        updateArgs[2] = (int) keyValue;
                        updateArgs[1] = mixedSeed;
                        updateArgs[0] = state;
                        updateMethod = sdk.reflect.ReflectionCache.lookup(1730843051);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    Class<Integer> intType = int.class;
                    try {
                        if (updateMethod == null) {
                            char lookupChar = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 2172);
                            int lookupOffset = TextUtils.lastIndexOf("", '0') + 2828;
                            int lookupLength = 18 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            byte count = (byte) 0;
                            byte offset = (byte) (count + 3);
                            updateMethod = sdk.reflect.ReflectionCache.resolve(lookupChar, lookupOffset, lookupLength,
                                    -1957880233, false, decodeMethodName(count, offset, (byte) (offset - 3)),
                                    new Class[]{Object.class, intType, intType});
                        }
                        ((Method) updateMethod).invoke(null, updateArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // A second mix of a scaled seed character and the same key character produces
                    // the char that replaces a key slot.
                    int mixedValue = seedCopy[secondIndex] * 32718;
                    char nextKey = keyCopy[firstIndex];
                    char mixedChar;
                    try {
                        Object[] mixArgs = new Object[2];
                        mixArgs[1] = (int) nextKey;
                        mixArgs[0] = mixedValue;
                        Object mixMethod = sdk.reflect.ReflectionCache.lookup(-279291048);
                        if (mixMethod == null) {
                            char lookupChar = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                            int lookupOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2578;
                            int lookupLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 24;
                            byte count = (byte) 0;
                            byte offset = (byte) count;
                            mixMethod = sdk.reflect.ReflectionCache.resolve(lookupChar, lookupOffset, lookupLength,
                                    54383780, false, decodeMethodName(count, offset, (byte) offset),
                                    new Class[]{intType, intType});
                        }
                        mixedChar = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // Both tables evolve: keyCopy takes the mixed char and seedCopy takes
                    // state.nextChar, both at secondIndex, so later steps depend on earlier ones.
                    keyCopy[secondIndex] = mixedChar;
                    char stateChar = seedCopy[secondIndex] = state.nextChar;
                    int position = state.index;
                    // Output char is the state char XOR the cipher char XOR the three keys, each
                    // unmasked with the same constant; the long result is cut to 16 bits by the
                    // final char cast.
                    result[position] = (char) (int) (stateChar ^ cipherChars[position] ^ (keyLong ^ 0xeb47764ef70290cfL)
                            ^ (int) (keyInt ^ 0xeb47764ef70290cfL)
                            ^ (char) (int) (keyChar ^ 0xeb47764ef70290cfL));
                    state.index = position + 1;
                    // Steps the counter and continues, which skips the failure handling placed
                    // after the labeled block.
                    decodeStepLow = (decodeStepHigh + 23) % 128;
                    continue;
                }
                // Reflection wraps a helper's own exception in an InvocationTargetException, so
                // its cause is rethrown when present, and the wrapper is rethrown otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // out[0] is written only after every character succeeds; on any failure it keeps its
            // previous content and the throwable escapes unchecked.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the throwable unwrapped, and its return type lets this line be
            // written as a throw so the compiler sees the method end.
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.adyen.threeds2.CompletionEvent
    public final String getSDKTransactionID() {
        // Updates flowStep from flowBase plus 67, reduced modulo 128, before returning the stored
        // identifier; with the initial flowBase of 1 the sum is 68.
        int base = flowBase;
        int step = base + 67;
        flowStep = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        String sdkTransactionId = this.sdkTransactionId;
        // Steps the counter a second time; the returned value does not depend on either update.
        base += 119;
        flowStep = base % 128;
        return sdkTransactionId;
    }

    @Override // com.adyen.threeds2.CompletionEvent
    public final String getTransactionStatus() {
        // Returns the stored status; the only side effect is setting flowStep to (flowBase + 81) %
        // 128.
        int base = flowBase;
        String transactionStatus = this.transactionStatus;
        flowStep = (base + 81) % 128;
        return transactionStatus;
    }

    @Override
    public final String toString() {
        try {
            // The result is prefix, identifier, separator and status in that order; the cached
            // array work in between does not add text to the builder.
            StringBuilder builder = new StringBuilder();
            char prefixChar = (char) (TextUtils.getCapsMode("", 0, 0) + 16691);
            int prefixOffset = ImageFormat.getBitsPerPixel(0) + 1273772027;
            Object[] prefixOut = new Object[1];
            // Each decodeString call here fills a one-element array, and the decoded text is
            // interned before it is used.
            decodeString("", prefixChar, prefixOffset,
                    "",
                    "\0\0\0\0", prefixOut);
            StringBuilder withTransactionId = builder.append(((String) prefixOut[0]).intern())
                    .append(getSDKTransactionID());
            char separatorChar = (char) View.resolveSizeAndState(0, 0, 0);
            int separatorOffset = Color.alpha(0);
            Object[] separatorOut = new Object[1];
            decodeString("", separatorChar, separatorOffset,
                    "",
                    "\0\0\0\0", separatorOut);
            StringBuilder withSeparator = withTransactionId.append(((String) separatorOut[0]).intern());
            // The timestamp is a static long field, found through ReflectionCache or resolved by a
            // name from decodeFieldName, and read with getLong(null).
            Object timestampField = sdk.reflect.ReflectionCache.lookup(1889627724);
            if (timestampField == null) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                char lookupChar = (char) (6291 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                int lookupOffset = 890 - TextUtils.getOffsetBefore("", 0);
                int lookupLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 23;
                // Uses fieldNameData[15] as the index seed, so the table needs at least 16
                // entries.
                byte seed = fieldNameData[15];
                byte seedCopy = (byte) seed;
                Object[] nameOut = new Object[1];
                decodeFieldName((byte) (seed - 1), seedCopy, (byte) seedCopy, nameOut);
                timestampField = sdk.reflect.ReflectionCache.resolve(lookupChar, lookupOffset, lookupLength,
                        -1664687696, false, (String) nameOut[0], null);
            }
            long lastUpdate = ((Field) timestampField).getLong(null);
            Object[] values;
            // Reuses the cached values while the stored timestamp is recent, otherwise reloads them.
            refresh: {
                // A stored time of -1 skips the freshness check and goes straight to the reload
                // path below.
                if (lastUpdate != -1L) {
                    char clockChar = (char) (-16777216 - Color.rgb(0, 0, 0));
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int clockOffset = 1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    Object[] clockClassOut = new Object[1];
                    decodeString("", clockChar, clockOffset,
                            "",
                            "\0\0\0\0", clockClassOut);
                    // A clock class and a static no-argument method, both named by decoded text,
                    // supply the current time as a Long.
                    Class<?> clockClass = Class.forName(((String) clockClassOut[0]).intern());
                    char nowChar = (char) (53030 - Color.alpha(0));
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int nowOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 440689272;
                    Object[] nowMethodOut = new Object[1];
                    decodeString("", nowChar, nowOffset,
                            "",
                            "\0\0\0\0", nowMethodOut);
                    // Cached values are reused while lastUpdate + 1897 >= now; for example, a
                    // stored 10000 is reused at 11897 and reloaded at 11898.
                    if (lastUpdate + 1897L >= ((Long) clockClass
                            .getDeclaredMethod(((String) nowMethodOut[0]).intern(), null).invoke(null, null))
                            .longValue()) {
                        Object cacheField = sdk.reflect.ReflectionCache.lookup(577397981);
                        if (cacheField == null) {
                            char lookupChar = (char) (6290 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            int lookupOffset = 890 - KeyEvent.getDeadChar(0, 0);
                            int lookupLength = 23 - KeyEvent.normalizeMetaState(0);
                            byte seed = (byte) fieldNameData[15];
                            byte seedLess = (byte) (seed - 1);
                            Object[] nameOut = new Object[1];
                            decodeFieldName(seed, seedLess, (byte) seedLess, nameOut);
                            cacheField = sdk.reflect.ReflectionCache.resolve(lookupChar, lookupOffset, lookupLength,
                                    -837948639, false, (String) nameOut[0], null);
                        }
                        // The cache field holds a four-slot Object array: three one-element int
                        // arrays and a String in slot 3.
                        Object[] cached = (Object[]) ((Field) cacheField).get(null);
                        // Builds a fresh array that keeps slots 0, 2 and 3 from the cache and
                        // replaces slot 1 with a value derived from this object's identity hash.
                        values = new Object[4];
                        int[] firstSlot = (int[]) (values[0] = new int[1]);
                        values[1] = new int[1];
                        int[] thirdSlot = (int[]) (values[2] = new int[1]);
                        int cachedFirst = ((int[]) cached[0])[0];
                        int cachedThird = ((int[]) cached[2])[0];
                        String cachedText = (String) cached[3];
                        firstSlot[0] = cachedFirst;
                        thirdSlot[0] = cachedThird;
                        values[3] = cachedText;
                        int identityHashCode = System.identityHashCode(this);
                        int inverted = ~identityHashCode;
                        int mixed = HashCombiner.combine(~(identityHashCode | 0x144dbd4c) | ~(inverted | 0x54f2b6b2), 950,
                                (~(inverted | 0x144dbd4c) | ~(identityHashCode | 0x54f2b6b2)) * -950
                                + ((~(0xab0d494d | inverted) | ~(0xebb242b3 | identityHashCode)) * 1900 - 737016982),
                                1237733392);
                        // xorshift scramble with shifts 13, 17 and 5, applied to the combined
                        // value before it is stored in slot 1.
                        int shifted = mixed ^ mixed << 13;
                        int shiftedAgain = shifted ^ shifted >>> 17;
                        ((int[]) values[1])[0] = shiftedAgain ^ shiftedAgain << 5;
                        // Leaving the block here skips both the reload and the cache and timestamp
                        // writes.
                        break refresh;
                    }
                }
                // Reload path: a decoded class name and a static no-argument method name are used
                // to obtain a Context.
                char holderChar = (char) (Color.rgb(0, 0, 0) + 16828328);
                int holderOffset = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                Object[] holderClassOut = new Object[1];
                decodeString("", holderChar, holderOffset,
                        "",
                        "\0\0\0\0", holderClassOut);
                Class<?> holderClass = Class.forName(((String) holderClassOut[0]).intern());
                char contextChar = (char) (59784 - TextUtils.lastIndexOf("", '0'));
                int contextOffset = TextUtils.indexOf("", "", 0);
                Object[] contextMethodOut = new Object[1];
                decodeString("", contextChar, contextOffset,
                        "",
                        "\0\0\0\0", contextMethodOut);
                Context context = (Context) holderClass.getMethod(((String) contextMethodOut[0]).intern(), null)
                        .invoke(null, null);
                if (context != null) {
                    flowBase = (flowStep + 13) % 128;
                    // A ContextWrapper with no base context is dropped to null; any other non-null
                    // context is replaced by its application context.
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                char hashChar = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 9021);
                int hashOffset = -1 - TextUtils.indexOf("", '0', 0);
                Object[] hashClassOut = new Object[1];
                decodeString("", hashChar, hashOffset,
                        "",
                        "\0\0\0\0", hashClassOut);
                // A decoded static method taking an Object is invoked with this, and its int
                // result is passed to the loader below.
                Class<?> hashClass = Class.forName(((String) hashClassOut[0]).intern());
                char hashMethodChar = (char) (-16753049 - Color.rgb(0, 0, 0));
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int hashMethodOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1;
                Object[] hashMethodOut = new Object[1];
                decodeString("", hashMethodChar, hashMethodOffset,
                        "",
                        "\0\0\0\0", hashMethodOut);
                int hashValue = ((Integer) hashClass.getMethod(((String) hashMethodOut[0]).intern(), Object.class)
                        .invoke(null, this)).intValue();
                try {
                    // The loader receives (Context, int, int, int): the context, the hash value, 0
                    // and the same constant that the cached path passes to HashCombiner.
                    Object[] loadArgs = new Object[4];
                    loadArgs[3] = 1237733392;
                    loadArgs[2] = 0;
                    loadArgs[1] = hashValue;
                    loadArgs[0] = context;
                    // The loader's class and method names are decoded from fixed positions in
                    // reflectNameData.
                    byte[] data = reflectNameData;
                    byte classSeed = (byte) data[85];
                    byte classLength = (byte) data[44];
                    byte classIndex = (byte) data[15];
                    Object[] classOut = new Object[1];
                    decodeReflectName(classSeed, classLength, classIndex, classOut);
                    Class<?> loaderClass = Class.forName((String) classOut[0]);
                    byte methodSeed = (byte) (reflectNameSeed & 0x3f);
                    byte methodLength = (byte) data[57];
                    byte methodIndex = (byte) data[91];
                    Object[] methodOut = new Object[1];
                    decodeReflectName(methodSeed, methodLength, methodIndex, methodOut);
                    String methodName = (String) methodOut[0];
                    Class[] parameterTypes = new Class[4];
                    parameterTypes[0] = Context.class;
                    Class<Integer> intType = int.class;
                    parameterTypes[1] = intType;
                    parameterTypes[2] = intType;
                    parameterTypes[3] = intType;
                    values = (Object[]) loaderClass.getMethod(methodName, parameterTypes).invoke(null, loadArgs);
                } catch (Throwable thrown) {
                    // Unwraps an InvocationTargetException so the loader's own exception
                    // propagates.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // Only a non-null context stores the new values and the current time; with a null
                // context the loaded array serves this call only and the cache stays unchanged.
                if (context != null) {
                    flowStep = (flowBase + 73) % 128;
                    Object cacheField = sdk.reflect.ReflectionCache.lookup(577397981);
                    if (cacheField == null) {
                        char lookupChar = (char) (Color.red(0) + 6290);
                        int lookupOffset = 890 - KeyEvent.keyCodeFromString("");
                        int lookupLength = TextUtils.getOffsetBefore("", 0) + 23;
                        byte seed = (byte) fieldNameData[15];
                        byte seedLess = (byte) (seed - 1);
                        Object[] nameOut = new Object[1];
                        decodeFieldName(seed, seedLess, (byte) seedLess, nameOut);
                        cacheField = sdk.reflect.ReflectionCache.resolve(lookupChar, lookupOffset, lookupLength,
                                -837948639, false, (String) nameOut[0], null);
                    }
                    ((Field) cacheField).set(null, values);
                    long now;
                    try {
                        char clockChar = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                        int clockOffset = ViewConfiguration.getKeyRepeatDelay() >> 16;
                        Object[] clockClassOut = new Object[1];
                        decodeString("", clockChar, clockOffset,
                                "",
                                "\0\0\0\0", clockClassOut);
                        Class<?> clockClass = Class.forName(((String) clockClassOut[0]).intern());
                        char nowChar = (char) (53030 - ExpandableListView.getPackedPositionGroup(0L));
                        int nowOffset = 440689273 - TextUtils.indexOf("", "", 0, 0);
                        Object[] nowMethodOut = new Object[1];
                        decodeString("", nowChar, nowOffset,
                                "",
                                "\0\0\0\0", nowMethodOut);
                        now = ((Long) clockClass.getDeclaredMethod(((String) nowMethodOut[0]).intern(), null)
                                .invoke(null, null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Boxed because Field.set takes an Object; it stores into the same static
                    // field that was read with getLong.
                    Long boxedNow = now;
                    Object timestampTarget = sdk.reflect.ReflectionCache.lookup(1889627724);
                    if (timestampTarget == null) {
                        char lookupChar = (char) (6290 - KeyEvent.keyCodeFromString(""));
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int lookupOffset = 890
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                        double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int lookupLength = 23 - (convertQuartSecToDecDegrees1 > 0.0 ? 1
                                : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1);
                        byte seed = fieldNameData[15];
                        byte seedCopy = (byte) seed;
                        Object[] nameOut = new Object[1];
                        decodeFieldName((byte) (seed - 1), seedCopy, (byte) seedCopy, nameOut);
                        timestampTarget = sdk.reflect.ReflectionCache.resolve(lookupChar, lookupOffset, lookupLength,
                                -1664687696, false, (String) nameOut[0], null);
                    }
                    ((Field) timestampTarget).set(null, boxedNow);
                }
            }
            // Slot 0 and slot 2 of the chosen array are compared to choose one of two branches.
            int thirdValue = ((int[]) values[2])[0];
            int firstValue = ((int[]) values[0])[0];
            // When they match, a copy is made whose slot 1 is re-derived from the uptime and the
            // old slot 1 value.
            if (firstValue == thirdValue) {
                flowStep = (flowBase + 19) % 128;
                Object[] copy = new Object[4];
                int[] copyFirst = (int[]) (copy[0] = new int[1]);
                copy[1] = new int[1];
                int[] copyThird = (int[]) (copy[2] = new int[1]);
                int storedSecond = ((int[]) values[1])[0];
                int storedFirst = ((int[]) values[0])[0];
                int storedThird = ((int[]) values[2])[0];
                String storedText = (String) values[3];
                copyFirst[0] = storedFirst;
                copyThird[0] = storedThird;
                copy[3] = storedText;
                int uptime = (int) SystemClock.uptimeMillis();
                int mixed = HashCombiner.combine(~(uptime | 0xfbbbfbe0), 283,
                        (~(0xfb0bb8e0 | uptime) | 0xb04300) * -283 + 739935486, storedSecond);
                int shifted = mixed ^ mixed << 13;
                int shiftedAgain = shifted ^ shifted >>> 17;
                ((int[]) copy[1])[0] = shiftedAgain ^ shiftedAgain << 5;
            } else {
                // When they differ, the two ints are XORed and combined with a fixed high word
                // into a long, which is passed with a second long to a decoded static method
                // taking two longs.
                long reportValue = thirdValue ^ firstValue ^ 0x15a96f6300000000L;
                try {
                    Object[] reportArgs = new Object[2];
                    reportArgs[1] = 363425639L;
                    reportArgs[0] = reportValue;
                    byte[] data = reflectNameData;
                    byte classSeed = (byte) data[85];
                    byte classLength = (byte) data[35];
                    int seed = reflectNameSeed;
                    Object[] classOut = new Object[1];
                    // The class name's index seed is reflectNameSeed masked with 0x1ee; the method
                    // name's length seed is the negated table entry 54.
                    decodeReflectName(classSeed, classLength, (byte) (seed & 0x1ee), classOut);
                    Class<?> reportClass = Class.forName((String) classOut[0]);
                    byte methodSeed = (byte) data[44];
                    byte methodLength = (byte) -data[54];
                    Object[] methodOut = new Object[1];
                    decodeReflectName(methodSeed, methodLength, (byte) seed, methodOut);
                    String methodName = (String) methodOut[0];
                    Class[] parameterTypes = new Class[2];
                    parameterTypes[1] = parameterTypes[0] = long.class;
                    reportClass.getMethod(methodName, parameterTypes).invoke(null, reportArgs);
                } catch (Throwable thrown) {
                    // Unwraps the reported exception's cause, the same way as on the loader path.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // Builds the same kind of copy as the matching branch, but slot 1 mixes the
                // identity hash instead of the uptime.
                Object[] copy = new Object[4];
                int[] copyFirst = (int[]) (copy[0] = new int[1]);
                copy[1] = new int[1];
                int[] copyThird = (int[]) (copy[2] = new int[1]);
                int storedSecond = ((int[]) values[1])[0];
                int storedFirst = ((int[]) values[0])[0];
                int storedThird = ((int[]) values[2])[0];
                String storedText = (String) values[3];
                copyFirst[0] = storedFirst;
                copyThird[0] = storedThird;
                copy[3] = storedText;
                int identityHashCode = System.identityHashCode(this);
                int mixed = HashCombiner.combine(~(identityHashCode | 0xc70c03d8) | 0xcfb38828, 318,
                        (~(0x38f3fc27 | identityHashCode) | 0xc03d0) * -318
                        + ((~(0xcfbf8bf8 | identityHashCode) | ~(~identityHashCode | 0x38fffff7)) * -318 - 1456858978),
                        storedSecond);
                int shifted = mixed ^ mixed << 13;
                int shiftedAgain = shifted ^ shifted >>> 17;
                ((int[]) copy[1])[0] = shiftedAgain ^ shiftedAgain << 5;
                flowStep = (flowBase + 107) % 128;
            }
            // The status is appended last; which branch ran above has no effect on the returned
            // text.
            return withSeparator.append(getTransactionStatus()).toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Produces count * 3 + 1 characters: it starts from 110 - valueSeed and subtracts successive
     * table entries, beginning at index 4 - indexSeed * 4; for example, count 0 returns after one
     * character without reading the table.
     */
    private static String decodeMethodName(byte count, short valueSeed, short indexSeed) {
        int length = count * 3 + 1;
        int index = 4 - indexSeed * 4;
        int value = 110 - valueSeed;
        byte[] data = methodNameData;
        byte[] bytes = new byte[length];
        int position;
        // With a null table the start value and index are shifted instead, and only a
        // one-character result then avoids reading the table.
        if (data == null) {
            value = -value + length;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                // new String(bytes, 0) maps each byte to the char (b & 0xff), so negative bytes
                // become chars 0x80 to 0xFF.
                return new String(bytes, 0);
            }
            value = -data[index] + value;
            index++;
            position = next;
        }
    }

    /**
     * Produces count * 10 + 21 characters: the first is valueSeed * 38 + 65, and each next one
     * adds the next table entry plus 8; for example, count 0 with indexSeed 0 reads table entries
     * 24 to 43.
     */
    private static void decodeFieldName(int count, short valueSeed, byte indexSeed, Object[] out) {
        int value = valueSeed * 38 + 65;
        byte[] data = fieldNameData;
        int scaled = count * 10;
        int index = 23 - indexSeed * 20;
        byte[] bytes = new byte[scaled + 21];
        int last = scaled + 20;
        int position;
        if (data == null) {
            value = index + last + 8;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int next = position + 1;
            // The loop ends after writing the position at index last, so the table is read exactly
            // last times.
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            // The index is advanced before each read, so the first entry used is one past 23 -
            // indexSeed * 20.
            index++;
            value = value + data[index] + 8;
            position = next;
        }
    }

    /**
     * Produces 38 - lengthSeed characters, starting from 103 - 2 * valueSeed and adding each table
     * entry minus 3; a lengthSeed above 38 throws NegativeArraySizeException.
     */
    private static void decodeReflectName(byte valueSeed, int lengthSeed, short indexSeed, Object[] out) {
        byte[] data = reflectNameData;
        int index = indexSeed + 4;
        int value = 103 - valueSeed * 2;
        byte[] bytes = new byte[38 - lengthSeed];
        int last = 37 - lengthSeed;
        int position = -1;
        if (data == null) {
            value = last + index - 3;
            position = -1;
        }
        while (true) {
            // position and index both advance before the write, so the first table read is at
            // indexSeed + 5; for example, lengthSeed 30 gives 8 characters reading entries
            // indexSeed + 5 to indexSeed + 11.
            position++;
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value = value + data[index] - 3;
        }
    }

    public static void initFieldNames() {
        // Replaces the table that decodeFieldName walks; the static initializer calls this before
        // any decoding.
        fieldNameData = new byte[]{};
        fieldNameSeed = 180;
    }

    public static void initReflectNames() {
        // Sets both the table and the seed that toString masks for decodeReflectName indices.
        reflectNameData = new byte[]{};
        reflectNameSeed = 83;
    }

    public static void initMethodNames() {
        // Sets the table that decodeMethodName subtracts from; this must run before decodeString
        // reaches a cache miss.
        methodNameData = new byte[]{};
        methodNameSeed = 162;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable, checked or not, propagates
        // unchanged, and the declared RuntimeException is never returned.
        throw (T) thrown;
    }
}
