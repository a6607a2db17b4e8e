/*
 * Two account pages for tracking, each holding a fixed snake_case name returned by
 * getTrackingName; getEntries lists them in declaration order, MyAccount first.
 */
package account.tracking;

import kotlin.enums.EnumEntriesKt;

public enum AccountTrackingPage {
    MyAccount("my_account"),
    LoginSecurityPage("login_security_page");

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String trackingName;

    public static final kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    AccountTrackingPage(String trackingName) {
        this.trackingName = trackingName;
    }

    public final String getTrackingName() {
        return this.trackingName;
    }
}
