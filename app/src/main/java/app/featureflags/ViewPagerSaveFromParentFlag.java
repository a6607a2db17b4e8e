/*
 * Defines the FeatureSetting keyed "adview_viewpager_save_from_parent", defaulting to Boolean
 * true, shared as the static INSTANCE.
 */
package app.featureflags;

import kotlinx.serialization.KSerializer;

public final class ViewPagerSaveFromParentFlag extends FeatureSetting {
    /**
     * Supplies a description, a null value type and 8 as the last argument; the constructor hands
     * all five to FeatureSetting unchanged.
     */
    public static final ViewPagerSaveFromParentFlag INSTANCE = new ViewPagerSaveFromParentFlag("adview_viewpager_save_from_parent", Boolean.valueOf(true), "Sauvegarder l'état de toute la hierarchie de view dans le VP", null, 8);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Every instance of this class equals every other, whatever key, default or description it
        // holds.
        if (!(other instanceof ViewPagerSaveFromParentFlag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -77071949;
    }

    @Override
    public final String toString() {
        return "ViewPagerSaveFromParentEnabled";
    }

    public ViewPagerSaveFromParentFlag(String key, Object defaultValue, String description, KSerializer valueType, int defaultsMask) {
        super(key, defaultValue, description, valueType, defaultsMask);
    }
}
