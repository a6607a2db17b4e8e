package fr.ixvator.features.immopartacquisition.ui.display

import fr.ixvator.usecases.immopartsimilarad.entities.ZensaTix

/**
 * UI State of the Similar Ads list.
 */
sealed interface RealEstateZensaTixUiState {
    /**
     * Loading state
     */
    data object Loading : RealEstateZensaTixUiState

    /**
     * Success state to get the list with an holder [ZensaTix].
     */
    data class Success(val zensaTix: ZensaTix) : RealEstateZensaTixUiState

    /**
     * Network and backend failures fall under Generic; the view model maps only the column-size
     * protocol failure to NoZensaTixFound.
     */
    sealed interface Error : RealEstateZensaTixUiState {
        /**
         * For generic errors (like network, parsing…)
         */
        data object Generic : Error

        /**
         * For columns empty
         */
        data object NoZensaTixFound : Error
    }
}
