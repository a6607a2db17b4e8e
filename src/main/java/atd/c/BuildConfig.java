package atd.c;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

import atd.crypto.CipherState;

import java.lang.reflect.Method;

public final class BuildConfig extends AuthenticationRequestParameters {
    private static byte[] nameBytes = null;
    private static int nameBase = 0;
    private static int decodeCursor;
    private static int decodeBranch;
    private static int checkCursor;
    private static int checkBranch;
    private static long decodeKey;

    static {
        initNameBytes();
        decodeCursor = 0;
        decodeBranch = 1;
        checkCursor = 0;
        checkBranch = 1;
        decodeKey = -6836983310340257423L;
    }

    public BuildConfig() {
        super(decodeLabel(), atd.codes.ParameterCode.Y.name());
    }

    private static String decodeLabel() {
        int key = 27793 - TextUtils.indexOf("", "", 0, 0);
        Object[] result = new Object[1];
        decode("", key, result);
        return ((String) result[0]).intern();
    }

    @Override
    public final boolean accept(Object value) {
        int i = checkBranch + 9;
        checkCursor = i % 128;
        int i2 = i % 2;
        boolean hasEntry = hasEntry((String) value);
        if (i2 != 0) {
            int i3 = 49 / 0;
        }
        int i4 = checkBranch + 123;
        checkCursor = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return hasEntry;
    }

    // Decodes each character through reflectively loaded routines that also advance state.index.
    private static void decode(String str, int key, Object[] result) {
        try {
            char[] chars = (char[]) (str != null ? str.toCharArray() : str);
            CipherState state = new CipherState();
            state.key = key;
            int length = chars.length;
            long[] decoded = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                int index = state.index;
                if (index < chars.length) {
                    char c = chars[index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        Object method = atd.reflection.ChallengeResult.cachedMethod(1690588225);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            char c1 = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                            int i = (ViewConfiguration.getTouchSlop() >> 8) + 1148;
                            int i1 = 32 - TextUtils.getOffsetBefore("", 0);
                            byte b = (byte) 1;
                            byte b1 = (byte) (b - 1);
                            method = atd.reflection.ChallengeResult.resolveMethod(c1, i, i1, -2002527299, false,
                                    buildName(b, b1, (byte) b1), new Class[]{int.class, Object.class, Object.class});
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break;
                    }
                    decoded[index] = longValue ^ (decodeKey ^ 0xeb004f72a5650b49L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = atd.reflection.ChallengeResult.cachedMethod(2109044837);
                        if (method == null) {
                            char c1 = (char) TextUtils.getOffsetBefore("", 0);
                            int i = TextUtils.indexOf("", "", 0, 0) + 2359;
                            int i1 = -16777192 - Color.rgb(0, 0, 0);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method = atd.reflection.ChallengeResult.resolveMethod(c1, i, i1, -1848445031, false,
                                    buildName(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break;
                    }
                    decodeBranch = (decodeCursor + 105) % 128;
                    continue;
                }
                char[] cArr = new char[length];
                state.index = 0;
                decodeCursor = (decodeBranch + 21) % 128;
                while (true) {
                    int i7 = state.index;
                    if (i7 >= chars.length) {
                        result[0] = new String(cArr);
                        return;
                    }
                    int i8 = decodeCursor + 95;
                    decodeBranch = i8 % 128;
                    if (i8 % 2 == 0) {
                        cArr[i7] = (char) (int) decoded[i7];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = atd.reflection.ChallengeResult.cachedMethod(2109044837);
                            if (method == null) {
                                char c = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                                int i1 = 2359 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int i2 = 25 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = atd.reflection.ChallengeResult.resolveMethod(c, i1, i2, -1848445031, false,
                                        buildName(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break;
                        }
                        throw null;
                    }
                    cArr[i7] = (char) (int) decoded[i7];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = atd.reflection.ChallengeResult.cachedMethod(2109044837);
                        if (method == null) {
                            char c = (char) Color.green(0);
                            int i1 = Gravity.getAbsoluteGravity(0, 0) + 2359;
                            int i2 = 24 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method = atd.reflection.ChallengeResult.resolveMethod(c, i1, i2, -1848445031, false,
                                    buildName(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break;
                    }
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static boolean hasEntry(String str) {
        int i = checkBranch + 105;
        checkCursor = i % 128;
        if (i % 2 != 0) {
            atd.codes.ParameterCode.lookup(str);
            throw null;
        }
        if (atd.codes.ParameterCode.lookup(str) != null) {
            return true;
        }
        checkBranch = (checkCursor + 119) % 128;
        return false;
    }

    // Builds the name of a reflectively loaded method from nameBytes.
    private static String buildName(byte b, byte b2, int i) {
        int i1 = b + 65;
        int i2 = i * 3 + 4;
        byte[] bArr = nameBytes;
        int i3 = b2 * 4;
        byte[] bArr2 = new byte[1 - i3];
        int i4 = 0 - i3;
        int i5;
        if (bArr == null) {
            i1 += i2;
            i2++;
            i5 = 0;
        } else {
            i5 = 0;
        }
        while (true) {
            bArr2[i5] = (byte) i1;
            if (i5 == i4) {
                return new String(bArr2, 0);
            }
            i5++;
            i1 = bArr[i2] + i1;
            i2++;
        }
    }

    public static void initNameBytes() {
        nameBytes = new byte[]{};
        nameBase = 62;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
