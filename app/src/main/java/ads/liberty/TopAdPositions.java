/*
 * Exposes one constant list of seven ascending integer positions, built with listOf.
 */
package ads.liberty;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class TopAdPositions {
    public static final List<Integer> positions = CollectionsKt.listOf(new Integer[]{1, 41, 84, 125, 164, 208, 248});
}
