/*
 * Reads a device-data JSON object into two nested objects and one string, then lets callers read
 * or release them. The constructor gets its three JSON keys from decryptString and hands the two
 * nested objects to getSDKAppID.getDeviceData. decryptString builds one output char per loop pass,
 * calling methods looked up by int id in atd.e.ChallengeResult. If a lookup returns null, it
 * builds the method with names from decodeText. Most methods also rewrite the static counters
 * stateA/stateB or stateIndexA/stateIndexB as a side effect.
 */
package atd.g;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import atd.ag.getSDKAppID;
import atd.ay.ChallengeResult;

import java.lang.reflect.Method;

import org.json.JSONObject;

/**
 * Holds the parsed parts of one device-data object. clear() drops them, after which the getters
 * return null.
 */
public final class getDeviceData {

    /**
     * Built from the first nested JSON object. clear() calls its getSDKAppID() and then sets it to
     * null.
     */
    private getSDKAppID nestedA;
    /**
     * Built from the second nested JSON object and released the same way as nestedA.
     */
    private getSDKAppID nestedB;
    /**
     * String value read from the top-level JSON under the third decoded key.
     */
    private String referenceNumber;

    /**
     * Byte table read by decodeText. initKeys sets it, and its length also feeds one of the
     * decodeText calls in decryptString.
     */
    private static byte[] keyBytes = null;
    /**
     * Set to 197 by initKeys. decryptString masks it with 3, so 197 & 3 gives 1, the base for one
     * decodeText call.
     */
    private static int keyIndex = 0;
    // Counters updated as a side effect of most calls.
    private static int stateA = 0;
    private static int stateB = 1;
    static {
        initKeys();
        stateA = 0;
        stateB = 1;
    }
    /**
     * Counters rewritten by the instance methods (clear and the getters), apart from
     * stateA/stateB.
     */
    private static int stateIndexA = 0;
    private static int stateIndexB = 1;

    /**
     * These three masks are each XORed with the same long constant in decryptString and folded
     * into every output char.
     */
    private static final long keyMaskLong = -1493094669926362929L;

    private static final int keyMaskInt = -150826801;

    private static final char keyMaskChar = '\u6aa6';

