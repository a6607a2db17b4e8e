/*
 * Immutable pair of a contract flag and an optional subcategory list.
 */
package app.wellador

public data class WellaDorContractData(
  val contract: Boolean,
  val subCategories: List<String>?,
)
