/*
 * Supplies the photo tips for one listing category. A shared static instance holds six tip label
 * string ids and six icon drawable ids, paired by position, and CategoryPhotoTips puts it in its
 * category map. Every instance of the class equals every other, so hashCode can return one fixed
 * constant.
 */
package app.listing10;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class BabyClothesCategory extends CategoryPhotoTips {

    // Tip label string resources, then the matching icon drawable resources
    public static final BabyClothesCategory instance = new BabyClothesCategory(
            CollectionsKt.listOf(new Integer[]{
                    2132086155, 2132086166, 2132086163, 2132086150, 2132086153, 2132086149
            }),
            CollectionsKt.listOf(new Integer[]{
                    2131231305, 2131231306, 2131231307, 2131231308, 2131231309, 2131231310
            })
    );

    @Override
    public final boolean equals(Object object) {
        if (this == object) {

        } else {

            if (!(object instanceof BabyClothesCategory)) {
                return false;
            }
        }
        return true;
    }


    @Override
    public final int hashCode() {
        return -1724681780;
    }

    @Override
    public final String toString() {
        return "BabyClothes";
    }

    /**
     * Both lists go straight to the superclass, which stores the references as given.
     */
    public BabyClothesCategory(List labelResIds, List iconResIds) {
        super(labelResIds, iconResIds);
    }
}
