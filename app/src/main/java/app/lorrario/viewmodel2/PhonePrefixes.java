/*
 * Holds a constant list of the two phone prefixes, built with Kotlin's listOf.
 */
package app.lorrario.viewmodel2;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class PhonePrefixes {

    public static final List<String> PREFIXES = CollectionsKt.listOf(new String[]{"06", "07"});
}
