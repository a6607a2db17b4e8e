/*
 * Where a contact starts from, each source paired with a fixed string value read through getValue.
 */
package contact.source;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ContactSource {
    Other("other"),
    Deposit("depository"),
    Messaging("messaging"),
    MyAccount("my_account");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    ContactSource(String value) {
        this.value = value;
    }

    /**
     * Returns the sources in declaration order, Other first, built once from values().
     */
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
