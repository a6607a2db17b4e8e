package purchase.status;

import kotlin.enums.EnumEntries;

import app.jalnodor.EnumEntriesFactory;

/**
 * Step states of a purchase; the order fixes the ordinals that PurchaseStatusMapping reads.
 */
public enum PurchaseStepStatus {
    WAITING,
    VALIDATION,
    DISPUTE,
    ACTION,
    CANCELED;

    private static final EnumEntries<PurchaseStepStatus> $ENTRIES = EnumEntriesFactory.entriesOf(values());
}
