/*
 * Passes to its getDeviceData superclass the given messages joined with a separator string that
 * decodeChallenge produces from static tables. The decoder follows a path like the one in
 * ChallengeResult. A helper fetched through atd.e.ChallengeResult either gives the character count
 * or signals that it must be derived from byteTable or shortTable. A four-argument helper then
 * seeds a StringBuilder, and a loop chains characters through the table. The static block runs
 * initTables and initSeeds before anything else, since the decoder reads keyBytes, the seeds and
 * byteTable.
 */
package atd.c;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.ay.ChallengeResultCompleted;

import java.lang.reflect.Method;
import java.util.List;

public final class ChallengeResultCancelled extends getDeviceData {
    private static int stateA = 0;
    private static int stateB = 1;
    private static int seedA;
    private static int flagCounter = 0;

    private static int slot = 1;
    private static int seedB;
    private static byte[] byteTable;
    private static int seedC;
    private static short[] shortTable;
    private static byte[] keyBytes = null;
    private static int keyOffset = 0;

    static {
        // Tables and seeds are set first. The platform calls that follow discard their results.
        initTables();
        initSeeds();
        Color.alpha(0);
        SystemClock.elapsedRealtime();
        Color.red(0);
        android.os.Process.myPid();
        ExpandableListView.getPackedPositionForChild(0, 0);

        // slot becomes (flagCounter + 105) % 128. Starting from 0 that is 105, and since the sum
        // is odd, the even-sum branch is skipped.
        int sn = flagCounter + 105;
        slot = (sn % 128);
        if (sn % 2 == 0) {
            int tmp = 39 / 0;
        }
    }

    public ChallengeResultCancelled(List<String> messages) {
        // The joined string is computed before the superclass constructor runs.
        super(decodeMessage(messages));
    }

    /**
     * Computes the decoder arguments from platform calls plus constants and interns the decoded
     * separator. It then joins the list elements with that separator; an empty list gives an empty
     * result from TextUtils.join.
     */
    private static String decodeMessage(List<String> list) {
        Object[] outArr = new Object[1];
        int value00 = -99 - ExpandableListView.getPackedPositionChild(0L);
        int base1 = 1754689465 - View.MeasureSpec.getMode(0);
        int base2 = (ViewConfiguration.getEdgeSlop() >> 16) + 1613907345;
        byte keyByte = (byte) Gravity.getAbsoluteGravity(0, 0);
        long uptime = SystemClock.uptimeMillis();
        // Only the sign of uptime contributes, so baseShort varies by at most one around its
        // constant.
        short baseShort = (short) (-113 + (uptime < 0L ? -1 : ((uptime == 0L) ? 0 : 1)));

        decodeChallenge(value00, base1, base2, keyByte, baseShort, outArr);
        String key = ((String) outArr[0]).intern();
        return TextUtils.join(key, list);
    }

