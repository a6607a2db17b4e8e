/*
 * Holds the litigation UI state, with every flag defaulting to false.
 */
package fr.ixvator.features.proorderdetails.ui.entities

import fr.ixvator.features.proorderdetails.models.IncidentReasonUi
import fr.ixvator.features.proorderdetails.models.getIncidentReasons

/**
 * Each instance built without reasons calls getIncidentReasons() again, because Kotlin evaluates
 * default arguments on every call.
 */
data class LitigationState(
    val isVisible: Boolean = false,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val reasons: List<IncidentReasonUi> = getIncidentReasons()
)
