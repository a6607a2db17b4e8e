/*
 * Combines service lookup with call start and cancel by id, incoming messages and error logging.
 */
package app.zipline.bridge2;

import app.zipline.bridge.ServiceHandle;

public interface Bridge extends ServiceHost, ServiceHandle {
    void cancelCall(int id);

    void logError(String tag, String message, Throwable cause);

    void onMessage(String message);

    void startCall(int id, int timeoutMillis);
}
