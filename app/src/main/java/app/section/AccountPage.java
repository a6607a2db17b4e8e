/*
 * Lists two account pages, each tied to a fixed tracking name, and caches the Kotlin entries list
 * once.
 */
package app.section;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AccountPage {
    MyAccount("my_account"),
    LoginSecurity("login_security_page");

    /**
     * Built from values() when the class loads; getEntries returns this same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String trackingName;

    AccountPage(String trackingName) {
        this.trackingName = trackingName;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getTrackingName() {
        return this.trackingName;
    }
}
