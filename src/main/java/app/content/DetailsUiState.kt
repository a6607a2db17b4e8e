/*
 * Groups the details form state; DetailsScreen reads only its autocomplete and property parts.
 */
package app.content

data class DetailsUiState(
  val progressBarStep: Float,
  val autocompleteState: AutocompleteDetailsUiState,
  val propertyTypeState: PropertyTypeDetailsUiState,
  val isLoading: Boolean,
  val requestEstimationEnabled: Boolean,
)
