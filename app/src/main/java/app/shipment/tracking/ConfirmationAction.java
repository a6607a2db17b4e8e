/*
 * Enumerates five confirmation actions, each holding a snake_case string set once by its
 * constructor and read back through getValue.
 */
package app.shipment.tracking;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * Each confirmation action maps to a fixed string value returned by getValue.
 */
public enum ConfirmationAction {
    ConfirmShipment("confirm_shipment"),
    DeliveryConfirmation("delivery_confirmation"),
    DeliveryNoConfirmation("delivery_no_confirmation"),
    AddTrackingConfirmation("add_tracking_confirmation"),
    EditTrackingConfirmation("edit_tracking_confirmation");

    /**
     * Built once when the class loads, from values(), so its order matches the order in which the
     * five constants are declared.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    ConfirmationAction(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
