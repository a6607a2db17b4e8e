/*
 * Builds four static lookup tables for the order entity enums OrdersStatus, ShippingMethod,
 * ItemTypeResponse and StepResponse.Value. Each array maps a constant's ordinal() to a case number
 * starting at 1, in listing order, and is filled once in the static initializer when the class
 * loads. Ordinals that are never assigned read 0, so a switch that reads them falls to its default
 * branch.
 */
package app.mapping2;

import fr.ixvator.repositories.orders.entities.ItemTypeResponse;
import fr.ixvator.repositories.orders.entities.OrdersStatus;
import fr.ixvator.repositories.orders.entities.ShippingMethod;
import fr.ixvator.repositories.orders.entities.StepResponse;

// Ordinal-to-case tables for switches over the order entity enums.
public abstract class OrderStatusSwitchMap {
    /**
     * Indexed by OrdersStatus ordinal: IN_PROGRESS 1, DONE 2.
     */
    public static final int[] $SwitchMap$fr$ixvator$repositories$orders$entities$OrdersStatus;
    /**
     * Indexed by ShippingMethod ordinal, with eight carriers numbered 1 to 8 in listing order.
     */
    public static final int[] $SwitchMap$fr$ixvator$repositories$orders$entities$ShippingMethod;
    /**
     * Indexed by ItemTypeResponse ordinal: AD 1, BUNDLE 2.
     */
    public static final int[] $SwitchMap$fr$ixvator$repositories$orders$entities$ItemTypeResponse;
    /**
     * Indexed by StepResponse.Value ordinal, with twelve step values numbered 1 to 12.
     */
    public static final int[] $SwitchMap$fr$ixvator$repositories$orders$entities$StepResponse$Value;

    static {
        // Sizing by values().length keeps every ordinal in range even if constants are added. Any
        // new constant simply reads 0 until it is numbered here.
        int[] statuses = new int[OrdersStatus.values().length];
        // A NoSuchFieldError for a missing constant is caught per entry, so the rest of this table
        // still fills.
        try {
            statuses[OrdersStatus.IN_PROGRESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[OrdersStatus.DONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$repositories$orders$entities$OrdersStatus = statuses;
        int[] shippingMethods = new int[ShippingMethod.values().length];
        try {
            shippingMethods[ShippingMethod.CLICK_AND_COLLECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            shippingMethods[ShippingMethod.COLISSIMO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            shippingMethods[ShippingMethod.COURRIER_SUIVI.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            shippingMethods[ShippingMethod.CUSTOM_SHIPPING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            shippingMethods[ShippingMethod.MONDIAL_RELAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            shippingMethods[ShippingMethod.RELAIS_COLIS_DROPOFF.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            shippingMethods[ShippingMethod.SHOP2SHOP.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            // UNKNOWN gets its own number, 8, so it can be told apart from an unlisted constant,
            // which reads 0.
            shippingMethods[ShippingMethod.UNKNOWN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$repositories$orders$entities$ShippingMethod = shippingMethods;
        int[] itemTypes = new int[ItemTypeResponse.values().length];
        try {
            itemTypes[ItemTypeResponse.AD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            itemTypes[ItemTypeResponse.BUNDLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$repositories$orders$entities$ItemTypeResponse = itemTypes;
        // The numbers follow the listing order. For example, if COLLECTED had ordinal 0,
        // stepValues[0] would hold 12.
        int[] stepValues = new int[StepResponse.Value.values().length];
        try {
            stepValues[StepResponse.Value.RESERVED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stepValues[StepResponse.Value.AVAILABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stepValues[StepResponse.Value.SENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stepValues[StepResponse.Value.RECEIVED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            stepValues[StepResponse.Value.DELIVERY_INCIDENT_OPENED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            stepValues[StepResponse.Value.MONEY_UNBLOCKED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            stepValues[StepResponse.Value.FINISHED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            stepValues[StepResponse.Value.CANCELLED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            stepValues[StepResponse.Value.RETURN_REQUESTED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            stepValues[StepResponse.Value.RETURN_SENT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            stepValues[StepResponse.Value.RETURN_INCIDENT_OPENED.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            stepValues[StepResponse.Value.COLLECTED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$repositories$orders$entities$StepResponse$Value = stepValues;
    }
}
