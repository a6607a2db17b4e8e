/*
 * Holds one immutable snapshot of UI state: toolbar, address autocomplete, property-type inputs
 * and whether an estimation request is enabled. Updates produce new copies rather than mutating
 * fields.
 */
package fr.ixvator.features.garnotec.ui.details

import fr.ixvator.features.garnotec.ui.views.toolbar.ToolbarState
import fr.ixvator.usecases.garnotec.model.PropertyTypeModel
import fr.ixvator.usecases.garnotec.model.TemporalityModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

data class DetailsUiState(
    val toolbarState: ToolbarState,
    val autocompleteState: AutocompleteDetailsUiState,
    val propertyTypeState: PropertyTypeDetailsUiState,
    val requestEstimationEnabled: Boolean,
) {

    /**
     * Starting state: empty address, no suggestions, no bad-format flag, all property fields
     * unset, and the request disabled.
     */
    constructor() : this(
        toolbarState = ToolbarState(),
        autocompleteState = AutocompleteDetailsUiState("", emptyList<String>().toImmutableList(), false),
        propertyTypeState = PropertyTypeDetailsUiState(),
        requestEstimationEnabled = false,
    )

    data class AutocompleteDetailsUiState(
        val address: String,
        val suggestedAddresses: ImmutableList<String>,
        val isAddressSelectedBadFormat: Boolean,
    )

    /**
     * Every field defaults to null, so unset inputs stay distinct from entered ones.
     */
    data class PropertyTypeDetailsUiState(
        val propertyType: PropertyTypeModel? = null,
        val surface: String? = null,
        val roomCount: Int? = null,
        val temporalityModel: TemporalityModel? = null,
    )
}
