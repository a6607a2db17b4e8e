/*
 * Supplies the photo tips for another listing category. Its static instance pairs eight label
 * string ids with eight icon drawable ids by position and is registered in CategoryPhotoTips' map.
 * Equality depends only on the class, which matches the constant hash code.
 */
package app.listing10;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class BabyEquipmentCategory extends CategoryPhotoTips {
    // Tip label string resources, then the matching icon drawable resources
    public static final BabyEquipmentCategory instance = new BabyEquipmentCategory(
            CollectionsKt.listOf(new Integer[]{
                    2132086155, 2132086167, 2132086160, 2132086166, 2132086150, 2132086153, 2132086156, 2132086147
            }),
            CollectionsKt.listOf(new Integer[]{
                    2131231297, 2131231299, 2131231298, 2131231300, 2131231301, 2131231302, 2131231303, 2131231304
            })
    );

    /**
     * True for the same reference or any BabyEquipmentCategory; null and other types fail the
     * instanceof test and return false.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {

        } else {

            if (!(object instanceof BabyEquipmentCategory)) {
                return false;
            }
        }
        return true;
    }


    @Override
    public final int hashCode() {
        return 1965111826;
    }

    @Override
    public final String toString() {
        return "BabyEquipment";
    }

    public BabyEquipmentCategory(List labelResIds, List iconResIds) {
        super(labelResIds, iconResIds);
    }

}
