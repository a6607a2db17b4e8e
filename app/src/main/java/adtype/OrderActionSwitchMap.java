/*
 * Builds, once at class initialization, a table that turns each listed SalesAction constant's
 * ordinal into a fixed case number from 1 to 13. A switch can then branch on these stable numbers
 * instead of on ordinals, which shift if the enum's constants are reordered. Indexing the table
 * with an ordinal yields the case number.
 */
package adtype;

import app.order3.SalesAction;

public abstract class OrderActionSwitchMap {
    // Maps enum ordinals to switch case indices.
    public static final int[] $SwitchMap$app$order3$SalesAction;

    static {
        // Sized by the enum's run-time constant count, so every ordinal is in range; ordinals not
        // assigned below keep the default 0.
        int[] is = new int[SalesAction.values().length];
        // Each assignment has its own try: if a constant is absent from SalesAction at run time,
        // the NoSuchFieldError is caught, so only that slot stays 0 and class initialization still
        // succeeds.
        try {
            is[SalesAction.CONFIRM_AVAILABILITY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SalesAction.CANCEL_AVAILABILITY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SalesAction.REIMBURSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[SalesAction.CONFIRM_SHIPPING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[SalesAction.CONFIRM_CUSTOM_SHIPPING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[SalesAction.GENERATE_DELIVERY_NOTE_COLISSIMO.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[SalesAction.GENERATE_DELIVERY_NOTE_COURRIERSUIVI.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[SalesAction.CONFIRM_PICKUP_CODE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[SalesAction.OPEN_RETURN_INCIDENT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[SalesAction.DOWNLOAD_DELIVERY_NOTE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[SalesAction.CANCEL_ORDER.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[SalesAction.VALIDATE_RETURN_ADDRESS.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[SalesAction.VERIFY_RETURN_ADDRESS.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        // The static field is set only after every slot has been filled.
        $SwitchMap$app$order3$SalesAction = is;
    }
}
