/*
 * Two account pages, each holding the name that getTrackingName returns for tracking; getEntries
 * exposes the constants as a Kotlin entries list built once at class load.
 */
package tracking3;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AccountTrackingPage {
    MyAccount("my_account"),
    LoginSecurity("login_security_page");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String trackingName;

    AccountTrackingPage(String trackingName) {
        this.trackingName = trackingName;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getTrackingName() {
        return this.trackingName;
    }
}
