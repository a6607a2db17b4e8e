/*
 * Feature setting whose default is an empty list, with an explicit list-of-strings serializer kept
 * through the mask.
 */
package app.featureflags;

import kotlin.collections.EmptyList;
import app.welletra.CommonUtils;
import kotlinx.serialization.KSerializer;
import serializers5.StringSerializer;

public final class NbmActivatedSubCategories extends FeatureSetting {

    /**
     * Mask 4 leaves the 8 bit clear (4 & 8 = 0), so FeatureSetting keeps this serializer instead
     * of deriving one from the empty default; the null description is dropped.
     */
    public static final NbmActivatedSubCategories instance = new NbmActivatedSubCategories(
        "nbm_activated_categories",
        EmptyList.INSTANCE,
        null,
        CommonUtils.listSerializer(StringSerializer.INSTANCE),
        4
    );

    public NbmActivatedSubCategories(String key, Object defaultValue, String description, KSerializer valueResolver, int mask) {
        super(key, defaultValue, description, valueResolver, mask);
    }

    @Override
    public String toString() {
        return "NbmActivatedSubCategories";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The type check alone decides.
        if (!(o instanceof NbmActivatedSubCategories)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -472068288;
    }
}
