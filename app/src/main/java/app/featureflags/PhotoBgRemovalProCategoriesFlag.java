/*
 * Defines a string-valued FeatureSetting in one shared instance, parallel to the PART setting but
 * with its own key, description and hash.
 */
package app.featureflags;

import kotlinx.serialization.KSerializer;

public final class PhotoBgRemovalProCategoriesFlag extends FeatureSetting {
    /**
     * The default is an empty string, and the key differs from the PART setting's only in its
     * suffix.
     */
    public static final PhotoBgRemovalProCategoriesFlag INSTANCE = new PhotoBgRemovalProCategoriesFlag("photo_bg_removal_categories_pro", "", "Activation du Photo BG Removal pour les PRO\n\nExemples de valeur : 23, 45, 50 (ou * pour tout ouvrir)", null, 8);
    public PhotoBgRemovalProCategoriesFlag(String key, Object defaultValue, String description, KSerializer serializer, int flags) {
        super(key, defaultValue, description, serializer, flags);
    }

    @Override
    public final boolean equals(Object other) {
        // Since equality checks only this class, this setting never equals the PART setting
        // despite the similar shape.
        return this == other || other instanceof PhotoBgRemovalProCategoriesFlag;
    }

    @Override
    public final int hashCode() {
        return 917440246;
    }

    @Override
    public final String toString() {
        return "PHOTO_BG_REMOVAL_PRO_CATEGORIES";
    }
}
