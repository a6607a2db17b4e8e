/*
 * FeatureFlag2 singleton keyed "account_pro_creation_kbis_target_activity_sector" whose default is
 * the Integer list 3, 4, 5, 6, 10, 11, paired with a serializer built by O_2.b from P_2.a. Unlike
 * the flags that pass only a key and a description, it passes key, default and serializer.
 */
package app.featureflags;

public final class GalneMexKbisTargetActivitySector extends FeatureFlag2 {
    public static final GalneMexKbisTargetActivitySector INSTANCE;

    static {
        jg0.d_2 listSerializer = app.welletra.O_2.b(serializers5.P_2.a);
        INSTANCE = new GalneMexKbisTargetActivitySector("account_pro_creation_kbis_target_activity_sector", kotlin.collections.CollectionsKt.listOf(new Integer[]{3, 4, 5, 6, 10, 11}), listSerializer);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof GalneMexKbisTargetActivitySector;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1122409462;
    }

    @Override
    public final String toString() {
        return "GalneMexKbisTargetActivitySector";
    }

    public GalneMexKbisTargetActivitySector(String key, Object defaultValue, kotlinx.serialization.KSerializer serializer) {
        super(key, defaultValue, serializer);
    }
}
