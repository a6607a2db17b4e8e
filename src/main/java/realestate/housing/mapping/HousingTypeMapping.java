/*
 * Builds a table from each HousingTypeView ordinal to a switch case number. House maps to 1,
 * Apartment to 2 and Other to 3, and any constant not listed stays 0.
 */
package realestate.housing.mapping;

import housingmodel.HousingTypeView;

public abstract class HousingTypeMapping {
    public static final int[] $SwitchMap$housingmodel$HousingTypeView;

    static {
        int[] iArr = new int[HousingTypeView.values().length];
        try {
            // A NoSuchFieldError here skips only this slot.
            iArr[HousingTypeView.House.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[HousingTypeView.Apartment.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[HousingTypeView.Other.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$housingmodel$HousingTypeView = iArr;
    }
}
