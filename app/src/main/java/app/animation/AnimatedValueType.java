/*
 * Lists four kinds of animated value as enum constants, with a cached entries list.
 */
package app.animation;

import kotlin.enums.EnumEntriesKt;

public enum AnimatedValueType {
    Float,
    Int,
    Color,
    Path;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    AnimatedValueType() {}
}
