/*
 * Builds an AuthenticationRequestParameters whose two constructor arguments are strings produced
 * by decodeString from static tables and seeds. decodeString fetches helper methods through
 * atd.e.ChallengeResult, using getSDKReferenceNumber with an integer key and building the helper
 * with getSDKAppID when that returns null. It then walks byteTable or shortTable to emit one char
 * per step into a StringBuilder. The static block must run initTables first because decodeLiteral
 * reads keyBytes. Several small counters are kept modulo 128 along the way, and inside the
 * character loop stateB picks between two per-character formulas.
 */
package atd.c;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.ay.ChallengeResultCompleted;

import java.lang.reflect.Method;

public final class ChallengeResult extends AuthenticationRequestParameters {
    /**
     * These counters stay in 0..127 through the % 128 updates. In decodeString, the parity of
     * stateB + 87 selects which character formula is used.
     */
    private static int stateA = 0;
    /**
     * When this is non-null, the character loop reads from it. When the first helper also returns
     * -1, the character bound is taken from it as well.
     */
    private static byte[] byteTable;
    private static int stateB = 1;
    private static int seedB;
    private static int flagCounter = 0;

    /**
     * Only the fallback branches read this, and they run when byteTable is null.
     */
    private static short[] shortTable;
    private static int seedA;
    private static int slot = 1;
    /**
     * Assigned by initTables. Its length feeds the byte arguments handed to decodeLiteral for two
     * of the helper lookups.
     */
    private static byte[] keyBytes = null;
    private static int keyOffset = 0;
    private static int seedC;

    static {
        // initTables runs first so keyBytes is set before any decodeLiteral call. The seeds and
        // byteTable are all assigned before a constructor can reach the decoders.
        initTables();
        seedA = -1810137792;
        seedB = 1257414661;
        seedC = -1053709352;
        byteTable = new byte[]{};
    }

    public ChallengeResult() {
        // Both strings are fully decoded before the superclass constructor runs, since Java
        // evaluates them as its arguments from left to right.
        super(decodeFirst(), decodeSecond());
    }

