/*
 * Holds the address search text, its suggestions and a bad-format flag.
 */
package app.content

import util.checks.StableList

data class AutocompleteDetailsUiState(
  val address: String,
  val suggestedAddresses: StableList<String>,
  val isAddressSelectedBadFormat: Boolean,
)
