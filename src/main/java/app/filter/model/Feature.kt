/*
 * Describes one filter feature by its ids, labels, range type and format. The min and max labels,
 * unit, value source and options may each be null.
 */
package app.filter.model

import app.search.SearchOptionSource

public data class Feature(
    public val id: String,
    public val param: String,
    public val label: String,
    public val type: SearchRangeType,
    public val format: CategoryType,
    public val labelMin: String?,
    public val labelMax: String?,
    public val unit: String?,
    public val values: SearchOptionSource?,
    public val options: AdRegionContinuation?,
)
