/*
 * Loads confirmation-page data for one purchase and lets the user confirm that the purchase was
 * delivered, publishing each outcome through LiveData. onInit fetches the page info, turns it into
 * a UI model and a parcel-not-received incident model, and emits them as page state.
 * onConfirmationClicked calls the delivery use case and emits a separate event state. The UI model
 * is stored once onInit succeeds, and getPelbeRaTrackingUrl depends on it.
 */
package fr.ixvator.features.p2pparcelreceptionconfirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fr.ixvator.features.p2pparcelreceptionconfirmation.models.PelbeRaConfirmationUIModel
import fr.ixvator.features.p2pparcelreceptionconfirmation.models.toPelbeRaConfirmationUIModel
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.navigation.p2pparcelreceptionnotreceived.ParcelNotReceivedIncidentModel
import fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.exception.PelbeRaConfirmationException
import fr.ixvator.usecases.lanmetra.ConfirmPurchaseDeliveryUseCase
import fr.ixvator.usecases.lanmetra.GetPelbeRaConfirmationPageInfoUseCase
import kotlinx.coroutines.launch

/**
 * The Factory supplies purchaseId and isPro at runtime, and Dagger injects the two use cases.
 */
class RenleRenReceptionConfirmationViewModel @AssistedInject constructor(
    @Assisted("purchaseId") private val purchaseId: Int,
    @Assisted("isPro") private val isPro: Boolean,
    private val confirmPurchaseDeliveryUseCase: ConfirmPurchaseDeliveryUseCase,
    private val pelbeRaConfirmationPageInfoUseCase: GetPelbeRaConfirmationPageInfoUseCase
) : ViewModel() {

    /**
     * This is assigned only in onInit's success branch. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pelbeRaConfirmationUIModel: PelbeRaConfirmationUIModel

    /**
     * The confirm action's outcome is kept apart from the page-loading state, so a confirmation
     * error does not replace the loaded page.
     */
    private val _receptionConfirmationEventState = MutableLiveData<ReceptionConfirmationEventState>()
    private val _receptionConfirmationPageInfoState = MutableLiveData<ReceptionConfirmationPageInfoState>()

    val receptionConfirmationEventState: LiveData<ReceptionConfirmationEventState>
        get() = _receptionConfirmationEventState

    val receptionConfirmationPageInfoState: LiveData<ReceptionConfirmationPageInfoState>
        get() = _receptionConfirmationPageInfoState

    /**
     * Each call launches a new fetch and overwrites the page state and the stored UI model with
     * the latest result.
     */
    fun onInit() {
        viewModelScope.launch {
            // Loading is set inside the coroutine, before the suspending use-case call, so
            // observers see it before any result.
            _receptionConfirmationPageInfoState.value = ReceptionConfirmationPageInfoState.Loading
            when (val resultOfPelbeRaConfirmationPageInfoModel =
                pelbeRaConfirmationPageInfoUseCase(purchaseId)) {
                is ResultOf.Success -> {
                    val pelbeRaConfirmationPageInfoModel = resultOfPelbeRaConfirmationPageInfoModel.value
                    pelbeRaConfirmationUIModel =
                        pelbeRaConfirmationPageInfoModel.toPelbeRaConfirmationUIModel()
                    // Both models come from the same page info, so the not-received flow gets this
                    // purchaseId along with the carrier label, slug, tracking URL and
                    // openable-until value.
                    _receptionConfirmationPageInfoState.value = ReceptionConfirmationPageInfoState.Received(
                        pelbeRaConfirmationUIModel = pelbeRaConfirmationUIModel,
                        parcelNotReceivedIncidentModel = ParcelNotReceivedIncidentModel(
                            purchaseId = purchaseId,
                            openableUntil = pelbeRaConfirmationPageInfoModel.openableUntil,
                            renteMexUrl = pelbeRaConfirmationPageInfoModel.trackingUrl,
                            carrierName = pelbeRaConfirmationPageInfoModel.label,
                            carrierSlug = pelbeRaConfirmationPageInfoModel.slug,
                            isDescriptionRequired = pelbeRaConfirmationPageInfoModel.descriptionRequired
                        )
                    )
                }

                is ResultOf.Failure -> {
                    // Only PelbeRaConfirmationException maps to Error; any other failure
                    // leaves the page state at Loading.
                    when (resultOfPelbeRaConfirmationPageInfoModel.value) {
                        is PelbeRaConfirmationException -> {
                            _receptionConfirmationPageInfoState.value = ReceptionConfirmationPageInfoState.Error
                        }
                    }
                }
            }
        }
    }

    fun onConfirmationClicked() {
        // Loading is set synchronously, before the coroutine starts, so observers see it as soon
        // as the click is handled.
        _receptionConfirmationEventState.value = ReceptionConfirmationEventState.Loading
        viewModelScope.launch {
            // The when result becomes the event state, so every finished call replaces Loading.
            _receptionConfirmationEventState.value =
                when (val resultOfConfirmPurchaseDelivered = confirmPurchaseDeliveryUseCase(purchaseId)) {
                    is ResultOf.Success -> {
                        resultOfConfirmPurchaseDelivered.value
                        // isPro and purchaseId are copied from the constructor so the observer can
                        // act on delivery without querying the view model again.
                        ReceptionConfirmationEventState.PurchaseDelivered(isPro, purchaseId)
                    }

                    is ResultOf.Failure -> {
                        resultOfConfirmPurchaseDelivered.value
                        // Unlike onInit, every failure maps to Error here, whatever the failure
                        // value is.
                        ReceptionConfirmationEventState.Error
                    }
                }
        }
    }

    /**
     * Precondition: onInit must have completed successfully at least once, otherwise this throws.
     */
    fun getPelbeRaTrackingUrl(): String =
        pelbeRaConfirmationUIModel.renteMexUrl

    /**
     * These are the page states; only Received carries data.
     */
    sealed class ReceptionConfirmationPageInfoState {
        object Loading : ReceptionConfirmationPageInfoState()

        data class Received(
            val pelbeRaConfirmationUIModel: PelbeRaConfirmationUIModel,
            val parcelNotReceivedIncidentModel: ParcelNotReceivedIncidentModel
        ) : ReceptionConfirmationPageInfoState()

        object Error : ReceptionConfirmationPageInfoState()
    }

    /**
     * These are the confirmation states; PurchaseDelivered is emitted only after the use case
     * succeeds.
     */
    sealed class ReceptionConfirmationEventState {
        object Loading : ReceptionConfirmationEventState()
        data class PurchaseDelivered(val isPro: Boolean, val purchaseId: Int) : ReceptionConfirmationEventState()
        object Error : ReceptionConfirmationEventState()
    }

    /**
     * The assisted factory is how callers pass purchaseId and isPro, since Dagger cannot provide
     * them.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("purchaseId") purchaseId: Int,
            @Assisted("isPro") isPro: Boolean
        ): RenleRenReceptionConfirmationViewModel
    }
}
