/*
 * Photo tips for furniture. The shared instance holds eight label string ids and eight icon
 * drawable ids, matched index by index, and is mapped in CategoryPhotoTips under the house and
 * garden furniture id. Equality and the hash depend on the class only.
 */
package app.listing10;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class FurnitureCategory extends CategoryPhotoTips {

    // Tip label string resources, then the matching icon drawable resources
    public static final FurnitureCategory instance = new FurnitureCategory(
            CollectionsKt.listOf(new Integer[]{
                    2132086155, 2132086167, 2132086160, 2132086170, 2132086163, 2132086150, 2132086168, 2132086156
            }),
            CollectionsKt.listOf(new Integer[]{
                    2131231329, 2131231330, 2131231331, 2131231332, 2131231333, 2131231334, 2131231335, 2131231336
            })
    );

    @Override
    public final boolean equals(Object object) {
        if (this == object) {

        } else {

            if (!(object instanceof FurnitureCategory)) {
                return false;
            }
        }
        return true;
    }


    @Override
    public final int hashCode() {
        return 1187573164;
    }

    @Override
    public final String toString() {
        return "Furniture";
    }

    /**
     * The superclass stores the lists as passed, so they must be the same length.
     */
    public FurnitureCategory(List labelResIds, List iconResIds) {
        super(labelResIds, iconResIds);
    }
}
