/*
 * Wraps its own SSLContext in an SSLSocketFactory that forces a fixed set of enabled protocols on
 * the sockets it returns. The constructor gets two strings from decodeString: the first names the
 * SSLContext protocol and the second becomes the single entry in enabledProtocols. Every
 * createSocket overload forwards to the context's factory and then passes the result through
 * applyProtocols. Cipher-suite queries go straight to that factory. The static initializer must
 * call initNameTable before buildName runs, because buildName reads nameTable. The static counters
 * are shared by all instances.
 */
package atd.b;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.ay.onCompletion;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Socket factory backed by its own SSLContext that sets a fixed list of enabled protocols on every SSL socket it
 * creates.
 */
final class ChallengeResultError extends SSLSocketFactory {
    /**
     * Byte table read by buildName. initNameTable assigns it from the static initializer, before
     * any lookup needs it.
     */
    private static byte[] nameTable = null;
    private static int nameTableSeed = 0;
    /**
     * Counters advanced as (x + k) % 128, which keeps them in 0..127. They are static, so every
     * instance and thread updates the same values. Methods read their parity to choose between
     * branches that make the same delegate call.
     */
    private static int decodeState;
    private static int decodeStateSeed;
    private static int branchState;
    private static int branchStateNext;
    /**
     * XORed with a second constant in decodeString to form the mask applied to each value returned
     * by the per-character helper.
     */
    private static long stringKey;
    /**
     * Factory of the private SSLContext built in the constructor. Every socket creation and
     * cipher-suite query is forwarded to it.
     */
    private final SSLSocketFactory delegate;
    /**
     * One-element array set in the constructor and passed to setEnabledProtocols on each SSLSocket
     * this factory returns.
     */
    private final String[] enabledProtocols;

    static {
        // Runs before the remaining statics are assigned, so nameTable is ready for buildName.
        initNameTable();
        decodeState = 0;
        decodeStateSeed = 1;
        branchState = 0;
        branchStateNext = 1;
        stringKey = -9132413867304865651L;
    }

    /**
     * Throws NoSuchAlgorithmException if the platform does not support the decoded protocol name,
     * and KeyManagementException if init fails.
     */
    public ChallengeResultError() throws KeyManagementException, NoSuchAlgorithmException {
        // Color.blue(0) is 0, so the seed is 40387.
        int seed = Color.blue(0) + 40387;
        Object[] result = new Object[1];
        decodeString("", seed, result);
        SSLContext instance = SSLContext.getInstance(((String) result[0]).intern());
        // Passing null key managers, trust managers and SecureRandom makes JSSE use the installed
        // defaults.
        instance.init(null, null, null);
        delegate = instance.getSocketFactory();
        int protocolSeed = 60575 - AndroidCharacter.getMirror('0');
        String[] protocols = new String[1];
        Object[] protocolResult = new Object[1];
        decodeString("", protocolSeed, protocolResult);
        protocols[0] = ((String) protocolResult[0]).intern();
        enabledProtocols = protocols;
    }

