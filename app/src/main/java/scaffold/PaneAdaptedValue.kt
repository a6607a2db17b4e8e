package scaffold

/**
 * Value which describes the current content of a pane.
 */
@JvmInline
public value class PaneAdaptedValue(public val description: String)
