/*
 * Encrypts JSON payloads with encryptor objects from a factory and later releases the encryptors
 * it made. encrypt and release call dispatch with their own key pair, and dispatch runs either
 * encryptImpl or the release loop. encryptImpl serializes the JSON, registers a new encryptor,
 * invokes a reflectively located method on it with the bytes, and then overwrites those bytes.
 * release invokes a no-argument method on each registered encryptor and discards the list, so it
 * must follow every encrypt. Method names come from decodeKeyString, which reads the static
 * keyBytes table.
 */
package atd.e;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.fragment.app.p_2;

import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class PayloadEncryptor {
    private static byte[] keyBytes = null;
    private static int keySeed = 0;
    /**
     * Each step stores the other counter plus a constant modulo 128. For example, the entry bit
     * steps of the release path store branchState + 11.
     */
    private static int branchState;
    private static int branchMirror;
    /**
     * Holds each encryptor that encrypt creates until release invokes its no-argument method and
     * sets this field to null.
     */
    private ArrayList<Object> encryptors = new ArrayList<>();

    static {
        initKeyBytes();
        branchState = 0;
        branchMirror = 1;
    }

    /**
     * Expects {this, factory, json}. The new encryptor joins the list before it is used, so
     * release still reaches it if the encrypting call fails.
     */
    private static Object encryptImpl(Object[] os) {
        try {
            PayloadEncryptor encryptor = (PayloadEncryptor) os[0];
            atd.af.EncryptorFactory factory = (atd.af.EncryptorFactory) os[1];
            JSONObject object = (JSONObject) os[2];
            int stateAtEntry = branchState;
            int i = stateAtEntry | 0x3f;
            branchMirror = p_2.y(i << 1, ~-(~(stateAtEntry & 0x3f) & i), 1, 128);
            byte[] bytes;
            Object cipher;
            Exception e;
            try {
                // These never run. They only make the checked JSONException and
                // GeneralSecurityException legal in the catch below, which Java rejects for types
                // the try block cannot throw.
                if (false) {
                    throw (JSONException) null;
                }
                if (false) {
                    throw (GeneralSecurityException) null;
                }
                bytes = object.toString().getBytes(TextEncoding.CHARSET);
                cipher = factory.newEncryptor();
                encryptor.encryptors.add(cipher);
            } catch (JSONException | GeneralSecurityException e1) {
                e = e1;
                throw atd.aa.AuthenticationRequestParameters.CRYPTO_FAILURE.toException();
            }
            int stateAfterInit = branchState;
            int i1 = stateAfterInit & 0x53;
            int i2 = (stateAfterInit ^ 0x53 | i1) << 1;
            int i3 = -((stateAfterInit | 0x53) & ~i1);
            int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
            branchMirror = i4 % 128;
            int i5 = i4 % 2;
            Class c = byte[].class;
            atd.af.ChallengeResultCancelled cancelled;
            l1: {
                try {
                    // Both branches give loadClass the same arguments (0, 183, 23), because the
                    // platform calls return fixed values. Color.rgb(0, 0, 0) is -16777216, so the
                    // char is 0; getMirror('0') returns 48, giving 183; and a tap timeout shifted
                    // right by 16 is 0, giving 23.
                    if (i5 == 0) {
                        Object[] os1 = new Object[1];
                        os1[1] = bytes;
                        Class cipherClass = (Class) ChallengeResult.loadClass((char) (Color.rgb(0, 0, 0) + 16777216),
                                231 - AndroidCharacter.getMirror('0'), 23 - (ViewConfiguration.getTapTimeout() >> 16));
                        byte b = keyBytes[23];
                        byte b1 = (byte) b;
                        Object[] os2 = new Object[1];
                        decodeKeyString((byte) (b - 1), b1, (byte) (b1 + 1), os2);
                        String s = (String) os2[0];
                        (new Class[0])[0] = c;
                        cancelled = (atd.af.ChallengeResultCancelled) cipherClass.getMethod(s, null).invoke(cipher, os1);
                        if (bytes == null) {
                            break l1;
                        }
                    } else {
                        // getMinVolume returns 0.0f, so c1 is 0, and getDefaultSize(0, 0) is 0,
                        // giving 183. The packed position of group 0 is 0, giving 23. The decoded
                        // method takes one byte[] argument, the serialized JSON.
                        Object[] os1 = {bytes};
                        float minVolume = AudioTrack.getMinVolume();
                        char c1 = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        int i6 = 183 - View.getDefaultSize(0, 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class cipherClass = (Class) ChallengeResult.loadClass(c1, i6,
                                23 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                        byte b = keyBytes[23];
                        byte b1 = (byte) b;
                        Object[] os2 = new Object[1];
                        decodeKeyString((byte) (b - 1), b1, (byte) (b1 + 1), os2);
                        cancelled = (atd.af.ChallengeResultCancelled) cipherClass.getMethod((String) os2[0], c)
                                .invoke(cipher, os1);
                        if (bytes == null) {
                            break l1;
                        }
                    }
                } catch (Throwable e1) {
                    // Reflection wraps the encryptor's own exceptions, so the cause is rethrown
                    // when present. A JSONException or GeneralSecurityException cause becomes
                    // CRYPTO_FAILURE, and anything else reaches the outer catch.
                    try {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    } catch (JSONException | GeneralSecurityException e2) {
                        e = e2;
                        throw atd.aa.AuthenticationRequestParameters.CRYPTO_FAILURE.toException();
                    }
                }
                int stateAfterInvoke = branchState;
                int i6 = stateAfterInvoke & 0x19;
                int i7 = stateAfterInvoke ^ 0x19 | i6;
                int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
                branchMirror = i8 % 128;
                int i9 = i8 % 2;
                // Overwrite the plaintext once it has been encrypted
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    if (false) {
                        throw (GeneralSecurityException) null;
                    }
                    // The parity of branchState + 25 picks the fill byte, 1 or 0. Either way,
                    // every byte of the serialized JSON is replaced.
                    if (i9 == 0) {
                        Arrays.fill(bytes, (byte) 1);
                    } else {
                        Arrays.fill(bytes, (byte) 0);
                    }
                } catch (JSONException | GeneralSecurityException e1) {
                    e = e1;
                    throw atd.aa.AuthenticationRequestParameters.CRYPTO_FAILURE.toException();
                }
            }
            int i6 = branchMirror + 115;
            branchState = i6 % 128;
            if (i6 % 2 != 0) {
                throw null;
            }
            return cancelled;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Selects the implementation from the key arguments
    public static Object dispatch(Object[] os, int i, int i1, int i2, int i3, int i4, int i5) {
        try {
            // i2 and i3 carry the key pair and the other ints carry runtime readings. Only a
            // selector of 1 takes the release path below; encrypt's pair sums to 0 and release's
            // sums to 1.
            int i6 = ~i2;
            int i7 = ~(~i3 | i6);
            int i8 = ~(~i | i6) | i7;
            int i9 = i3 | i2;
            int i10 = ~(i | i6) | i7;
            int b = p_2.b(i5, -126594725, 1258674323 * i1 + (i3 + i2 + i4));
            if (p_2.d(b, -275906560,
                    i5 * 1378977669 + (i1 * -2121497779 + (i4 * -1656160097
                    + (i10 * 621 + (i9 * 621 + (i8 * 621 + (i2 * -1656161339 + (i3 * -1656160718 - 817430035))))))),
                    -372375552,
                    -541982720 * b + (-991690752 * i5 + (881065984 * i1 + (1609302016 * i4 + (-1236376205 * i10
                    + (i9 * -1236376205 + (i8 * -1236376205 + (-212912869 * i2 + (-1449289074 * i3 + 1954676736)))))))))
                    != 1) {
                return encryptImpl(os);
            }
            // Release path, which expects {this}. A null list means release already ran, and the
            // method then returns null without touching any encryptor.
            PayloadEncryptor encryptor = (PayloadEncryptor) os[0];
            int stateAtEntry = branchState;
            int i11 = stateAtEntry ^ 0xb;
            int i12 = -(-((stateAtEntry & 0xb) << 1));
            branchMirror = (((i11 | i12) << 1) - (i11 ^ i12)) % 128;
            ArrayList<Object> list = encryptor.encryptors;
            if (list != null) {
                int i13 = stateAtEntry & 0x3d;
                int i14 = -(-(stateAtEntry ^ 0x3d | i13));
                branchMirror = ((i13 & i14) + (i14 | i13)) % 128;
                Iterator<Object> iterator = list.iterator();
                int stateBeforeLoop = branchState;
                branchMirror = ((stateBeforeLoop & 1) + (stateBeforeLoop | 1)) % 128;
                while (iterator.hasNext()) {
                    int stateInLoop = branchState;
                    int i15 = stateInLoop & 0x7b;
                    branchMirror = (((stateInLoop | 0x7b) & ~i15) + (i15 << 1)) % 128;
                    Object o = iterator.next();
                    // Null entries are skipped. The null argument array passed to invoke stands
                    // for no arguments.
                    if (o != null) {
                        int stateBeforeInvoke = branchState;
                        int i16 = stateBeforeInvoke & 0x29;
                        branchMirror = p_2.y(i16, ~-(-(stateBeforeInvoke ^ 0x29 | i16)), 1, 128);
                        try {
                            // The Method comes from ChallengeResult's member cache under a fixed
                            // key, or is resolved by name when absent. Its class arguments match
                            // encryptImpl's (0, 183, 23): the pressed-state duration shifted by 16
                            // is 0, a positive uptime gives 184 - 1, and getOffsetBefore at offset
                            // 0 returns 0.
                            Object method = ChallengeResult.cachedMember(1593670236);
                            if (method == null) {
                                char c = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int i17 = 184 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                int i18 = TextUtils.getOffsetBefore("", 0) + 23;
                                byte[] bs = keyBytes;
                                byte b1 = (byte) (bs[21] + 1);
                                byte b2 = (byte) bs[23];
                                Object[] os1 = new Object[1];
                                decodeKeyString(b1, b2, (byte) b2, os1);
                                method = ChallengeResult.resolveMethod(c, i17, i18, -1298467424, false,
                                        (String) os1[0], new Class[0]);
                            }
                            ((Method) method).invoke(o, null);
                        } catch (Throwable e) {
                            // A failing encryptor ends the loop here, so the list is neither
                            // cleared nor nulled.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int mirror = branchMirror;
                        branchState = (-2 - ~(((mirror | 0x18) << 1) - (mirror ^ 0x18))) % 128;
                    }
                    int mirror = branchMirror;
                    branchState = ((mirror ^ 0x3d) + ((mirror & 0x3d) << 1)) % 128;
                }
                // After this a second release skips the loop, while a later encrypt meets a null
                // list when it adds its encryptor.
                encryptor.encryptors.clear();
                encryptor.encryptors = null;
                int mirror = branchMirror;
                int i15 = mirror ^ 0x57;
                int i16 = (mirror & 0x57 | i15) << 1;
                int i17 = -i15;
                branchState = ((i16 & i17) + (i16 | i17)) % 128;
            }
            int mirror = branchMirror;
            branchState = ((mirror ^ 0x15) + ((mirror & 0x15) << 1)) % 128;
            return null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns what the encryptor's reflective method produced for the serialized JSON.
     */
    public final atd.af.ChallengeResultCancelled encrypt(atd.af.EncryptorFactory factory, JSONObject object) {
        Object[] os = {this, factory, object};
        int i = (int) SystemClock.uptimeMillis();
        int i1 = (int) Runtime.getRuntime().totalMemory();
        return (atd.af.ChallengeResultCancelled) dispatch(os, i, Thread.activeCount(), -180689070, 180689070, i1,
                (int) Runtime.getRuntime().freeMemory());
    }

    public final void release() {
        Object[] os = {this};
        int activeCount = Thread.activeCount();
        int a = p_2.a();
        dispatch(os, activeCount, android.os.Process.myUid(), -2131215004, 2131215005, a, android.os.Process.myPid());
    }

    // Decodes a string from the key table
    private static void decodeKeyString(byte b, short s, byte b1, Object[] os) {
        // Output length is 2 * b1 + 11, so b1 = 1 gives 13 bytes. The first byte is 103 - 3 * s,
        // and each later byte subtracts the next table entry, read from index b + 5 upward, from
        // the running value, keeping the low 8 bits.
        int i = 103 - s * 3;
        byte[] bs = keyBytes;
        int i1 = b1 * 2;
        int i2 = b + 4;
        byte[] bs1 = new byte[i1 + 11];
        int i3 = i1 + 10;
        int i4;
        if (bs == null) {
            i4 = 0;
            i = i2 + -i;
        } else {
            i4 = 0;
        }
        while (true) {
            bs1[i4] = (byte) i;
            if (i4 == i3) {
                // The high-byte String constructor with 0 turns each byte into a char from 0 to
                // 255.
                os[0] = new String(bs1, 0);
                return;
            }
            i2++;
            i4++;
            i += -bs[i2];
        }
    }

    /**
     * Called from the static initializer, so the table is assigned before any name is decoded.
     */
    public static void initKeyBytes() {
        keyBytes = new byte[]{};
        keySeed = 240;
    }

    /**
     * The unchecked cast to T throws a checked Throwable without wrapping or a throws clause.
     * Callers write throw rethrow(...) only so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
