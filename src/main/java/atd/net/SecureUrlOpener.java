/*
 * Opens HTTP and HTTPS connections for a URL string, wrapping each one with Firebase Performance
 * instrumentation. HTTPS connections get one shared TLS socket factory, built once in the static
 * initializer. Other connections go through the subclass hook prepareConnection. The static block
 * sets the key bytes, the four round chars and three counter/parity pairs before building the
 * factory, because decryptString and buildKeyString read that state. The round and advance steps
 * are reflected methods taken from MethodCache, resolved on a cache miss and then invoked.
 */
package atd.net;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import atd.cipher.CipherState;
import atd.reflect.MethodCache;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

abstract class SecureUrlOpener {
    /**
     * Source of the running byte increments in buildKeyString; set by initKeys.
     */
    private static byte[] keyBytes = null;
    private static int keyOffset = 0;

    /**
     * The two masks are XORed with a long constant and cut to a char inside each round; the two
     * keys are passed as the fourth argument to the reflected round method.
     */
    private static char secondRoundMask;

    private static char firstRoundKey;

    private static char firstRoundMask;

    private static char secondRoundKey;

    /**
     * Each counter/parity pair is advanced by adding a constant modulo 128, so values stay in
     * 0..127; the low bit of the sum picks a branch.
     */
    private static int decodeCounter;

    private static int decodeParity;

    private static int initCounter;

    private static int initParity;

    private static int openCounter;

    private static int openParity;

    /**
     * Assigned once in the static block; if construction fails, a RuntimeException escapes the
     * initializer and the class cannot be initialized.
     */
    private static final SSLSocketFactory socketFactory;

    /** Hook applied to connections that are not HTTPS. */
    public abstract HttpURLConnection prepareConnection(HttpURLConnection httpURLConnection);

    static {
        // Key state must exist before anything that decodes.
        initKeys();
        decodeCounter = 0;
        decodeParity = 1;
        initCounter = 0;
        initParity = 1;
        openCounter = 0;
        openParity = 1;
        // The round chars must be set before the catch path below calls decryptString.
        initKeyChars();
        try {
            // The TlsSocketFactory constructor can throw either checked exception caught here.
            socketFactory = new TlsSocketFactory();
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            // getSize(0) yields 0, so width is 38 here.
            int width = 38 - View.MeasureSpec.getSize(0);
            Object[] objArr = new Object[1];
            decryptString("", width, objArr);
            // The decoded text becomes the exception message and the original exception is kept as
            // the cause.
            throw new RuntimeException(((String) objArr[0]).intern(), e);
        }
        initCounter = (initParity + 37) % 128;
    }

    public SecureUrlOpener() {}

    public static void initKeyChars() {
        secondRoundMask = (char) 45707;
        secondRoundKey = (char) 9269;
        firstRoundMask = (char) 10335;
        firstRoundKey = (char) 54153;
    }

