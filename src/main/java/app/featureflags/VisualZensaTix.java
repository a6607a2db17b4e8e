/*
 * Feature setting whose default is a fixed list of seven integers, stored with an explicit
 * list-of-integers serializer.
 */
package app.featureflags;

import kotlin.collections.CollectionsKt;
import app.welletra.CommonUtils;
import kotlinx.serialization.KSerializer;
import serializers5.IntSerializer;

public final class VisualZensaTix extends FeatureSetting {

    /**
     * Three-argument constructor: no mask is applied, so the given serializer is stored unchanged;
     * boxing makes the list hold Integer objects in the listed order.
     */
    public static final VisualZensaTix instance = new VisualZensaTix(
        "visual_similar_ads",
        CollectionsKt.listOf(new Integer[]{1, 14, 18, 24, 56, 72, 79}),
        CommonUtils.listSerializer(IntSerializer.INSTANCE)
    );

    public VisualZensaTix(String key, Object defaultValue, KSerializer valueResolver) {
        super(key, defaultValue, valueResolver);
    }

    @Override
    public String toString() {
        return "VisualZensaTix";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VisualZensaTix)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 740560887;
    }
}
