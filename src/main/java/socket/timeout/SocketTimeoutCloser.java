/*
 * A watchdog timeout whose timedOut callback closes the wrapped socket; it also wraps I/O failures
 * in a SocketTimeoutException.
 */
package socket.timeout;

import timeout.WatchdogTimeout;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

/**
 * Closes the socket when the timeout fires.
 */
public final class SocketTimeoutCloser extends WatchdogTimeout
{
    public final Socket socket;
    
    public SocketTimeoutCloser(Socket socket) {
        this.socket = socket;
    }
    
    @Override
    public final void timedOut() {
        Socket s = this.socket;
        try {
            s.close();
        }
        catch (Exception e) {
            // Any exception from close is logged at WARNING and swallowed, so timedOut returns
            // normally.
            SocketLog.getLogger().log(Level.WARNING, "Failed to close timed out socket " + s, (Throwable)e);
        }
        catch (AssertionError e2) {
            // Only the getsockname AssertionError is logged and dropped; any other AssertionError
            // propagates to the caller of timedOut.
            if (SocketLog.isGetsockNameFailure(e2)) {
                SocketLog.getLogger().log(Level.WARNING, "Failed to close timed out socket " + s, (Throwable)e2);
                return;
            }
            throw e2;
        }
    }
    
    public final IOException newTimeoutException(final IOException ex) {
        final SocketTimeoutException ex2 = new SocketTimeoutException("timeout");
        // A null argument leaves the new exception without a cause; otherwise it becomes the cause
        // of a SocketTimeoutException with the message "timeout".
        if (ex != null) {
            ex2.initCause(ex);
        }
        return (IOException)ex2;
    }
}
