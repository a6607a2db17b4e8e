/*
 * Holds a nullable image URL as a DurationUtils subtype, so it fits Data.color.
 */
package app.filter.model

import app.color.DurationUtils

public data class ColorImage(
    public val url: String?,
) : DurationUtils()
