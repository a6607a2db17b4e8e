/*
 * Sends an HTTP request over HttpURLConnection and turns the reply into an HttpResponse. All work
 * passes through the static dispatch method, which computes an operation number from its integer
 * arguments and runs one of four routines: configure a connection from the request, connect and
 * write the body, collect status, headers, message and body into a builder, or drain a stream into
 * bytes. Routines call back into dispatch for their sub-steps, and request fields are fetched
 * through HttpRequest.dispatch. Subclasses supply both timeouts, and the connections come from the
 * factory created in the constructor. The static counters primaryState and secondaryState are
 * shared by every routine and rewritten on each call.
 */
package atd.http;

import android.os.Process;
import android.os.SystemClock;

import androidx.camera.core.impl.c_2;
import androidx.fragment.app.p_2;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Opens a connection for a {@link HttpRequest}, sends it and reads back the {@link HttpResponse}.
 */
public abstract class ConnectionHelper {

    /**
     * Both values are set in the static block to 60 seconds in milliseconds, 60 * 1000 = 60000.
     */
    static final int CONNECT_TIMEOUT_MS;
    static final int READ_TIMEOUT_MS;
    // Control-flow state; only drives the branch checks below.
    private static int seedState = 1;
    private static int primaryState = 1;
    private static int secondaryState;
    private static int seedResult;
    /**
     * Creates every HttpURLConnection in the connection-setup branch of dispatch from the
     * request's URL string; it is fixed when the helper is constructed.
     */
    private final ConnectionFactory deviceDataProvider;

    static {
        CONNECT_TIMEOUT_MS = (int) TimeUnit.SECONDS.toMillis(60L);
        READ_TIMEOUT_MS = (int) TimeUnit.SECONDS.toMillis(60L);
        // With seedState starting at 1, s is 68, so seedResult becomes 68 and the even value skips
        // the throw when the class loads.
        int s = seedState + 67;
        seedResult = s % 128;
        if (s % 2 != 0) {
            throw null;
        }
    }

    /**
     * Each helper builds its own DefaultDeviceDataProvider, so this constructor offers no way to
     * supply a different factory.
     */
    public ConnectionHelper() {
        this.deviceDataProvider = new DefaultDeviceDataProvider();
    }

    /**
     * Hands this helper and the request to dispatch. The varying integers come from CPU time, free
     * memory and thread priority, and the long values are truncated by the int casts; the two
     * fixed keys are what stay the same between calls.
     */
    private HttpURLConnection openConnection(final HttpRequest request) throws ProtocolException {
        return (HttpURLConnection) dispatch(
                (int) Process.getElapsedCpuTime(), (int) Process.getElapsedCpuTime(),
                (int) Runtime.getRuntime().freeMemory(), -1274229091, 1274229092,
                new Object[]{this, request}, Thread.currentThread().getPriority());
    }

    /**
     * Wraps the single open connection in the argument array and returns the built HttpResponse
     * from dispatch.
     */
    private static HttpResponse fetchDetails(final HttpURLConnection connection) throws ProtocolException {
        return (HttpResponse) dispatch(p_2.a(),
                Process.myUid(), Thread.activeCount(), 1703191241, -1703191238,
                new Object[]{connection}, Thread.currentThread().getPriority());
    }

