/*
 * Reads a purchase id and one incident reason from the saved-state arguments and, on click,
 * publishes a navigation event built from them. Arguments are only read when the click handler
 * runs, so a missing key fails at that point rather than at construction.
 */
package fr.ixvator.features.renleren.notreceived

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.p2pcore.models.IncidentInformation
import fr.ixvator.p2pcore.models.IncidentReasonUi
import javax.inject.Inject

@HiltViewModel
public class RenleRenNotReceivedViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Each of these getters reads SavedStateHandle on every access and throws
     * IllegalArgumentException with its message if the key is absent or null.
     */
    private val purchaseId: Int
        get() = requireNotNull(savedStateHandle.get<Int>("purchase_id")) { "purchaseId must not be null" }

    private val incidentId: String
        get() = requireNotNull(savedStateHandle.get<String>("incident_id")) { "incidentId must not be null" }

    private val incidentLabel: String
        get() = requireNotNull(savedStateHandle.get<String>("incident_label")) { "incidentLabel must not be null" }

    private val incidentDescriptionRequired: Boolean
        get() = requireNotNull(
            savedStateHandle.get<Boolean>(
                "incident_description_required"
            )
        ) { "incidentDescriptionRequired must not be null" }

    private val _navigateToIncidentEvent = SingleLiveEvent<NavigateToIncidentEvent>()
    /**
     * Exposed as read-only LiveData, so only this ViewModel can post navigation events.
     */
    public val navigateToIncidentEvent: LiveData<NavigateToIncidentEvent>
        get() = _navigateToIncidentEvent

    public fun onNavigateToIncidentClicked() {
        // The reason list always has exactly one entry, marked with a checkbox.
        _navigateToIncidentEvent.value = NavigateToIncidentEvent(
            incidentInformation = IncidentInformation(
                purchaseId = purchaseId,
                incidentReasons = listOf(
                    IncidentReasonUi(
                        label = incidentLabel,
                        incidentId = incidentId,
                        hasCheckbox = true,
                        descriptionRequired = incidentDescriptionRequired
                    )
                )
            )
        )
    }

    public data class NavigateToIncidentEvent(
        val incidentInformation: IncidentInformation
    )
}
