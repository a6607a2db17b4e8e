/*
 * Contract for asking whether the device is online, with an always-true instance shared as a
 * constant.
 */
package app.network4;

public interface NetworkChecker {
    AlwaysOnlineChecker ALWAYS_ONLINE = new AlwaysOnlineChecker();

    boolean isOnline();
}
