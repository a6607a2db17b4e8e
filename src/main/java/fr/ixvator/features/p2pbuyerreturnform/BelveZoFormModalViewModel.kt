/*
 * Backs a return-request form modal. It shows the return deadline and the selectable incidents,
 * and then sends the chosen incident on to a litigation screen. On creation it either uses the
 * deadline and incident list from the launch Bundle or fetches them with the use case. Either way
 * it publishes one RequestReturnPageInfoEvent and keeps the incident list in SavedStateHandle. The
 * bottom sheet, selection and submit handlers all read that saved list, so they do nothing until
 * it has been set. Only the fetch path updates returnPageInfoLoadingState.
 */
package fr.ixvator.features.p2pbuyerreturnform

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.features.p2pbuyerreturnform.model.RequestReturnInfoUIModel
import fr.ixvator.features.p2pbuyerreturnform.model.toIncidentUIModel
import fr.ixvator.features.p2pbuyerreturnform.model.toRequestReturnInfoUIModel
import fr.ixvator.p2pcore.models.IncidentInformation
import fr.ixvator.p2pcore.models.IncidentReasonUi
import fr.ixvator.usecases.lanmetra.GetRequestReturnPageInfoUseCase
import fr.ixvator.usecases.lanmetra.model.Incident
import fr.ixvator.usecases.lanmetra.model.ReturnDetails
import java.time.ZonedDateTime
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * The Factory supplies savedStateHandle and bundle at creation time, while Dagger injects the use
 * case.
 */
