/*
 * Provides one shared java.util.logging logger named "okio.Okio" and tests whether an
 * AssertionError came from a failed getsockname call.
 */
package socket.timeout;

import text.StringUtils;

import java.util.logging.Logger;

public abstract class SocketLog
{
    public static final Logger logger;
    
    static {
        logger = Logger.getLogger("okio.Okio");
    }
    
    public static final Logger getLogger() {
        return logger;
    }
    
    public static final boolean isGetsockNameFailure(final AssertionError assertionError) {
        // Returns true only when the error has a cause and a non-null message containing the
        // phrase; otherwise the result is false.
        if (assertionError.getCause() != null) {
            final String message = assertionError.getMessage();
            if (message != null && StringUtils.contains(message, "getsockname failed", false)) {
                return true;
            }
        }
        return false;
    }
}
