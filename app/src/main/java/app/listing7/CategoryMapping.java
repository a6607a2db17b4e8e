/*
 * Builds, once at class load, a table from AdCategory ordinals to case numbers 1 to 7, in the same
 * order as the case labels of listingTypesFor: BDC, Default, Emploi, ObsaDex, Immobilier,
 * Vacances, Vehicle.
 */
package app.listing7;

import app.category3.AdCategory;

public abstract class CategoryMapping {
    /**
     * An entry stays 0 for any AdCategory constant not assigned below or absent at runtime,
     * because each NoSuchFieldError is caught.
     */
    public static final int[] $SwitchMap$category$AdCategory;

    static {
        int[] mapping = new int[AdCategory.values().length];
        try {
            mapping[AdCategory.BDC.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[AdCategory.Default.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            mapping[AdCategory.Emploi.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            mapping[AdCategory.ObsaDex.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            mapping[AdCategory.Immobilier.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            mapping[AdCategory.Vacances.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            mapping[AdCategory.Vehicle.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        $SwitchMap$category$AdCategory = mapping;
    }
}
