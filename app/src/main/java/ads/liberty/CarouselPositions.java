/*
 * Exposes two constant lists of ascending integer positions, built with Kotlin's listOf; the class
 * holds no other state.
 */
package ads.liberty;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class CarouselPositions {
    public static final List<Integer> firstPositions = CollectionsKt.listOf(new Integer[]{1, 42, 81, 120, 161});
    public static final List<Integer> secondPositions = CollectionsKt.listOf(new Integer[]{9, 29, 49, 69, 89, 129, 149, 169});
}
