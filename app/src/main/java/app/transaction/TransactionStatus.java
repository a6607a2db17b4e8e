package app.transaction;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * Enum of eighteen transaction states declared in name order, so ordinals follow the alphabet;
 * adding a constant shifts every later ordinal.
 */
public enum TransactionStatus {
    CANCELLED,
    CLOSED,
    CREATED,
    DELETED_GDPR,
    EXPIRED,
    PAYIN,
    PAYIN_FAILED,
    PAYOUT,
    PAYOUT_FAILED,
    PROPOSAL_SENT,
    REFUNDED,
    TRANSFERRED,
    TRANSFERRED_PARTIAL,
    UNAVAILABLE,
    UNKNOWN,
    WAITING_AVAILABILITY,
    WAITING_PAYIN,
    WAITING_PAYOUT;
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