    // Decodes an obfuscated string into out[0]; the per-character steps run through methods resolved at runtime.
    private static void decryptString(String keyText, char keyXor, int tableOffset, String cipherText, String tableText, Object[] out) {
        try {
            // Table and cipher text become char arrays only when non-null. A null here leaves the
            // array null, so the copy or length read below throws NullPointerException, which then
            // leaves through rethrow.
            char[] tableChars = null;
            if (tableText != null) {
                stateA = (stateB + 9) % 128;
                tableChars = tableText.toCharArray();
                stateA = (stateB + 103) % 128;
            }
            char[] cipherChars = null;
            if (cipherText != null) {
                stateA = (stateB + 91) % 128;
                cipherChars = cipherText.toCharArray();
                stateA = (stateB + 27) % 128;
            }
            char[] keyChars = keyText != null ? keyText.toCharArray() : null;
            // The holder's AuthenticationRequestParameters field is the loop position. Its
            // getSDKReferenceNumber field is read back after the third reflected call.
            var holder = new ChallengeResult();
            char[] keyCopy = java.util.Arrays.copyOf(keyChars, keyChars.length);
            char[] tableCopy = java.util.Arrays.copyOf(tableChars, tableChars.length);
            // Only the working copies are changed: the first key char is XORed with keyXor and the
            // third table char is shifted by tableOffset.
            keyCopy[0] ^= keyXor;
            tableCopy[2] += (char) tableOffset;
            // The output has exactly as many chars as the cipher text, one per loop pass.
            char[] resultDecoded = new char[cipherChars.length];
            holder.AuthenticationRequestParameters = 0;
            while (holder.AuthenticationRequestParameters < resultDecoded.length) {
                try {
                    var argArray = new Object[]{holder};
                    // A null result means the method isn't cached yet, so it is built from
                    // platform-derived arguments. For example, indexOf of '0' in an empty string
                    // is -1, so the size argument is 4710.
                    Object cachedMethod = atd.e.ChallengeResult.getSDKReferenceNumber(-2032591012);
                    if (cachedMethod == null) {
                        cachedMethod = atd.e.ChallengeResult.getSDKAppID((char) (TextUtils.indexOf("", "", 0, 0) + 14253), TextUtils.indexOf("", '0', 0) + 4711, 19 - Drawable.resolveOpacity(0, 0), 1790873760, false, "", new Class[]{Object.class});
                    }
                    // readIndex (from the first method) and writeIndex (from the second) choose
                    // the table and key slots used in this pass.
                    int readIndex = (Integer) ((Method) cachedMethod).invoke(null, argArray);
                    var argArray2 = new Object[]{holder};
                    Object cachedMethod2 = atd.e.ChallengeResult.getSDKReferenceNumber(-1705618179);
                    if (cachedMethod2 == null) {
                        // With uptime above zero the sign term is 1, so sizeArg is 1022.
                        // getDeadChar(0, 0) gives char 0.
                        char deadChar = (char) KeyEvent.getDeadChar(0, 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int sizeArg = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1021;
                        int nameArg = 37 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        byte base = (byte) 0;
                        byte lengthCode = base;
                        // Traced through decodeText(0, 0, 0): value is 106, the result length is 1
                        // and last is 0, so it returns a one-byte string without reading keyBytes.
                        cachedMethod2 = atd.e.ChallengeResult.getSDKAppID(deadChar, sizeArg, nameArg, 1982978817, false, decodeText(base, lengthCode, lengthCode), new Class[]{Object.class});
                    }
                    int writeIndex = (Integer) ((Method) cachedMethod2).invoke(null, argArray2);
                    // The key char at position % 4 is scaled by 32718 and passed with the table
                    // value to the third method, which updates the holder in place.
                    int keyValue = keyCopy[holder.AuthenticationRequestParameters % 4] * 32718;
                    char tableValue = tableCopy[readIndex];
                    var argArray3 = new Object[]{holder, keyValue, (int) tableValue};
                    Object cachedMethod3 = atd.e.ChallengeResult.getSDKReferenceNumber(1730843051);
                    if (cachedMethod3 == null) {
                        // With keyIndex 197, base is 1 and lengthCode is 0, so decodeText returns
                        // the single byte 107.
                        byte base = (byte) (keyIndex & 3);
                        byte lengthCode = (byte) (base - 1);
                        cachedMethod3 = atd.e.ChallengeResult.getSDKAppID((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 2172), 2827 - KeyEvent.getDeadChar(0, 0), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 18, -1957880233, false, decodeText(base, lengthCode, lengthCode), new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) cachedMethod3).invoke(null, argArray3);
                    // The fourth method combines the key char at writeIndex with the table value
                    // and returns the char stored back into tableCopy[writeIndex].
                    int keyValue2 = keyCopy[writeIndex] * 32718;
                    char tableValue2 = tableCopy[readIndex];
                    var argArray4 = new Object[]{keyValue2, (int) tableValue2};
                    Object cachedMethod4 = atd.e.ChallengeResult.getSDKReferenceNumber(-279291048);
                    if (cachedMethod4 == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char signChar = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        int sizeArg = TextUtils.indexOf("", '0', 0) + 2579;
                        int nameArg = 24 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        // The string length here depends on keyBytes.length, since lengthCode is
                        // base - 4 and decodeText sizes its result as 1 - 2 * lengthCode.
                        byte base = (byte) keyBytes.length;
                        byte lengthCode = (byte) (base - 4);
                        cachedMethod4 = atd.e.ChallengeResult.getSDKAppID(signChar, sizeArg, nameArg, 54383780, false, decodeText(base, lengthCode, lengthCode), new Class[]{int.class, int.class});
                    }
                    char setResult = (Character) ((Method) cachedMethod4).invoke(null, argArray4);
                    tableCopy[writeIndex] = setResult;
                    // The char the third call left in the holder becomes the new key char at
                    // writeIndex and is also the char mixed into the output.
                    char outputChar = keyCopy[writeIndex] = holder.getSDKReferenceNumber;
                    int position = holder.AuthenticationRequestParameters;
                    // The output char is the key char XOR the cipher char XOR the three unmasked
                    // constants, truncated back to a char.
                    resultDecoded[position] = (char) (int) (outputChar ^ cipherChars[position] ^ (keyMaskLong ^ 0xeb47764ef70290cfL)
                            ^ (int) (keyMaskInt ^ 0xeb47764ef70290cfL)
                            ^ (char) (int) (keyMaskChar ^ 0xeb47764ef70290cfL));
                    // Advancing through the holder keeps the reflected methods and this loop
                    // reading the same position.
                    holder.AuthenticationRequestParameters = position + 1;
                } catch (Throwable e) {
                    // Method.invoke wraps errors in InvocationTargetException, so the cause is
                    // rethrown and callers see the original exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            String decoded = new String(resultDecoded);
            int step = stateB + 49;
            stateA = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            // The decoded text is returned through the caller's one-slot array, not as a return
            // value.
            out[0] = decoded;
        } catch (Throwable e) {
            // Checked exceptions from reflection leave the method unchecked, so the signature
            // needs no throws clause.
            throw rethrow(e);
        }
    }

    /**
     * Resets keyBytes to empty and keyIndex to 197. Calling it again changes the inputs of later
     * decodeText calls in decryptString.
     */
    public static void initKeys() {
        keyBytes = new byte[]{};
        keyIndex = 197;
    }

    /**
     * Releases each nested object by calling its getSDKAppID() before dropping the reference. A
     * later call finds the fields null, skips them and only nulls referenceNumber.
     */
    public final void clear() {
        getSDKAppID first = this.nestedA;
        if (first != null) {
            int step = stateIndexA + 67;
            stateIndexB = step % 128;
            if (step % 2 == 0) {
                first.getSDKAppID();
                this.nestedA = null;
                throw null;
            }
            first.getSDKAppID();
            this.nestedA = null;
        }
        getSDKAppID second = this.nestedB;
        if (second != null) {
            int step = stateIndexB + 91;
            stateIndexA = step % 128;
            if (step % 2 != 0) {
                second.getSDKAppID();
                this.nestedB = null;
                throw null;
            }
            second.getSDKAppID();
            this.nestedB = null;
        }
        this.referenceNumber = null;
    }

    // Builds a short string from the keyBytes table.
    private static String decodeText(byte base, byte lengthCode, byte offset) {
        // The first byte is base + 106 and each later byte adds keyBytes[position], with position
        // starting at 4 - 2 * offset. For example, (1, 0, 0) returns one byte, 107.
        int value = base + 106;
        int position = 3 - offset * 2;
        int doubled = lengthCode * 2;
        byte[] table = keyBytes;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        if (table == null) {
            value += last;
        }
        int index = 0;
        while (true) {
            result[index] = (byte) value;
            int next = index + 1;
            position++;
            if (index == last) {
                return new String(result, 0);
            }
            value += table[position];
            index = next;
        }
    }

    /**
     * Fills the fields in order: nestedA, nestedB, then referenceNumber. getJSONObject and
     * getString throw JSONException for a missing or mistyped key, and rethrow passes it out
     * unchecked, so no object is built.
     */
    public getDeviceData(JSONObject deviceData) {

        try {
            Object[] decryptedValues = new Object[1];
            // combineMeasuredStates(0, 0) is 0, so keyXor is 11313. The offset is 0 for fling
            // velocities under 65536.
            decryptString("", (char) (11313 + View.combineMeasuredStates(0, 0)), ViewConfiguration.getMinimumFlingVelocity() >> 16, "", "\000\000\000\000", decryptedValues);

            JSONObject firstObject = deviceData.getJSONObject(((String) decryptedValues[0]).intern());
            this.nestedA = getSDKAppID.getDeviceData(firstObject);

            Object[] decryptedValues1 = new Object[1];
            // A thread priority from -20 to 19 plus 20 gives 0 to 39, and >> 6 makes that 0, so
            // keyXor is 24731. MeasureSpec.getMode(0) is also 0.
            decryptString("", (char) (24731 + (android.os.Process.getThreadPriority(0) + 20 >> 6)), View.MeasureSpec.getMode(0), "", "\000\000\000\000", decryptedValues1);

            JSONObject secondObject = deviceData.getJSONObject(((String) decryptedValues1[0]).intern());
            this.nestedB = getSDKAppID.getDeviceData(secondObject);

            // getAbsoluteGravity(0, 0) is 0, giving 58535. A positive timeout makes tableOffset 1
            // - 1 = 0.
            char keyXor = (char) (58535 + Gravity.getAbsoluteGravity(0, 0));
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int tableOffset = 1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            Object[] decryptedValues2 = new Object[1];
            decryptString("", keyXor, tableOffset, "", "\000\000\000\000", decryptedValues2);

            this.referenceNumber = deviceData.getString(((String) decryptedValues2[0]).intern());
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Returns the first nested object, or null after clear(), and also updates stateIndexA.
     */
    public final getSDKAppID getNestedA() {
        int index = stateIndexB;
        getSDKAppID value = this.nestedA;
        stateIndexA = (index + 115) % 128;
        return value;
    }

    /**
     * Returns the string read by the constructor, or null after clear().
     */
    public final String getReferenceNumber() {
        int step = stateIndexB + 31;
        stateIndexA = step % 128;
        if (step % 2 != 0) {
            String value = this.referenceNumber;
            int quotient = 98 / 0;
            return value;
        }
        return this.referenceNumber;
    }

    // Throws any Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
