/*
 * Reads the signing certificates of the calling app's own package and checks whether a name that
 * PackageManager returns for that package appears in a caller-supplied collection. The public
 * methods getPackageSignatures and hasPackage pack their arguments into an Object array and pass
 * it to dispatchCall, which uses a key pair and an external selector to route the array to
 * resolveSignatures or containsPackage. Both routines find the PackageManager class and method
 * names at run time through decodeString, call them by reflection, unwrap invocation failures and
 * rethrow them through sneakyThrow. The static counters cursor and phase are stepped modulo 128 at
 * each stage, but neither feeds into any returned value.
 */
package atd.integrity;

import app.autofill.AutofillDispatcher;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.fragment.app.AccountProCreationSiretViewModel;

import atd.ay.ChallengeResultError;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;
import java.util.Random;

public final class PackageSignatures {
    /**
     * Byte table that decodeName reads as a run of deltas; initStatics assigns it before any other
     * static field is set.
     */
    private static byte[] stringTable = null;
    private static int keySeed = 0;
    /**
     * cursor and phase are advanced by fixed amounts as each routine moves forward, each reduced
     * modulo 128. They are read only to compute each other and to test parity, never to build a
     * result.
     */
    private static int cursor;
    private static int phase;
    /**
     * Source characters for decodeString, which indexes this array at offset plus position for
     * every output character.
     */
    private static char[] charTable;
    /**
     * Passed unchanged as the third argument of the per-character transform in decodeString, so
     * every decoded character depends on it.
     */
    private static long transactionSeed;

    static {
        // Runs first, so stringTable is already non-null when the assignments below and any later
        // decodeName call take place.
        initStatics();
        cursor = 0;
        phase = 1;
        charTable = new char[]{};
        transactionSeed = -1909891578064121156L;
    }