    /**
     * Assembles the five decodeString arguments from platform calls combined with constants. The
     * result is interned so equal decoded strings share one instance.
     */
    private static String decodeFirst() {
        Object[] outArr = new Object[1];
        int idx = TextUtils.indexOf("", "", 0, 0) - 15;
        float minVolume = AudioTrack.getMinVolume();
        // The sign of the minimum volume (1, 0 or -1) is folded into the short key, so the key
        // differs by at most one from its constant.
        decodeString(idx,
                     (short) (46 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                     (byte) (ExpandableListView.getPackedPositionGroup(0L) + 119),
                     555098806 + (byte) KeyEvent.getModifierMetaStateMask(),
                     Drawable.resolveOpacity(0, 0) + 1950151824,
                     outArr);
        return ((String) outArr[0]).intern();
    }

    private static String decodeSecond() {
        Object[] outArr = new Object[1];
        long uptime = SystemClock.uptimeMillis();
        // Only the sign of the uptime is used, so the index does not depend on how long the device
        // has been running.
        int idx = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 16;
        // Shifting the fade duration right by 16 keeps only its high bits before the constant
        // offset is applied.
        short shortKey = (short) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) - 16);
        byte byteKey = (byte) (Color.rgb(0, 0, 0) + 16777299);
        long elapsed = SystemClock.elapsedRealtime();
        int offset = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 555098820;
        int maxCount = 1950151814 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        decodeString(idx, shortKey, byteKey, offset, maxCount, outArr);
        return ((String) outArr[0]).intern();
    }

    // Decodes an obfuscated string and stores it in result[0]
    private static void decodeString(int idx, short shortKey, byte byteKey, int offset, int maxCount, Object[] result) {
        // Any failure, including exceptions unwrapped from the reflective calls, leaves result[0]
        // unset and is rethrown unchecked through rethrow.
        try {
            ChallengeResultCompleted challengeResultCompleted = new ChallengeResultCompleted();
            StringBuilder sb = new StringBuilder();
            int seedValB = seedB;

            int switchVal1;
            try {
                // The cached two-int helper is looked up by key. On a miss, getSDKAppID builds it
                // from the computed character, the two lengths and a name from decodeLiteral. Its
                // result becomes the switch value.
                Object[] args = new Object[]{Integer.valueOf(idx), Integer.valueOf(seedValB)};
                Object m = atd.e.ChallengeResult.getSDKReferenceNumber(67697736);
                if (m == null) {
                    char cls1 = (char) (11032 - TextUtils.indexOf("", ""));
                    int cls2 = View.resolveSizeAndState(0, 0, 0) + 2022;
                    int cls4 = TextUtils.getCapsMode("", 0, 0) + 21;
                    byte byte0 = (byte) keyBytes.length;
                    byte byte1 = (byte) (byte0 - 5);
                    m = atd.e.ChallengeResult.getSDKAppID(cls1, cls2, cls4, -395349068, false, decodeLiteral(byte0, byte1, (byte) (byte1 + 1)), new Class[]{Integer.TYPE, Integer.TYPE});
                }
                switchVal1 = (Integer) ((Method) m).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause == null) throw t;
                throw cause;
            }

            int tableFlag;
            // A result of -1 selects the table-driven bound below. Any other value is used
            // directly as the bound on the number of characters.
            if (switchVal1 == -1) {
                stateB = (stateA + 17) % 128;
                tableFlag = 1;
            } else {
                tableFlag = 0;
            }

            int outerKey = switchVal1;
            if (tableFlag != 0) {
                byte[] tmp = byteTable;
                if (tmp != null) {
                    // Each entry of byteTable passes through a one-int helper to build a
                    // transformed copy. That copy is only tested for null, and the bound is then
                    // read from the untransformed byteTable.
                    byte[] buf = new byte[tmp.length];
                    for (int i = 0; i < buf.length; i++) {
                        byte b;
                        try {
                            Object[] callArgs = new Object[]{Integer.valueOf(tmp[i])};
                            Object m2 = atd.e.ChallengeResult.getSDKReferenceNumber(284189654);
                            if (m2 == null) {
                                char cls1 = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                                int cls2 = ImageFormat.getBitsPerPixel(0) + 2603;
                                int cls4 = ExpandableListView.getPackedPositionGroup(0L) + 27;
                                byte byte0 = (byte) 0;
                                byte byte1 = (byte) (byte0 - 1);
                                m2 = atd.e.ChallengeResult.getSDKAppID(cls1, cls2, cls4, -57152470, false, decodeLiteral(byte0, byte1, (byte) (byte1 + 1)), new Class[]{Integer.TYPE});
                            }
                            b = (Byte) ((Method) m2).invoke(null, callArgs);
                        } catch (Throwable t2) {
                            Throwable cause2 = t2.getCause();
                            if (cause2 == null) throw t2;
                            throw cause2;
                        }
                        buf[i] = b;
                    }
                    tmp = buf;
                }
                if (tmp != null) {
                    byte[] baseArr = byteTable;
                    int seedValA = seedA;
                    int idxVal;
                    try {
                        Object[] args2 = new Object[]{Integer.valueOf(offset), Integer.valueOf(seedValA)};
                        Object m3 = atd.e.ChallengeResult.getSDKReferenceNumber(67697736);
                        if (m3 == null) {
                            char cls1 = (char) (11032 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            int cls2 = 2022 - (ViewConfiguration.getEdgeSlop() >> 16);
                            int cls4 = 21 - TextUtils.indexOf("", "");
                            byte byte0 = (byte) keyBytes.length;
                            byte byte1 = (byte) (byte0 - 5);
                            m3 = atd.e.ChallengeResult.getSDKAppID(cls1, cls2, cls4, -395349068, false, decodeLiteral(byte0, byte1, (byte) (byte1 + 1)), new Class[]{Integer.TYPE, Integer.TYPE});
                        }
                        idxVal = (Integer) ((Method) m3).invoke(null, args2);
                    } catch (Throwable t3) {
                        Throwable cause3 = t3.getCause();
                        if (cause3 == null) throw t3;
                        throw cause3;
                    }
                    // Only the low 32 bits of the long constant survive the int cast, and the byte
                    // cast keeps the low 8. The bound is therefore a table byte at the
                    // helper-computed index plus a seed-derived value, wrapped into -128..127.
                    outerKey = (byte) ((byte) (int) (baseArr[idxVal] ^ 0x13990fa74af2a00bL)
                            + (int) (seedB ^ 0x13990fa74af2a00bL));
                } else {
                    // With no byte table, the bound comes from shortTable at offset plus a
                    // seed-derived shift, wrapped into the short range.
                    outerKey = (short) ((short) (int) (shortTable[offset + (int) (seedA ^ 0x13990fa74af2a00bL)] ^ 0x13990fa74af2a00bL)
                            + (int) (seedB ^ 0x13990fa74af2a00bL));
                }
            }

            // A bound of zero or less leaves the builder untouched, so nothing is decoded and an
            // empty string is stored.
            if (outerKey > 0) {
                // computed is the starting table index. The decrementing branches of the loop read
                // downward from it.
                int computed = offset + outerKey - 2 + (int) (seedA ^ 0x13990fa74af2a00bL);
                int extra;
                if (tableFlag != 0) {
                    stateA = (stateB + 75) % 128;
                    extra = 1;
                } else {
                    extra = 0;
                }
                // The cursor lives in the shared ChallengeResultCompleted object, so the
                // reflective helper and the loop below see the same position.
                challengeResultCompleted.AuthenticationRequestParameters = computed + extra;

                int seedValC = seedC;
                Object built;
                try {
                    // The four-argument helper receives the state object, maxCount, seedC and the
                    // builder, and returns a StringBuilder. The state's current character is
                    // appended to it and also becomes the previous character for the loop.
                    Object[] args3 = new Object[]{challengeResultCompleted, Integer.valueOf(maxCount), Integer.valueOf(seedValC), sb};
                    Object m4 = atd.e.ChallengeResult.getSDKReferenceNumber(-955226012);
                    if (m4 == null) {
                        long lt = ViewConfiguration.getGlobalActionKeyTimeout();
                        char cls1 = (char) (23954 - (lt < 0L ? -1 : lt == 0L ? 0 : 1));
                        int cls2 = View.MeasureSpec.makeMeasureSpec(0, 0) + 2873;
                        int cls4 = 23 - ExpandableListView.getPackedPositionGroup(0L);
                        byte b0 = (byte) 1;
                        byte b1 = (byte) -b0;
                        m4 = atd.e.ChallengeResult.getSDKAppID(cls1, cls2, cls4, 729278360, false, decodeLiteral(b0, b1, (byte) (b1 + 1)), new Class[]{Object.class, Integer.TYPE, Integer.TYPE, Object.class});
                    }
                    built = ((Method) m4).invoke(null, args3);
                } catch (Throwable t4) {
                    Throwable cause4 = t4.getCause();
                    if (cause4 == null) throw t4;
                    throw cause4;
                }
                ((StringBuilder) built).append(challengeResultCompleted.getSDKTransactionID);
                challengeResultCompleted.getDeviceData = challengeResultCompleted.getSDKTransactionID;

                byte[] tmp3 = byteTable;
                if (tmp3 != null) {
                    byte[] r = new byte[tmp3.length];
                    for (int j = 0; j < r.length; j++) {
                        r[j] = (byte) (int) (tmp3[j] ^ 0x13990fa74af2a00bL);
                    }
                    tmp3 = r;
                }
                // The XORed copy is only checked for null. The loop then reads byteTable itself.
                boolean inner2 = (tmp3 != null);

                // Counting starts at 1, so the loop emits outerKey - 1 characters. For a bound of
                // 5 it runs four times.
                challengeResultCompleted.getSDKReferenceNumber = 1;

                while (challengeResultCompleted.getSDKReferenceNumber < outerKey) {
                    char nextC;
                    if (inner2) {
                        // stateB does not change inside this loop, so the parity of the sum is the
                        // same on every pass. For stateB 1 the sum is 88, which is even, so the
                        // decrementing XOR branch runs for every character.
                        int step = stateB + 87;
                        stateA = step % 128;
                        if (step % 2 != 0) {
                            byte mapped = (byte) (int) (byteTable[challengeResultCompleted.AuthenticationRequestParameters]
                                    + 1412177169348730891L);
                            nextC = (char) (challengeResultCompleted.getDeviceData << ((byte) (mapped << shortKey) ^ byteKey));
                        } else {
                            byte mapped = (byte) (int) (byteTable[challengeResultCompleted.AuthenticationRequestParameters--]
                                    ^ 0x13990fa74af2a00bL);
                            nextC = (char) (challengeResultCompleted.getDeviceData + ((byte) (mapped + shortKey) ^ byteKey));
                        }
                    } else {
                        short val = (short) (int) (shortTable[challengeResultCompleted.AuthenticationRequestParameters--]
                                ^ 0x13990fa74af2a00bL);
                        // Each character is the previous one plus the table value offset by
                        // shortKey and XORed with byteKey. Characters therefore chain, and one
                        // changed entry alters every character after it.
                        nextC = (char) (challengeResultCompleted.getDeviceData + ((short) (val + shortKey) ^ byteKey));
                    }
                    challengeResultCompleted.getSDKTransactionID = nextC;
                    sb.append(challengeResultCompleted.getSDKTransactionID);
                    challengeResultCompleted.getDeviceData = challengeResultCompleted.getSDKTransactionID;
                    challengeResultCompleted.getSDKReferenceNumber++;
                }
            }

            result[0] = sb.toString();
        } catch (Throwable e) {
            // rethrow lets any Throwable, checked or not, escape this method without a throws
            // clause.
            throw rethrow(e);
        }
    }

    @Override
    public final boolean getDeviceData(Object sdkData) {
        slot = (flagCounter + 55) % 128;
        String s = (String) sdkData;
        flagCounter = (slot + 37) % 128;
        return true;
    }

    /**
     * The output has 1 - repeat * 4 bytes, so repeat -1 gives five. The first byte is keyByte +
     * 97, and each later byte adds the next keyBytes entry, starting at index secStep + 5. With
     * keyBytes null, the start value becomes step + length. new String(out, 0) makes each byte the
     * low half of a char whose high byte is zero.
     */
    private static String decodeLiteral(short keyByte, short secStep, int repeat) {
        byte[] localBytes = keyBytes;
        int length = 1 - repeat * 4;
        int posCounter = keyByte + 97;
        int step = secStep + 4;
        byte[] out = new byte[length];
        int index = 0;
        if (localBytes == null) {
            posCounter = step + length;
        }
        while (true) {
            step++;
            out[index] = (byte) posCounter;
            index++;
            if (index == length) {
                return new String(out, 0);
            }
            posCounter += localBytes[step];
        }
    }

    /**
     * Called from the static block before the seeds are assigned. It resets keyBytes and keyOffset
     * each time it is invoked.
     */
    public static void initTables() {
        keyBytes = new byte[]{};
        keyOffset = 102;
    }

    /**
     * The unchecked cast to T means no checked exception is declared, while at run time the
     * original Throwable propagates unchanged. The RuntimeException return type only lets callers
     * write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
