/*
 * A lookup table from AdCategory ordinals to the case numbers 1, 2 and 3, filled once when the
 * class loads so that a switch over the enum can branch on plain ints.
 */
package app.categories;

public abstract class AdCategoryMap {
    public static final int[] $SwitchMap$adcategory$AdCategory;

    static {
        // The array is sized to the enum's constant count, and slots never written stay 0, which
        // matches no numbered case.
        int[] ordinals = new int[AdCategory.values().length];
        // Each store sits in its own try block, so a constant absent at run time raises
        // NoSuchFieldError and leaves only its own slot at 0 while the other slots are still
        // filled.
        try {
            ordinals[AdCategory.VEHICLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AdCategory.JOB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AdCategory.REAL_ESTATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$adcategory$AdCategory = ordinals;
    }
}
