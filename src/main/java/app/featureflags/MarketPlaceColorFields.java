/*
 * Feature setting whose default is a fixed list of four field-name strings, paired with an
 * explicit list-of-strings serializer.
 */
package app.featureflags;

import kotlin.collections.CollectionsKt;
import app.welletra.CommonUtils;
import kotlinx.serialization.KSerializer;
import serializers5.StringSerializer;

/**
 * Fields holding the colour attribute.
 */
public final class MarketPlaceColorFields extends FeatureSetting {

    /**
     * Uses the three-argument FeatureSetting constructor, so no mask applies and the given
     * serializer is stored as is; listOf over the array keeps the order of the four names.
     */
    public static final MarketPlaceColorFields instance = new MarketPlaceColorFields(
        "adview_marketplace_color_fields",
        CollectionsKt.listOf(new String[]{"clothing_color_a", "clothing_color", "phone_color", "furniture_color"}),
        CommonUtils.listSerializer(StringSerializer.INSTANCE)
    );

    public MarketPlaceColorFields(String key, Object defaultValue, KSerializer valueResolver) {
        super(key, defaultValue, valueResolver);
    }

    @Override
    public String toString() {
        return "MarketPlaceColorFields";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality is by class only.
        if (!(o instanceof MarketPlaceColorFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 82902317;
    }
}
