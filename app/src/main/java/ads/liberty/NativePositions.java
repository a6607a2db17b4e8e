/*
 * Exposes one constant list of five ascending integer positions, built with listOf.
 */
package ads.liberty;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class NativePositions {
    public static final List<Integer> positions = CollectionsKt.listOf(new Integer[]{1, 43, 85, 127, 169});
}
