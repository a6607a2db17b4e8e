/*
 * Photo tips for clothes listings. The static instance lists seven label string ids and seven icon
 * drawable ids, each label paired with the icon at the same index, and is registered in
 * CategoryPhotoTips under the clothes id. Instances are interchangeable, since equals checks only
 * the class.
 */
package app.listing10;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ClothesCategory extends CategoryPhotoTips {

    // Tip label string resources, then the matching icon drawable resources
    public static final ClothesCategory instance = new ClothesCategory(
            CollectionsKt.listOf(
                    new Integer[]{
                            2132086155, 2132086166, 2132086163, 2132086150, 2132086153, 2132086173, 2132086149
                    }
            ),
            CollectionsKt.listOf(
                    new Integer[]{
                            2131231311, 2131231314, 2131231315, 2131231316, 2131231317, 2131231318, 2131231319
                    }
            )
    );

    @Override
    public final boolean equals(Object object) {
        if (this == object) {

        } else {

            if (!(object instanceof ClothesCategory)) {
                return false;
            }
        }
        return true;
    }


    @Override
    public final int hashCode() {
        return -1241085822;
    }

    @Override
    public final String toString() {
        // Gives just the category name, without the word Category.
        return "Clothes";
    }

    public ClothesCategory(List labelResIds, List iconResIds) {
        super(labelResIds, iconResIds);
    }
}