    /**
     * Copies a whole stream into a byte array in 1024-byte chunks and closes the stream after the
     * loop. A null stream yields null instead of an empty array.
     */
    private static Object readStream(Object[] objArray) {
        try {
            InputStream inputStream = (InputStream) objArray[0];
            int s = primaryState;
            int m = s & 7;
            int x = -(-(s ^ 7 | m));
            int state = ((m & x) + (x | m)) % 128;
            secondaryState = state;

            if (inputStream != null) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] byteArray = new byte[1024];
                // The first read happens before the loop, so a stream that is already at its end
                // gives an empty array without any write.
                int n = inputStream.read(byteArray);

                int s1 = primaryState;
                int m1 = s1 & 43;
                int x1 = (s1 ^ 43 | m1) << 1;
                int y1 = -((s1 | 43) & ~m1);
                secondaryState = (((x1 | y1) << 1) - (y1 ^ x1)) % 128;

                // The loop ends once read returns zero or less; -1 is the end-of-stream signal.
                // For example, a 2500-byte body arrives as reads of at most 1024, 1024 and 452
                // bytes before -1 stops the loop.
                while (n > 0) {
                    int s2 = primaryState;
                    int m2 = s2 & 1;
                    secondaryState = (m2 + (s2 ^ 1 | m2)) % 128;
                    byteArrayOutputStream.write(byteArray, 0, n);
                    n = inputStream.read(byteArray);
                    int t = secondaryState;
                    int x2 = t | 117;
                    primaryState = p_2.y(x2 << 1, ~-(~(t & 117) & x2), 1, 128);
                }

                // The stream is closed here, so the caller's stream is consumed and cannot be read
                // again.
                inputStream.close();

                byte[] bytes = byteArrayOutputStream.toByteArray();
                int s3 = primaryState;
                int x3 = (s3 ^ 63) + ((s3 & 63) << 1);
                secondaryState = x3 % 128;
                if (x3 % 2 != 0) {
                    throw null;
                }
                return bytes;
            } else {
                int x4 = (state & 36) + (state | 36) - 1;
                primaryState = x4 % 128;
                if (x4 % 2 == 0) {
                    int trap = 63 / 0;
                }
                int y4 = state | 39;
                int z4 = y4 << 1;
                int w4 = -(y4 & ~(state & 39));
                primaryState = (((z4 | w4) << 1) - (w4 ^ z4)) % 128;
                return null;
            }
        } catch (Throwable th) {
            // Checked exceptions from read or close leave with their original type, because
            // rethrowUnchecked rethrows them without wrapping.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Routes the stream through dispatch and casts the result back to bytes; a null stream comes
     * back as null.
     */
    private static byte[] readBytes(final InputStream inputStream)
            throws ProtocolException {
        return (byte[]) dispatch((int) Runtime.getRuntime().freeMemory(),
                (int) Thread.currentThread().getId(), Process.myPid(),
                1323959210, -1323959208, new Object[]{inputStream},
                (int) Runtime.getRuntime().maxMemory());
    }

    /**
     * Builds the response in stages. The status code, header fields and response message are each
     * passed to HttpResponse.Builder.dispatch together with the builder returned by the previous
     * stage. The body bytes and the final build come after them.
     */
    private static Object readResponse(Object[] objArray) {
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection) objArray[0];
            // getResponseCode sends the request if it has not been sent yet, so this line can
            // trigger network I/O and throw.
            HttpResponse.Builder connectionDetails =
                    (HttpResponse.Builder) HttpResponse.Builder.dispatch(
                            Thread.activeCount(), -174189898, (int) Runtime.getRuntime().freeMemory(), 174189899,
                            new Object[]{new HttpResponse.Builder(), httpURLConnection.getResponseCode()},
                            (int) SystemClock.elapsedRealtime(), (int) Runtime.getRuntime().maxMemory()
                    );
            HttpResponse.Builder headersBuilder =
                    (HttpResponse.Builder) HttpResponse.Builder.dispatch(
                            c_2.b(1638846557), -2029758277, Process.myUid(),
                            2029758277, new Object[]{connectionDetails,
                                    httpURLConnection.getHeaderFields()}, Thread.activeCount(),
                            c_2.b(191843339)
                    );
            HttpResponse.Builder messageBuilder =
                    (HttpResponse.Builder) HttpResponse.Builder.dispatch(
                            Thread.currentThread().getPriority(), 455956956, Process.myPid(),
                            -455956953, new Object[]{headersBuilder, httpURLConnection.getResponseMessage()},
                            (int) Thread.currentThread().getId(), p_2.a()
                    );
            // The error stream is read when present, otherwise the regular input stream.
            InputStream errorStream = httpURLConnection.getErrorStream();

            // getErrorStream returns null when the server sent no error body; the regular input
            // stream is then used. For an error status such as 404, HttpURLConnection's
            // getInputStream would throw instead.
            if (errorStream == null) {
                int s = primaryState;
                int x = (s ^ 90) + ((s & 90) << 1) - 1;
                secondaryState = x % 128;
                if (x % 2 != 0) {
                    httpURLConnection.getInputStream();
                    throw null;
                }
                errorStream = httpURLConnection.getInputStream();
                int t = secondaryState;
                int m = t & 39;
                primaryState = (m + (t ^ 39 | m)) % 128;
            }

            // readBytes drains and closes the chosen stream, so the body is fully in memory before
            // the connection is released.
            HttpResponse.Builder bodyBuilder =
                    (HttpResponse.Builder) HttpResponse.Builder.dispatch(
                            (int) SystemClock.elapsedRealtime(), -728062695, Process.myUid(),
                            728062697, new Object[]{messageBuilder, readBytes(errorStream)},
                            (int) Runtime.getRuntime().freeMemory(), (int) Process.getElapsedCpuTime()
                    );
            // The final build call receives messageBuilder together with the marker from the
            // argument array.
            HttpResponse detailsObj =
                    (HttpResponse) HttpResponse.Builder.dispatch(
                            Thread.activeCount(), 275514904, Thread.activeCount(),
                            -275514900, new Object[]{messageBuilder}, (int) SystemClock.uptimeMillis(),
                            Thread.activeCount()
                    );
            int t1 = secondaryState;
            int m1 = t1 & 3;
            primaryState = p_2.y(m1, ~-(-(t1 ^ 3 | m1)), 1, 128);

            return detailsObj;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Opens a configured connection, connects, writes the request body when the method has one,
     * and then reads the response. The connection is disconnected on both the success path and the
     * failure path.
     */
    private static Object connectAndWrite(Object[] objArray) {
        try {
            ConnectionHelper helper = (ConnectionHelper) objArray[0];
            HttpRequest requestParams = (HttpRequest) objArray[1];
            int s = secondaryState;
            int x = s ^ 123;
            int i = ((s & 123 | x) << 1) - x;
            primaryState = i % 128;
            int parity = i % 2;

            // httpUrl starts as null so the catch block can tell whether a connection was created
            // before the failure.
            HttpURLConnection httpUrl = null;
            HttpResponse details;

            try {
                if (parity == 0) {
                    httpUrl = (HttpURLConnection) dispatch(
                            (int) Process.getElapsedCpuTime(), (int) Process.getElapsedCpuTime(),
                            (int) Runtime.getRuntime().freeMemory(),
                            -1274229091, 1274229092, new Object[]{helper, requestParams},
                            Thread.currentThread().getPriority()
                    );
                    httpUrl.connect();
                    ((HttpMethod) HttpRequest.dispatch(
                            (int) Thread.currentThread().getId(), (int) SystemClock.elapsedRealtime(),
                            (int) SystemClock.elapsedRealtime(), -207146330, (int) Runtime.getRuntime().totalMemory(),
                            207146330, new Object[]{requestParams}
                    )).hasBody();
                    throw null;
                }

                httpUrl = (HttpURLConnection) dispatch(
                        (int) Process.getElapsedCpuTime(), (int) Process.getElapsedCpuTime(),
                        (int) Runtime.getRuntime().freeMemory(),
                        -1274229091, 1274229092, new Object[]{helper, requestParams},
                        Thread.currentThread().getPriority()
                );

                // connect runs before getOutputStream, so connection errors appear before any body
                // bytes are written.
                httpUrl.connect();
                // The method object from the request decides whether a body is sent; for a method
                // without a body, the output stream is never opened.
                if (((HttpMethod) HttpRequest.dispatch(
                        (int) Thread.currentThread().getId(), (int) SystemClock.elapsedRealtime(),
                        (int) SystemClock.elapsedRealtime(), -207146330, (int) Runtime.getRuntime().totalMemory(),
                        207146330, new Object[]{requestParams}
                )).hasBody()) {
                    // The body is written in one call, then flushed and closed before the response
                    // is requested, so the whole body is sent first.
                    OutputStream os = httpUrl.getOutputStream();
                    os.write((byte[]) HttpRequest.dispatch(
                            (int) Process.getElapsedCpuTime(), (int) SystemClock.uptimeMillis(),
                            Thread.currentThread().getPriority(), 2092889204, Process.myUid(),
                            -2092889201, new Object[]{requestParams}
                    ));
                    os.flush();
                    os.close();
                    primaryState = (secondaryState + 45) % 128;
                }

                // Reads the status, headers and body of the response into an HttpResponse through
                // dispatch.
                details = (HttpResponse) dispatch(new Random().nextInt(),
                        Process.myUid(), Thread.activeCount(), 1703191241, -1703191238,
                        new Object[]{httpUrl}, Thread.currentThread().getPriority()
                );
            } catch (Throwable th) {
                // Disconnects only when a connection was created, then rethrows the original
                // throwable unchanged.
                if (httpUrl != null) {
                    httpUrl.disconnect();
                    primaryState = (secondaryState + 75) % 128;
                }

                throw th;
            }

            primaryState = (secondaryState + 9) % 128;
            // Disconnecting after the read is safe here because readResponse has already copied
            // the whole body.
            httpUrl.disconnect();
            int t = secondaryState;
            int m = t & 75;
            int y = -(-(t | 75));
            int z = (m & y) + (y | m);
            primaryState = z % 128;
            if (z % 2 == 0) {
                throw null;
            }

            return details;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Runs the operation selected by the combination of the integer arguments
     * (opening a connection, reading a stream, reading a response or executing a request).
     */
    public static Object dispatch(int noise1, int noise2, int noise3, int key1, int key2, Object[] args, int noise4)
            throws ProtocolException {
        // The operation number is derived from all seven integers: key1, key2 and noise3 are
        // combined bitwise into mix1 to mix3, and the results go through p_2.b and p_2.d. Only 1,
        // 2 and 3 select specific branches; every other value falls through to connectAndWrite.
        int notKey1 = ~key1;
        int mix1 = ~(notKey1 | key2) | noise3;
        int notKey2 = ~key2;
        int notNoise3 = ~noise3;
        int mix2 = ~(notKey2 | notNoise3) | key1;
        int mix3 = ~(notKey2 | key1 | noise3) | ~(notKey1 | notKey2 | notNoise3) | ~(notNoise3 | key2 | key1);
        int partial = p_2.b(noise1, -453318476, -104759182 * noise2 + (key2 + key1 + noise4));
        int operation = p_2.d(partial, 297664512,
                noise1 * -1618605404 + (722567050 * noise2 + (-1431886867 * noise4
                + (mix3 * 122 + (mix2 * 244 + (mix1 * -122 + (key1 * -1431886989 + (key2 * -1431886989 - 1507491630))))))),
                -277217280,
                1022754816 * partial + (1180696576 * noise1 + (711983104 * noise2 + (1324875776 * noise4 + (-179255518 * mix3
                + (-358511036 * mix2 + (179255518 * mix1 + (1504131295 * key1 + (key2 * 1504131295 + 1805123584)))))))));
        if (operation != 1) {
            if (operation != 2) {
                if (operation != 3) {
                    return connectAndWrite(args);
                }
                return readResponse(args);
            }
            return readStream(args);
        }

        // Operation 1 builds a connection for the request but does not connect it; the caller must
        // call connect.
        ConnectionHelper helper = (ConnectionHelper) args[0];
        HttpRequest request = (HttpRequest) args[1];
        int s = primaryState;
        int x = ((s | 78) << 1) - (s ^ 78);
        secondaryState = (~x + (x << 1)) % 128;
        ConnectionFactory factory = helper.deviceDataProvider;
        // The URL string comes from the request and is turned into a connection by the factory
        // held in the helper.
        HttpURLConnection connection = factory.createConnection((String) HttpRequest.dispatch(
                Thread.currentThread().getPriority(), Process.myTid(), (int) Thread.currentThread().getId(),
                -795516553, c_2.b(538101664), 795516555, new Object[]{request}));
        // The request's HttpMethod is read three times below; its name sets the verb and its
        // hasBody flag controls output.
        connection.setRequestMethod(((HttpMethod) HttpRequest.dispatch(
                (int) Thread.currentThread().getId(), (int) SystemClock.elapsedRealtime(),
                (int) SystemClock.elapsedRealtime(), -207146330, (int) Runtime.getRuntime().totalMemory(),
                207146330, new Object[]{request})).getName());
        // The timeouts come from the subclass; in HttpURLConnection, 0 means no limit and a
        // negative value throws IllegalArgumentException.
        connection.setConnectTimeout(helper.getConnectTimeout());
        connection.setReadTimeout(helper.getReadTimeout());
        // Caching is turned off and input is always enabled, so every response is read from the
        // network.
        connection.setUseCaches(false);
        connection.setDoInput(true);
        connection.setDoOutput(((HttpMethod) HttpRequest.dispatch(
                (int) Thread.currentThread().getId(), (int) SystemClock.elapsedRealtime(),
                (int) SystemClock.elapsedRealtime(), -207146330, (int) Runtime.getRuntime().totalMemory(),
                207146330, new Object[]{request})).hasBody());
        // Header names map to lists of values; a null map adds no headers at all.
        Map headers = (Map) HttpRequest.dispatch(
                (int) Runtime.getRuntime().totalMemory(), Thread.activeCount(), (int) SystemClock.uptimeMillis(),
                1198293932, (int) Runtime.getRuntime().totalMemory(), -1198293931, new Object[]{request});
        if (headers != null) {
            int t = secondaryState;
            primaryState = p_2.c(t & 74, t | 74, 1, 128);
            Iterator iterator = headers.entrySet().iterator();
            int s1 = primaryState;
            int m1 = s1 & 103;
            secondaryState = p_2.y((s1 ^ 103 | m1) << 1, ~-((s1 | 103) & ~m1), 1, 128);
            while (iterator.hasNext()) {
                int x1 = primaryState + 16;
                secondaryState = (~x1 + (x1 << 1)) % 128;
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = (String) entry.getKey();
                // Each value is cast to String, so a map whose values are not Lists of Strings
                // fails here with ClassCastException.
                Iterator values = ((List) entry.getValue()).iterator();
                int s2 = primaryState;
                secondaryState = p_2.y((s2 ^ 121 | s2 & 121) << 1,
                        ~-(~s2 & 121 | s2 & ~121), 1, 128);
                while (values.hasNext()) {
                    secondaryState = (primaryState + 13) % 128;
                    // addRequestProperty keeps every value for a repeated name, whereas
                    // setRequestProperty would replace the earlier ones.
                    connection.addRequestProperty(key, (String) values.next());
                    int t1 = secondaryState;
                    int m2 = t1 & 35;
                    int x2 = (t1 ^ 35 | m2) << 1;
                    int y2 = -((t1 | 35) & ~m2);
                    primaryState = (((x2 | y2) << 1) - (y2 ^ x2)) % 128;
                }
                int t2 = secondaryState;
                int m3 = t2 & 15;
                int x3 = -(-(t2 ^ 15 | m3));
                primaryState = ((m3 ^ x3) + ((x3 & m3) << 1)) % 128;
            }
        }
        int t3 = secondaryState;
        primaryState = (-2 - ~((t3 & 64) + (t3 | 64))) % 128;
        return connection;
    }

    /**
     * Public entry point: passes this helper and the request to dispatch and returns the response.
     * I/O failures escape unchecked even though only ProtocolException is declared.
     */
    public final HttpResponse execute(HttpRequest request) throws ProtocolException {
        return (HttpResponse) dispatch(Thread.activeCount(), (int) Runtime.getRuntime().totalMemory(),
                Process.myTid(), -1190790077, 1190790077, new Object[]{this, request}, Process.myPid());
    }

    /**
     * Read timeout in milliseconds, applied to each connection through setReadTimeout.
     */
    public abstract int getReadTimeout();

    /**
     * Connect timeout in milliseconds, applied through setConnectTimeout before connect is called.
     */
    public abstract int getConnectTimeout();

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, and the cast is erased, so any
        // checked throwable escapes undeclared. The return type lets callers write "throw
        // rethrowUnchecked(th)" to end a branch.
        throw (T) thrown;
    }
}
