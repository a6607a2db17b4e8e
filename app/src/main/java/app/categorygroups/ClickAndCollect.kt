/*
 * A CategoryGroupKey variant that carries only a delivery type string and no prices.
 */
package app.categorygroups

data class ClickAndCollect(
    val deliveryType: String,
) : CategoryGroupKey()
