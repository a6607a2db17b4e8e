/*
 * Holds a referrer id and type, both nullable, with a list of ads.
 */
package zensatix

data class ZensaTixUIModels(
    val refererId: String?,
    val refererType: String?,
    val ads: List<Any?>
)
