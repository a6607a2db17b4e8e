package app.animation;

import Ot.m_2;

/**
 * Ordinals back the switch map for animated value types.
 */
public enum AnimatedValueType {
    Float,
    Int,
    Color,
    Path;

    private static final Zd0.a_2 $ENTRIES = m_2.i(values());

    AnimatedValueType() {}
}
