/*
 * A NetworkChecker whose isOnline returns true every time, shared as NetworkChecker.ALWAYS_ONLINE.
 */
package app.network4;

public final class AlwaysOnlineChecker implements NetworkChecker {
    @Override
    public final boolean isOnline() {
        return true;
    }
}
