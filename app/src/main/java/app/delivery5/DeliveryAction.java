/*
 * Lists two delivery actions, confirming a delivery and validating availability, and keeps their
 * entries as an EnumEntries list.
 */
package app.delivery5;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Action related to a delivery.
 */
public enum DeliveryAction {
    CONFIRM_DELIVERY,

    VALIDATE_AVAILABILITY;

    private static final EnumEntries<DeliveryAction> $ENTRIES =
            EnumEntriesKt.enumEntries(values());
}