    /**
     * Expects args[0] to be a Context. Returns null when there is no PackageManager, an empty
     * array when the package lookup throws NameNotFoundException, and otherwise the signer array
     * chosen according to the API level.
     */
    private static Object resolveSignatures(Object[] args) {
        try {
            Context context = (Context) args[0];
            int cursorValue = cursor;
            int i = cursorValue & 0xb;
            int i1 = cursorValue ^ 0xb | i;
            // The bit expression equals cursor + 11, because (x & k) + ((x ^ k) | (x & k)) is (x &
            // k) + (x | k), which is x + k. From a cursor of 0, phase becomes 11.
            phase = ((i ^ i1) + ((i1 & i) << 1)) % 128;
            PackageManager packageManager = context.getPackageManager();
            // Without a PackageManager the method returns null rather than an empty array, so
            // callers of getPackageSignatures must handle both a null and an empty result.
            if (packageManager == null) {
                int i2 = phase + 3;
                int i3 = i2 % 128;
                cursor = i3;
                if (i2 % 2 != 0) {
                    int crash = 33 / 0;
                }
                int i4 = i3 & 7;
                int i5 = ~i4 & (i3 | 7);
                int i6 = -(-(i4 << 1));
                phase = ((i5 ^ i6) + ((i6 & i5) << 1)) % 128;
                return null;
            }
            // This empty default is what gets returned when the reflective lookup ends in
            // NameNotFoundException.
            Signature[] signatures = new Signature[0];
            try {
                // Used as the second parameter type in getMethod, so the resolved method must take
                // a String and a primitive int. Method.invoke unboxes the Integer flag stored in
                // callArgs.
                Class<?> intType = int.class;
                // SigningInfo exists from API 28, so only this branch reads it; older releases
                // take the PackageInfo.signatures field in the else branch.
                if (Build.VERSION.SDK_INT >= 28) {
                    int cursorValue1 = cursor;
                    int i3 = (cursorValue1 ^ 0x5a) + ((cursorValue1 & 0x5a) << 1) - 1;
                    phase = i3 % 128;
                    if (i3 % 2 == 0) {
                        context.getPackageName();
                        throw null;
                    }
                    String packageName = context.getPackageName();
                    phase = (cursor + 81) % 128;
                    PackageInfo packageInfo;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = 134217728;
                        callArgs[0] = packageName;
                        int rgb = Color.rgb(0, 0, 0);
                        int i5 = rgb & 0x1000021;
                        int i6 = rgb ^ 0x1000021 | i5;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int i7 = -(zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        int i8 = i7 & 1;
                        char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                        Object[] className = new Object[1];
                        // The length, offset and key are assembled from platform readings through
                        // bitwise sums. The forms (a ^ b) + ((a & b) << 1) and ((a | b) << 1) - (a
                        // ^ b) both equal a + b, which is the way to read each expression here.
                        decodeString(((i5 | i6) << 1) - (i6 ^ i5), ((i7 | 1) & ~i8) + (i8 << 1), key, className);
                        // The decoded class name is loaded with the default class loader, and
                        // getMethod below is looked up on the class it names.
                        Class<?> managerClass = Class.forName((String) className[0]);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int i9 = -(currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        int myPid = android.os.Process.myPid();
                        int i10 = i9 * 306;
                        int i11 = (i10 & 0x262) + (i10 | 0x262);
                        int i12 = i11 & 0x11ee;
                        int i13 = ~i12 & (i11 | 0x11ee);
                        int i14 = i12 << 1;
                        int i15 = (i13 & i14) + (i13 | i14);
                        int i16 = i9 ^ 0xf;
                        int i17 = i9 & 0xf;
                        int i18 = ~(i16 ^ i17 | i16 & i17);
                        int i19 = ~(i9 ^ myPid | i9 & myPid);
                        int i20 = ~i19 & i18 | ~i18 & i19;
                        int i21 = i18 & i19;
                        int i22 = -(-((i21 & i20 | i20 ^ i21) * 305));
                        int i23 = (i15 & i22) + (i22 | i15);
                        int i24 = ~myPid;
                        int i25 = i9 & i24 | i24 ^ i9;
                        int i26 = (i25 | ~i25) & ~i25;
                        int i27 = ~i26 & ~0xf | i26 & 0xf;
                        int i28 = i26 & ~0xf;
                        int i29 = -~-(-((i28 & i27 | i27 ^ i28) * 305));
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int i30 = globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int i31 = elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1;
                        int i32 = i31 | 0xfc2b;
                        int i33 = i32 << 1;
                        int i34 = -(~(i31 & 0xfc2b) & i32);
                        Object[] methodName = new Object[1];
                        decodeString((i23 & i29) + (i29 | i23) - 1, (i30 ^ 0x37) + ((i30 & 0x37) << 1),
                                (char) (((i33 | i34) << 1) - (i34 ^ i33)), methodName);
                        // The method is called on the live PackageManager instance with the
                        // package name and the flag, and its result is cast to PackageInfo.
                        packageInfo = (PackageInfo) managerClass.getMethod((String) methodName[0], String.class, intType)
                                .invoke(packageManager, callArgs);
                    } catch (Throwable failure) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException. Rethrowing the cause lets a
                        // NameNotFoundException reach the catch below. A failure with no cause,
                        // for example from the class or method lookup, is rethrown as it is and
                        // ends in sneakyThrow.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    SigningInfo signingInfo = AutofillDispatcher.getSigningInfo(packageInfo);
                    int next;
                    // With a single signer the certificate history is returned, so certificates
                    // from earlier key rotation are included. With several signers only the
                    // current APK content signers are returned.
                    if (!signingInfo.hasMultipleSigners()) {
                        signatures = signingInfo.getSigningCertificateHistory();
                        int cursorValue2 = cursor;
                        int i6 = cursorValue2 ^ 0x35;
                        int i7 = (cursorValue2 & 0x35 | i6) << 1;
                        int i8 = -i6;
                        next = (i7 ^ i8) + ((i7 & i8) << 1);
                    } else {
                        int i6 = phase;
                        int i7 = i6 ^ 5;
                        int i8 = (i6 & 5 | i7) << 1;
                        int i9 = -i7;
                        int i10 = (i8 ^ i9) + ((i8 & i9) << 1);
                        cursor = i10 % 128;
                        if (i10 % 2 != 0) {
                            signingInfo.getApkContentsSigners();
                            throw null;
                        }
                        signatures = signingInfo.getApkContentsSigners();
                        int cursorValue2 = cursor;
                        int i12 = cursorValue2 & 0x17;
                        int i13 = -(-(cursorValue2 ^ 0x17 | i12));
                        next = ((i12 | i13) << 1) - (i13 ^ i12);
                    }
                    // Counter bookkeeping: cursor becomes phase + 99 by the same sum identity, so
                    // a phase of 20 gives 119.
                    phase = next % 128;
                    int phaseValue = phase;
                    cursor = ((phaseValue ^ 0x63) + ((phaseValue & 0x63) << 1)) % 128;
                } else {
                    String packageName = context.getPackageName();
                    int i3 = phase;
                    // The expression -2 - ~x equals x - 1, and x is phase + 24, so cursor becomes
                    // phase + 23. A phase of 5 gives 28.
                    cursor = (-2 - ~(((i3 | 0x18) << 1) - (i3 ^ 0x18))) % 128;
                    PackageInfo packageInfo;
                    try {
                        Object[] callArgs = new Object[2];
                        // On this path the flag is 64. It is boxed like the one above and must
                        // match the int parameter of the same reflected signature.
                        callArgs[1] = 64;
                        callArgs[0] = packageName;
                        int i4 = -(ViewConfiguration.getFadingEdgeLength() >> 16);
                        int nextInt = new Random().nextInt(737434248);
                        int i5 = i4 * 881;
                        int i6 = (i5 & ~0x7191 | ~i5 & 0x7191) + ((i5 & 0x7191) << 1);
                        int i7 = ~i4;
                        int i8 = i7 ^ 0xffffffde | i7 & ~0x21;
                        int i9 = (~i8 | i8) & ~i8;
                        int i10 = ~(i7 ^ nextInt | i7 & nextInt);
                        int i11 = i9 ^ i10;
                        int i12 = i9 & i10;
                        int i13 = i12 & i11 | i11 ^ i12;
                        int i14 = ~nextInt;
                        int i15 = ~0x21 & i14 | nextInt & 0x21 | ~0x21 & nextInt;
                        int i16 = (~i15 | i15) & ~i15;
                        int i17 = i13 ^ i16;
                        int i18 = i16 & i13;
                        int i19 = (i18 & i17 | i17 ^ i18) * -880;
                        int i20 = i6 & i19;
                        int i21 = ~nextInt;
                        int i22 = i21 & i7 | i7 ^ i21;
                        int i23 = (i22 | ~i22) & ~i22;
                        int i24 = i23 & 0x21;
                        int i25 = (i23 | 0x21) & ~i24;
                        int i26 = i25 & i24 | i25 ^ i24;
                        int i27 = i4 ^ nextInt;
                        int i28 = i4 & nextInt;
                        int i29 = ~(i27 & i28 | i27 ^ i28);
                        int i30 = ~i26 & i29 | ~i29 & i26;
                        int i31 = i26 & i29;
                        int i32 = (i30 & i31 | i30 ^ i31) * -880 + (i20 + (i19 ^ i6 | i20));
                        int i33 = i4 & i14 | nextInt & i7;
                        int i34 = ~(i33 & i28 | i33 ^ i28) * 880;
                        int i35 = i32 & i34;
                        int i36 = (i32 ^ i34 | i35) << 1;
                        int i37 = -((i32 | i34) & ~i35);
                        int indexOf = TextUtils.indexOf("", "", 0, 0);
                        char key = (char) TextUtils.indexOf("", "", 0, 0);
                        Object[] className = new Object[1];
                        decodeString((i36 & i37) + (i37 | i36), indexOf, key, className);
                        Class<?> managerClass = Class.forName((String) className[0]);
                        int i38 = -(ViewConfiguration.getDoubleTapTimeout() >> 16);
                        int i39 = ((i38 | 0xe) << 1) - (i38 & ~0xe | ~i38 & 0xe);
                        int alpha = Color.alpha(0);
                        int activeCount = Thread.activeCount();
                        int i40 = alpha * 477 - 26600;
                        int i41 = ~alpha & (~alpha | alpha);
                        int i42 = i41 ^ 0x38;
                        int i43 = i41 & 0x38;
                        int i44 = ~(i43 & i42 | i42 ^ i43);
                        int i45 = ~0x38 & alpha;
                        int i46 = ~i45 & (0xffffffc7 | alpha);
                        int i47 = i45 & i46 | i46 ^ i45;
                        int i48 = ~activeCount & i47 | ~i47 & activeCount;
                        int i49 = i47 & activeCount;
                        int i50 = i49 & i48 | i48 ^ i49;
                        int i51 = (i50 | ~i50) & ~i50;
                        int i52 = i44 & i51;
                        int i53 = (i44 | i51) & ~i52;
                        int i54 = (i53 & i52 | i53 ^ i52) * -476;
                        int i55 = i40 ^ i54;
                        int i56 = -(-((i40 & i54) << 1));
                        int i57 = ((i55 | i56) << 1) - (i56 ^ i55);
                        int i58 = 0xffffffc7 ^ alpha | ~0x38 & alpha;
                        int i59 = i58 & activeCount;
                        int i60 = (i58 | activeCount) & ~i59;
                        int i61 = -~(~(i60 & i59 | i60 ^ i59) * 952);
                        int i62 = (i57 ^ i61) + ((i61 & i57) << 1) - 1;
                        int i63 = ~activeCount;
                        int i64 = 0xffffffc7 ^ i63;
                        int i65 = i63 & ~0x38;
                        int i66 = i65 & i64 | i64 ^ i65;
                        int i67 = -~(~(alpha & i66 | i66 ^ alpha) * 476);
                        int i68 = ((i62 | i67) << 1) - (i67 ^ i62) - 1;
                        int i69 = android.os.Process.myPid() >> 22;
                        int nextInt1 = new Random().nextInt();
                        int i70 = i69 * 284;
                        int i71 = i70 & 0xfeea3788;
                        int i72 = -(-(i70 ^ 0xfeea3788 | i71));
                        int i73 = ((i71 | i72) << 1) - (i72 ^ i71);
                        int i74 = ~i69;
                        int i75 = ~nextInt1;
                        int i76 = (~(~i74 & nextInt1 | i74 & i75 | i74 & nextInt1) | ~(i74 ^ 0xfc2c | i74 & 0xfc2c))
                                * -283;
                        int i77 = (i73 & i76) + (i73 | i76);
                        int i78 = ~(~0xfc2c & i74 | i69 & 0xfc2c | ~0xfc2c & i69) * 283;
                        int i79 = (i69 | i74) & ~i69;
                        int i80 = i79 & ~0xfc2c | i79 ^ 0xffff03d3;
                        Object[] methodName = new Object[1];
                        decodeString(i39, i68,
                                (char) ((i77 ^ i78) + ((i78 & i77) << 1)
                                - ~-~-(-(~(i80 & nextInt1 | (i80 & i75 | ~i80 & nextInt1)) * 283)) - 2), methodName);
                        // The lookup has the same shape as in the API 28 path, with a String and a
                        // primitive int as parameters and an invocation on the PackageManager
                        // instance.
                        packageInfo = (PackageInfo) managerClass.getMethod((String) methodName[0], String.class, intType)
                                .invoke(packageManager, callArgs);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    // Before API 28 the signer array is read straight from the PackageInfo field,
                    // without SigningInfo or rotation history.
                    signatures = packageInfo.signatures;
                    int i4 = phase;
                    int i5 = i4 & 5;
                    cursor = (((i4 ^ 5 | i5) << 1) - ((i4 | 5) & ~i5)) % 128;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
                // a missing package leaves the signatures collected so far
            }
            // cursor is stepped to phase + 117 on every normal exit, including the path through
            // NameNotFoundException.
            cursor = (phase + 117) % 128;
            return signatures;
        } catch (Throwable undeclared) {
            // Any other throwable, including checked ones that the unwrapping above exposed,
            // leaves unchanged through sneakyThrow, because this method declares no checked
            // exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a string from the char table through reflectively resolved transform steps.
    private static void decodeString(int length, int offset, char key, Object[] out) {
        try {
            // The index field of this state object is the loop counter for both passes. Each pass
            // sets it to 0 first, and between rounds only the reflective step call receives it, so
            // the loops end only once that call has moved it up to length.
            ChallengeResultError state = new ChallengeResultError();
            // Holds one long per output character, filled by the first pass and narrowed to char
            // in the second.
            long[] values = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                int position = state.index;
                // Reaching length ends the first pass. The nested loop then converts the values
                // and writes the finished String into out[0].
                if (position >= length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (true) {
                        int charPosition = state.index;
                        if (charPosition >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        // The cast to char keeps only the low 16 bits of each decoded long.
                        chars[charPosition] = (char) (int) values[charPosition];
                        try {
                            Object[] stepArgs = new Object[2];
                            stepArgs[1] = state;
                            stepArgs[0] = state;
                            // Methods are fetched from a cache by numeric id. If the cache returns
                            // null, the method is resolved through ChallengeResult.resolveMethod
                            // with a key, two counts, the same id, a name from decodeName and the
                            // parameter types.
                            Object stepMethod = atd.reflect.ChallengeResult.getCachedMethod(1029820167);
                            if (stepMethod == null) {
                                float origin = PointF.length(0.0F, 0.0F);
                                char methodKey = (char) (25006 - (origin > 0.0F ? 1 : origin == 0.0F ? 0 : -1));
                                int i2 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1526;
                                int i3 = 20 - TextUtils.getCapsMode("", 0, 0);
                                byte base = (byte) 0;
                                byte shift = (byte) base;
                                // Both resolution sites for id -788119301 pass decodeName(0, 0, 0)
                                // and two Object parameter types, so they ask for the same step
                                // method.
                                stepMethod = atd.reflect.ChallengeResult.resolveMethod(methodKey, i2, i3, -788119301, false,
                                        decodeName(base, shift, (byte) shift), new Class[]{Object.class, Object.class});
                            }
                            ((Method) stepMethod).invoke(null, stepArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                    }
                    break;
                }
                // charTable must hold at least offset + length entries, otherwise the read throws
                // ArrayIndexOutOfBoundsException, which is caught by the outer handler and
                // rethrown.
                char encoded = charTable[offset + position];
                Object[] lookupArgs;
                Object lookupMethod;
                try {
                    // The encoded char is widened and boxed to Integer to fit the int parameter of
                    // the lookup method.
                    lookupArgs = new Object[]{(int) encoded};
                    lookupMethod = atd.reflect.ChallengeResult.getCachedMethod(1454040975);
                } catch (Throwable caught) {
                    failure = caught;
                    break;
                }
                Class<Integer> intType = int.class;
                long lookedUp;
                try {
                    if (lookupMethod == null) {
                        char methodKey = (char) View.MeasureSpec.getSize(0);
                        int i2 = 2310 - View.MeasureSpec.getSize(0);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int i3 = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 28;
                        byte base = (byte) 0;
                        byte shift = (byte) (base + 2);
                        lookupMethod = atd.reflect.ChallengeResult.resolveMethod(methodKey, i2, i3, -1160943501, false,
                                decodeName(base, shift, (byte) (shift - 2)), new Class[]{intType});
                    }
                    // The lookup must return a Long, which is unboxed here. A null or any other
                    // type would throw inside the catch and end the decode.
                    lookedUp = (Long) ((Method) lookupMethod).invoke(null, lookupArgs);
                } catch (Throwable caught) {
                    failure = caught;
                    break;
                }
                // The position is widened so that it matches the long second parameter of the
                // transform.
                long positionValue = position;
                long seed = transactionSeed;
                long decoded;
                try {
                    // The argument order is lookedUp, position, transactionSeed and key, matching
                    // the parameter types long, long, long and int set below.
                    Object[] transformArgs = new Object[4];
                    transformArgs[3] = (int) key;
                    transformArgs[2] = seed;
                    transformArgs[1] = positionValue;
                    transformArgs[0] = lookedUp;
                    Object transformMethod = atd.reflect.ChallengeResult.getCachedMethod(-1845368192);
                    if (transformMethod == null) {
                        char methodKey = (char) (46737 - View.resolveSize(0, 0));
                        int i2 = ExpandableListView.getPackedPositionGroup(0L) + 1851;
                        float origin = PointF.length(0.0F, 0.0F);
                        int i3 = (origin > 0.0F ? 1 : origin == 0.0F ? 0 : -1) + 24;
                        byte base = (byte) 0;
                        byte shift = (byte) (base + 3);
                        String name = decodeName(base, shift, (byte) (shift - 3));
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = intType;
                        transformMethod = atd.reflect.ChallengeResult.resolveMethod(methodKey, i2, i3, 2120639868, false,
                                name, parameterTypes);
                    }
                    decoded = (Long) ((Method) transformMethod).invoke(null, transformArgs);
                } catch (Throwable caught) {
                    failure = caught;
                    break;
                }
                // Each decoded value is kept until the second pass turns it into a character.
                values[position] = decoded;
                try {
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = state;
                    stepArgs[0] = state;
                    Object stepMethod = atd.reflect.ChallengeResult.getCachedMethod(1029820167);
                    if (stepMethod == null) {
                        char methodKey = (char) (25006 - View.MeasureSpec.makeMeasureSpec(0, 0));
                        float maxVolume = AudioTrack.getMaxVolume();
                        int i2 = 1527 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        int i3 = 20 - (ViewConfiguration.getTapTimeout() >> 16);
                        byte base = (byte) 0;
                        byte shift = (byte) base;
                        stepMethod = atd.reflect.ChallengeResult.resolveMethod(methodKey, i2, i3, -788119301, false,
                                decodeName(base, shift, (byte) shift), new Class[]{Object.class, Object.class});
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                    // After a successful step the first pass goes on to the next position. Any
                    // failure caught on the way sets failure and leaves the loop through the break
                    // below.
                    continue;
                } catch (Throwable caught) {
                    failure = caught;
                }
                break;
            }
            // Every break arrives here with failure set. A wrapped invocation error is unwrapped
            // to its cause before being rethrown, so callers see the target's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Expects args[0] to be a Context and args[1] to be a Collection of Strings. Returns TRUE only
     * when the queried name is non-null, non-empty and equal to some element; every other normal
     * outcome is FALSE.
     */
    private static Object containsPackage(Object[] args) {
        try {
            Context context = (Context) args[0];
            Collection<?> collection = (Collection<?>) args[1];
            int i = phase + 61;
            cursor = i % 128;
            if (i % 2 != 0) {
                context.getPackageManager();
                throw null;
            }
            PackageManager packageManager = context.getPackageManager();
            // Without a PackageManager the answer is FALSE, the same as a missing or empty name.
            if (packageManager == null) {
                int i1 = (int) Runtime.getRuntime().maxMemory();
                int i2 = ~i1;
                int i3 = ~(i2 & 0x9fb7f969 | 0x9fb7f969 ^ i2);
                int i4 = 0x747d37de & i3 | ~i3 & 0x8b82c821;
                int i5 = i3 & 0x8b82c821;
                int i6 = (i5 & i4 | i4 ^ i5) * -591;
                int i7 = 0x2df8793c & i6;
                int i8 = (i6 | 0x2df8793c) & ~i7;
                int i9 = -(-(i7 << 1));
                int i10 = (i8 & i9) + (i8 | i9);
                int i11 = 0x747c16de & i1 | ~i1 & 0x8b83e921;
                int i12 = i1 & 0x8b83e921;
                int i13 = i12 & i11 | i11 ^ i12;
                int i14 = (i13 & 0x9fb6d869 | (0x60492796 & i13 | ~i13 & 0x9fb6d869)) * 591;
                int i15 = i10 & i14;
                int i16 = ((i10 ^ i14 | i15) << 1) - ((i14 | i10) & ~i15);
                int i17 = (int) android.os.Process.getElapsedCpuTime();
                int i18 = ~i17;
                int i19 = ~(0x985bc557 ^ i18 | 0x985bc557 & i18);
                int i20 = 0x542238c8 & i18 | 0xabddc737 & i17;
                int i21 = 0x542238c8 & i17;
                int i22 = ~(i20 & i21 | i20 ^ i21);
                int i23 = i19 & i22;
                int i24 = ((i19 | i22) & ~i23 | i23) * 217;
                int i25 = 0xb018b370 & i24;
                int i26 = (i24 | 0xb018b370) & ~i25;
                int i27 = -(-(i25 << 1));
                int i28 = 0x985bc557 & i17;
                int i29 = (0x985bc557 | i17) & ~i28;
                int i30 = ~(i29 & i28 | i29 ^ i28);
                int i31 = 0x23840220 ^ i30;
                int i32 = i30 & 0x23840220;
                int i33 = (i26 ^ i27) + ((i26 & i27) << 1) - ~((i32 & i31 | i31 ^ i32) * 217) - 1;
                int i34 = (i17 | i18) & ~i17;
                int i35 = 0x542238c8 ^ i34;
                int i36 = i34 & 0x542238c8;
                int i37 = i36 & i35 | i35 ^ i36;
                int i38 = (i37 | ~i37) & ~i37;
                int i39 = -(-((i38 & 0x67a43aa8 | 0x67a43aa8 ^ i38) * 217));
                int i40 = i33 ^ i39;
                int i41 = (i39 & i33 | i40) << 1;
                int i42 = -i40;
                if (i16 > ((i41 | i42) << 1) - (i41 ^ i42)) {
                    throw null;
                }
                return Boolean.FALSE;
            }
            // The calling context's own package name is the only argument passed to the reflected
            // method.
            String packageName = context.getPackageName();
            int cursorValue = cursor;
            // (c ^ 0xf) + ((c & 0xf) << 1) is c + 15, so a cursor of 3 makes phase 18.
            phase = ((cursorValue & ~0xf | ~cursorValue & 0xf)
                    + ((cursorValue & 0xf) << 1)) % 128;
            String queriedName;
            try {
                Object[] callArgs = {packageName};
                int argb = Color.argb(0, 0, 0, 0);
                int i1 = ~argb & 0x21 | argb & ~0x21;
                int i2 = (argb & 0x21) << 1;
                int i3 = (i1 & i2) + (i2 | i1);
                int offsetAfter = TextUtils.getOffsetAfter("", 0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int i4 = -(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                int myTid = android.os.Process.myTid();
                int i5 = i4 * 934 - 932;
                int i6 = ~i4;
                int i7 = ~myTid;
                int i8 = ~myTid & (myTid | i7);
                int i9 = ~i8 & i6 | ~i6 & i8;
                int i10 = i8 & i6;
                int i11 = i10 & i9 | i9 ^ i10;
                int i12 = (i11 | ~i11) & ~i11;
                int i13 = ~1 & i12;
                int i14 = (i12 | 0xfffffffe) & ~i13;
                int i15 = -~-(-((i14 & i13 | i14 ^ i13) * -933));
                int i16 = -2 - ~(((i5 | i15) << 1) - (i15 ^ i5));
                int i17 = ~i7 & ~1 | i7 & 1;
                int i18 = i7 & ~1;
                int i19 = ~(i18 & i17 | i17 ^ i18);
                int i20 = ~i4 & ~1 | i4 & 1;
                int i21 = ~1 & i4;
                int i22 = ~(i20 & i21 | i20 ^ i21);
                int i23 = i19 & i22;
                int i24 = (i19 | i22) & ~i23;
                int i25 = -~((i24 & i23 | i24 ^ i23) * 933);
                int i26 = -2 - ~((i16 & i25) + (i16 | i25));
                int i27 = ~(i4 & 1 | i4 ^ 1) * 933;
                Object[] className = new Object[1];
                // The class name is decoded here and the method name further down. Both go through
                // decodeString with lengths, offsets and keys built from the same kind of sums.
                decodeString(i3, offsetAfter, (char) ((i26 & i27) + (i26 | i27)), className);
                Class<?> managerClass = Class.forName((String) className[0]);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int i28 = 21 - ~-(-(zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                int i29 = -TextUtils.indexOf("", "", 0);
                int i30 = (i29 | 0x21) << 1;
                int i31 = -(i29 ^ 0x21);
                int i32 = (i30 ^ i31) + ((i31 & i30) << 1);
                int i33 = -ExpandableListView.getPackedPositionType(0L);
                int myUid = android.os.Process.myUid();
                int i34 = i33 * -813 + 3304392;
                int i35 = ~0x1fa3 & i33;
                int i36 = ~i35 & (0xffffe05c | i33);
                int i37 = ~i33;
                int i38 = ~(i36 ^ i35 | i35 & i36);
                int i39 = i33 & myUid;
                int i40 = ~(i33 ^ myUid | i39);
                int i41 = ~i40 & i38 | ~i38 & i40;
                int i42 = i38 & i40;
                int i43 = -~((i41 & i42 | i41 ^ i42) * -814);
                int i44 = -2 - ~((i34 ^ i43) + ((i34 & i43) << 1));
                int i45 = ~myUid;
                int i46 = ~myUid & (i45 | myUid);
                int i47 = ~0x1fa3 & i46 | 0xffffe05c ^ i46;
                int i48 = (i47 | ~i47) & ~i47;
                int i49 = i37 & 0x1fa3;
                int i50 = ~i49 & (i37 | 0x1fa3);
                int i51 = ~(i49 & i50 | i50 ^ i49);
                int i52 = i48 & i51;
                int i53 = (i48 | i51) & ~i52;
                int i54 = i53 & i52 | i53 ^ i52;
                int i55 = ~(i39 | ~i39 & (i33 | myUid));
                int i56 = ~i55 & i54 | ~i54 & i55;
                int i57 = i55 & i54;
                int i58 = (i57 & i56 | i56 ^ i57) * 407;
                int i59 = i44 & i58;
                int i60 = i59 + (i58 ^ i44 | i59);
                int i61 = ~i33;
                int i62 = ~(i61 & ~0x1fa3 | ~i61 & 0x1fa3 | i61 & 0x1fa3);
                int i63 = i61 ^ myUid;
                int i64 = i61 & myUid;
                int i65 = i64 & i63 | i63 ^ i64;
                int i66 = (i65 | ~i65) & ~i65;
                int i67 = i62 & i66;
                int i68 = (i66 | i62) & ~i67;
                int i69 = i68 & i67 | i68 ^ i67;
                int i70 = i45 & 0x1fa3 | myUid & ~0x1fa3;
                int i71 = myUid & 0x1fa3;
                int i72 = i70 & i71 | i70 ^ i71;
                int i73 = (i72 | ~i72) & ~i72;
                Object[] methodName = new Object[1];
                decodeString(i28, i32, (char) (i60 - ~((i69 & i73 | i69 ^ i73) * 407) - 1), methodName);
                // The method is looked up with a single String parameter, and its result must be a
                // String or the cast fails.
                queriedName = (String) managerClass.getMethod((String) methodName[0], String.class)
                        .invoke(packageManager, callArgs);
            } catch (Throwable failure) {
                // Unlike in resolveSignatures, nothing here catches NameNotFoundException, so an
                // unwrapped lookup failure propagates unchecked through sneakyThrow.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // A null name skips the scan and falls through to the FALSE at the end.
            if (queriedName != null) {
                int i1 = phase;
                int i2 = i1 | 0x37;
                int i3 = i2 << 1;
                int i4 = -(~(i1 & 0x37) & i2);
                cursor = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
                // An empty name also skips the scan and returns FALSE, so an empty string in the
                // collection can never match.
                if (!queriedName.isEmpty()) {
                    // The scan stops at the first equal element, so duplicates in the collection
                    // make no difference. An empty collection gives FALSE.
                    Iterator<?> iterator = collection.iterator();
                    int cursorValue1 = cursor;
                    int i5 = cursorValue1 & 0x13;
                    int i6 = cursorValue1 | 0x13;
                    phase = (((i5 | i6) << 1) - (i6 ^ i5)) % 128;
                    while (iterator.hasNext()) {
                        int cursorValue2 = cursor;
                        int i7 = ((cursorValue2 ^ 0xf | cursorValue2 & 0xf) << 1)
                                - (0xf & ~cursorValue2 | cursorValue2 & ~0xf);
                        phase = i7 % 128;
                        if (i7 % 2 == 0) {
                            ((String) iterator.next()).equals(queriedName);
                            throw null;
                        }
                        // equals is called on the element, so every element reached before a match
                        // must be a non-null String. A null element throws NullPointerException,
                        // and any other type throws ClassCastException.
                        if (((String) iterator.next()).equals(queriedName)) {
                            int cursorValue3 = cursor;
                            int i8 = ((cursorValue3 ^ 0x4d | cursorValue3 & 0x4d) << 1)
                                    - (~cursorValue3 & 0x4d | cursorValue3 & ~0x4d);
                            phase = i8 % 128;
                            if (i8 % 2 == 0) {
                                throw null;
                            }
                            return Boolean.TRUE;
                        }
                        int i8 = phase;
                        // (p ^ 8) + ((p & 8) << 1) - 1 is phase + 7, so a phase of 10 makes cursor
                        // 17.
                        cursor = ((i8 ^ 8) + ((i8 & 8) << 1) - 1) % 128;
                    }
                    int cursorValue2 = cursor;
                    int i7 = cursorValue2 & 0x23;
                    int i8 = (cursorValue2 ^ 0x23 | i7) << 1;
                    int i9 = -((cursorValue2 | 0x23) & ~i7);
                    int i10 = (i8 & i9) + (i9 | i8);
                    phase = i10 % 128;
                    if (i10 % 2 == 0) {
                        throw null;
                    }
                    // Every element was compared without a match.
                    return Boolean.FALSE;
                }
            }
            int i1 = phase;
            int i2 = i1 & 0x13;
            // (p & 0x13) + ((p ^ 0x13) | (p & 0x13)) is phase + 19.
            cursor = (i2 + (i1 ^ 0x13 | i2)) % 128;
            return Boolean.FALSE;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns whatever resolveSignatures produces: null, an empty array or the signers. The key
     * 1729025983 and its complement -1729025983 add up to 0, while the pair used by hasPackage
     * adds up to 1. The uid, CPU time and memory readings serve only as noise arguments.
     */
    @SuppressLint("PackageManagerGetSignatures")
    public static Signature[] getPackageSignatures(Context context) {
        Object[] args = {context};
        int seed = AccountProCreationSiretViewModel.seed();
        int cpuTime = (int) android.os.Process.getElapsedCpuTime();
        return (Signature[]) dispatchCall(1729025983, android.os.Process.myUid(), cpuTime,
                (int) Runtime.getRuntime().totalMemory(), args, -1729025983, seed);
    }

    // Picks the target routine from the key pair; the remaining arguments only add noise.
    public static Object dispatchCall(int key, int noiseA, int noiseB, int noiseC, Object[] args, int keyComplement,
            int seed) {
        // low, mid and high mix key, keyComplement and seed bit by bit. They enter the selector's
        // third argument with weights 413, -413 and 413, and its fifth argument with -342977397
        // times low, 342977397 times mid and -342977397 times high.
        int notKey = ~key;
        int keyMask = notKey | keyComplement;
        int low = ~(keyMask | seed);
        int mid = ~seed | ~(~keyComplement | key);
        int high = ~(seed | keyComplement) | (~(notKey | seed) | ~keyMask);
        // mixed depends on all three noise values and on the key sum, and it is fed back into the
        // selector's fifth argument.
        int mixed = AccountProCreationSiretViewModel.mix(noiseC, -1992133889,
                -953487067 * noiseA + (key + keyComplement + noiseB));
        // A select result of 1 routes to containsPackage and anything else to resolveSignatures.
        // The casts in getPackageSignatures and hasPackage only succeed when each key pair lands
        // on the matching routine.
        if (AccountProCreationSiretViewModel.select(mixed, 166854656,
                noiseC * 1957688713 + (noiseA * 2077717299 + (noiseB * 272662391
                + (high * 413 + (mid * -413 + (low * 413 + (keyComplement * 272662804
                + (key * 272661978 - 2115615402))))))),
                -213778432,
                907935744 * mixed + (1961361408 * noiseC + (-1703411712 * noiseA + (1394081792 * noiseB
                + (-342977397 * high + (342977397 * mid + (low * -342977397 + (1051104396 * keyComplement
                + (1737059190 * key + 1765277696))))))))) != 1) {
            return resolveSignatures(args);
        }
        return containsPackage(args);
    }

    /**
     * The Boolean is unboxed. containsPackage returns only TRUE or FALSE or throws, so unboxing
     * meets no null on that route.
     */
    public static boolean hasPackage(Context context, Collection<String> packages) {
        Object[] args = {context, packages};
        int totalMemory = (int) Runtime.getRuntime().totalMemory();
        int priority = Thread.currentThread().getPriority();
        return (Boolean) dispatchCall(2147376560, Thread.activeCount(), priority,
                (int) Runtime.getRuntime().freeMemory(), args, -2147376559, totalMemory);
    }

    /**
     * Builds a string of count * 4 + 1 bytes. The first byte is 111 - start, and each later byte
     * subtracts the next table entry from the one before. Reading starts at index 4 - step * 4,
     * because pos is incremented before every read.
     */
    private static String decodeName(int count, byte start, byte step) {
        int value = 111 - start;
        byte[] table = stringTable;
        int pos = 3 - step * 4;
        int last = count * 4;
        byte[] out = new byte[last + 1];
        int idx;
        // stringTable is null only if this runs before initStatics. The null branch replaces the
        // starting value with pos - last.
        if (table == null) {
            idx = 0;
            value = pos + -last;
        } else {
            idx = 0;
        }
        while (true) {
            pos++;
            out[idx] = (byte) value;
            // Every call site passes a count of 0, so last is 0 and the loop stores one byte and
            // returns before reading the table.
            if (idx == last) {
                // This String constructor takes a high byte of 0, so each character is its byte
                // value read as unsigned, from 0 to 255.
                return new String(out, 0);
            }
            byte delta = table[pos];
            idx++;
            value += -delta;
        }
    }

    /**
     * Public and callable at any time. Calling it again replaces stringTable with a new empty
     * array and sets keySeed back to 166.
     */
    public static void initStatics() {
        stringTable = new byte[]{};
        keySeed = 166;
    }

    /**
     * The cast to T is unchecked and erased, so checked throwables pass out of methods that do not
     * declare them. The RuntimeException return type lets callers write throw sneakyThrow(x), so
     * the compiler treats that path as ending there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
