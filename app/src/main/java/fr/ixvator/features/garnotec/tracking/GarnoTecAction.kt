/*
 * Defines a closed set of tracking actions, each an immutable value holding nullable fields such
 * as city, agency counts and a TemporalityModel, so a when over GarnoTecAction can cover every
 * case without an else branch.
 */
package fr.ixvator.features.garnotec.tracking

import fr.ixvator.usecases.garnotec.model.TemporalityModel

sealed interface GarnoTecAction {

    data class EstimateDisplay(
        val city: String?,
        val matchingAgencies: Int?,
        val temporality: TemporalityModel?
    ) : GarnoTecAction

    /**
     * Holds no fields, so one shared instance stands for every occurrence of this action.
     */
    data object FillInFormDisplay : GarnoTecAction

    data class EstimateConfirmation(
        val city: String?,
        val matchingAgencies: Int?,
        val uncheckAgencies: Int?,
        val leadTotal: Int?,
        val temporality: TemporalityModel?
    ) : GarnoTecAction

    data class ContactNoFound(
        val city: String?,
        val temporality: TemporalityModel?
    ) : GarnoTecAction

    data class ValidationFormEstimate(
        val city: String?,
        val matchingAgencies: Int?,
        val uncheckAgencies: Int?,
        val leadTotal: Int?,
        val temporality: TemporalityModel?
    ) : GarnoTecAction
}
