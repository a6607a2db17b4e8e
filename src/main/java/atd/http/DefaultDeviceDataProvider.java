/*
 * Supplies the connection factory that ConnectionHelper creates by default. Its prepareConnection
 * hook returns the given connection unchanged and only updates the two static counters.
 */
package atd.http;

import java.net.HttpURLConnection;

/**
 * Default implementation of a {@link ConnectionFactory}.
 */
final class DefaultDeviceDataProvider extends ConnectionFactory {

    private static int inputState;
    private static int outputState = 1;

    public DefaultDeviceDataProvider() {
    }

    @Override
    public final HttpURLConnection prepareConnection(final HttpURLConnection httpURLConnection) {
        int s = inputState;
        int x = (s & 21) + (s | 21);
        outputState = x % 128;
        if (x % 2 == 0) {
            int trap = 10 / 0;
        }
        return httpURLConnection;
    }
}
