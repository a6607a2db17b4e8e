/*
 * Maps PurchaseItemType ordinals to switch case numbers: AD to 1, BUNDLE to 2, and every other
 * constant to 0.
 */
package app.lanmetra.serializers;

import fr.ixvator.repositories.lanmetra.entities.PurchaseItemType;

public abstract class PurchaseItemTypeSwitchMapHolder {
    public static final int[] $SwitchMap$fr$ixvator$repositories$lanmetra$entities$PurchaseItemType;

    static {
        int[] cases = new int[PurchaseItemType.values().length];
        // Catching NoSuchFieldError leaves that slot at 0 if the constant is absent at runtime, so
        // class setup does not fail.
        try {
            cases[PurchaseItemType.AD.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[PurchaseItemType.BUNDLE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$fr$ixvator$repositories$lanmetra$entities$PurchaseItemType = cases;
    }
}
