/*
 * Photo tips for shoes. The static instance holds nine label string ids and nine icon drawable
 * ids, matched by index, and is mapped under the fashion shoes id in CategoryPhotoTips.
 */
package app.listing10;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Several label ids recur across categories, here in a different order; the icon ids are used by
 * this class alone.
 */
public final class ShoesCategory extends CategoryPhotoTips {

    // Tip label string resources, then the matching icon drawable resources
    public static final ShoesCategory instance = new ShoesCategory(
            CollectionsKt.listOf(new Integer[]{
                    2132086163, 2132086167, 2132086160, 2132086155, 2132086170, 2132086148, 2132086150, 2132086159, 2132086164
            }),
            CollectionsKt.listOf(new Integer[]{
                    2131231344, 2131231345, 2131231346, 2131231347, 2131231348, 2131231349, 2131231350, 2131231351, 2131231352
            })
    );

    @Override
    public final boolean equals(Object object) {
        if (this == object) {

        } else {

            if (!(object instanceof ShoesCategory)) {
                return false;
            }
        }

        return true;
    }


    @Override
    public final int hashCode() {
        return 540738978;
    }

    @Override
    public final String toString() {
        return "Shoes";
    }

    public ShoesCategory(List labelResIds, List iconResIds) {
        super(labelResIds, iconResIds);
    }
}
