/*
 * Holds one page of ads, with nullable before/after cursors, facets and options.
 */
package app.obrarex

data class ObraRex(
    val ads: List<ProAd>,
    val before: Int?,
    val after: Int?,
    val facets: ProFacets,
    val options: ProQuaveZaOption?,
)
