/*
 * Stores and reads string values under string keys in one SharedPreferences file per instance. One
 * getSDKTransactionID overload reads and the other writes. The file name is fixed at construction:
 * it is passed to the private constructor or, through create() or a null argument, built by
 * decodeChars. decodeChars turns a slice of encodedChars into a String one char at a time, using
 * helper methods that ChallengeResult resolves reflectively and that move a shared
 * ChallengeResultError cursor. The static initializer fills encodedChars, seedLong and
 * cipherBytes, which the decoding reads.
 */
package atd.aj;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import atd.ay.ChallengeResultError;
import atd.e.ChallengeResult;

import java.lang.reflect.Method;

/**
 * Stores string values in a SharedPreferences file whose name is decoded at runtime.
 */
public final class AuthenticationRequestParameters implements getSDKAppID {
    /**
     * Every read and write of this instance opens the SharedPreferences file with this name.
     */
    private final String prefsName;

    private AuthenticationRequestParameters(String str) {
        // A null name is replaced by a decoded one, so prefsName is not null once construction
        // completes.
        if (str == null) {
            // MeasureSpec.getSize(0) yields 0, so the decoded name here is 20 chars long.
            int length = 20 - View.MeasureSpec.getSize(0);
            char key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            int offset = ViewConfiguration.getJumpTapTimeout() >> 16;
            Object[] result = new Object[1];
            decodeChars(length, key, offset, result);
            str = ((String) result[0]).intern();
        }
        this.prefsName = str;
    }

    public static AuthenticationRequestParameters create() {
        // The parity of flowState + 31 picks one of two sets of decode arguments. The decoded name
        // is then passed to wrap. Both counters are rewritten modulo 128 along the way.
        int i = flowState + 31;
        flowCounter = i % 128;
        Object decoded;
        if (i % 2 != 0) {
            // indexOf on an empty string yields -1, so length is 6 here and 20 in the other
            // branch. Color.blue(1) gives key 1 and Color.blue(0) gives key 0.
            int length = 5 - TextUtils.indexOf("", 'o', 1);
            char key = (char) Color.blue(1);
            int offset = android.os.Process.getThreadPriority(1) * 96 >> 12;
            Object[] result = new Object[1];
            decodeChars(length, key, offset, result);
            decoded = result[0];
        } else {
            int length = TextUtils.indexOf("", '0', 0) + 21;
            char key = (char) Color.blue(0);
            int offset = android.os.Process.getThreadPriority(0) + 20 >> 6;
            Object[] result = new Object[1];
            decodeChars(length, key, offset, result);
            decoded = result[0];
        }
        // intern() returns the pooled instance of the decoded name.
        AuthenticationRequestParameters authenticationRequestParameters = wrap(((String) decoded).intern());
        int next = flowCounter + 37;
        flowState = next % 128;
        if (next % 2 == 0) {
            int unused = 13 / 0;
        }
        return authenticationRequestParameters;
    }

    private static AuthenticationRequestParameters wrap(String str) {
        // create always passes a non-null string, so the constructor's own decoding is skipped.
        AuthenticationRequestParameters authenticationRequestParameters = new AuthenticationRequestParameters(str);
        int i = flowCounter + 121;
        flowState = i % 128;
        if (i % 2 == 0) {
            int unused = 21 / 0;
        }
        return authenticationRequestParameters;
    }

    @Override
    public final String getSDKTransactionID(Context context, String str) {
        int i = flowCounter + 51;
        flowState = i % 128;
        int i2 = i % 2;
        // Mode 0 is Context.MODE_PRIVATE. A key that is absent yields null, and that null is
        // returned as is.
        String string = context.getSharedPreferences(this.prefsName, 0).getString(str, null);
        int next = flowCounter + 91;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return string;
    }

    @Override
    public final void getSDKTransactionID(Context context, String str, String str2) {
        flowState = (flowCounter + 15) % 128;
        // apply() updates the in-memory map at once and writes to disk asynchronously, so a read
        // right after sees the new value.
        context.getSharedPreferences(this.prefsName, 0).edit().putString(str, str2).apply();
        flowCounter = (flowState + 11) % 128;
    }