internal class BelveZoFormModalViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    @Assisted("bundle") private val bundle: Bundle,
    private val getRequestReturnPageInfoUseCase: GetRequestReturnPageInfoUseCase
) : ViewModel() {

    val requestReturnPageInfoEvent: LiveData<RequestReturnPageInfoEvent> get() = _requestReturnPageInfoEvent
    private val _requestReturnPageInfoEvent = SingleLiveEvent<RequestReturnPageInfoEvent>()

    val returnPageInfoLoadingState: LiveData<ReturnPageInfoLoadingState> get() = _returnPageInfoLoadingState
    private val _returnPageInfoLoadingState = MutableLiveData<ReturnPageInfoLoadingState>()

    val navigationEvent: LiveData<NavigationEvent> get() = _navigationEvent
    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()

    /**
     * This reads the value that onIncidentSelected writes under the same key. It stays null until
     * the user picks an incident.
     */
    val selectedIncident: LiveData<RequestReturnInfoUIModel.IncidentUIModel?>
        get() = savedStateHandle.getLiveData(savedStateKeyIncidentSelected)

    /**
     * A missing "purchaseId" makes requireNotNull throw, so the view model fails during
     * construction.
     */
    private val purchaseId: String = requireNotNull(bundle.getString("purchaseId"))

    private val shippingType: String = requireNotNull(bundle.getString("shippingType"))

    /**
     * The LiveData fields and purchaseId are declared above this block, so they are already
     * initialized when it runs. incidentList is declared later but has no backing field, so
     * writing it from here is fine.
     */
    init {
        // The as? cast gives null both when the key is absent and when the value is not a
        // ZonedDateTime.
        val limitDate = bundle.getSerializable("returnLimitDate") as? ZonedDateTime
        val incidentList = bundle.getParcelableArrayList<Incident>("incidentList")

        val isClickAndCollect = shippingType == "click_and_collect"

        // Data passed by the caller is shown directly, otherwise it is fetched
        if (!isClickAndCollect && (limitDate != null || incidentList != null)) {
            // Throwing here aborts creation of the view model.
            if (limitDate == null || incidentList == null) {
                throw IllegalArgumentException("limitDate and incidentList must be both provided")
            }
            showRequestReturnPageInfo(
                limitDate = limitDate,
                incidentList = incidentList,
                returnDetails = null
            )
        } else {
            fetchRequestReturnPageInfo(purchaseId)
        }
    }

    /**
     * Nothing is emitted while the list is null, which is the case before a fetch succeeds or
     * after it fails.
     */
    fun onOpenBottomSheetIncidentClick() {
        val selectedIncidentId = selectedIncident.value?.id
        val incidentList = incidentList
        if (incidentList != null) {
            _navigationEvent.value = NavigationEvent.ShowIncidentsBottomSheet(
                incidentList = incidentList,
                selectedIncidentId = selectedIncidentId
            )
        }
    }

    /**
     * An id that is not in the saved list is ignored. A match is stored as a UI model, which
     * updates observers of selectedIncident.
     */
    fun onIncidentSelected(incidentId: String) {
        incidentList?.find { it.id == incidentId }?.let { incident ->
            savedStateHandle[savedStateKeyIncidentSelected] = incident.toIncidentUIModel()
        }
    }

    /**
     * Navigation happens only when a selection exists and its id still matches an incident in the
     * saved list.
     */
    fun onSubmit() {
        val selectedIncidentId = selectedIncident.value?.id
        incidentList?.find { incident -> selectedIncidentId == incident.id }?.let { incident ->
            _navigationEvent.value = NavigationEvent.ShowLitigation(incident.toLitigationInformation())
        }
    }

    /**
     * Loading is set right away. The page event is emitted inside onSuccess, before the launched
     * block assigns Loaded, so observers get the event before the loaded state.
     */
    private fun fetchRequestReturnPageInfo(purchaseId: String) {
        _returnPageInfoLoadingState.value = ReturnPageInfoLoadingState.Loading
        viewModelScope.launch {
            _returnPageInfoLoadingState.value = getRequestReturnPageInfoUseCase(purchaseId)
                .transform(
                    onSuccess = { purchaseInfo ->
                        showRequestReturnPageInfo(
                            limitDate = purchaseInfo.incidentInfo.openableUntil,
                            incidentList = purchaseInfo.incidentInfo.openableIncidentList,
                            returnDetails = purchaseInfo.details
                        )
                        ReturnPageInfoLoadingState.Loaded
                    },
                    onFailure = {
                        ReturnPageInfoLoadingState.Error
                    }
                )
        }
    }

    private fun showRequestReturnPageInfo(
        limitDate: ZonedDateTime,
        incidentList: List<Incident>,
        returnDetails: ReturnDetails?
    ) {
        // The list is saved first so that later clicks can look incidents up by id.
        this.incidentList = incidentList

        val model = toRequestReturnInfoUIModel(limitDate, incidentList, returnDetails)

        // If a click-and-collect fetch returns null details, this falls back to Default. The
        // Bundle path passes null details, so it always produces Default.
        val requestReturnPageInfoEvent = if (shippingType == "click_and_collect" && model.details != null) {
            RequestReturnPageInfoEvent.ClickAndCollect(
                incidents = model.incidentList.toImmutableList(),
                limitDate = model.limitDate,
                model = model.details
            )
        } else {
            RequestReturnPageInfoEvent.Default(
                incidents = model.incidentList.toImmutableList(),
                limitDate = model.limitDate,
            )
        }

        _requestReturnPageInfoEvent.value = requestReturnPageInfoEvent
    }

    companion object {
        private const val savedStateKeyIncidentSelected = "saved_state:selected_incident"
        private const val savedStateKeyIncidentList = "saved_state:incident_list"
    }

    /**
     * This property has no backing field; every read and write goes through savedStateHandle. The
     * getter is exposed for tests and the setter is private.
     */
    var incidentList: List<Incident>?
        @VisibleForTesting
        get() = savedStateHandle[savedStateKeyIncidentList]
        private set(value) {
            savedStateHandle[savedStateKeyIncidentList] = value
        }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted savedStateHandle: SavedStateHandle,
            @Assisted("bundle") bundle: Bundle
        ): BelveZoFormModalViewModel
    }

    /**
     * This builds a single visible reason from the incident. It uses the view model's purchaseId,
     * and descriptionRequired becomes the mandatory flag.
     */
    private fun Incident.toLitigationInformation(): IncidentInformation = IncidentInformation(
        purchaseId = purchaseId,
        incidentReasonUiList = arrayListOf(
            IncidentReasonUi(
                reason = label,
                code = id,
                isVisible = true,
                mandatory = descriptionRequired
            )
        )
    )

    /**
     * Loading is set when a fetch starts; Loaded or Error replaces it when the use case returns.
     */
    sealed class ReturnPageInfoLoadingState {
        object Loading : ReturnPageInfoLoadingState()
        object Loaded : ReturnPageInfoLoadingState()
        object Error : ReturnPageInfoLoadingState()
    }

    sealed class NavigationEvent {
        data class ShowIncidentsBottomSheet(
            val incidentList: List<Incident>,
            val selectedIncidentId: String?
        ) : NavigationEvent()

        data class ShowLitigation(
            val litigationInformation: IncidentInformation
        ) : NavigationEvent()
    }

    /**
     * The base class exposes incidents, so observers can read the list without checking which
     * variant they received.
     */
    sealed class RequestReturnPageInfoEvent(open val incidents: ImmutableList<RequestReturnInfoUIModel.IncidentUIModel>) {

        data class Default(
            override val incidents: ImmutableList<RequestReturnInfoUIModel.IncidentUIModel>,
            val limitDate: ZonedDateTime
        ) : RequestReturnPageInfoEvent(incidents = incidents)

        data class ClickAndCollect(
            override val incidents: ImmutableList<RequestReturnInfoUIModel.IncidentUIModel>,
            val limitDate: ZonedDateTime,
            val model: RequestReturnInfoUIModel.ReturnDetailsUIModel
        ) : RequestReturnPageInfoEvent(incidents = incidents)
    }
}
