/*
 * Four review states, UNKNOWN among them, carrying nothing beyond their name and ordinal.
 */
package account.serializers3;

import kotlin.enums.EnumEntriesKt;

public enum ReviewStatus {

    APPROVED,
    PENDING,
    REJECTED,
    UNKNOWN,

    ;

    private static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(values());

    ReviewStatus() {
    }
}
