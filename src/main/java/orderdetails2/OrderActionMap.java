/*
 * Builds an int table at class load, indexed by OrderAction ordinal. It gives thirteen constants
 * the numbers 1 to 13 in the order listed, from CONFIRM_AVAILABILITY = 1 through
 * VERIFY_RETURN_ADDRESS = 13. Any constant not listed keeps 0, so a switch on these numbers can
 * branch on a small int that doesn't depend on ordinal order.
 */
package orderdetails2;

import app.order3.OrderAction;

/** Ordinal lookup table for switches over {@link OrderAction}. */
public abstract class OrderActionMap {
    public static final int[] $SwitchMap$app$order3$OrderAction;

    static {
        // Sized by values().length at run time, so there is one slot for each constant present
        // when the class loads.
        int[] ordinals = new int[OrderAction.values().length];
        // Each assignment sits in its own try, so a NoSuchFieldError for one missing constant
        // skips only that slot and the rest still get their numbers.
        try {
            ordinals[OrderAction.CONFIRM_AVAILABILITY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OrderAction.DOWNLOAD_DELIVERY_NOTE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OrderAction.CANCEL_AVAILABILITY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OrderAction.REIMBURSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // Example: if CONFIRM_SHIPPING has ordinal 4, then ordinals[4] becomes 5, and a switch
            // case labelled 5 handles that action.
            ordinals[OrderAction.CONFIRM_SHIPPING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OrderAction.CONFIRM_CUSTOM_SHIPPING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OrderAction.GENERATE_DELIVERY_NOTE_COLISSIMO.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OrderAction.GENERATE_DELIVERY_NOTE_COURRIERSUIVI.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OrderAction.CONFIRM_PICKUP_CODE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OrderAction.OPEN_RETURN_INCIDENT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OrderAction.CANCEL_ORDER.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OrderAction.VALIDATE_RETURN_ADDRESS.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OrderAction.VERIFY_RETURN_ADDRESS.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        // The static field is assigned only after every slot has been filled.
        $SwitchMap$app$order3$OrderAction = ordinals;
    }
}
