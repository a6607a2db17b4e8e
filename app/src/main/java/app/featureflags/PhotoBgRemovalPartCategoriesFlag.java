/*
 * Defines a string-valued FeatureSetting exposed as one shared instance, with class-based equality
 * and a fixed label.
 */
package app.featureflags;

import kotlinx.serialization.KSerializer;

public final class PhotoBgRemovalPartCategoriesFlag extends FeatureSetting {
    /**
     * The default is an empty string; the description shows comma-separated numbers or * as
     * example values.
     */
    public static final PhotoBgRemovalPartCategoriesFlag INSTANCE = new PhotoBgRemovalPartCategoriesFlag("photo_bg_removal_categories_part", "", "Activation du Photo BG Removal pour les PART\n\nExemples de valeur : 23, 45, 50 (ou * pour tout ouvrir)", null, 8);
    public PhotoBgRemovalPartCategoriesFlag(String key, Object defaultValue, String description, KSerializer serializer, int flags) {
        super(key, defaultValue, description, serializer, flags);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof PhotoBgRemovalPartCategoriesFlag;
    }

    @Override
    public final int hashCode() {
        return -445062400;
    }

    @Override
    public final String toString() {
        // The label uses upper snake case, unlike the camel-case labels of most flags here.
        return "PHOTO_BG_REMOVAL_PART_CATEGORIES";
    }
}
