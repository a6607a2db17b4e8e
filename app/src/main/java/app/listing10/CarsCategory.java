/*
 * Holds the photo tips for the cars category. Its static instance has ten label string ids and ten
 * icon drawable ids, matched by index, and CategoryPhotoTips' map reaches it under the vehicles
 * cars id.
 */
package app.listing10;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class CarsCategory extends CategoryPhotoTips {
    // Tip label string resources, then the matching icon drawable resources
    public static final CarsCategory instance = new CarsCategory(
            CollectionsKt.listOf(new Integer[]{
                    2132086145, 2132086146, 2132086157, 2132086158, 2132086161, 2132086154, 2132086151, 2132086152, 2132086172, 2132086171
            }),
            CollectionsKt.listOf(new Integer[]{
                    2131231360, 2131231362, 2131231363, 2131231364, 2131231365, 2131231366, 2131231367, 2131231368, 2131231369, 2131231361
            })
    );

    @Override
    public final boolean equals(Object object) {
        if (this == object) {

        } else {

            if (!(object instanceof CarsCategory)) {
                return false;
            }
        }
        return true;
    }


    @Override
    public final int hashCode() {
        // One fixed value is enough, because equals treats all CarsCategory instances as equal.
        return -121587419;
    }

    @Override
    public final String toString() {
        return "Cars";
    }

    public CarsCategory(List labelResIds, List iconResIds) {
        super(labelResIds, iconResIds);
    }

}
