/*
 * Builds one table, indexed by ShippingStep ordinal, that gives each of the eight listed steps its
 * case number, 1 through 8 in the order written, once when the class is initialized.
 */
package app.shipping2;

import shipping.ShippingStep;

// Maps enum ordinals to switch case indices
public abstract class ShippingStepMapping {
    public static final int[] $SwitchMap$shipping$ShippingStep;

    static {
        // The table is as long as the enum, so every ordinal indexes safely. A step not listed, or
        // one whose lookup throws NoSuchFieldError, reads as 0.
        int[] is = new int[ShippingStep.values().length];
        try {
            is[ShippingStep.AvailabilityToConfirm.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ShippingStep.DeliveryAddress.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ShippingStep.VoucherDownloadable.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ShippingStep.ShippingTimeline.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ShippingStep.ShippingRetrievalInfo.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ShippingStep.ShippingRetrievalDate.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[ShippingStep.CustomShippingAddress.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            // None gets its own number, 8, so it is told apart from an unmapped step, which reads
            // as 0.
            is[ShippingStep.None.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$shipping$ShippingStep = is;
    }
}
