package app.featureflags;

import kotlinx.serialization.KSerializer;

/**
 * Category-id list setting with the same default, serializer and mask as
 * P2PVacationCategoriesFlag.
 */
public final class AdViewHolidaysRatingEligibleCategoriesFlag extends FeatureSetting {
    public static final AdViewHolidaysRatingEligibleCategoriesFlag INSTANCE = new AdViewHolidaysRatingEligibleCategoriesFlag("ad_view_show_holidays_rating_eligible_categories", Rd0.w_2.h(new String[]{"12", "67", "68", "70"}), null, app.welletra.O_2.b(serializers5.A0.a), 4);

    public AdViewHolidaysRatingEligibleCategoriesFlag(String key, Object defaultValue, String description, KSerializer serializer, int defaultsMask) {
        super(key, defaultValue, description, serializer, defaultsMask);
    }
}
