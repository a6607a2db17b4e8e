/*
 * Photo tips for household appliances. The static instance holds seven label string ids and seven
 * icon drawable ids, paired by position, and is registered in CategoryPhotoTips under the house
 * appliances id. All instances compare equal and share one constant hash.
 */
package app.listing10;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class HouseAppliancesCategory extends CategoryPhotoTips {
    // Tip label string resources, then the matching icon drawable resources
    public static final HouseAppliancesCategory instance = new HouseAppliancesCategory(
            CollectionsKt.listOf(new Integer[]{
                    2132086155, 2132086167, 2132086160, 2132086150, 2132086166, 2132086168, 2132086162
            }),
            CollectionsKt.listOf(new Integer[]{
                    2131231337, 2131231338, 2131231339, 2131231340, 2131231341, 2131231342, 2131231343
            })
    );

    @Override
    public final boolean equals(Object object) {
        // The same reference or any other HouseAppliancesCategory is equal; everything else, null
        // included, is not.
        if (this == object) {

        } else {

            if (!(object instanceof HouseAppliancesCategory)) {
                return false;
            }
        }
        return true;
    }


    @Override
    public final int hashCode() {
        return -1836159520;
    }

    @Override
    public final String toString() {
        return "HouseAppliances";
    }

    public HouseAppliancesCategory(List labelResIds, List icoResIds) {
        super(labelResIds, icoResIds);
    }
}
