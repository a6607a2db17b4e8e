/*
 * Gives switch code over AdCategory a fixed case number per constant: a table indexed by ordinal
 * maps VEHICLES through FAMILY, in the order listed here, to 1 through 13. Switches look the case
 * number up through this table rather than using ordinal() directly, so a reordered enum still
 * lands on the same case.
 */
package app.payment8;

import category.AdCategory;

public abstract class AdCategoryOrdinals {
    public static final int[] $SwitchMap$category$AdCategory;

    static {
        // Sized from the enum at run time, so constants added later still index in bounds; their
        // slots stay 0, which matches no case number.
        int[] is = new int[AdCategory.values().length];
        // Each store sits in its own try, so a constant missing at run time throws a
        // NoSuchFieldError that is caught, leaving that slot 0 rather than aborting the
        // initializer.
        try {
            is[AdCategory.VEHICLES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdCategory.PROPERTY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdCategory.MULTIMEDIA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdCategory.HOUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdCategory.HOBBY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdCategory.SERVICES.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdCategory.PROFESSIONAL_MATERIAL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdCategory.JOB.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdCategory.VACATION.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdCategory.MODE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdCategory.NA.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdCategory.UNKNOWN.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdCategory.FAMILY.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$category$AdCategory = is;
    }
}
