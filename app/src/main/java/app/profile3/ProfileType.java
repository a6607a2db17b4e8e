/*
 * Two profile kinds, each holding the fixed lowercase string passed to its constructor, which
 * getApiValue returns unchanged: PRO gives "pro" and PART gives "part".
 */
package app.profile3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProfileType {
    PRO("pro"),
    PART("part");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String apiValue;

    private ProfileType(String apiValue) {
        this.apiValue = apiValue;
    }

    public final String getApiValue() {
        return this.apiValue;
    }
}