    // Decodes an obfuscated string; the per-character helpers are looked up reflectively through
    // atd.e.ChallengeResult and the result is stored in out[0].
    private static void decodeString(String s, int seed, Object[] out) {
        try {
            // A null s makes chars null, so chars.length throws a NullPointerException, which the
            // outer catch rethrows.
            char[] chars = (char[]) (s != null ? s.toCharArray() : s);
            // Carries the seed and the current index. It is handed to every reflective helper,
            // which reads and updates it.
            onCompletion completion = new onCompletion();
            completion.getSDKReferenceNumber = seed;
            int length = chars.length;
            long[] values = new long[length];
            completion.getSDKTransactionID = 0;
            Throwable e;
            while (true) {
                int index = completion.getSDKTransactionID;
                // The first pass has filled values, so reset the index and start the second pass,
                // which turns each value into a char.
                if (index >= chars.length) {
                    char[] decoded = new char[length];
                    completion.getSDKTransactionID = 0;
                    while (true) {
                        int position = completion.getSDKTransactionID;
                        if (position >= chars.length) {
                            String text = new String(decoded);
                            decodeState = (decodeStateSeed + 55) % 128;
                            out[0] = text;
                            return;
                        }
                        int step = decodeStateSeed + 53;
                        decodeState = step % 128;
                        if (step % 2 != 0) {
                            // The narrowing casts keep only the low 16 bits of each long.
                            decoded[position] = (char) (int) values[position];
                            try {
                                Object[] args = new Object[2];
                                args[1] = completion;
                                args[0] = completion;
                                // Looks up the helper by id; if it is not found, getSDKAppID
                                // resolves it from the arguments computed below.
                                Object method = atd.e.ChallengeResult.getSDKReferenceNumber(2109044837);
                                if (method == null) {
                                    char lookupChar = (char) TextUtils.indexOf("", "", 0);
                                    int lookupStart = ExpandableListView.getPackedPositionGroup(0L) + 2359;
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    // complexToFraction(0, 0, 0) is 0, so the comparison gives 0
                                    // and the length is 24. The other branches reach the same 2359
                                    // and 24 through different platform calls.
                                    int lookupLength = 24 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                    byte zero = (byte) 0;
                                    byte zeroByte = (byte) zero;
                                    method = atd.e.ChallengeResult.getSDKAppID(lookupChar, lookupStart, lookupLength,
                                            -1848445031, false, buildName(zero, zeroByte, (byte) (zeroByte + 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                            int trap = 0 / 0;
                            continue;
                        }
                        decoded[position] = (char) (int) values[position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = completion;
                            args[0] = completion;
                            Object method = atd.e.ChallengeResult.getSDKReferenceNumber(2109044837);
                            if (method == null) {
                                char lookupChar = (char) Color.blue(0);
                                int lookupStart = 2359 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                int lookupLength = Color.red(0) + 24;
                                byte zero = (byte) 0;
                                byte zeroByte = (byte) zero;
                                method = atd.e.ChallengeResult.getSDKAppID(lookupChar, lookupStart, lookupLength,
                                        -1848445031, false, buildName(zero, zeroByte, (byte) (zeroByte + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                    }
                    break;
                }
                decodeState = (decodeStateSeed + 41) % 128;
                char current = chars[index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = completion;
                    args[1] = completion;
                    // The character goes in as its int code, followed by the shared completion
                    // object twice.
                    args[0] = (int) current;
                    Object method = atd.e.ChallengeResult.getSDKReferenceNumber(1690588225);
                    if (method == null) {
                        char lookupChar = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int lookupStart = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1147;
                        int lookupLength = 31 - (byte) KeyEvent.getModifierMetaStateMask();
                        byte zero = (byte) 0;
                        byte zeroByte = (byte) zero;
                        method = atd.e.ChallengeResult.getSDKAppID(lookupChar, lookupStart, lookupLength, -2002527299,
                                false, buildName(zero, zeroByte, (byte) zeroByte),
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    // The helper returns a boxed Long; a null result would throw when unboxed.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                // Each per-character value is XORed with stringKey ^ 0xeb004f72a5650b49L before it
                // is stored.
                values[index] = longValue ^ (ChallengeResultError.stringKey ^ 0xeb004f72a5650b49L);
                try {
                    Object[] args = new Object[2];
                    args[1] = completion;
                    args[0] = completion;
                    // This loop never increments getSDKTransactionID itself, so moving to the next
                    // character depends on this reflective call.
                    Object method = atd.e.ChallengeResult.getSDKReferenceNumber(2109044837);
                    if (method == null) {
                        char lookupChar = (char) TextUtils.indexOf("", "", 0, 0);
                        int lookupStart = Color.red(0) + 2359;
                        int lookupLength = 23 - MotionEvent.axisFromString("");
                        byte zero = (byte) 0;
                        byte zeroByte = (byte) zero;
                        method = atd.e.ChallengeResult.getSDKAppID(lookupChar, lookupStart, lookupLength, -1848445031,
                                false, buildName(zero, zeroByte, (byte) (zeroByte + 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // Continue only after the call succeeds. Any failure breaks out with e set and
                    // skips the second pass.
                    continue;
                } catch (Throwable e1) {
                    e = e1;
                }
                break;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException. Throwing the
            // cause surfaces the helper's own exception.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions leave a method that declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Only SSLSocket instances get the protocol list; any other Socket comes back unchanged.
     * Example: with branchState 0 the first step is 107.
     */
    private Socket applyProtocols(Socket socket) {
        int step = (branchState + 107) % 128;
        branchStateNext = step;
        if (socket instanceof SSLSocket) {
            step += 79;
            branchState = step % 128;
            ((SSLSocket) socket).setEnabledProtocols(enabledProtocols);
            branchStateNext = (branchState + 29) % 128;
        }
        return socket;
    }

    /**
     * Returns an unconnected socket, so the protocols are already set before the caller connects
     * it.
     */
    @Override
    public final Socket createSocket() throws IOException {
        branchState = (branchStateNext + 89) % 128;
        Socket socket = applyProtocols(delegate.createSocket());
        branchState = (branchStateNext + 51) % 128;
        return socket;
    }

    /**
     * Cipher suites are not filtered; the delegate's lists are returned as they are.
     */
    @Override
    public final String[] getDefaultCipherSuites() {
        int step = branchState + 65;
        branchStateNext = step % 128;
        String[] defaultCipherSuites;
        if (step % 2 == 0) {
            defaultCipherSuites = delegate.getDefaultCipherSuites();
            int trap = 33 / 0;
        } else {
            defaultCipherSuites = delegate.getDefaultCipherSuites();
        }
        int next = branchState + 97;
        branchStateNext = next % 128;
        if (next % 2 == 0) {
            int trap = 50 / 0;
        }
        return defaultCipherSuites;
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        int step = branchState + 63;
        branchStateNext = step % 128;
        if (step % 2 == 0) {
            String[] supportedCipherSuites = delegate.getSupportedCipherSuites();
            int trap = 24 / 0;
            return supportedCipherSuites;
        }
        return delegate.getSupportedCipherSuites();
    }

    /**
     * Layers TLS over an existing connected socket. autoClose is forwarded, so closing the result
     * may close the underlying socket.
     */
    @Override
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        branchState = (branchStateNext + 27) % 128;
        Socket result = applyProtocols(delegate.createSocket(socket, host, port, autoClose));
        branchState = (branchStateNext + 49) % 128;
        return result;
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        int step = branchState + 31;
        branchStateNext = step % 128;
        Socket socket;
        if (step % 2 == 0) {
            socket = applyProtocols(delegate.createSocket(host, port));
            int trap = 64 / 0;
        } else {
            socket = applyProtocols(delegate.createSocket(host, port));
        }
        branchState = (branchStateNext + 63) % 128;
        return socket;
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
        branchState = (branchStateNext + 103) % 128;
        Socket socket = applyProtocols(delegate.createSocket(host, port, localAddress, localPort));
        branchState = (branchStateNext + 15) % 128;
        return socket;
    }

    /**
     * This overload declares no IOException. The catch uses rethrow so the delegate's IOException
     * can still reach the caller.
     */
    @Override
    public final Socket createSocket(InetAddress address, int port) {
        try {
            int step = branchStateNext + 69;
            branchState = step % 128;
            if (step % 2 != 0) {
                applyProtocols(delegate.createSocket(address, port));
                throw null;
            }
            return applyProtocols(delegate.createSocket(address, port));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        branchStateNext = (branchState + 35) % 128;
        Socket socket = applyProtocols(delegate.createSocket(address, port, localAddress, localPort));
        branchStateNext = (branchState + 49) % 128;
        return socket;
    }

    // Builds the reflective lookup name from the name table.
    private static String buildName(short length, byte start, int base) {
        // Example: callers pass length 0, so size is 1 and the loop writes one byte of value 66 -
        // base. It returns before reading the table, so an empty table is never indexed.
        int value = 66 - base;
        byte[] table = nameTable;
        int size = length * 2 + 1;
        int position = 4 - start * 3;
        byte[] bytes = new byte[size];
        int index;
        // Both branches start index at 0. The null-table branch shifts position and value, which
        // only matter if the table is read.
        if (table == null) {
            int next = position;
            next++;
            value = -position + value;
            position = next;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (++index == size) {
                // The deprecated String(byte[], int hibyte) constructor builds each char from high
                // byte 0 and one table byte.
                return new String(bytes, 0);
            }
            byte delta = table[position];
            position++;
            value = -delta + value;
        }
    }

    /**
     * Public and static, so calling it again replaces nameTable and nameTableSeed for all later
     * buildName calls.
     */
    public static void initNameTable() {
        nameTable = new byte[]{};
        nameTableSeed = 121;
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged. The RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
