/*
 * Builds once, at class load, a table from AdCategory ordinals to switch cases, where JOB maps to
 * 1 and every other category to 0.
 */
package adoptions.ui;

import category.AdCategory;

public abstract class AdCategoryWhenMappings {
    public static final int[] $SwitchMap$category$AdCategory;

    // Maps enum ordinals to switch case indices.
    static {
        int[] mapping = new int[AdCategory.values().length];
        try {
            mapping[AdCategory.JOB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$category$AdCategory = mapping;
    }
}
