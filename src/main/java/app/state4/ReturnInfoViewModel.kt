/*
 * Drives the return-info screen: on creation it emits a first state, then either builds the return
 * state from the launch arguments or starts a repository request for the purchase. Incident
 * choices go through the SavedStateHandle: emitReturnInfo stores the raw incident list,
 * selectIncident records the matching UI model, and confirmSelectedIncident looks the stored
 * incident up again and sends it. Because both lookups read the stored list, selecting has no
 * effect until a list has been stored.
 */
package app.state4

import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import conformity.ConformityValidator

import fr.ixvator.features.p2pbuyerreturnform.model.RequestReturnInfoUIModel
import fr.ixvator.features.p2pbuyerreturnform.model.RequestReturnInfoUIModel.IncidentUIModel
import fr.ixvator.features.p2pbuyerreturnform.model.RequestReturnInfoUIModel.ReturnDetailsUIModel

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

import app.livedata.SingleEventLiveData

import parcel.AlternateCenter
import app.parcel.model.Incident

import app.purchase3.PurchaseErrorMapper

import java.time.ZonedDateTime

class ReturnInfoViewModel(
    private val savedStateHandle: SavedStateHandle,
    arguments: Bundle,
    private val returnRepository: PurchaseErrorMapper,
    private val tracker: ConformityValidator
) : ViewModel() {

    /**
     * Set first in init and then by emitReturnInfo, and exposed through initialState.
     */
    private val FinderEvents = SingleEventLiveData<StateBase>()
    val initialState: SingleEventLiveData<StateBase> get() = FinderEvents
    val uiStates: MutableLiveData<Coordinate> = MutableLiveData<Coordinate>()
    val purchaseError = SingleEventLiveData<TrackPayload>()

    /**
     * Both identifiers are mandatory; construction throws IllegalArgumentException if either
     * argument is missing.
     */
    private val purchaseId = requireNotNull(arguments.getString(ARG_PURCHASE_ID))
    private val shippingType = requireNotNull(arguments.getString(ARG_SHIPPING_TYPE))

    init {
        // Safe casts turn a missing or wrongly typed argument into null instead of a crash.
        val limitDate = arguments.getSerializable(ARG_LIMIT_DATE) as? ZonedDateTime
        val incidentList = arguments.getSerializable(ARG_INCIDENT_LIST) as? List<Incident>
        FinderEvents.value = BadgeBase
        // Outside click and collect, provided arguments are used instead of fetching the return info
        if (shippingType != SHIPPING_TYPE_CLICK_AND_COLLECT && (limitDate != null || incidentList != null)) {
            // Example: a launch that is not click and collect and has only limitDate set reaches
            // this line and throws, because both values must be given together.
            require(limitDate != null && incidentList != null) { "limitDate and incidentList must be both provided" }
            emitReturnInfo(limitDate, incidentList, null, false)
        } else {
            // Reached for click and collect, or when neither value was given.
            getCollect()
        }
    }

    /**
     * Unknown ids are ignored, and nothing happens if no list has been stored yet.
     */
    fun selectIncident(incidentId: String) {
        val incidents = savedStateHandle.get<List<Incident>>(INCIDENT_LIST_STATE_KEY)
        incidents?.find { it.id == incidentId }?.let {
            val incidentUIModel = IncidentUIModel(it.id, it.label)
            savedStateHandle[SELECTED_INCIDENT_STATE_KEY] = incidentUIModel
        }
    }

    fun confirmSelectedIncident() {
        // Loading is set before the lookups, so it stays set if nothing is selected or the stored
        // id no longer matches.
        uiStates.value = LoadingEvent

        val selectedIncident = savedStateHandle.getLiveData<IncidentUIModel>(SELECTED_INCIDENT_STATE_KEY).value
        selectedIncident?.let { selected ->
            val incidents = savedStateHandle.get<List<Incident>>(INCIDENT_LIST_STATE_KEY)
            incidents?.find { it.id == selected.id }?.let {
                sendCollect(it)
            }
        }
    }

    private fun emitReturnInfo(
        limitDate: ZonedDateTime,
        incidents: List<Incident>,
        alternateCenter: AlternateCenter?,
        containsMultipleItems: Boolean
    ) {
        // The domain incidents are stored, not the UI models, so later lookups by id can pass the
        // full Incident to sendIncident.
        savedStateHandle[INCIDENT_LIST_STATE_KEY] = incidents
        // The first map copies each incident field by field, and the second keeps only its id and
        // label.
        val incidentUIModels = incidents.map {
            Incident(it.id, it.label, it.requiresDescription, it.showDescriptionExamples)
        }.map {
            IncidentUIModel(it.id, it.label)
        }
        val returnInfoUIModel = alternateCenter?.let {
            ReturnDetailsUIModel(it.address)
        }
        RequestReturnInfoUIModel(limitDate, incidentUIModels, returnInfoUIModel, containsMultipleItems)
        val returnUiState = when {
            // Example: click and collect with no alternate center falls through to Default,
            // because ClickAndCollect needs the return details.
            shippingType == SHIPPING_TYPE_CLICK_AND_COLLECT && returnInfoUIModel != null ->
                ClickAndCollect(incidentUIModels.toImmutableList(), containsMultipleItems, limitDate, returnInfoUIModel)
            else ->
                Default(incidentUIModels.toImmutableList(), containsMultipleItems, limitDate)
        }
        FinderEvents.value = returnUiState
    }

    private fun getCollect() {
        // Loading is published before the request is launched, so observers see it right away.
        uiStates.value = LoadingEvent

        viewModelScope.launch {
            returnRepository.getReturnInfo(purchaseId)
        }
    }

    private fun sendCollect(selectedIncident: Incident) {
        viewModelScope.launch {
            returnRepository.sendIncident(purchaseId, selectedIncident)
        }
    }

    private companion object {
        /**
         * Bundle keys read once during construction.
         */
        private const val ARG_PURCHASE_ID = "purchaseId"
        private const val ARG_SHIPPING_TYPE = "shippingType"
        private const val ARG_LIMIT_DATE = "returnLimitDate"
        private const val ARG_INCIDENT_LIST = "incidentList"

        private const val SHIPPING_TYPE_CLICK_AND_COLLECT = "click_and_collect"

        /**
         * Shared between emitReturnInfo and the two selection methods; changing either key breaks
         * their lookups.
         */
        private const val SELECTED_INCIDENT_STATE_KEY = "saved_state:selected_incident"
        private const val INCIDENT_LIST_STATE_KEY = "saved_state:incident_list"
    }
}
