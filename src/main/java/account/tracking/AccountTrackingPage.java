package account.tracking;

import Ot.m_2;

/**
 * Pages of the account area, each carrying the name it is reported under in tracking events.
 */
public enum AccountTrackingPage {
    MyAccount("my_account"),
    LoginSecurityPage("login_security_page");

    private static final Zd0.a_2 $ENTRIES = m_2.i(values());
    private final String trackingName;

    public static final Zd0.a_2 getEntries() {
        return $ENTRIES;
    }

    AccountTrackingPage(String trackingName) {
        this.trackingName = trackingName;
    }

    /**
     * Returns the fixed string given at declaration, never null.
     */
    public final String getTrackingName() {
        return this.trackingName;
    }
}
