/*
 * Holds one public static list of the two string prefixes "06" and "07".
 */
package p2p.prefixes;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Abstract, with only a static field, so it only holds the list.
 */
public abstract class MobilePrefixes {

    /**
     * [06, 07]
     */
    public static final List<String> prefixes = CollectionsKt.listOf(new String[]{"06", "07"});
}
