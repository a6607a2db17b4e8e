/*
 * Builds four static lookup tables that turn OrderDetailsResponse enum constants into small case
 * numbers. Each array is indexed by a constant's ordinal() and holds 1, 2, 3 and so on, in the
 * order the constants are listed in the initializer. All four are filled once, when the class
 * loads, and callers only read them. An ordinal that is never assigned keeps the array default of
 * 0, which matches no numbered case.
 */
package app.mapping2;

import fr.ixvator.repositories.orders.entities.OrderDetailsResponse;

// Ordinal-to-case tables for switches over the OrderDetailsResponse enums.
public abstract class OrderDetailsSwitchMap {
    /**
     * Indexed by DeliveryType ordinal: SHIPPING reads 1 and COLLECT reads 2.
     */
    public static final int[] $SwitchMap$fr$ixvator$repositories$orders$entities$OrderDetailsResponse$Parcel$DeliveryType;
    /**
     * Indexed by PaymentLine.Type ordinal: AD 1, FEES 2, SHIPPING 3, BUNDLE 4.
     */
    public static final int[] $SwitchMap$fr$ixvator$repositories$orders$entities$OrderDetailsResponse$PaymentLine$Type;
    /**
     * Indexed by StepAction.Type ordinal, with thirteen listed constants numbered 1 to 13.
     */
    public static final int[] $SwitchMap$fr$ixvator$repositories$orders$entities$OrderDetailsResponse$StepAction$Type;
    /**
     * Indexed by Action.ActionType ordinal: ADD_TRACKING 1, EDIT_TRACKING 2.
     */
    public static final int[] $SwitchMap$fr$ixvator$repositories$orders$entities$OrderDetailsResponse$Action$ActionType;

    static {
        // Each table is sized by values().length, so every ordinal of the enum is a valid index.
        // It is filled in a local array and assigned to its field only after all its entries are
        // set.
        int[] deliveryTypes = new int[OrderDetailsResponse.Parcel.DeliveryType.values().length];
        // Each entry has its own try block. A NoSuchFieldError, raised when the enum lacks that
        // constant, skips only that entry and leaves the other entries and later tables filled.
        try {
            deliveryTypes[OrderDetailsResponse.Parcel.DeliveryType.SHIPPING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            deliveryTypes[OrderDetailsResponse.Parcel.DeliveryType.COLLECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$repositories$orders$entities$OrderDetailsResponse$Parcel$DeliveryType = deliveryTypes;
        int[] paymentLineTypes = new int[OrderDetailsResponse.PaymentLine.Type.values().length];
        try {
            paymentLineTypes[OrderDetailsResponse.PaymentLine.Type.AD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            paymentLineTypes[OrderDetailsResponse.PaymentLine.Type.FEES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            paymentLineTypes[OrderDetailsResponse.PaymentLine.Type.SHIPPING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            paymentLineTypes[OrderDetailsResponse.PaymentLine.Type.BUNDLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$repositories$orders$entities$OrderDetailsResponse$PaymentLine$Type = paymentLineTypes;
        // The numbers follow the order listed here, not the enum's own ordinals. For example, if
        // CONFIRM_SHIPPING had ordinal 0, stepActionTypes[0] would hold 4.
        int[] stepActionTypes = new int[OrderDetailsResponse.StepAction.Type.values().length];
        try {
            stepActionTypes[OrderDetailsResponse.StepAction.Type.CONFIRM_AVAILABILITY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stepActionTypes[OrderDetailsResponse.StepAction.Type.CANCEL_AVAILABILITY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stepActionTypes[OrderDetailsResponse.StepAction.Type.CONFIRM_RETURN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stepActionTypes[OrderDetailsResponse.StepAction.Type.CONFIRM_SHIPPING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            stepActionTypes[OrderDetailsResponse.StepAction.Type.CONFIRM_CUSTOM_SHIPPING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            stepActionTypes[OrderDetailsResponse.StepAction.Type.GENERATE_DELIVERY_NOTE_COLISSIMO.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            stepActionTypes[OrderDetailsResponse.StepAction.Type.GENERATE_DELIVERY_NOTE_COURRIERSUIVI.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            stepActionTypes[OrderDetailsResponse.StepAction.Type.CONFIRM_PICKUP_CODE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            stepActionTypes[OrderDetailsResponse.StepAction.Type.OPEN_RETURN_INCIDENT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            stepActionTypes[OrderDetailsResponse.StepAction.Type.DOWNLOAD_DELIVERY_NOTE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            stepActionTypes[OrderDetailsResponse.StepAction.Type.CANCEL_ORDER.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            stepActionTypes[OrderDetailsResponse.StepAction.Type.VALIDATE_RETURN_ADDRESS.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            stepActionTypes[OrderDetailsResponse.StepAction.Type.VERIFY_RETURN_ADDRESS.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$repositories$orders$entities$OrderDetailsResponse$StepAction$Type = stepActionTypes;
        // Only two ActionType constants are numbered, so any other ordinal reads 0.
        int[] actionTypes = new int[OrderDetailsResponse.Action.ActionType.values().length];
        try {
            actionTypes[OrderDetailsResponse.Action.ActionType.ADD_TRACKING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[OrderDetailsResponse.Action.ActionType.EDIT_TRACKING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$repositories$orders$entities$OrderDetailsResponse$Action$ActionType = actionTypes;
    }
}
