/*
 * Photo tips for the category mapped under the phones and smart devices id in CategoryPhotoTips.
 * The static instance holds seven label string ids and seven icon drawable ids, paired by
 * position. As in the sibling classes, all instances are equal.
 */
package app.listing10;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class PhonesCategory extends CategoryPhotoTips {

    // Tip label string resources, then the matching icon drawable resources
    public static final PhonesCategory instance = new PhonesCategory(
            CollectionsKt.listOf(new Integer[]{
                    2132086155, 2132086169, 2132086166, 2132086150, 2132086164, 2132086147, 2132086165
            }),
            CollectionsKt.listOf(new Integer[]{
                    2131231353, 2131231354, 2131231355, 2131231356, 2131231357, 2131231358, 2131231359
            })
    );


    @Override
    public final boolean equals(Object object) {
        // The test is written the other way round but behaves like the other categories: only an
        // argument that is not a PhonesCategory returns false.
        if (this != object) {

            if (!(object instanceof PhonesCategory)) {
                return false;
            }

        }
        return true;
    }


    @Override
    public final int hashCode() {
        return -502839989;
    }

    @Override
    public final String toString() {
        return "Phones";
    }

    public PhonesCategory(List labelResIds, List iconResIds) {
        super(labelResIds, iconResIds);
    }
}