    // Decodes an obfuscated string and stores it in outArr[0]
    private static void decodeChallenge(int idx, int base, int salt, byte keyByte, short baseShort, Object[] outArr) {
        // Failures, including causes unwrapped from the reflective calls, propagate unchecked
        // through rethrow and leave outArr[0] unset.
        try {
            ChallengeResultCompleted chk = new ChallengeResultCompleted();
            StringBuilder sb = new StringBuilder();
            int seedBVal = seedB;
            int switchVal3;

            try {
                // The two-int helper is looked up by key and built by getSDKAppID on a miss. It
                // maps idx and seedB to a value, where -1 means the count must be derived from a
                // table.
                Object[] args = new Object[]{Integer.valueOf(idx), Integer.valueOf(seedBVal)};
                Object m = atd.e.ChallengeResult.getSDKReferenceNumber(67697736);
                if (m == null) {
                    float mv = AudioTrack.getMaxVolume();
                    char cls1 = (char) ((mv > 0.0F ? 1 : (mv == 0.0F ? 0 : -1)) + 11031);
                    int len0 = 2022 - (ViewConfiguration.getTouchSlop() >> 8);
                    int len = Color.green(0) + 21;
                    byte mul = (byte) keyBytes.length;
                    byte shifted = (byte) (mul - 4);
                    String cls5 = decodeLiteral(mul, shifted, (byte) shifted);
                    m = atd.e.ChallengeResult.getSDKAppID(cls1, len0, len, -395349068, false, cls5, new Class[]{Integer.TYPE, Integer.TYPE});
                }
                switchVal3 = (Integer) ((Method) m).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause == null) {
                    throw t;
                }
                throw cause;
            }

            int tableFlag;
            if (switchVal3 == -1) {
                tableFlag = 1;
            } else {
                tableFlag = 0;
            }

            if (tableFlag != 0) {
                byte[] arr = ChallengeResultCancelled.byteTable;
                if (arr != null) {
                    // Each byteTable entry goes through a one-int helper, and stateA is updated on
                    // every pass. The transformed array is only tested for null, and the count
                    // below reads the original byteTable.
                    byte[] transformed = new byte[arr.length];
                    for (int j = 0; j < arr.length; j++) {
                        stateA = (stateB + 13) % 128;
                        byte b = arr[j];
                        byte mb;
                        try {
                            Object[] callArgs = new Object[]{Integer.valueOf(b)};
                            Object m2 = atd.e.ChallengeResult.getSDKReferenceNumber(284189654);
                            if (m2 == null) {
                                char charCode = (char) View.combineMeasuredStates(0, 0);
                                int len0 = TextUtils.indexOf("", "", 0, 0) + 2602;
                                int lenOfTrim = (ViewConfiguration.getScrollBarSize() >> 8) + 27;
                                byte shiftVal = (byte) 0;
                                byte sh2 = (byte) shiftVal;
                                String lit = decodeLiteral(shiftVal, sh2, (byte) sh2);
                                m2 = atd.e.ChallengeResult.getSDKAppID(charCode, len0, lenOfTrim, -57152470, false, lit, new Class[]{Integer.TYPE});
                            }
                            mb = (Byte) ((Method) m2).invoke(null, callArgs);
                        } catch (Throwable cause2) {
                            Throwable root = cause2.getCause();
                            if (root == null) {
                                throw cause2;
                            }
                            throw root;
                        }
                        transformed[j] = mb;
                    }
                    arr = transformed;
                }
                if (arr != null) {
                    byte[] baseArr = ChallengeResultCancelled.byteTable;
                    int seedC2 = ChallengeResultCancelled.seedC;
                    int idxVal;
                    try {
                        Object[] args2 = new Object[]{Integer.valueOf(base), Integer.valueOf(seedC2)};
                        Object m3 = atd.e.ChallengeResult.getSDKReferenceNumber(67697736);
                        if (m3 == null) {
                            char ch2 = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11032);
                            int lenA = Color.red(0) + 2022;
                            int lenB = View.getDefaultSize(0, 0) + 21;
                            byte shiftA = (byte) keyBytes.length;
                            byte shiftB = (byte) (shiftA - 4);
                            String litB = decodeLiteral(shiftA, shiftB, (byte) shiftB);
                            m3 = atd.e.ChallengeResult.getSDKAppID(ch2, lenA, lenB, -395349068, false, litB, new Class[]{Integer.TYPE, Integer.TYPE});
                        }
                        idxVal = (Integer) ((Method) m3).invoke(null, args2);
                    } catch (Throwable t3) {
                        Throwable rootErr = t3.getCause();
                        if (rootErr == null) {
                            throw t3;
                        }
                        throw rootErr;
                    }
                    // The narrowing casts keep only the low bits of each XOR with the long
                    // constant. The count is a table byte at the helper-computed index plus a
                    // seed-derived amount, wrapped into a byte.
                    switchVal3 = (byte) ((byte) (int) (baseArr[idxVal] ^ 0x13990fa74af2a00bL)
                            + (int) (ChallengeResultCancelled.seedB ^ 0x13990fa74af2a00bL));
                } else {
                    // Without a byte table, the count is read from shortTable at base plus a
                    // seed-derived shift, wrapped into the short range.
                    switchVal3 = (short) ((short) (int) (ChallengeResultCancelled.shortTable[base
                            + (int) (ChallengeResultCancelled.seedC ^ 0x13990fa74af2a00bL)]
                            ^ 0x13990fa74af2a00bL)
                            + (int) (ChallengeResultCancelled.seedB ^ 0x13990fa74af2a00bL));
                }
            }

