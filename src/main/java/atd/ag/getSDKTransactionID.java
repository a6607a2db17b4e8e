/*
 * Decodes class and member names at run time and uses reflection to pass the static
 * AuthenticationRequestParameters.getSDKTransactionID value into a Set method, called on an object
 * that a static getter returns. runHiddenMethod drives the flow. decodeIdentifier turns byteKeyA
 * into a class name and a getter name, and buildLookupString turns charTable into the Set method
 * name. buildLookupString does its per-character work through Method objects fetched from
 * ChallengeResult, with decodeName supplying one argument to each fetch. Keys, seeds and counters
 * are static state filled by the static initializer, and failures are unwrapped to their cause and
 * rethrown unchecked through rethrow.
 */
package atd.ag;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.fragment.app.p_2;

import atd.ay.ChallengeResultError;
import atd.e.ChallengeResult;

import java.lang.reflect.Method;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class getSDKTransactionID extends getSDKAppID implements atd.af.getSDKTransactionID {
    /**
     * Key read by decodeIdentifier; the static block replaces this null with the array from
     * initByteKeyA.
     */
    private static byte[] byteKeyA = null;
    /**
     * Masked with 0x3a in runHiddenMethod to choose where the getter name starts; it holds 223
     * once static initialization ends.
     */
    private static int decodeSeed;
    /**
     * Key read by decodeName, filled by initByteKeyB during static initialization.
     */
    private static byte[] byteKeyB;
    private static int decodeOffset = 0;
    /**
     * counterA is only ever set to 0 in this class; buildLookupString derives counterB and its
     * branch parity from it.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Rolling counters kept modulo 128 by runHiddenMethod: starting from stateStep 1, one call
     * leaves stateIndex at 50 and stateStep at 119.
     */
    private static int stateIndex;
    private static int stateStep;
    /**
     * Source characters for buildLookupString, read at offset + index, or at offset >>> index on
     * the even-parity branch.
     */
    private static char[] charTable;
    /**
     * Passed as the third long argument to the per-character decode helper in buildLookupString.
     */
    private static long seedValue;

    static {
        // These resets must come before the two init calls, which overwrite byteKeyB and
        // decodeSeed; running them afterwards would leave byteKeyB null and decodeSeed 0.
        decodeSeed = 0;
        byteKeyB = null;
        initByteKeyB();
        counterA = 0;
        counterB = 1;
        initByteKeyA();
        stateIndex = 0;
        stateStep = 1;
        charTable = new char[]{};
        seedValue = 7809043122970749910L;
    }

    /**
     * The only statement is the super call, so any JSONException comes from the getSDKAppID
     * constructor.
     */
    public getSDKTransactionID(JSONObject object) throws JSONException {
        super(object);
    }

    // Resolves a Set through reflection and passes it a value read from AuthenticationRequestParameters.
    private static void runHiddenMethod() {
        try {
            stateIndex = (stateStep + 97) % 128;
            byte start = (byte) -1;
            byte size = (byte) -start;
            byte value = (byte) size;
            Object[] result = new Object[1];
            // Start -1, size 1 and value 1 give a 28-byte string (1 * 7 + 21) whose key reads
            // begin at key[4].
            decodeIdentifier(start, size, value, result);
            // The decoded string goes to p_2.t with a null and this class's name; the same string
            // is decoded again below as the class to load.
            p_2.t((String) result[0], null, "getSDKTransactionID");
            stateStep = ((stateIndex = (stateStep + 49) % 128) + 69) % 128;
            Throwable failure;
            // The labeled block lets each failing step store its Throwable in failure and fall
            // through to the shared unwrap below, while success returns from inside.
            lookup: {
                Object target;
                try {
                    Object[] classNameResult = new Object[1];
                    decodeIdentifier(start, size, value, classNameResult);
                    Class<?> holderClass = Class.forName((String) classNameResult[0]);
                    // With decodeSeed at 223, 223 & 0x3a is 26, so the getter name is a 21-byte
                    // string (0 * 7 + 21) whose key reads begin at key[31].
                    byte nameStart = (byte) (decodeSeed & 0x3a);
                    byte nameSize = (byte) 0;
                    Object[] methodNameResult = new Object[1];
                    decodeIdentifier(nameStart, nameSize, (byte) nameSize, methodNameResult);
                    // A null parameter array looks up a public no-argument method, and invoking
                    // with a null receiver treats it as static; its return value is the object the
                    // Set method is applied to.
                    Method getter = holderClass.getMethod((String) methodNameResult[0], null);
                    getter.setAccessible(true);
                    target = getter.invoke(null, null);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break lookup;
                }
                // An exception from this reflective read bypasses the cause unwrapping and is
                // rethrown as is by the outer catch.
                Object fieldValue = atd.ap.AuthenticationRequestParameters.class.getField("getSDKTransactionID").get(null);
                try {
                    Object[] args = {fieldValue};
                    // offset is 0 because makeMeasureSpec(0, 0) packs a zero size and zero mode,
                    // and key is 0 because Color.red(0) is 0; length comes from the platform's
                    // axis lookup for an empty label.
                    int length = MotionEvent.axisFromString("") + 4;
                    int offset = View.MeasureSpec.makeMeasureSpec(0, 0);
                    char key = (char) Color.red(0);
                    Object[] nameResult = new Object[1];
                    buildLookupString(length, offset, key, nameResult);
                    String name = ((String) nameResult[0]).intern();
                    Class[] parameterTypes = {Object.class};
                    // The name is resolved on the Set interface with one Object parameter, so the
                    // call works on any Set implementation; a target that is not a Set makes
                    // invoke throw IllegalArgumentException, caught below.
                    Method setMethod = Set.class.getMethod(name, parameterTypes);
                    setMethod.setAccessible(true);
                    // The Boolean result is cast but never read, and the method returns right
                    // after the call.
                    Boolean changed = (Boolean) setMethod.invoke(target, args);
                    return;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
            }
            // Reflection wraps an invoked method's exception in InvocationTargetException, so its
            // cause is rethrown when present to surface the underlying error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow throws the argument itself, so callers see the original Throwable type
            // although this method declares none.
            throw rethrow(undeclared);
        }
    }

    // Decodes a string from charTable, using reflectively resolved helpers for each character.
    private static void buildLookupString(int length, int offset, char key, Object[] result) {
        try {
            // Within this method the ChallengeResultError instance just holds the loop index in
            // its getSDKTransactionID field and is handed to the advance helper as both arguments.
            ChallengeResultError cursor = new ChallengeResultError();
            long[] values = new long[length];
            cursor.getSDKTransactionID = 0;
            Throwable failure;
            while (true) {
                int index = cursor.getSDKTransactionID;
                // Phase one fills values for each index; once the index reaches length, phase two
                // turns those values into chars.
                if (index >= length) {
                    char[] chars = new char[length];
                    cursor.getSDKTransactionID = 0;
                    // counterA is 0 after static initialization, so counterB becomes 49.
                    counterB = (counterA + 49) % 128;
                    while (true) {
                        int position = cursor.getSDKTransactionID;
                        if (position >= length) {
                            result[0] = new String(chars);
                            return;
                        }
                        // The narrowing cast keeps the low 16 bits of each decoded long as the
                        // character.
                        chars[position] = (char) (int) values[position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            // The advance helper is looked up by id first and rebuilt through
                            // getSDKAppID only when that returns null. Nothing here increments the
                            // cursor field, so both loops move to the next index only through this
                            // call updating the cursor it receives.
                            Object method = ChallengeResult.getSDKReferenceNumber(1029820167);
                            if (method == null) {
                                char nameKey = (char) (25006 - Color.red(0));
                                int nameOffset = TextUtils.indexOf("", "") + 1526;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                // The length is 21 minus the sign of the zoom-controls timeout, so
                                // a positive timeout gives 20.
                                int nameLength = 21 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                byte start = (byte) 0;
                                byte size = (byte) (start + 3);
                                // decodeName(0, 3, 0) yields a one-byte string because its length
                                // is 1 - 0 * 4.
                                method = ChallengeResult.getSDKAppID(nameKey, nameOffset, nameLength, -788119301, false,
                                        decodeName(start, size, (byte) (size - 3)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                // With counterA at 0, step is 7 and parity 1, so the else branch reading
                // charTable[offset + index] is the one taken.
                int step = counterA + 7;
                counterB = step % 128;
                int parity = step % 2;
                Class<Long> longType = long.class;
                Class<Integer> intType = int.class;
                if (parity == 0) {
                    char tableChar = charTable[offset >>> index];
                    Long converted;
                    try {
                        Object[] args = {(int) tableChar};
                        // First helper turns the table character into a Long; calling longValue on
                        // it turns a null result into a NullPointerException stored in failure.
                        Object method = ChallengeResult.getSDKReferenceNumber(1454040975);
                        if (method == null) {
                            char nameKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            int nameOffset = MotionEvent.axisFromString("") + 2311;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int nameLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 27;
                            byte start = (byte) 0;
                            byte size = (byte) (start + 1);
                            method = ChallengeResult.getSDKAppID(nameKey, nameOffset, nameLength, -1160943501, false,
                                    decodeName(start, size, (byte) (size - 1)), new Class[]{intType});
                        }
                        converted = (Long) ((Method) method).invoke(null, args);
                        converted.longValue();
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    long indexValue = index;
                    long seed = seedValue;
                    long decoded;
                    try {
                        // Second helper combines the converted value, the index as a long,
                        // seedValue and key into the decoded long stored for this index.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = indexValue;
                        args[0] = converted;
                        Object method = ChallengeResult.getSDKReferenceNumber(-1845368192);
                        if (method == null) {
                            char nameKey = (char) (View.resolveSize(0, 0) + 46737);
                            int nameOffset = -16775365 - Color.rgb(0, 0, 0);
                            int nameLength = 24 - Color.alpha(0);
                            byte start = (byte) 0;
                            byte size = (byte) start;
                            method = ChallengeResult.getSDKAppID(nameKey, nameOffset, nameLength, 2120639868, false,
                                    decodeName(start, size, (byte) size), new Class[]{longType, longType, longType, intType});
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    values[index] = decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ChallengeResult.getSDKReferenceNumber(1029820167);
                        if (method == null) {
                            char nameKey = (char) (25006 - ExpandableListView.getPackedPositionGroup(0L));
                            int nameOffset = 1525 - (byte) KeyEvent.getModifierMetaStateMask();
                            int nameLength = 20 - (ViewConfiguration.getEdgeSlop() >> 16);
                            byte start = (byte) 0;
                            byte size = (byte) (start + 3);
                            method = ChallengeResult.getSDKAppID(nameKey, nameOffset, nameLength, -788119301, false,
                                    decodeName(start, size, (byte) (size - 3)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // continue restarts the outer loop, which rereads the index the advance
                        // call just updated; falling past the catch instead reaches the break that
                        // ends decoding with failure set.
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                } else {
                    // Mirrors the even branch except for the table index. Its fallback name
                    // arguments come from different platform calls on constant inputs but use the
                    // same helper ids and parameter types.
                    char tableChar = charTable[offset + index];
                    Long converted;
                    try {
                        Object[] args = {(int) tableChar};
                        Object method = ChallengeResult.getSDKReferenceNumber(1454040975);
                        if (method == null) {
                            char nameKey = (char) View.getDefaultSize(0, 0);
                            int nameOffset = TextUtils.getCapsMode("", 0, 0) + 2310;
                            int nameLength = 28 - Drawable.resolveOpacity(0, 0);
                            byte start = (byte) 0;
                            byte size = (byte) (start + 1);
                            method = ChallengeResult.getSDKAppID(nameKey, nameOffset, nameLength, -1160943501, false,
                                    decodeName(start, size, (byte) (size - 1)), new Class[]{intType});
                        }
                        converted = (Long) ((Method) method).invoke(null, args);
                        converted.longValue();
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    long indexValue = index;
                    long seed = seedValue;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = indexValue;
                        args[0] = converted;
                        Object method = ChallengeResult.getSDKReferenceNumber(-1845368192);
                        if (method == null) {
                            char nameKey = (char) (46737 - View.MeasureSpec.getSize(0));
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int nameOffset = 1852 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            int nameLength = 24 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            byte start = (byte) 0;
                            byte size = (byte) start;
                            method = ChallengeResult.getSDKAppID(nameKey, nameOffset, nameLength, 2120639868, false,
                                    decodeName(start, size, (byte) size), new Class[]{longType, longType, longType, intType});
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    values[index] = decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ChallengeResult.getSDKReferenceNumber(1029820167);
                        if (method == null) {
                            char nameKey = (char) (25005 - TextUtils.indexOf("", '0', 0));
                            int nameOffset = 1526 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int nameLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 21;
                            byte start = (byte) 0;
                            byte size = (byte) (start + 3);
                            method = ChallengeResult.getSDKAppID(nameKey, nameOffset, nameLength, -788119301, false,
                                    decodeName(start, size, (byte) (size - 3)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                break;
            }
            // Every helper failure lands here, and an InvocationTargetException's cause is
            // rethrown so the caller sees the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Forwards both strings unchanged to the getSDKAppID constructor.
     */
    public getSDKTransactionID(String str, String str2) {
        super(str, str2);
    }

    // Decodes a string from byteKeyB.
    private static String decodeName(short lengthFactor, short valueOffset, short indexFactor) {
        // index starts at 4 * indexFactor + 4 and length is 1 - 4 * lengthFactor. Every caller
        // here passes lengthFactor 0, so the result is one byte worth valueOffset + 108 (111, 109
        // or 108) and the key is never read.
        int index = indexFactor * 4 + 4;
        int length = 1 - lengthFactor * 4;
        int current = valueOffset + 108;
        byte[] key = byteKeyB;
        byte[] bytes = new byte[length];
        int position;
        // A null key raises the first value by length and advances the index by one.
        if (key == null) {
            current = length + current;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) current;
            if (next == length) {
                // The two-argument String constructor uses each byte as the low half of a char
                // with a zero high byte, giving chars from 0 to 255.
                return new String(bytes, 0);
            }
            // Each later byte is the running sum of key bytes; only the byte cast on write wraps
            // it.
            current += key[index];
            index++;
            position = next;
        }
    }

    // Decodes a string from byteKeyA.
    private static void decodeIdentifier(byte indexOffset, short lengthFactor, short valueFactor, Object[] result) {
        // index is incremented before each write, so the first key byte read is key[indexOffset +
        // 5]. length is 7 * lengthFactor + 21 and the first value is 103 - 6 * valueFactor.
        int index = indexOffset + 4;
        byte[] key = byteKeyA;
        int length = lengthFactor * 7 + 21;
        int current = 103 - valueFactor * 6;
        byte[] bytes = new byte[length];
        int position;
        // A null key replaces the starting value with length minus that value minus 5.
        if (key == null) {
            current = length + -current - 5;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) current;
            if (++position == length) {
                // The string is handed back through the one-element array because the method
                // returns void, mapping bytes to chars with a zero high byte as in decodeName.
                result[0] = new String(bytes, 0);
                return;
            }
            // Each next value subtracts the key byte and 5 from the running value.
            current = current + -key[index] - 5;
        }
    }

    public static void initByteKeyA() {
        // Replaces byteKeyA with a new array and sets decodeSeed to 223, which fixes
        // runHiddenMethod's getter-name offset at 26.
        byteKeyA = new byte[]{};
        decodeSeed = 223;
    }

    public static void initByteKeyB() {
        // Replaces byteKeyB with a new array and sets decodeOffset to 140; the static block calls
        // it before initByteKeyA.
        byteKeyB = new byte[]{};
        decodeOffset = 140;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged;
        // the RuntimeException return type lets callers write throw rethrow(x) so Java's flow
        // analysis sees the path end.
        throw (T) thrown;
    }
}
