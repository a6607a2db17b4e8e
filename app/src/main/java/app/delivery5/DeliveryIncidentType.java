package app.delivery5;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Identifies the type of delivery incident that occurred.
 */
public enum DeliveryIncidentType {
    /**
     * Declaration order fixes each ordinal, so reordering changes ordinal-based mappings.
     */
    SHIPPING_INCIDENT_CONTACT_FORM,

    HAPPY_PATH_DELIVERY_INCIDENT_DOUBLE_DOOR;

    /**
     * Built once from values(), so it lists the constants in declaration order.
     */
    private static final EnumEntries<DeliveryIncidentType> $ENTRIES =
            EnumEntriesKt.enumEntries(values());
}
