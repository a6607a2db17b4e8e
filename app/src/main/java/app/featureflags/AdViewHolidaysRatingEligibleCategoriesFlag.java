/*
 * Exposes one shared setting instance whose default is a list of category-id strings, built
 * through the five-argument FeatureSetting constructor.
 */
package app.featureflags;

import kotlinx.serialization.KSerializer;

/**
 * Category-id list setting with the same default, serializer and mask as
 * P2PVacationCategoriesFlag.
 */
public final class AdViewHolidaysRatingEligibleCategoriesFlag extends FeatureSetting {
    /**
     * The description is null here, and the string-list serializer must stay matched to the
     * element type of the default list.
     */
    public static final AdViewHolidaysRatingEligibleCategoriesFlag INSTANCE = new AdViewHolidaysRatingEligibleCategoriesFlag("ad_view_show_holidays_rating_eligible_categories", kotlin.collections.CollectionsKt.listOf(new String[]{"12", "67", "68", "70"}), null, kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE)), 4);

    public AdViewHolidaysRatingEligibleCategoriesFlag(String key, Object defaultValue, String description, KSerializer serializer, int defaultsMask) {
        super(key, defaultValue, description, serializer, defaultsMask);
    }
}
