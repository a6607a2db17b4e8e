package contact.source;

import Ot.m_2;
import Zd0.a_2;

/**
 * Contact origin; value is the string form used outside this enum.
 */
public enum ContactSource {
    Other("other"),
    /**
     * The string differs from the constant name, so use getValue and not name for serialisation.
     */
    Deposit("depository"),
    Messaging("messaging"),
    MyAccount("my_account");

    private static final a_2 $ENTRIES = m_2.i(values());
    private final String value;

    ContactSource(String value) {
        this.value = value;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
