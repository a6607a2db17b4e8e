/*
 * Labelled entry whose value, color and tracking fields may each be null.
 */
package app.filter.model

import app.color.DurationUtils

public data class Data(
    public val label: String,
    public val value: String?,
    public val color: DurationUtils?,
    public val tracking: String?,
)
