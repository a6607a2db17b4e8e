package app.order2;

import transaction.ShippingType;

// Maps ShippingType ordinals to the case indices of a switch over that enum.
public abstract class ShippingTypeSwitchMap {

    public static final int[] $SwitchMap$transaction$ShippingType;

    static {
        // Unmapped ordinals stay 0 and fall to the switch's default branch.
        int[] iArr = new int[ShippingType.values().length];
        // A missing SHIPPING or COLLECT constant at runtime leaves its slot 0 instead of breaking
        // class loading.
        try {
            iArr[ShippingType.SHIPPING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ShippingType.COLLECT.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$transaction$ShippingType = iArr;
    }
}
