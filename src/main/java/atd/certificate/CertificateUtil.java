/*
 * Parses X.509 certificates from text and validates certificate chains against one trusted
 * certificate using PKIX, with optional soft-fail revocation checking. The algorithm names, key
 * alias, format template, property name and error message it needs are all produced at runtime by
 * decryptString. decryptString runs a 16-round transform over pairs of chars, calling reflective
 * helpers that atd.runtime.MethodCache finds or resolves by id. The static initializer must fill
 * the name table and the four key chars before the first decryptString call, then creates the
 * shared CertificateFactory used by both the parsing and validation paths. Security and parsing
 * failures are reported as atd.errors.ErrorType.CRYPTO_FAILURE exceptions or are rethrown
 * unchecked.
 */
package atd.certificate;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.Security;
import java.security.cert.CertPathValidator;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.PKIXParameters;
import java.security.cert.PKIXRevocationChecker;
import java.security.cert.X509Certificate;
import java.util.EnumSet;
import java.util.List;

public final class CertificateUtil {
    /**
     * Byte table read by decodeName as a running sum; set by initTables before any name is built.
     */
    private static byte[] nameTable = null;
    private static int nameSeed;
    /**
     * Four round keys set by initCharKeys: key0 and key2 feed the shifted-sum term of each
     * half-round, key1 and key3 are passed as the fourth argument to the round helper.
     */
    private static char key0;
    private static char key3;
    private static char key2;
    private static char key1;
    /**
     * Counter pairs are always written as (other + constant) % 128, so each value stays within 0
     * to 127.
     */
    private static int decryptCounter;
    private static int decryptCounterNext;
    private static int initCounter;
    private static int initCounterNext;
    private static int flowCounter;
    private static int flowCounterNext;

    /**
     * Created once in the static initializer and shared by readCertificate and validateCertPath.
     */
    private static final CertificateFactory certificateFactory;