    /** Decodes {@code str} in two-char blocks over 16 rounds and stores the first {@code length} chars in {@code result[0]}. */
    private static void decryptString(String str, int length, Object[] result) {
        try {
            // Adds 11 to the counter; the parity of the sum picks a branch.
            int step = decodeCounter + 11;
            decodeParity = step % 128;
            char[] charArray;
            if (step % 2 == 0) {
                int poison = 72 / 0;
                charArray = str == null ? null : str.toCharArray();
            } else {
                charArray = str == null ? null : str.toCharArray();
            }
            CipherState state = new CipherState();
            char[] decrypted = new char[charArray.length];
            state.position = 0;
            char[] block = new char[2];
            // Walks the input in two-char blocks; position moves only through the reflected
            // advance call at the end of each block.
            while (state.position < charArray.length) {
                int index = state.position;
                int blockStep = decodeParity + 75;
                decodeCounter = blockStep % 128;
                // Starts at 58224 and falls by 40503 each round in int arithmetic, so it goes
                // negative: 58224, 17721, -22782, and so on.
                int sum = 58224;
                int round;
                // An odd blockStep copies one char into both halves and runs 15 rounds from 1; an
                // even one takes two consecutive chars and runs all 16.
                if (blockStep % 2 != 0) {
                    block[0] = charArray[index];
                    block[1] = charArray[index];
                    round = 1;
                } else {
                    block[0] = charArray[index];
                    index++;
                    block[1] = charArray[index];
                    round = 0;
                }
                try {
                    Class<Integer> intType = int.class;
                    while (round < 16) {
                        char right = block[1];
                        char left = block[0];
                        // Since + binds tighter than ^, this is (left + sum) XOR ((left << 4) +
                        // mask char).
                        int mixed = left + sum ^ (left << 4) + (char) (int) (firstRoundMask ^ 0x8ad5e4f7015aa0c9L);
                        int shifted = left >>> 5;
                        Object[] args = new Object[4];
                        args[3] = (int) firstRoundKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // Looks up the cached round method; on a miss, seed values computed from
                        // framework calls go to resolve with four int parameter types.
                        Object roundMethod = MethodCache.get(-1514854054);
                        if (roundMethod == null) {
                            char seedChar = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            int seedOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 913;
                            int seedLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 44;
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            roundMethod = MethodCache.resolve(seedChar, seedOffset, seedLength, 1238541990, false,
                                    buildKeyString(zero, minusOne, (byte) (minusOne + 1)),
                                    new Class[]{intType, intType, intType, intType});
                        }
                        // The returned char replaces the right half and feeds the second half of
                        // the round.
                        char value = (Character) ((Method) roundMethod).invoke(null, args);
                        block[1] = value;
                        char other = block[0];
                        // Same shape as the first half, but with the second mask and key, and it
                        // updates the left half.
                        int mixedBack = value + sum ^ (value << 4) + (char) (int) (secondRoundMask ^ 0x8ad5e4f7015aa0c9L);
                        int shiftedBack = value >>> 5;
                        Object[] backArgs = new Object[4];
                        backArgs[3] = (int) secondRoundKey;
                        backArgs[2] = shiftedBack;
                        backArgs[1] = mixedBack;
                        backArgs[0] = (int) other;
                        Object backMethod = MethodCache.get(-1514854054);
                        if (backMethod == null) {
                            // A miss on the same cache key resolves with seeds taken from other
                            // framework calls.
                            char seedChar = (char) KeyEvent.keyCodeFromString("");
                            int seedOffset = 912 - android.os.Process.getGidForName("");
                            int seedLength = 44 - View.resolveSizeAndState(0, 0, 0);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            backMethod = MethodCache.resolve(seedChar, seedOffset, seedLength, 1238541990, false,
                                    buildKeyString(zero, minusOne, (byte) (minusOne + 1)),
                                    new Class[]{intType, intType, intType, intType});
                        }
                        block[0] = (Character) ((Method) backMethod).invoke(null, backArgs);
                        sum -= 40503;
                        round++;
                    }
                    // Writes both halves at the current position; the advance method then moves
                    // state on.
                    int position = state.position;
                    decrypted[position] = block[0];
                    decrypted[position + 1] = block[1];
                    // Moves the state on to the next block.
                    Object advanceMethod = MethodCache.get(1047242843);
                    if (advanceMethod == null) {
                        long uptime = SystemClock.elapsedRealtime();
                        // Signum of the elapsed time minus one.
                        char seedChar = (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int seedOffset = 2132 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                        int seedLength = TextUtils.lastIndexOf("", '0', 0) + 32;
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        advanceMethod = MethodCache.resolve(seedChar, seedOffset, seedLength, -770955353, false,
                                buildKeyString(zero, minusOne, (byte) -minusOne),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advanceMethod).invoke(null, state, state);
                } catch (Throwable e) {
                    // Method.invoke wraps failures in InvocationTargetException; throwing the
                    // cause lets the original exception surface.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Keeps only the first length chars; a length beyond the array throws
            // StringIndexOutOfBoundsException.
            String decoded = new String(decrypted, 0, length);
            decodeParity = (decodeCounter + 65) % 128;
            result[0] = decoded;
        } catch (Throwable e) {
            // Throwing the result satisfies the compiler; rethrowUnchecked itself throws and never
            // returns.
            throw rethrowUnchecked(e);
        }
    }

    public final HttpURLConnection openConnection(String str) {
        try {
            // The cast to HttpURLConnection fails with ClassCastException for non-HTTP schemes,
            // and that exception is rethrown unchecked below.
            HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(str).openConnection());
            if (connection instanceof HttpsURLConnection) {
                int step = openCounter + 43;
                openParity = step % 128;
                if (step % 2 == 0) {
                    ((HttpsURLConnection) connection).setSSLSocketFactory(socketFactory);
                    throw null;
                }
                // Odd branch: installs the shared factory and returns the HTTPS connection without
                // calling the hook.
                HttpsURLConnection httpsURLConnection = (HttpsURLConnection) connection;
                httpsURLConnection.setSSLSocketFactory(socketFactory);
                return httpsURLConnection;
            }
            // Non-HTTPS connections return whatever the subclass hook gives back.
            HttpURLConnection prepareConnection = prepareConnection(connection);
            int step = openParity + 41;
            openCounter = step % 128;
            if (step % 2 != 0) {
                int poison = 24 / 0;
            }
            return prepareConnection;
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /** Derives a lookup name from keyBytes. */
    private static String buildKeyString(short length, byte offset, int base) {
        // Output size is length * 4 + 1; the shown callers pass length 0, so size is 1 and the
        // loop writes one byte and returns before it reads source.
        int size = (length * 4) + 1;
        int index = offset + 4;
        byte[] source = keyBytes;
        int value = 114 + (base * 2);
        byte[] out = new byte[size];
        int position = 0;
        // A null source shifts the starting value by index.
        if (source == null) {
            value += index;
        }
        while (true) {
            int next = position + 1;
            out[position] = (byte) value;
            if (next != size) {
                index++;
                // Each later byte adds the next source byte to the running value; the byte cast
                // keeps only the low eight bits.
                value += source[index];
                position = next;
            } else {
                // This String constructor sets each char's high byte to 0, so every output byte
                // maps to one char.
                return new String(out, 0);
            }
        }
    }

    public static void initKeys() {
        // Called from the static block before any decoding reads keyBytes.
        keyBytes = new byte[]{};
        keyOffset = 37;
    }

    /** Throws any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is unchecked because of erasure, so any throwable, checked or not, is thrown as
        // is.
        throw (T) thrown;
    }
}
