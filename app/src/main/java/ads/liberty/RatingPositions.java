/*
 * Exposes one constant list of five ascending integer positions, built with listOf.
 */
package ads.liberty;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class RatingPositions {
    public static final List<Integer> positions = CollectionsKt.listOf(new Integer[]{1, 43, 87, 126, 165});
}
