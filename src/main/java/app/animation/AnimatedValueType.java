package app.animation;

import kotlin.enums.EnumEntriesKt;

/**
 * Ordinals back the switch map for animated value types.
 */
public enum AnimatedValueType {
    Float,
    Int,
    Color,
    Path;

    private static final Zd0.a_2 $ENTRIES = EnumEntriesKt.enumEntries(values());

    AnimatedValueType() {}
}
