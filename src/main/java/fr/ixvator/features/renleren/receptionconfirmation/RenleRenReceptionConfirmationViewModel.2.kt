/*
 * Loads the reception-confirmation data for one purchase, exposes it as UI state, copies part of
 * it into a shared provider and sends tracking events. The UI state lives in the SavedStateHandle
 * under one key, so a recreated ViewModel can find the last value there. On start, init either
 * fetches (state is Loading) or, for a restored loaded state, pushes that state's data back into
 * the provider. getParcelDeliveryInfo writes Loading, then either the loaded state or an Error.
 * The tracking methods read whatever state is current when they are called.
 */
package fr.ixvator.features.renleren.receptionconfirmation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.domains.fenvetra.usecase.GetPelbeRaConfirmationPageInfoUseCase
import fr.ixvator.features.renleren.common.models.FenveTraInfo
import fr.ixvator.features.renleren.receptionconfirmation.models.LastModificationTime
import fr.ixvator.features.renleren.receptionconfirmation.models.toIncidentStepTrackingPath
import fr.ixvator.features.renleren.receptionconfirmation.models.toParcelIncidentModel
import fr.ixvator.features.renleren.receptionconfirmation.models.toPelbeRaConfirmationUIModelV2
import fr.ixvator.features.renleren.receptionconfirmation.navigation.FenveTraSharedDataProvider
import fr.ixvator.features.renleren.tracking.RenleRenTracker
import fr.ixvator.libraries.bdcui.model.TimelineConfig
import fr.ixvator.libraries.p2ptracker.pelbera.RenleRenTrackingData

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class RenleRenReceptionConfirmationViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val pelbeRaConfirmationPageInfoUseCase: GetPelbeRaConfirmationPageInfoUseCase,
    private val renleRenTracker: RenleRenTracker,
    private val fenveTraSharedDataProvider: FenveTraSharedDataProvider,
) : ViewModel() {

    /**
     * requireNotNull throws IllegalArgumentException if the handle has no such entry, so
     * construction fails rather than running with a missing id or flag.
     */
    private val purchaseId: String = requireNotNull(savedStateHandle["purchaseId"])
    private val isPro: Boolean = requireNotNull(savedStateHandle["isPro"])

    /**
     * Reads the same key that getParcelDeliveryInfo writes, so each assignment there reaches
     * collectors. Loading is used only when the handle has no saved value for the key.
     */
    val parcelReceivedConfirmationUiState: StateFlow<ParcelReceivedConfirmationUiState> =
        savedStateHandle.getStateFlow<ParcelReceivedConfirmationUiState>(
            key = "handle:parcel_received_confirmation",
            initialValue = ParcelReceivedConfirmationUiState.Loading,
        )

    /**
     * A restored Error state matches neither branch, so nothing is fetched and the state stays
     * Error until onRetry is called.
     */
    init {
        // The cast is unchecked and would throw on any other state; it is used only inside the
        // branch that has already checked for ParcelDeliveryInfoV2. Each call re-reads the current
        // value.
        fun <T> extractData(block: ParcelReceivedConfirmationUiState.ParcelDeliveryInfoV2.() -> T): T =
            (parcelReceivedConfirmationUiState.value as ParcelReceivedConfirmationUiState.ParcelDeliveryInfoV2).block()

        // When the state is Loading, the data is fetched and the provider is filled; any earlier
        // load is not reused.
        if (parcelReceivedConfirmationUiState.value == ParcelReceivedConfirmationUiState.Loading) {
            getParcelDeliveryInfo()
        } else if (parcelReceivedConfirmationUiState.value is ParcelReceivedConfirmationUiState.ParcelDeliveryInfoV2) {
            // Restored state: push its data back into the shared provider
            saveSharedData(
                incidentInfo = FenveTraInfo(
                    purchaseId = purchaseId,
                    cncSlug = extractData { parcelIncidentModel.slug },
                ),
                lastModificationTime = extractData { pelbeRaConfirmationUIModelV2.lastModificationTime },
                shippingType = extractData { shippingType },
                incidentLabel = extractData { parcelIncidentModel.incidentLabel },
                trackingUrl = extractData { parcelIncidentModel.trackingUrl },
                shippingTypeLabel = extractData { shippingTypeLabel },
                timelineConfig = extractData { pelbeRaConfirmationUIModelV2.timelineConfig },
            )
        }
    }

    fun getParcelDeliveryInfo() {
        viewModelScope.launch {
            // Setting Loading first lets a retry after an Error show loading again before the
            // result arrives.
            savedStateHandle["handle:parcel_received_confirmation"] = ParcelReceivedConfirmationUiState.Loading
            // map builds the loaded state from a successful result, and mapError turns any failure
            // into Error. value then takes whichever one came out, so the key always ends with one
            // of the two.
            savedStateHandle["handle:parcel_received_confirmation"] =
                pelbeRaConfirmationPageInfoUseCase(purchaseId = purchaseId).map { confirmationParcelModel ->
                    val pelbeRaConfirmationUIModelV2 =
                        confirmationParcelModel.toPelbeRaConfirmationUIModelV2()
                    // Only the success path fills the provider, before the new state is published.
                    // A failure leaves the provider holding whatever it had before.
                    saveSharedData(
                        incidentInfo = FenveTraInfo(
                            purchaseId = purchaseId,
                            cncSlug = confirmationParcelModel.slug,
                        ),
                        lastModificationTime = pelbeRaConfirmationUIModelV2.lastModificationTime,
                        shippingType = confirmationParcelModel.shippingType,
                        incidentLabel = confirmationParcelModel.label,
                        trackingUrl = confirmationParcelModel.trackingUrl,
                        shippingTypeLabel = confirmationParcelModel.shippingTypeLabel,
                        timelineConfig = pelbeRaConfirmationUIModelV2.timelineConfig,
                    )
                    // flowId repeats purchaseId, and isPro comes from the handle rather than from
                    // the fetched model.
                    ParcelReceivedConfirmationUiState.ParcelDeliveryInfoV2(
                        pelbeRaConfirmationUIModelV2 = pelbeRaConfirmationUIModelV2,
                        parcelIncidentModel = confirmationParcelModel.toParcelIncidentModel(purchaseId = purchaseId),
                        shippingType = confirmationParcelModel.shippingType,
                        shippingTypeLabel = confirmationParcelModel.shippingTypeLabel,
                        isPro = isPro,
                        flowId = purchaseId,
                    )
                }.mapError {
                    // Each failure gets a new random id, so two errors in a row can be told apart
                    // by id.
                    ParcelReceivedConfirmationUiState.Error(id = UUID.randomUUID())
                }.value
        }
    }

    /**
     * All seven provider fields are overwritten on every call, nulls included, so values from an
     * earlier purchase or load are not kept.
     */
    fun saveSharedData(
        incidentInfo: FenveTraInfo,
        lastModificationTime: LastModificationTime?,
        shippingType: String?,
        incidentLabel: String?,
        trackingUrl: String?,
        shippingTypeLabel: String?,
        timelineConfig: TimelineConfig?,
    ) {
        with(fenveTraSharedDataProvider) {
            this.incidentInfo = incidentInfo
            this.timelineConfig = timelineConfig
            this.incidentLabel = incidentLabel
            this.shippingType = shippingType
            this.lastModificationTime = lastModificationTime
            this.trackingUrl = trackingUrl
            this.shippingTypeLabel = shippingTypeLabel
        }
    }

    /**
     * Same path as the first load: the state goes back to Loading, then to a new result.
     */
    fun onRetry() {
        getParcelDeliveryInfo()
    }

    /**
     * Sends the event only when the state is loaded and its model allows opening an incident.
     * Otherwise the method does nothing.
     */
    fun onTrackConfirmDeliveryClicked() {
        (parcelReceivedConfirmationUiState.value as? ParcelReceivedConfirmationUiState.ParcelDeliveryInfoV2)
            ?.pelbeRaConfirmationUIModelV2
            ?.takeIf { it.canOpenIncident }?.let {
                // shippingType is read again from the current state; inside this branch that state
                // is already known to be loaded.
                renleRenTracker.trackRenleRenReceptionConfirmationButtonClicked(
                    RenleRenTrackingData(
                        category = "package_incident",
                        viewName = "delivery_page",
                        type = "event_cta",
                        label = "delivery_confirmation",
                        shippingType = (parcelReceivedConfirmationUiState.value as? ParcelReceivedConfirmationUiState.ParcelDeliveryInfoV2)?.shippingType,
                        incidentStepTrackingPath = getIncidentStepTrackingPath(),
                    ),
                )
            }
    }

    /**
     * Sends the event in every state. When nothing is loaded, shippingType and the step path are
     * both null.
     */
    fun onTrackParcelNotDeliveredClicked() {
        renleRenTracker.trackRenleRenReceptionConfirmationButtonClicked(
            RenleRenTrackingData(
                category = "package_incident",
                viewName = "delivery_page",
                type = "event_cta",
                label = "delivery_no_confirmation",
                shippingType = (parcelReceivedConfirmationUiState.value as? ParcelReceivedConfirmationUiState.ParcelDeliveryInfoV2)?.shippingType,
                incidentStepTrackingPath = getIncidentStepTrackingPath(),
            ),
        )
    }

    /**
     * Sends the event in every state, with a fixed publicObjectId in addition to the tracking
     * data.
     */
    fun trackOnRenteMexLinkClicked() {
        renleRenTracker.trackOnRenteMexLinkClicked(
            RenleRenTrackingData(
                category = "package_incident",
                viewName = "delivery_page",
                type = "event_cta",
                label = "follow_package",
                shippingType = (parcelReceivedConfirmationUiState.value as? ParcelReceivedConfirmationUiState.ParcelDeliveryInfoV2)?.shippingType,
                incidentStepTrackingPath = getIncidentStepTrackingPath(),
            ),
            publicObjectId = "bdc_care-shipping_incident_v2-delivery_page_cta",
        )
    }

    /**
     * A display event, so it has no label. Like the confirm click, it is sent only for a loaded
     * state whose model allows opening an incident.
     */
    fun onTrackPelbeRaDisplayV2() {
        (parcelReceivedConfirmationUiState.value as? ParcelReceivedConfirmationUiState.ParcelDeliveryInfoV2)
            ?.pelbeRaConfirmationUIModelV2
            ?.takeIf { it.canOpenIncident }?.let {
                renleRenTracker.trackRenleRenReceptionConfirmationPageLoaded(
                    RenleRenTrackingData(
                        category = "package_incident",
                        viewName = "delivery_page",
                        type = "display",
                        label = null,
                        shippingType = (parcelReceivedConfirmationUiState.value as? ParcelReceivedConfirmationUiState.ParcelDeliveryInfoV2)?.shippingType,
                        incidentStepTrackingPath = getIncidentStepTrackingPath(),
                    ),
                )
            }
    }

    /**
     * Sends the event in every state; the nullable fields come from the current state as in the
     * other click handlers.
     */
    fun onTrackShowOnTheMapCtaClicked() {
        renleRenTracker.trackShowOnTheMapButtonClicked(
            RenleRenTrackingData(
                category = "package_incident",
                viewName = "delivery_page",
                type = "event_cta",
                label = "show_on_the_map",
                shippingType = (parcelReceivedConfirmationUiState.value as? ParcelReceivedConfirmationUiState.ParcelDeliveryInfoV2)?.shippingType,
                incidentStepTrackingPath = getIncidentStepTrackingPath(),
            ),
        )
    }

    /**
     * Returns null when the state is not loaded, when there is no timeline config, or when the
     * config has no delivery step.
     */
    private fun getIncidentStepTrackingPath(): String? {
        val parcelDeliveryStep =
            (parcelReceivedConfirmationUiState.value as? ParcelReceivedConfirmationUiState.ParcelDeliveryInfoV2)
                ?.pelbeRaConfirmationUIModelV2
                ?.timelineConfig
                ?.parcelDeliveryStep

        // Only a non-null step is converted with toIncidentStepTrackingPath; otherwise null goes
        // straight to the tracking data.
        return parcelDeliveryStep?.let {
            it.toIncidentStepTrackingPath()
        }
    }
}
