package account.serializers3;

import app.jalnodor.EnumEntriesFactory;

/**
 * Values carry no id; only their order defines ordinal().
 */
public enum ReviewStatus {

    APPROVED,
    PENDING,
    REJECTED,
    UNKNOWN,

    ;

    private static final enums.EnumEntries entries = EnumEntriesFactory.entriesOf(values());

    ReviewStatus() {
    }
}
