/*
 * Screen state that defaults to empty text, no suggestions and no selected CityZipCode.
 */
package ui.cityzip

import fr.ixvator.feature.searchlocation.usecases.CityZipCode

data class UiState(
    val value: String = "",
    val suggestions: List<CityZipCode> = emptyList(),
    val selected: CityZipCode? = null
)