    static {
        // Must run first because decodeName reads nameTable when MethodCache has no cached helper.
        initTables();
        decryptCounter = 0;
        decryptCounterNext = 1;
        initCounter = 0;
        initCounterNext = 1;
        flowCounter = 0;
        flowCounterNext = 1;
        // The keys must be set before the decryptString call below, since every round reads them.
        initCharKeys();
        KeyEvent.getModifierMetaStateMask();
        try {
            Object[] bArr2 = new Object[1];
            decryptString("", Color.blue(0) + 5, bArr2);
            // The factory type name is decoded at runtime; if no provider supports it, class
            // initialization fails with a CRYPTO_FAILURE exception rather than leaving the field
            // unset.
            certificateFactory = CertificateFactory.getInstance(((String) bArr2[0]).intern());
        } catch (CertificateException e2) {
            throw atd.errors.ErrorType.CRYPTO_FAILURE.newException();
        }
        int i2 = initCounterNext + 1;
        initCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int unused = 14 / 0;
        }
    }

    /**
     * Sets the fixed values of the four round keys; callers can invoke it again to restore them.
     */
    public static void initCharKeys() {
        key2 = '\u59a0';
        key3 = '\uf10e';
        key0 = '\u2a16';
        key1 = '\u98ed';
    }

    // Decodes an obfuscated string in 16-round blocks of two chars and stores
    // the first "length" chars of the result in objArr[0].
    private static void decryptString(String encrypted, int length, Object[] objArr) {
        try {
            Object source;
            // A null input is kept as null and then fails with a NullPointerException at
            // input.length, which throwException rethrows unchanged.
            if (encrypted != null) {
                source = encrypted.toCharArray();
                decryptCounter = (decryptCounterNext + 85) % 128;
            } else {
                source = encrypted;
            }
            char[] input = (char[]) source;
            atd.decoder.DecoderState transformer = new atd.decoder.DecoderState();
            // Output buffer matches the input length; each outer pass writes one two-char block at
            // transformer.position.
            char[] temp = new char[input.length];
            transformer.position = 0;
            char[] block = new char[2];
            outer: while (true) {
                int position = transformer.position;
                if (position >= input.length) {
                    break;
                }
                block[0] = input[position];
                position++;
                // Reads input[position + 1], so the input must have an even length or this throws
                // ArrayIndexOutOfBoundsException.
                block[1] = input[position];
                decryptCounter = (decryptCounterNext + 49) % 128;
                // The round sum starts at 58224 and drops by 40503 per round, e.g. 17721 after
                // round one and -22782 after round two; it is an int, so it goes negative instead
                // of wrapping.
                int sum = 58224;
                int round = 0;
                Throwable error;
                while (true) {
                    if (round < 16) {
                        char right = block[1];
                        char left = block[0];
                        // Since + binds tighter than ^, this is (left + sum) XOR ((left << 4) +
                        // k), where k is the low 16 bits of key0 XOR the long constant.
                        int mixed = left + sum
                                ^ (left << 4) + (char) (int) (key0 ^ 0x8ad5e4f7015aa0c9L);
                        int shifted = left >>> 5;
                        char keyWord = key1;
                        Object[] args;
                        Object method;
                        try {
                            args = new Object[4];
                            args[3] = (int) keyWord;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) right;
                            // Helper looked up by numeric id; on a miss it is resolved below by a
                            // decoded name and four int parameters, and it must return a boxed
                            // Character.
                            method = atd.runtime.MethodCache.lookup(-1514854054);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                        Class<Integer> intType = int.class;
                        char newRight;
                        try {
                            if (method == null) {
                                char seed = (char) (TextUtils.indexOf("", '0') + 1);
                                int offset = 913 - TextUtils.getOffsetAfter("", 0);
                                int size = 44 - (ViewConfiguration.getTapTimeout() >> 16);
                                byte b = (byte) 1;
                                byte b1 = (byte) -b;
                                method = atd.runtime.MethodCache.resolve(seed, offset, size, 1238541990, false,
                                        decodeName(b, b1, (byte) (b1 + 1)),
                                        new Class[]{intType, intType, intType, intType});
                            }
                            // A null receiver means the resolved helper is a static method.
                            newRight = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                        // The right half is updated first and the left half then mixes the new
                        // right value, so these two half-rounds must not be reordered.
                        block[1] = newRight;
                        char left2 = block[0];
                        int mixed2 = newRight + sum ^ (newRight << 4) + (char) (int) (key2 ^ 0x8ad5e4f7015aa0c9L);
                        int shifted2 = newRight >>> 5;
                        char keyWord2 = key3;
                        char newLeft;
                        try {
                            Object[] args2 = new Object[4];
                            args2[3] = (int) keyWord2;
                            args2[2] = shifted2;
                            args2[1] = mixed2;
                            args2[0] = (int) left2;
                            Object method2 = atd.runtime.MethodCache.lookup(-1514854054);
                            if (method2 == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                char seed = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                                int offset = 913 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                int size = TextUtils.lastIndexOf("", '0', 0) + 45;
                                byte b = (byte) 1;
                                byte b1 = (byte) -b;
                                String name = decodeName(b, b1, (byte) (b1 + 1));
                                Class[] paramTypes = new Class[4];
                                paramTypes[0] = intType;
                                paramTypes[1] = intType;
                                paramTypes[2] = intType;
                                paramTypes[3] = intType;
                                method2 = atd.runtime.MethodCache.resolve(seed, offset, size, 1238541990, false,
                                        name, paramTypes);
                            }
                            newLeft = (Character) ((Method) method2).invoke(null, args2);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                        // After 16 rounds, the two chars in block are the decoded pair.
                        block[0] = newLeft;
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    int i7 = transformer.position;
                    temp[i7] = block[0];
                    temp[i7 + 1] = block[1];
                    try {
                        Object[] objArr3 = new Object[2];
                        objArr3[1] = transformer;
                        objArr3[0] = transformer;
                        // The advance helper gets the DecoderState as both arguments; the outer
                        // loop moves on only if this call moves transformer.position forward.
                        Object advance = atd.runtime.MethodCache.lookup(1047242843);
                        if (advance == null) {
                            char seed = (char) TextUtils.indexOf("", "", 0, 0);
                            int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2132;
                            float maxVolume = AudioTrack.getMaxVolume();
                            int size = 32 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            byte b = (byte) 0;
                            byte b1 = (byte) (b - 1);
                            advance = atd.runtime.MethodCache.resolve(seed, offset, size, -770955353, false,
                                    decodeName(b, b1, (byte) (b1 + 1)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, objArr3);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    decryptCounterNext = (decryptCounter + 99) % 128;
                    continue outer;
                }
                // Reflection wraps a helper's own exception in InvocationTargetException, so the
                // cause is rethrown to show the original failure.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            objArr[0] = new String(temp, 0, length);
        } catch (Throwable th) {
            // Rethrows the original throwable, checked or not, without wrapping it.
            throw throwException(th);
        }
    }

    public static X509Certificate parseCertificate(String value) {
        // getMinimumFlingVelocity() is far below 65536, so the shift gives 0 and the length is 56.
        int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 56;
        Object[] objArr = new Object[1];
        decryptString("",
                length, objArr);
        // The input string is substituted into a decoded format template, and the result is turned
        // into bytes with atd.runtime.TextEncoding.keyData before parsing.
        byte[] x509 = String.format(((String) objArr[0]).intern(), value).getBytes(atd.runtime.TextEncoding.keyData);
        X509Certificate certificate = readCertificate(new ByteArrayInputStream(x509));
        flowCounter = (flowCounterNext + 35) % 128;
        return certificate;
    }

    /**
     * Trusts only x509Certificate as the anchor and validates list as the path; a normal return
     * means the chain was accepted.
     */
    public static void validateCertPath(X509Certificate x509Certificate, List<X509Certificate> list) {
        try {
            KeyStore instance = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty in-memory keystore; without it
            // setCertificateEntry throws KeyStoreException.
            instance.load(null, null);
            Object[] objArr = new Object[1];
            // TextUtils.indexOf("", "", 0) returns 0, so the alias length is 4.
            decryptString("", TextUtils.indexOf("", "", 0) + 4, objArr);
            instance.setCertificateEntry(((String) objArr[0]).intern(), x509Certificate);
            // Trust anchors are taken from the keystore's trusted certificate entries, here
            // exactly the one added above.
            PKIXParameters pKIXParameters = new PKIXParameters(instance);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Object[] objArr2 = new Object[1];
            // Elapsed CPU time is positive in a running process, so the length is normally 4.
            decryptString("", (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3, objArr2);
            CertPathValidator instance2 = CertPathValidator.getInstance(((String) objArr2[0]).intern());
            int i = flowCounter + 63;
            flowCounterNext = i % 128;
            if (i % 2 == 0) {
                ((PKIXRevocationChecker) instance2.getRevocationChecker()).getOcspResponder();
                throw null;
            }
            PKIXRevocationChecker revocationChecker = (PKIXRevocationChecker) instance2.getRevocationChecker();
            boolean useRevocationChecker = true;
            if (revocationChecker.getOcspResponder() == null) {
                int i2 = flowCounter + 25;
                flowCounterNext = i2 % 128;
                int propertyLength;
                if (i2 % 2 == 0) {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(1, 1);
                    propertyLength = 98 >> (packedPositionForChild < 1L ? -1 : packedPositionForChild == 1L ? 0 : 1);
                } else {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    // A child packed position has its sign bit set, so the comparison yields -1
                    // and the length becomes 17.
                    propertyLength = 16 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                }
                Object[] objArr3 = new Object[1];
                decryptString("",
                        propertyLength, objArr3);
                // Without an OCSP responder or the security property, revocation checking is switched off.
                if (Security.getProperty(((String) objArr3[0]).intern()) == null) {
                    pKIXParameters.setRevocationEnabled(false);
                    useRevocationChecker = false;
                }
            }
            if (useRevocationChecker) {
                // SOFT_FAIL lets validation pass when revocation status cannot be obtained, but a
                // certificate reported as revoked still fails.
                revocationChecker.setOptions(EnumSet.of(PKIXRevocationChecker.Option.SOFT_FAIL));
                // Adding a PKIXRevocationChecker makes it replace the validator's default
                // revocation mechanism.
                pKIXParameters.addCertPathChecker(revocationChecker);
            }
            // The list order defines the CertPath, so list must begin with the target certificate
            // and run toward the anchor. A rejected path throws CertPathValidatorException, which
            // is caught below.
            if (instance2.validate(certificateFactory.generateCertPath(list), pKIXParameters) == null) {
                flowCounterNext = (flowCounter + 123) % 128;
                throw atd.errors.ErrorType.CRYPTO_FAILURE.newError();
            }
        } catch (GeneralSecurityException | IOException e2) {
            // All keystore, path, revocation and I/O failures become the same CRYPTO_FAILURE
            // exception.
            throw atd.errors.ErrorType.CRYPTO_FAILURE.newException();
        }
    }

    private static X509Certificate readCertificate(InputStream inputStream) {
        try {
            flowCounter = (flowCounterNext + 51) % 128;
            // The shared factory may return a non-X.509 certificate type, so the result is checked
            // before the cast.
            Certificate generateCertificate = certificateFactory.generateCertificate(inputStream);
            if (generateCertificate instanceof X509Certificate) {
                X509Certificate x509Certificate = (X509Certificate) generateCertificate;
                int i = flowCounter + 75;
                flowCounterNext = i % 128;
                if (i % 2 == 0) {
                    throw null;
                }
                return x509Certificate;
            }
            // getPressedStateDuration() is well below 65536 ms, so the shift gives 0 and the
            // message length is 39.
            int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 39;
            Object[] objArr = new Object[1];
            decryptString("",
                    length, objArr);
            String message = ((String) objArr[0]).intern();
            // This CertificateException is caught by the handler below and rethrown unchanged
            // through throwException.
            throw new CertificateException(message);
        } catch (Throwable th) {
            throw throwException(th);
        }
    }

    // Builds a short name from the name table, one byte per char.
    private static String decodeName(byte seed, int start, byte count) {
        // Each output byte is a running sum: it starts at 116 - 2 * seed and adds nameTable[index]
        // for each further byte. If the table is null, start + 4 is added to the start value.
        int value = 116 - seed * 2;
        int index = start + 4;
        byte[] table = nameTable;
        // Every caller in this class passes count 0, giving size 1, so only the start value is
        // written and the table is never read.
        int size = count * 4 + 1;
        byte[] out = new byte[size];
        int pos;
        if (table == null) {
            value += index;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            int next = pos + 1;
            out[pos] = (byte) value;
            if (next == size) {
                // The hibyte String constructor maps each byte to a char from 0 to 255.
                return new String(out, 0);
            }
            value = table[index] + value;
            pos = next;
        }
    }

    /**
     * Sets the name table and its seed; the empty table means decodeName can produce only
     * single-char names without indexing out of bounds.
     */
    public static void initTables() {
        nameTable = new byte[]{};
        nameSeed = 208;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException throwException(Throwable th) throws T {
        // The generic cast is erased at runtime, so any throwable passes through unchanged;
        // callers write "throw throwException(th)" because the method never actually returns.
        throw (T) th;
    }
}