            // A count of zero or less skips decoding, and an empty builder is stored.
            if (switchVal3 > 0) {
                stateB = (stateA + 19) % 128;
                // The start index adds tableFlag, so the table-driven path starts one position
                // higher than a directly returned count would.
                chk.AuthenticationRequestParameters = base + switchVal3 - 2
                        + (int) (ChallengeResultCancelled.seedC ^ 0x13990fa74af2a00bL) + tableFlag;
                int seedAVal = ChallengeResultCancelled.seedA;

                try {
                    // The helper receives the state, salt, seedA and the builder, and returns the
                    // builder it fills. The state's current character is appended, and it then
                    // becomes the previous character for chaining.
                    Object[] args3 = new Object[]{chk, Integer.valueOf(salt), Integer.valueOf(seedAVal), sb};
                    Object m4 = atd.e.ChallengeResult.getSDKReferenceNumber(-955226012);
                    if (m4 == null) {
                        char ch3 = (char) (23952 - MotionEvent.axisFromString(""));
                        int lenX = 2921 - AndroidCharacter.getMirror('0');
                        int lenY = 23 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        byte shiftX = (byte) (keyOffset & 1);
                        byte shiftY = (byte) (shiftX - 1);
                        String litY = decodeLiteral(shiftX, shiftY, (byte) shiftY);
                        m4 = atd.e.ChallengeResult.getSDKAppID(ch3, lenX, lenY, 729278360, false, litY, new Class[]{Object.class, Integer.TYPE, Integer.TYPE, Object.class});
                    }
                    StringBuilder sb2 = (StringBuilder) ((Method) m4).invoke(null, args3);
                    sb2.append(chk.getSDKTransactionID);
                } catch (Throwable e) {
                    Throwable rootErr = e.getCause();
                    if (rootErr == null) {
                        throw e;
                    }
                    throw rootErr;
                }

                chk.getDeviceData = chk.getSDKTransactionID;

                // The XORed copy is only checked for null. The loop reads byteTable directly and
                // applies the XOR to each entry it uses.
                byte[] final2 = ChallengeResultCancelled.byteTable;
                if (final2 != null) {
                    stateA = (stateB + 41) % 128;
                    byte[] coded = new byte[final2.length];
                    for (int k = 0; k < coded.length; k++) {
                        coded[k] = (byte) (int) (final2[k] ^ 0x13990fa74af2a00bL);
                    }
                    final2 = coded;
                }

                boolean codeStatus = (final2 != null);
                // Starting the counter at 1 emits count - 1 characters, so a count of 3 gives two.
                chk.getSDKReferenceNumber = 1;
                stateA = (stateB + 111) % 128;

                while (chk.getSDKReferenceNumber < switchVal3) {
                    // On each pass stateB takes (stateA + 59) % 128, and the byte branch then
                    // advances stateA by a further 83. None of these counters affect the
                    // characters produced.
                    int nextState = (stateA + 59) % 128;
                    stateB = nextState;
                    char newCh;
                    if (codeStatus) {
                        // Post-decrement walks the table toward lower indices. Each new char is
                        // the previous char plus the masked entry offset by baseShort and XORed
                        // with keyByte, so every character depends on all the earlier ones.
                        byte decoded = (byte) (int) (ChallengeResultCancelled.byteTable[chk.AuthenticationRequestParameters--]
                                ^ 0x13990fa74af2a00bL);
                        newCh = (char) (chk.getDeviceData + ((byte) (decoded + baseShort) ^ keyByte));
                        nextState += 83;
                        stateA = nextState % 128;
                    } else {
                        short adjusted = (short) (int) (ChallengeResultCancelled.shortTable[chk.AuthenticationRequestParameters--]
                                ^ 0x13990fa74af2a00bL);
                        newCh = (char) (chk.getDeviceData + ((short) (adjusted + baseShort) ^ keyByte));
                    }
                    chk.getSDKTransactionID = newCh;
                    sb.append(chk.getSDKTransactionID);
                    chk.getDeviceData = chk.getSDKTransactionID;
                    chk.getSDKReferenceNumber++;
                }
            }

            outArr[0] = sb.toString();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void initSeeds() {
        // Must run before decodeChallenge, which reads all three seeds and byteTable. A non-null
        // byteTable puts the loop on the byte path, and also the count when the first helper
        // returns -1.
        seedC = -577032116;
        seedB = 1257414760;
        seedA = -717284720;
        byteTable = new byte[]{11};
    }

    /**
     * The output has mul * 2 + 1 bytes, so mul 0 gives a single byte and returns at once. The
     * first byte is keyByte + 97, and each later byte subtracts the next keyBytes entry, read from
     * index 4 - secondMul * 3 onward. With keyBytes null, the start value is negated and offset by
     * the length, and the read position moves one ahead.
     */
    private static String decodeLiteral(short keyByte, int mul, int secondMul) {
        byte[] k = keyBytes;
        int L = mul * 2 + 1;
        int pos = 4 - secondMul * 3;
        int tmp = 97 + keyByte;
        byte[] out = new byte[L];
        int idx = 0;
        if (k == null) {
            pos++;
            tmp = -tmp + L;
        }
        while (true) {
            int nd = idx + 1;
            out[idx] = (byte) tmp;
            if (nd == L) {
                return new String(out, 0);
            }
            byte bb = k[pos];
            pos++;
            tmp = -bb + tmp;
            idx = nd;
        }
    }

    public static void initTables() {
        // keyBytes' length feeds several decodeLiteral arguments. The lowest bit of keyOffset
        // supplies the shift value for the four-argument helper lookup.
        keyBytes = new byte[]{};
        keyOffset = 23;
    }

    /**
     * The unchecked cast declares no checked exception, yet the original Throwable is thrown
     * unchanged. The return type exists only so callers can write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
