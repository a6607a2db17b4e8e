/*
 * Photo tips for the computers category, reached through CategoryPhotoTips' map. The static
 * instance holds nine label string ids and nine icon drawable ids, paired by position. equals,
 * hashCode and toString treat every instance as the same value.
 */
package app.listing10;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ComputersCategory extends CategoryPhotoTips {
    // Tip label string resources, then the matching icon drawable resources
    public static final ComputersCategory instance = new ComputersCategory(
            CollectionsKt.listOf(new Integer[]{
                    2132086155, 2132086169, 2132086148, 2132086170, 2132086166, 2132086150, 2132086164, 2132086147, 2132086165
            }),
            CollectionsKt.listOf(new Integer[]{
                    2131231324, 2131231320, 2131231321, 2131231322, 2131231323, 2131231325, 2131231326, 2131231327, 2131231328
            })
    );

    @Override
    public final boolean equals(Object object) {
        // A reference match returns true at once; otherwise only the instanceof test decides.
        if (this == object) {

        } else {

            if (!(object instanceof ComputersCategory)) {
                return false;
            }
        }
        return true;
    }


    @Override
    public final int hashCode() {
        return 373815922;
    }

    @Override
    public final String toString() {
        return "Computers";
    }

    public ComputersCategory(List labelResIds, List iconResIds) {
        super(labelResIds, iconResIds);
    }
}
