package fr.ixvator.design.countdown

/**
 * Value meaning no countdown style was set; the real styles start at zero.
 */
public const val COUNTDOWN_STYLE_UNDEFINED: Int = -1

public const val COUNTDOWN_STYLE_LARGE: Int = 0

public const val COUNTDOWN_STYLE_MEDIUM: Int = 1

public const val COUNTDOWN_STYLE_MINI: Int = 2

public const val COUNTDOWN_STYLE_TEXT: Int = 3
