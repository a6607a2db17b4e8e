/*
 * Enumerates parcel actions, each carrying a fixed kebab-case string code exposed by
 * getActionCode, plus a Kotlin entries list of all constants built once when the class loads.
 */
package app.action4;

/**
 * Actions disponibles sur un colis.
 */
public enum ParcelAction2 {

    VALIDATE_AVAILABILITY("validate-availability"),
    CONFIRM_SHIPMENT("confirm-shipment"),
    CONFIRM_DELIVERY("confirm-delivery"),
    VALIDATE_CONFORMITY("validate-conformity"),
    CLOSE_INCIDENT("close-incident"),

    RESOLVE_INCIDENT("resolve-incident"),
    FILL_SENDER_FORM("fill-sender-form"),

    CLOSE_CONFORMITY_DELIVERY_INCIDENT("close-conformity-delivery-incident"),
    CONFIRM_RETURN_SHIPMENT("confirm-return-shipment"),
    CONFIRM_RETURN_CONFORMITY("confirm-return-conformity"),
    OPEN_RETURN_INCIDENT("open-return-incident"),


    REQUEST_RETURN("request-return"),
    GET_PICKUP_CODE("get-pickup-code"),
    ENTER_PICKUP_CODE("enter-pickup-code"),
    PREPARE_RETURN_PARCEL("prepare-return-parcel");

    /**
     * Built from values() once, so getEntries returns the constants in declaration order;
     * inserting or reordering constants changes that order and every ordinal.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    /**
     * Set only by the constructor; no two constants here share a code.
     */
    private final String actionCode;

    public final String getActionCode() {
        return this.actionCode;
    }

    ParcelAction2(String actionCode) {
        this.actionCode = actionCode;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
