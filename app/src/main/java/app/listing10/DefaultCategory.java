/*
 * A general set of photo tips: ten label string ids and ten icon drawable ids in the static
 * instance, paired by index. Unlike the other categories here, it has no entry in
 * CategoryPhotoTips' map, so a lookup there never returns it.
 */
package app.listing10;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class DefaultCategory extends CategoryPhotoTips {

    // Tip label string resources, then the matching icon drawable resources
    public static final DefaultCategory instance = new DefaultCategory(
            CollectionsKt.listOf(new Integer[]{
                    2132086155, 2132086167, 2132086160, 2132086170, 2132086166, 2132086163, 2132086168, 2132086150, 2132086156, 2132086149
            }),
            CollectionsKt.listOf(new Integer[]{
                    2131231287, 2131231289, 2131231290, 2131231291, 2131231292, 2131231293, 2131231294, 2131231295, 2131231296,
                    2131231288
            })
    );

    @Override
    public final boolean equals(Object object) {
        if (this == object) {

        } else {

            if (!(object instanceof DefaultCategory)) {
                return false;
            }
        }
        return true;
    }


    @Override
    public final int hashCode() {
        // This constant stays consistent with an equals that accepts any DefaultCategory.
        return -562851205;
    }

    @Override
    public final String toString() {
        return "Default";
    }

    public DefaultCategory(List labelResIds, List iconResIds) {
        super(labelResIds, iconResIds);
    }
}
