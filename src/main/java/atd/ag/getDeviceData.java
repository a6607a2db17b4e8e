/*
 * Holds a byte array that is either read from a JSON field or copied from a caller, hands out
 * copies of it, and zero-fills it in place when getSDKAppID runs. The JSON field name and the
 * reflective helper names are produced at run time by attestApp, which runs a keyed character
 * stream over encoded text using helper methods fetched through atd.e.ChallengeResult. The static
 * initializer must set the key table and the XOR keys before any constructor decodes a name.
 * Static counters are stepped by modular arithmetic on reads and wipes and are shared by all
 * instances.
 */
package atd.ag;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import atd.ay.ChallengeResult;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public final class getDeviceData extends getSDKAppID {

    /**
     * XOR key; initKeys sets it together with keyLong and keyInt, and attestApp folds all three
     * into every output character.
     */
    private static char keyChar;
    private static long keyLong;
    private static int keyInt;
    /**
     * Counter pairs stepped modulo 128; they are static, so every instance and every decode
     * changes the same values.
     */
    private static int decodeCounterBase;
    private static int decodeCounter;
    private static int staticCounter;
    /**
     * Delta table read by buildKeyString; initDecodeKey sets it to an empty array.
     */
    private static byte[] keyStringBytes;
    private static int staticCounterBase;
    private static int accessCounter;
    private static int accessCounterBase;
    private static int decodeSeed;
    /**
     * Final and never reassigned, so getSDKAppID clears the same array that getData copies from.
     */
    private final byte[] data;

    static {
        // Runs first so the table and keys exist before any decode; initKeys below must also
        // finish before a constructor calls attestApp.
        initDecodeKey();
        decodeCounterBase = 0;
        decodeCounter = 1;
        staticCounter = 0;
        staticCounterBase = 1;
        accessCounter = 0;
        accessCounterBase = 1;
        initKeys();
        KeyEvent.getModifierMetaStateMask();
        View.MeasureSpec.getMode(0);
        // With staticCounterBase at 1, i is 112, which is even, so the throwing branch is not
        // taken.
        int i = staticCounterBase + 111;
        staticCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }
    public getDeviceData(JSONObject json) throws JSONException {
        super(json);
        // The decoded name selects a string field in json, and that string is turned into the held
        // bytes by the decoder's getDeviceData.
        atd.ba.getSDKReferenceNumber decoder = atd.ba.getSDKReferenceNumber.getSDKAppID();
        char c = (char) (49857 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        int offset = 715294327 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] decoded = new Object[1];
        attestApp("", c, offset, "", "", decoded);
        // json.getString throws JSONException when the field is absent, so construction fails
        // instead of leaving data unset.
        String string = json.getString(((String) decoded[0]).intern());
        this.data = decoder.getDeviceData(string);
    }

    public final byte[] getData() {
        // Starting from accessCounterBase 1, i is 118 and even, so the first call takes the plain
        // copy branch; the base is then set to (118 + 15) % 128 = 5.
        int i = accessCounterBase + 117;
        accessCounter = i % 128;
        byte[] clone;
        if (i % 2 != 0) {
            clone = this.data.clone();
            int trap = 61 / 0;
        } else {
            // A copy is returned, so callers cannot change the held bytes and later wipes do not
            // reach copies already handed out.
            clone = this.data.clone();
        }
        accessCounterBase = (accessCounter + 15) % 128;
        return clone;
    }

    @Override // atd.ag.getSDKAppID
    public final void getSDKAppID() {
        super.getSDKAppID();
        byte[] bytes = this.data;
        // Only the held array is zero-filled; copies returned earlier by getData keep their
        // contents.
        if (bytes != null) {
            accessCounterBase = (accessCounter + 49) % 128;
            Arrays.fill(bytes, (byte) 0);
            accessCounter = (accessCounterBase + 13) % 128;
        }
    }

    // Decoded before the super call, so it has to be computed in a static helper.
    private static String decodeName() {
        char seed = (char) (MotionEvent.axisFromString("") + 33941);
        int offset = -465969074 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] decoded = new Object[1];
        attestApp("", seed, offset, "", "", decoded);
        return ((String) decoded[0]).intern();
    }
    public getDeviceData(String name, byte[] bytes) {
        super(name, decodeName());
        // Cloning keeps the caller's array untouched by a later wipe; a null array throws
        // NullPointerException here.
        this.data = bytes.clone();
    }

    // Builds a reflective lookup name from the keyStringBytes table.
    private static String buildKeyString(byte b, short s, int i) {
        // The output holds s * 3 + 1 bytes; the first is 110 - b and each later one adds the next
        // table delta. With s = 0 the loop returns after writing one byte, so an empty table is
        // never read.
        int lastIndex = s * 3;
        int value = 110 - b;
        byte[] table = keyStringBytes;
        int tableIndex = 4 - (i * 2);
        byte[] out = new byte[lastIndex + 1];
        int pos = 0;
        if (table == null) {
            value += tableIndex;
            tableIndex++;
        }
        while (true) {
            out[pos] = (byte) value;
            if (pos == lastIndex) {
                // The two-argument String constructor takes each byte as a character with a zero
                // high byte.
                return new String(out, 0);
            }
            pos++;
            byte delta = table[tableIndex];
            tableIndex++;
            value += delta;
        }
    }
    public static void initDecodeKey() {
        keyStringBytes = new byte[]{};
        decodeSeed = 245;
    }

    // Decodes the encoded text and stores the result in copyWithTryCatch[0].
    private static void attestApp(String attestResult, char attestationChallenge, int gatewayUrl, String encoded, String attestDeviceData, Object[] copyWithTryCatch) {
        try {
            // The seed and table arrays are copied below, so the caller's strings are never
            // altered by the mixing steps.
            char[] tableSource = (char[]) (attestDeviceData != null ? attestDeviceData.toCharArray() : attestDeviceData);
            char[] input;
            if (encoded != null) {
                decodeCounter = (decodeCounterBase + 87) % 128;
                input = encoded.toCharArray();
            } else {
                input = null;
            }
            char[] seedSource = (char[]) (attestResult != null ? attestResult.toCharArray() : attestResult);
            ChallengeResult challengeResult = new ChallengeResult();
            char[] seed = new char[seedSource.length];
            char[] table = new char[tableSource.length];
            System.arraycopy(seedSource, 0, seed, 0, seedSource.length);
            System.arraycopy(tableSource, 0, table, 0, tableSource.length);
            // The char argument keys the first seed entry and the int argument shifts the third
            // table entry, so the same encoded text gives different output for different
            // arguments.
            seed[0] = (char) (attestationChallenge ^ seed[0]);
            table[2] = (char) (gatewayUrl + table[2]);
            char[] output = new char[input.length];
            atd.af.AuthenticationRequestParameters = 0;

            while (atd.af.AuthenticationRequestParameters < output.length) {
                decodeCounter = (decodeCounterBase + 61) % 128;
                try {
                    // Helper methods are resolved reflectively when not cached yet.
                    Object[] args = {challengeResult};
                    // Each helper is looked up by id first and resolved only when that lookup
                    // returns null, so repeated decodes skip the resolution.
                    Object tableIndexMethod = atd.e.ChallengeResult.getSDKReferenceNumber(-2032591012);
                    if (tableIndexMethod == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        tableIndexMethod = atd.e.ChallengeResult.getSDKAppID((char) (14254 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), View.MeasureSpec.getSize(0) + 4710, KeyEvent.keyCodeFromString("") + 19, 1790873760, false, "", new Class[]{Object.class});
                    }
                    int tableIndex = (Integer) ((Method) tableIndexMethod).invoke(null, args);
                    Object[] seedArgs = {challengeResult};
                    Object seedIndexMethod = atd.e.ChallengeResult.getSDKReferenceNumber(-1705618179);
                    if (seedIndexMethod == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        seedIndexMethod = atd.e.ChallengeResult.getSDKAppID((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1), 1021 - MotionEvent.axisFromString(""), 37 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 1982978817, false, buildKeyString((byte) keyStringBytes.length, (byte) (keyStringBytes.length - 4), (byte) (keyStringBytes.length - 4)), new Class[]{Object.class});
                    }
                    int seedIndex = (Integer) ((Method) seedIndexMethod).invoke(null, seedArgs);
                    // Seed entries are picked by position modulo 4, so the seed cycles every four
                    // characters before the advance step updates the state.
                    int seedValue = seed[atd.af.AuthenticationRequestParameters % 4] * 32718;
                    char tableValue = table[tableIndex];
                    Object[] advanceArgs = new Object[3];
                    advanceArgs[0] = challengeResult;
                    advanceArgs[1] = Integer.valueOf(seedValue);
                    advanceArgs[2] = Integer.valueOf(tableValue);
                    Object advanceMethod = atd.e.ChallengeResult.getSDKReferenceNumber(1730843051);
                    if (advanceMethod == null) {
                        advanceMethod = atd.e.ChallengeResult.getSDKAppID((char) (2172 - View.combineMeasuredStates(0, 0)), TextUtils.indexOf("", '0', 0) + 2828, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 18, -1957880233, false, buildKeyString((byte) 3, (byte) 0, (byte) 0), new Class[]{Object.class, Integer.TYPE, Integer.TYPE});
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                    Object[] mixArgs = new Object[2];
                    mixArgs[0] = Integer.valueOf(seed[seedIndex] * 32718);
                    mixArgs[1] = Integer.valueOf(table[tableIndex]);
                    Object mixMethod = atd.e.ChallengeResult.getSDKReferenceNumber(-279291048);
                    if (mixMethod == null) {
                        mixMethod = atd.e.ChallengeResult.getSDKAppID((char) KeyEvent.normalizeMetaState(0), 2577 - TextUtils.indexOf("", '0', 0, 0), 24 - KeyEvent.keyCodeFromString(""), 54383780, false, buildKeyString((byte) 0, (byte) 0, (byte) 0), new Class[]{Integer.TYPE, Integer.TYPE});
                    }
                    char charValue = ((Character) ((Method) mixMethod).invoke(null, mixArgs)).charValue();
                    // The mixed character overwrites a table slot, and the state's new value
                    // replaces the seed slot, so each character changes the keystream for the
                    // next.
                    table[seedIndex] = charValue;
                    char current = seed[seedIndex] = challengeResult.getSDKReferenceNumber;
                    int position = atd.af.AuthenticationRequestParameters;

                    // Each key is XORed with the same long constant, making the whole expression a
                    // long; narrowing to int and then char keeps only the low 16 bits.
                    output[position] = (char) (int) (current ^ input[position] ^ (keyLong ^ 0xeb47764ef70290cfL) ^ (int) (keyInt ^ 0xeb47764ef70290cfL) ^ (char) (int) (keyChar ^ 0xeb47764ef70290cfL));

                    atd.af.AuthenticationRequestParameters = position + 1;
                    decodeCounter = (decodeCounterBase + 1) % 128;
                } catch (Throwable error) {
                    // Reflective calls wrap a helper's exception in InvocationTargetException, so
                    // the cause is rethrown to surface the real failure.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            copyWithTryCatch[0] = new String(output);
        } catch (Throwable thrown) {
            // T is inferred as RuntimeException here, so any checked throwable leaves attestApp
            // undeclared; the throw keyword satisfies the compiler's flow check.
            throw sneakyThrow(thrown);
        }
    }

    public static void initKeys() {
        // These three keys must be set before the first decode, since attestApp reads them for
        // every character.
        keyLong = 2064113036268061225L;
        keyInt = -150826801;
        keyChar = (char) 37071;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