    public static void initSeedState() {
        // decodeChars passes seedLong unchanged to every per-char decode call. encodedChars is the
        // table it reads from.
        encodedChars = new char[]{};
        seedLong = -561970654688093100L;
    }

    /**
     * Decodes {@code length} chars of {@link #encodedChars} starting at {@code offset}
     * through reflectively resolved helper methods and stores the result in {@code result[0]}.
     */
    private static void decodeChars(int length, char key, int offset, Object[] result) {
        try {
            ChallengeResultError position = new ChallengeResultError();
            // The first pass fills one long per output char. The second pass narrows each long to
            // a char.
            long[] decoded = new long[length];
            // The cursor is kept in a ChallengeResultError field so the reflective advance helper
            // can move it. Each loop resets it to 0 first.
            position.getSDKTransactionID = 0;
            try {
                while (true) {
                    int index = position.getSDKTransactionID;
                    if (index >= length) {
                        break;
                    }
                    // offset + index must stay inside encodedChars. Otherwise
                    // ArrayIndexOutOfBoundsException leaves through the outer catch.
                    char encoded = encodedChars[offset + index];
                    Object[] mixArgs = new Object[]{(int) encoded};
                    // Each helper is fetched through getSDKReferenceNumber with a numeric key.
                    // Only when that returns null is it resolved by getSDKAppID, with lookup
                    // values and a method name from decodeString.
                    Object mixMethod = ChallengeResult.getSDKReferenceNumber(1454040975);
                    Class<Integer> intType = int.class;
                    if (mixMethod == null) {
                        char lookupChar = (char) (Color.rgb(0, 0, 0) + 16777216);
                        int lookupStart = 2310 - (android.os.Process.myTid() >> 22);
                        int lookupLength = (ViewConfiguration.getEdgeSlop() >> 16) + 28;
                        mixMethod = ChallengeResult.getSDKAppID(lookupChar, lookupStart, lookupLength, -1160943501, false,
                                decodeString((byte) 0, 0, (byte) 1), new Class[]{intType});
                    }
                    // The first helper maps the encoded char to a long.
                    long mixed = ((Long) ((Method) mixMethod).invoke(null, mixArgs)).longValue();

                    // The arguments are the mixed value, the index, seedLong and the key, in that
                    // order, matching the long, long, long, int parameter types declared below.
                    Object[] decodeArgs = new Object[4];
                    decodeArgs[3] = (int) key;
                    decodeArgs[2] = seedLong;
                    decodeArgs[1] = (long) index;
                    decodeArgs[0] = mixed;
                    Object decodeMethod = ChallengeResult.getSDKReferenceNumber(-1845368192);
                    if (decodeMethod == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // Adding the signum of a clock reading shifts the lookup value by at most
                        // one.
                        char lookupChar = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 46736);
                        int lookupStart = (byte) KeyEvent.getModifierMetaStateMask() + 1852;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int lookupLength = 25 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                        String methodName = decodeString((byte) 0, 0, (byte) 0);
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = intType;
                        decodeMethod = ChallengeResult.getSDKAppID(lookupChar, lookupStart, lookupLength, 2120639868, false,
                                methodName, parameterTypes);
                    }
                    // Unboxing the result throws NullPointerException if the helper returns null.
                    decoded[index] = (Long) ((Method) decodeMethod).invoke(null, decodeArgs);

                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = position;
                    advanceArgs[0] = position;
                    Object advanceMethod = ChallengeResult.getSDKReferenceNumber(1029820167);
                    if (advanceMethod == null) {
                        // With the default fade duration below 65536, the shift yields 0, so
                        // lookupChar is 25006.
                        char lookupChar = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 25006);
                        int lookupStart = 1526 - TextUtils.indexOf("", "", 0, 0);
                        int lookupLength = Color.blue(0) + 20;
                        advanceMethod = ChallengeResult.getSDKAppID(lookupChar, lookupStart, lookupLength, -788119301, false,
                                decodeString((byte) 0, 0, (byte) 3), new Class[]{Object.class, Object.class});
                    }
                    // advances position.getSDKTransactionID
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                    decodeCounter = (decodeState + 3) % 128;
                }
                // Narrowing to char keeps only the low 16 bits of each decoded long.
                char[] chars = new char[length];
                position.getSDKTransactionID = 0;
                decodeState = (decodeCounter + 29) % 128;
                while (true) {
                    int index = position.getSDKTransactionID;
                    if (index >= length) {
                        // The string is produced only after every index is filled. A length of 0
                        // gives an empty string.
                        result[0] = new String(chars);
                        return;
                    }
                    chars[index] = (char) decoded[index];
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = position;
                    advanceArgs[0] = position;
                    Object advanceMethod = ChallengeResult.getSDKReferenceNumber(1029820167);
                    if (advanceMethod == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        // complexToFloat(0) is 0.0, so lookupChar is 25006, the same value the
                        // first pass computes.
                        char lookupChar = (char) (25006 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        int lookupStart = View.MeasureSpec.getSize(0) + 1526;
                        int lookupLength = 20 - View.resolveSizeAndState(0, 0, 0);
                        advanceMethod = ChallengeResult.getSDKAppID(lookupChar, lookupStart, lookupLength, -788119301, false,
                                decodeString((byte) 0, 0, (byte) 3), new Class[]{Object.class, Object.class});
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                }
            } catch (Throwable error) {
                // unwrap reflection failures
                Throwable cause = error.getCause();
                // Only one level is unwrapped, so an InvocationTargetException surfaces as the
                // exception the helper itself threw.
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            // rethrow lets any Throwable leave a method that declares no throws clause.
            throw rethrow(thrown);
        }
    }

    public static void initCipherBytes() {
        cipherBytes = new byte[]{};
        initValue = 160;
    }

    /**
     * Builds a string of 1 - 4*i bytes. The first byte is b3 + 108, and each later byte adds the
     * next delta from cipherBytes, read from index b*2 + 4. Every call here passes b and i as 0,
     * so the result is one byte and cipherBytes is not read. new String(bytes, 0) makes each char
     * from its byte with a high byte of 0.
     */
    private static String decodeString(byte b, int i, byte b3) {
        byte[] source = cipherBytes;
        int index = b * 2 + 4;
        int value = b3 + 108;
        int scaled = i * 4;
        byte[] bArr = new byte[1 - scaled];
        int last = 0 - scaled;
        int position = -1;
        // When cipherBytes is null, the first value comes from last plus the start index instead
        // of b3.
        if (source == null) {
            int start = index;
            index++;
            value = last + start;
        }
        while (true) {
            position++;
            bArr[position] = (byte) value;
            if (position == last) {
                return new String(bArr, 0);
            }
            byte delta = source[index];
            index++;
            value += delta;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable be thrown undeclared, so this method
        // never returns normally.
        throw (T) thrown;
    }

    private static int decodeCounter;
    private static int decodeState;
    private static int initCounter;
    private static int initState;
    /**
     * create, wrap and both preference methods rewrite flowCounter and flowState modulo 128.
     */
    private static int flowCounter;
    private static int flowState;
    /**
     * decodeChars reads this table at offset + index.
     */
    private static char[] encodedChars;
    private static byte[] cipherBytes;
    private static long seedLong;
    private static int initValue;

    static {
        // cipherBytes, encodedChars and seedLong are set here, before create or the constructor
        // can decode anything.
        initCipherBytes();
        decodeCounter = 0;
        decodeState = 1;
        initCounter = 0;
        initState = 1;
        flowCounter = 0;
        flowState = 1;
        initSeedState();
        ViewConfiguration.getMaximumDrawingCacheSize();
        Color.green(0);
        TextUtils.getCapsMode("", 0, 0);
        // initCounter gets (initState + 73) % 128. With initState 1 that is 74, which is even.
        int i = initState + 73;
        initCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

}
