/*
 * Lists the shipping and tracking screens, each paired with a fixed string that getValue returns.
 */
package app.shipment.tracking;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ShippingScreen {
    ConfirmShipment("confirm_shipment"),
    ShippingConfirmationDisplay("shipping_confirmation"),
    ShippingConfirmationDelivery("shipping_confirmation_delivery"),
    TrackingInfoEditFormDisplay("tracking_info_edit_form"),
    TrackingInfoAddFormDisplay("tracking_info_add_form"),
    TrackingInfoAddPageDelivery("sale_detail");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Set once per constant at construction and never changed afterwards.
     */
    private final String value;

    ShippingScreen(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
