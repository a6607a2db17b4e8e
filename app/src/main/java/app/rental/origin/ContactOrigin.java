/*
 * Origins a rental contact can come from, each carrying a string returned by getValue; most values
 * are the constant's name in camel case, e.g. POST_CONTACT gives "postContact".
 */
package app.rental.origin;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContactOrigin {
    AD_REPLY("zalroRen"),
    AD_SEARCH("adSearch"),
    BOTTOM_SHEET("bottomSheet"),
    DASHBOARD("dashboard"),
    EMAIL("email"),
    MESSAGING("messaging"),
    POST_CONTACT("postContact");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    ContactOrigin(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
