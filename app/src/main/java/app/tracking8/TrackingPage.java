/*
 * Two pages, each with the name getTrackingName returns; getEntries lists them in declaration
 * order.
 */
package app.tracking8;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum TrackingPage {
    MyAccount("my_account"),
    LoginSecurity("login_security_page");

    private static final EnumEntries<TrackingPage> $ENTRIES = EnumEntriesKt.enumEntries(TrackingPage.values());
    /**
     * Not always the constant's name in lower case: LoginSecurity carries "login_security_page",
     * while MyAccount carries "my_account".
     */
    private final String trackingName;

    TrackingPage(String trackingName) {
        this.trackingName = trackingName;
    }

    public static EnumEntries<TrackingPage> getEntries() {
        return $ENTRIES;
    }

    public final String getTrackingName() {
        return this.trackingName;
    }
}
