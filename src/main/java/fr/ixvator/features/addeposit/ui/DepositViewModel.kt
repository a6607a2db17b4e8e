/*
 * Runs a multi-page ad deposit journey. Each validation callback from the activity is forwarded to
 * the DepositNavigator, which chooses what comes next and calls back into this view model through
 * its NavigationListener overrides, such as displayNextStep, validateDeposit, submitDeposit and
 * exitDeposit. Those overrides turn steps into DepositNavigationEvent values on one event stream
 * that the activity observes. The injected adDeposit is the shared ad being built: pages and ad
 * options write into it, and submission, tracking and draft saving read from it. The
 * isDepositValidated flag decides whether a draft is still saved on save-state or destroy, and
 * trackingData must be set by displaying the Payment step before any payment tracker sends a tag.
 */
package fr.ixvator.features.addeposit.ui

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.logger
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.android.utils.NetworkUtils
import fr.ixvator.config.entity.AdLifeRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.features.addeposit.navigation.DepositNavigationEvent
import fr.ixvator.features.addeposit.navigation.DepositNavigationEvent.NavigateToAdOptionsEvent
import fr.ixvator.features.addeposit.navigation.DepositNavigationEvent.NavigateToPageEvent.NavigateToOnlinePaymentEvent
import fr.ixvator.features.obvenex.ui.pages.isbn.DepositNavigationPage
import fr.ixvator.features.addeposit.navigation.DepositNavigator
import fr.ixvator.features.addeposit.navigation.NavigationOption
import fr.ixvator.features.addeposit.navigation.NavigationOption.AUTO_DISPLAY_CAMERA
import fr.ixvator.features.addeposit.navigation.NavigationOption.EDIT_FROM_PREVIEW
import fr.ixvator.features.addeposit.tracking.CrmDepositTracker
import fr.ixvator.features.addeposit.tracking.DepositPaymentConfirmationTracker
import fr.ixvator.features.addeposit.tracking.DepositPaymentFormTracker
import fr.ixvator.features.addeposit.tracking.DepositPaymentTracker
import fr.ixvator.features.addeposit.ui.pages.categories.DepositCategoryInterface.DepositCategoryOption
import fr.ixvator.features.adoptions.AdOptionsSubmittedAd
import fr.ixvator.libraries.dalrotix.entities.AdDeposit
import fr.ixvator.libraries.dalrotix.core.tracking.DalroTixTrackingData
import fr.ixvator.libraries.dalrotix.entities.AdPage
import fr.ixvator.libraries.dalrotix.entities.AdPage.*
import fr.ixvator.libraries.dalrotix.entities.DepositSubmitErrors
import fr.ixvator.libraries.dalrotix.tracking.DepositCongratulationTracker
import fr.ixvator.libraries.dalrotix.tracking.DepositTrackMapper
import fr.ixvator.libraries.dalrotix.tracking.DraftTracker
import fr.ixvator.libraries.dalrotix.tracking.PreviewTracker
import fr.ixvator.libraries.dalrotix.usecases.CongratulationType
import fr.ixvator.libraries.dalrotix.usecases.DepositCongratulationUseCase
import fr.ixvator.libraries.dalrotix.usecases.mappers.toAdDetails
import fr.ixvator.libraries.allopen.annotations.OpenForTesting
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.paymentcore.event.PaymentMethod
import fr.ixvator.libraries.paymentcore.model.PaymentError
import fr.ixvator.libraries.reactivex.extensions.disposeIfNeeded
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.deposit.DepositUseCase
import fr.ixvator.usecases.deposit.DepositUseCase.BusinessPageError
import fr.ixvator.usecases.draftdeposit.DraftDepositUseCase
import fr.ixvator.usecases.fetchaddescriptionauto.FetchAdDescriptionAutoUseCase
import fr.ixvator.usecases.user.GetUserUseCase
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * savedInstanceState is not kept as a field; it is only handed to the navigator once, in init.
 */
@OpenForTesting
class DepositViewModel @Inject constructor(
    val adDeposit: AdDeposit,
    private val getUserUseCase: GetUserUseCase,
    private val depositUseCase: DepositUseCase,
    private val draftDepositUseCase: DraftDepositUseCase,
    private val navigator: DepositNavigator,
    private val depositTracker: DepositCongratulationTracker,
    private val depositCongratulationUseCase: DepositCongratulationUseCase,
    private val depositPaymentTracker: DepositPaymentTracker,
    private val depositPaymentFormTracker: DepositPaymentFormTracker,
    private val depositPaymentConfirmationTracker: DepositPaymentConfirmationTracker,
    private val crmDepositTracker: CrmDepositTracker,
    private val draftTracker: DraftTracker,
    private val previewTracker: PreviewTracker,
    private val configuration: Configuration,
    private val fetchAdDescriptionAutoUseCase: FetchAdDescriptionAutoUseCase,
    savedInstanceState: Bundle?
) : ViewModel(), DepositNavigator.NavigationListener {

    /**
     * Every page change, loader toggle, warning and exit goes through this one stream, so the
     * activity must observe navigationEvent to react to any of them.
     */
    private val _navigationEvent: SingleLiveEvent<DepositNavigationEvent> = SingleLiveEvent()
    val navigationEvent: LiveData<DepositNavigationEvent> = _navigationEvent

    /**
     * Holds the congratulation-type subscription started in displayNextStep; it is replaced each
     * time the Congratulation step is displayed and disposed in onCleared.
     */
    private var disposable: Disposable? = null
    private var valuesSuggestionsDisposable: Disposable? = null

    /**
     * Only ever set to true in this class: on payment validation, when the Congratulation step is
     * displayed, or when the user refuses the draft on exit. Once true, updateDraftDeposit stops
     * saving drafts.
     */
    @VisibleForTesting
    var isDepositValidated: Boolean = false

    /**
     * Set in [onEditPageFromPreview] to know which tracking must be sent in [onDescriptionValidated]
     * once the description page has been edited from the preview.
     */
    private var isEditDescriptionFromTitle: Boolean? = null

    /**
     * Set when navigating to the payment page; payment tracking is skipped until then.
     */
    lateinit var trackingData: DalroTixTrackingData

    /**
     * The listener is registered before restoring, so the navigator already has its target if
     * restoring leads it to call back.
     */
    init {
        navigator.setNavigationListener(listener = this)
        navigator.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * Navigation begins inside the navigator; this view model only learns the resulting page
     * through its listener callbacks such as displayNextStep.
     */
    open fun startNewDeposit() {
        navigator.startNavigation()
    }

    /**
     * Listen for Category processed events from the activity.
     */
    open fun onCategoryValidated(categoryOption: DepositCategoryOption) {
        // Only the ISBN_JOURNEY category option adds a NavigationOption; any other option
        // validates with null and leaves the routing choice to the navigator.
        navigator.onStepValidated(
            stepOnValidation = DepositNavigationPage.Category,
            navigationOption = if (categoryOption == DepositCategoryOption.ISBN_JOURNEY) {
                NavigationOption.ISBN_JOURNEY_SELECTED
            } else {
                null
            }
        )
    }

    /**
     * Listen for Photo processed events from the activity.
     */
    open fun onPhotoPageValidated(isEditFromPreview: Boolean) {
        // In edit mode the page was opened by onEditPageFromPreview with EDIT_FROM_PREVIEW.
        // Validation therefore sends the preview confirmation tag and leaves through onBackPressed
        // instead of advancing the flow. The other edit-capable pages below follow the same
        // pattern.
        if (isEditFromPreview) {
            previewTracker.sendConfirmationEditPhotoTag(adDeposit)
            navigator.onBackPressed()
        } else {
            navigator.onStepValidated(DepositNavigationPage.Photo)
        }
    }

    /**
     * Listen for Criterias processed events from the activity.
     */
    open fun onCriteriasValidated(isEditFromPreview: Boolean) {
        if (isEditFromPreview) {
            previewTracker.sendConfirmationEditCriteriaTag(adDeposit)
            navigator.onBackPressed()
        } else {
            navigator.onStepValidated(DepositNavigationPage.Criterias)
        }
    }

    /**
     * Listen for AnimalCriteria processed events from the activity.
     */
    open fun onAnimalCriteriaValidated(isEditFromPreview: Boolean) {
        // Animal criteria reuse the criteria confirmation tag; there is no separate animal tag.
        if (isEditFromPreview) {
            previewTracker.sendConfirmationEditCriteriaTag(adDeposit)
            navigator.onBackPressed()
        } else {
            navigator.onStepValidated(
                stepOnValidation = DepositNavigationPage.AnimalCriteria
            )
        }
    }

    /**
     * Listen for Description processed events from the activity.
     */
    open fun onDescriptionValidated(isEditFromPreview: Boolean) {
        if (isEditFromPreview) {
            // The tag depends on the flag stored by onEditPageFromPreview: true sends the title
            // tag and false the description tag. Null sends nothing, for example when the
            // description was not opened through that method.
            when (isEditDescriptionFromTitle) {
                true -> previewTracker.sendConfirmationEditTitleTag(adDeposit)
                false -> previewTracker.sendConfirmationEditDescriptionTag(adDeposit)
                null -> Unit
            }
            // The flag is cleared so that a later description edit cannot reuse a stale title or
            // description choice.
            isEditDescriptionFromTitle = null
            navigator.onBackPressed()
        } else {
            navigator.onStepValidated(DepositNavigationPage.Description)
        }
    }

    /**
     * Listen for Location processed events from the activity.
     */
    open fun onLocationValidated(isEditFromPreview: Boolean) {
        if (isEditFromPreview) {
            previewTracker.sendConfirmationEditLocationTag(adDeposit)
            navigator.onBackPressed()
        } else {
            navigator.onStepValidated(DepositNavigationPage.Location)
        }
    }

    /**
     * Listen for Price processed events from the activity.
     */
    open fun onPriceValidated(isEditFromPreview: Boolean) {
        if (isEditFromPreview) {
            previewTracker.sendConfirmationEditPriceTag(adDeposit)
            navigator.onBackPressed()
        } else {
            navigator.onStepValidated(DepositNavigationPage.Price)
        }
    }

    /**
     * Listen for OnlinePayment processed events from the activity.
     */
    open fun onOnlinePaymentValidated() {
        // The remaining non-editable pages have no preview mode and always advance through the
        // navigator.
        navigator.onStepValidated(DepositNavigationPage.OnlinePayment)
    }

    /**
     * Listen for VehicleP2P processed events from the activity.
     */
    open fun onVehicleP2PValidated() {
        navigator.onStepValidated(DepositNavigationPage.VehicleP2P)
    }

    /**
     * Listen for Contact processed events from the activity.
     */
    open fun onContactValidated() {
        navigator.onStepValidated(DepositNavigationPage.Contact)
    }

    /**
     * Listen for Preview processed events from the activity.
     */
    open fun onPreviewValidated() {
        navigator.onStepValidated(DepositNavigationPage.Preview)
    }

    /**
     * Listen for Isbn processed events from the activity.
     */
    open fun onIsbnValidated(isIsbnRecognized: Boolean) {
        // An ISBN_RECOGNIZED option is passed only when the ISBN was recognized; otherwise null
        // lets the navigator apply its default routing.
        navigator.onStepValidated(
            DepositNavigationPage.Isbn,
            if (isIsbnRecognized) {
                NavigationOption.ISBN_RECOGNIZED
            } else {
                null
            }
        )
    }

    /**
     * Map the provided edit [AdPage] to the matching [DepositNavigationPage] and checks whether this page is eligible to be edited from the Preview screen.
     *
     * eligible to edition:
     * - Photo
     * - Description
     * - Criteria
     * - Animal criteria
     * - Location
     * - Price
     *
     * Any other page throws an [IllegalStateException].
     */
    private fun mapEditAdPageToNavigationPage(pageToEdit: AdPage) = when (pageToEdit) {
        PHOTO -> DepositNavigationPage.Photo
        DESCRIPTION -> DepositNavigationPage.Description
        ANIMAL_CRITERIA -> DepositNavigationPage.AnimalCriteria
        CRITERIAS -> DepositNavigationPage.Criterias
        LOCATION -> DepositNavigationPage.Location
        PRICE -> DepositNavigationPage.Price
        // Every remaining AdPage is listed with no else branch, so the when stays exhaustive, and
        // a new AdPage value fails to compile until it is classified here.
        CATEGORY, ISBN, OPTIONS, PAYMENT, CONGRATULATION, SUMMARY, PREVIEW, CONTACT, ONLINE_PAYMENT,
        VEHICLE_P2P -> throw IllegalStateException("Page '$pageToEdit' not eligible to be edited from Deposit")
    }

    /**
     * Triggered when user desires to edit an Ad page when from Preview page.
     *
     * @param pageToEdit The page the user wishes to edit.
     * @param isEditDescriptionFromTitle The value is provided only when [pageToEdit] is [AdPage.DESCRIPTION]
     */
    open fun onEditPageFromPreview(pageToEdit: AdPage, isEditDescriptionFromTitle: Boolean?) {
        // The title-or-description flag is stored only for DESCRIPTION. Other pages leave any
        // earlier value untouched, and onDescriptionValidated clears it.
        if (pageToEdit == AdPage.DESCRIPTION) {
            this.isEditDescriptionFromTitle = isEditDescriptionFromTitle
        }
        // Any page outside the six mapped ones throws from the mapper before the navigator is
        // called.
        navigator.navigateToStep(
            step = mapEditAdPageToNavigationPage(pageToEdit),
            navigationOption = EDIT_FROM_PREVIEW
        )
    }

    /**
     * Listen for AdOptions validations from the activity.
     */
    open fun onAdOptionSubmitted(adOptionsSubmittedAd: AdOptionsSubmittedAd) = adOptionsSubmittedAd.run {
        // The order id written here is read later by onAdOptionsSubmitted, reached through
        // submitDeposit, to choose between the Payment and Congratulation steps.
        adDeposit.setAdOptions(selectedOptions)
        adDeposit.setPricingId(pricingId)
        adDeposit.setOrderId(orderId)
        navigator.onStepValidated(stepOnValidation = DepositNavigationPage.AdOptions)
    }

    /**
     * Should be called following a Payment success
     */
    open fun onPaymentValidated(orderId: String, paymentMethod: PaymentMethod) {
        // The flag is set and the draft removed before navigating, so a save-state or destroy
        // after payment cannot save a draft of an ad that has already been paid. The confirmation
        // tag is skipped if trackingData was never set.
        isDepositValidated = true
        draftDepositUseCase.removeDepositDraft()
        trackPaymentComfirmation(paymentMethod)
        return navigator.onStepValidated(DepositNavigationPage.Payment(orderId))
    }

    /**
     * Submission runs asynchronously. The navigator learns the outcome later through
     * onDepositValidated or one of the submit-error callbacks, always tagged with the page that
     * triggered it.
     */
    override fun validateDeposit(onPage: DepositNavigationPage) = submitV2(onPage)

    override fun submitDeposit() = onAdOptionsSubmitted()

    /**
     * A non-null order id, set by onAdOptionSubmitted, leads to payment: "A1" gives Payment("A1").
     * With a null order id and an adId of 42, the result is Congratulation("42"). In that branch
     * depositClassifiedData must be non-null, or the !! throws.
     */
    fun onAdOptionsSubmitted() {
        val orderId = adDeposit.orderId
        if (orderId != null) {
            navigator.navigateToStep(DepositNavigationPage.Payment(orderId))
        } else {
            navigator.navigateToStep((DepositNavigationPage.Congratulation(adDeposit.depositClassifiedData!!.adId.toString())))
        }
    }

    /**
     * Trigger ad submission.
     */
    private fun submitV2(onPage: DepositNavigationPage) {
        // The work runs in viewModelScope, so it is tied to this view model's lifetime. The loader
        // is shown before the suspending submit, and both result branches end by reaching
        // hideLoader.
        viewModelScope.launch {
            showLoader()
            when (val result = depositUseCase.submit()) {
                is ResultOf.Success -> navigator.onDepositValidated(onPage)

                is ResultOf.Failure -> {
                    logger.e { "Error received from deposit validation : ${result.value}" }
                    onValidateOrSubmitError(
                        result.value, onPage = onPage
                    )
                }
            }
            hideLoader()
        }
    }

    /**
     * A BusinessPageError carries per-page errors, which go back to the navigator together with
     * the submitting page so it can route to the faulty page. Any other throwable takes the
     * generic error path.
     */
    private fun onValidateOrSubmitError(throwable: Throwable, onPage: DepositNavigationPage) {
        when (throwable) {
            is BusinessPageError -> navigator.onErrorReceivedAfterSubmit(
                submisionPage = onPage,
                errors = throwable.pageErrors
            )
            else -> navigator.onGenericErrorReceivedAfterSubmit()
        }
    }

    /**
     * Trigger when the user tries to exit the User Journey from a particular [fromPage].
     * From a form page, provides a [DepositNavigationEvent.ShowExitWarningEvent] telling whether this Deposit can be drafted.
     * From the payment page, closes the payment; from the congratulation page, exits the User Journey.
     */
    open fun onExitUserJourney(fromPage: AdPage) {
        // Every AdPage has a branch. Form pages ask the activity for a warning that says whether a
        // draft is possible, payment closing is left to the navigator, and the congratulation page
        // exits with no warning at all.
        when (fromPage) {
            PHOTO,
            DESCRIPTION,
            CRITERIAS,
            ANIMAL_CRITERIA,
            PRICE,
            LOCATION,
            CATEGORY,
            ISBN,
            OPTIONS,
            CONTACT,
            ONLINE_PAYMENT,
            VEHICLE_P2P,
            PREVIEW -> _navigationEvent.setValue(
                DepositNavigationEvent.ShowExitWarningEvent(draftDepositUseCase.isDepositOpenForDraft())
            )

            PAYMENT -> navigator.onPaymentClosed()

            CONGRATULATION -> exitDeposit()

            // SUMMARY is not a page this journey can be exited from; reaching here throws.
            SUMMARY -> throw Exception("Unsupported page ${fromPage.name}")
        }
    }

    /**
     * Triggered once the user confirms exiting the User Journey and, optionally, drafting this deposit.
     */
    open fun onUserExitRequestConfirmed(isDraftAccepted: Boolean) {
        // Accepting the draft only tracks it, since the draft itself is saved by
        // updateDraftDeposit on save-state or destroy; refusing removes any existing draft and
        // stops it from being saved again before exiting.
        if (isDraftAccepted) {
            // The tracking payload is built from adDeposit as it stands at the moment of exit.
            val trackingData = DepositTrackMapper.toTracking(adDeposit)
            draftTracker.sendTagForSaveDraft(trackingData)
        } else {
            isDepositValidated = true
            draftDepositUseCase.removeDepositDraft()
        }
        exitDeposit()
    }

    /**
     * Invoked when an invalid category ID is provided from any [AdPage].
     */
    open fun onInvalidCategoryId(onPage: AdPage) {
        // The failure is reported with its page before the warning is shown, so the log records
        // which page received the invalid category.
        logger.report(InvalidCategoryIdException(onPage))
        _navigationEvent.setValue(DepositNavigationEvent.ShowInvalidCategoryWarningEvent)
    }

    /**
     * Reported when a page is loaded with an invalid category ID.
     */
    @VisibleForTesting
    data class InvalidCategoryIdException(
        val onPage: AdPage
    ) : IllegalStateException("Invalid Category ID when loading Page '$onPage' when depositing Ad")

    /**
     * The navigator's subscriptions are cleared, then this class's own. Coroutines launched in
     * viewModelScope are cancelled by ViewModel itself when it is cleared.
     */
    override fun onCleared() {
        super.onCleared()

        navigator.clearDisposables()
        disposable.disposeIfNeeded()
        valuesSuggestionsDisposable.disposeIfNeeded()
    }

    /**
     * Triggered when the user asks for a new deposit.
     */
    open fun onNewDepositClicked() {
        // The tag is sent first. The navigator's deposit state is reset before the activity is
        // told to reset, so the rebuilt screen starts from a fresh navigator.
        crmDepositTracker.trackNewDeposit()

        // Reset deposit
        navigator.resetDeposit()

        // Reset the deposit activity
        _navigationEvent.value = DepositNavigationEvent.ResetDepositActivityEvent
    }

    // Page navigation.

    override fun startZalraRix(navigationOption: NavigationOption?) {
        // subject is read with isMandatory set to true. adType, rootCategoryId and subcategory
        // must be non-null or an IllegalArgumentException is thrown. rootCategoryLabel may be null
        // and is passed through unchanged, while the subcategory id is converted to a String.
        val subject = adDeposit.getValueFromDynamicField(key = "subject", isMandatory = true)

        val adType = adDeposit.adType?.id
            ?: throw IllegalArgumentException("Required value was null.")
        val rootCategoryId = adDeposit.rootCategoryId
            ?: throw IllegalArgumentException("Required value was null.")
        val rootCategoryLabel = adDeposit.rootCategoryLabel
        val subcategory = adDeposit.subcategory
            ?: throw IllegalArgumentException("Required value was null.")

        _navigationEvent.value =
            DepositNavigationEvent.NavigateToPageEvent.NavigateToZalraRix(
                adType = adType,
                subcategoryId = subcategory.id.toString(),
                subcategoryLabel = subcategory.label,
                rootCategoryId = rootCategoryId,
                rootCategoryLabel = rootCategoryLabel,
                subject = subject,
                adId = adDeposit.adId,
                navigationOption = navigationOption
            )
    }

    /**
     * This is the single place where a navigator step becomes a page event; pageErrors carries any
     * submit errors the page should display.
     */
    override fun displayNextStep(
        step: DepositNavigationPage,
        pageErrors: DepositSubmitErrors?,
        navigationOption: NavigationOption?,
    ) {
        // Only EDIT_FROM_PREVIEW counts as edit mode. With AUTO_DISPLAY_CAMERA on Photo, for
        // example, isEditFromPreview is false and autoDisplayCamera is true.
        val isEditFromPreview = (navigationOption == EDIT_FROM_PREVIEW)

        // The trailing let turns this when into an expression, so the compiler requires a branch
        // for every DepositNavigationPage subtype.
        when (step) {
            is DepositNavigationPage.Category -> {
                _navigationEvent.value =
                    DepositNavigationEvent.NavigateToPageEvent.NavigateToCategoryEvent(pageErrors)
            }
            is DepositNavigationPage.Isbn -> _navigationEvent.value =
                DepositNavigationEvent.NavigateToPageEvent.NavigateToIsbnEvent(pageErrors)
            is DepositNavigationPage.Photo -> {
                _navigationEvent.value =
                    DepositNavigationEvent.NavigateToPageEvent.NavigateToPhotoEvent(
                        pageErrors = pageErrors,
                        isEditFromPreview = isEditFromPreview,
                        autoDisplayCamera = navigationOption == AUTO_DISPLAY_CAMERA,
                    )
            }
            is DepositNavigationPage.Description -> {
                // Unlike the other pages, the description event is emitted asynchronously by
                // navigateToDescription, after an optional description fetch.
                navigateToDescription(pageErrors, isEditFromPreview)
            }

            is DepositNavigationPage.Criterias -> {
                valuesSuggestionsDisposable.disposeIfNeeded()
                _navigationEvent.value =
                    DepositNavigationEvent.NavigateToPageEvent.NavigateToCriteriasEvent(
                        pageErrors,
                        isEditFromPreview,
                    )
            }
            is DepositNavigationPage.AnimalCriteria -> {
                valuesSuggestionsDisposable.disposeIfNeeded()
                _navigationEvent.value =
                    DepositNavigationEvent.NavigateToPageEvent.NavigateToAnimalCriteriaEvent(
                        pageErrors,
                        isEditFromPreview,
                    )
            }
            is DepositNavigationPage.Location -> {
                _navigationEvent.value =
                    DepositNavigationEvent.NavigateToPageEvent.NavigateToLocationEvent(
                        pageErrors,
                        isEditFromPreview,
                    )
            }
            is DepositNavigationPage.Price -> {
                _navigationEvent.value =
                    DepositNavigationEvent.NavigateToPageEvent.NavigateToPriceEvent(
                        pageErrors,
                        isEditFromPreview,
                    )
            }
            is DepositNavigationPage.OnlinePayment -> _navigationEvent.value =
                if (getUserUseCase().isPart()) {
                    NavigateToOnlinePaymentEvent.Part(pageErrors)
                } else {
                    NavigateToOnlinePaymentEvent.Pro(pageErrors)
                }
            is DepositNavigationPage.VehicleP2P -> _navigationEvent.value =
                DepositNavigationEvent.NavigateToPageEvent.NavigateToVehicleP2PEvent(pageErrors)
            is DepositNavigationPage.AdOptions -> _navigationEvent.value =
                NavigateToAdOptionsEvent(
                    depositClassifiedData = requireNotNull(adDeposit.depositClassifiedData),
                    ad = adDeposit.toAdDetails(),
                    trackingData = DepositTrackMapper.toTracking(
                        adDeposit,
                    ),
                    displayPhotoOption = (adDeposit.attributes.photoAttributes.additionalPhotosCount > 0),
                )
            is DepositNavigationPage.Payment -> {
                // This is the only assignment of trackingData in this class, and it is what
                // enables the three payment trackers. It is stored before the event is emitted, so
                // payment callbacks that arrive after the event find it set.
                trackingData = DepositTrackMapper.toTracking(
                    adDeposit = adDeposit,
                ).copy(orderId = step.orderId)
                _navigationEvent.value = DepositNavigationEvent.NavigateToPaymentEvent(
                    orderId = step.orderId,
                    trackingData = trackingData
                )
            }
            is DepositNavigationPage.Congratulation -> {
                // The flag is set and the draft removed before the asynchronous lookup, so a
                // save-state during the lookup does not save a draft.
                isDepositValidated = true
                draftDepositUseCase.removeDepositDraft()

                // The subscriber receives the type and the error together. A null type falls back
                // to CongratulationType.Generic, and the event goes through postValue, which
                // LiveData accepts from any thread, unlike setValue.
                disposable = depositCongratulationUseCase.getType(adDeposit)
                    .subscribe { type, error ->
                        val subject = adDeposit.getValueFromDynamicField(key = "subject")
                            ?: throw IllegalArgumentException("Required value was null.")
                        crmDepositTracker.trackDepositPublished(subject = subject)
                        _navigationEvent.postValue(
                            DepositNavigationEvent.NavigateToCongratulationEvent(
                                step.adId,
                                type = type ?: CongratulationType.Generic()
                            )
                        )
                    }
            }
            is DepositNavigationPage.Contact ->
                _navigationEvent.value = DepositNavigationEvent.NavigateToPageEvent.NavigateToContactEvent(pageErrors)
            is DepositNavigationPage.Preview ->
                _navigationEvent.value =
                    DepositNavigationEvent.NavigateToPageEvent.NavigateToPreviewEvent(pageErrors)
        }.let { /* no-op */ }
    }

    @VisibleForTesting
    internal fun navigateToDescription(
        submitErrors: DepositSubmitErrors?,
        isEditFromPreview: Boolean,
    ) {
        // The remote flag is read inside the coroutine, and the description is fetched only for
        // part users with the flag enabled. A fetch failure is only logged. The page event is sent
        // in every case, once any fetch has finished.
        viewModelScope.launch {
            val isDescriptionAutoForDepositEnabled =
                RemoteConfig.repository.get(AdLifeRemoteConfigs.DescriptionAutoForDeposit)
            if (isDescriptionAutoForDepositEnabled && getUserUseCase().isPart()) {
                when (val result = fetchAdDescriptionAutoUseCase()) {
                    is ResultOf.Success -> Unit /* no-op */
                    is ResultOf.Failure -> logger.e { result.value.asLog() }
                }
            }
            _navigationEvent.value =
                DepositNavigationEvent.NavigateToPageEvent.NavigateToDescriptionEvent(
                    submitErrors,
                    isEditFromPreview
                )
        }
    }

    override fun redirectToWebDeposit(categoryId: String) {
        // The configured URL template is filled with categoryId through String.format, so the
        // template is expected to hold a matching placeholder.
        val url = configuration.ignoreDeepLinkDepositUrl.format(categoryId)
        _navigationEvent.value = DepositNavigationEvent.NavigateToWeb(url)
    }

    // Other methods.

    override fun displayGenericError(throwable: Throwable?) {
        // The network flag is true only for a non-null throwable that NetworkUtils classifies as a
        // network error; a null throwable gives false.
        _navigationEvent.value =
            DepositNavigationEvent.DisplayGenericErrorEvent(
                throwable != null && NetworkUtils.isNetworkErrorException(throwable)
            )
    }

    /**
     * The navigator decides what back means at the current step, and the result reaches the
     * activity only through the listener callbacks in this class.
     */
    open fun onBackPressed() = navigator.onBackPressed()

    override fun backOnPreviousStep() {
        _navigationEvent.value = DepositNavigationEvent.NavigateOnPreviousPageEvent
    }

    /**
     * This emits the same event as the form-page branch of onExitUserJourney, with the draft
     * eligibility read at the moment of the call.
     */
    override fun showExitWarning() {
        _navigationEvent.value = DepositNavigationEvent.ShowExitWarningEvent(
            draftDepositUseCase.isDepositOpenForDraft()
        )
    }

    override fun exitDeposit() {
        _navigationEvent.value = DepositNavigationEvent.ExitDepositEvent
    }

    /**
     * The back-to-home tag is sent before the exit event.
     */
    override fun backFromCongratulation() {
        depositTracker.sendBackToHomeTag(adDeposit)
        exitDeposit()
    }

    /**
     * Back from payment returns to the previous page, while closing payment leaves the whole
     * deposit.
     */
    override fun backFromPayment() = backOnPreviousStep()

    override fun closePayment() = exitDeposit()

    /**
     * Loader events share the navigation stream, so they interleave in order with page events;
     * submitV2 relies on this to show the loader before and hide it after submission.
     */
    override fun showLoader() {
        _navigationEvent.value = DepositNavigationEvent.ShowRequestLoaderEvent
    }

    override fun hideLoader() {
        _navigationEvent.value = DepositNavigationEvent.HideRequestLoaderEvent
    }

    /**
     * A draft is attempted on destroy as well as on save-state; updateDraftDeposit decides whether
     * anything is saved.
     */
    open fun onDestroyActivity() = updateDraftDeposit()

    /**
     * The draft is saved before the navigator writes its own state into outState.
     */
    open fun onSaveInstanceState(outState: Bundle) {
        updateDraftDeposit()
        navigator.onSaveInstanceState(outState)
    }

    open fun trackPaymentError(
        paymentError: PaymentError,
        paymentMethod: PaymentMethod,
    ) {
        // The lateinit check avoids an UninitializedPropertyAccessException when the Payment step
        // was never displayed. The payment method is set on a copy, so the stored trackingData is
        // left unchanged.
        if (this::trackingData.isInitialized) {
            depositPaymentTracker.trackPaymentError(
                paymentError = paymentError,
                adTrackingData = trackingData.copy(paymentMethod = paymentMethod.trackingValue)
            )
        }
    }

    open fun trackPaymentComfirmation(paymentMethod: PaymentMethod) {
        if (this::trackingData.isInitialized) {
            depositPaymentConfirmationTracker.trackPaymentConfirmation(
                trackingData.copy(paymentMethod = paymentMethod.trackingValue)
            )
        }
    }

    open fun trackPaymentShown() {
        if (this::trackingData.isInitialized) {
            // The form-shown tag clears paymentMethod on its copy, whatever method earlier tags
            // used.
            depositPaymentFormTracker.trackPaymentShown(trackingData.copy(paymentMethod = null))
        }
    }

    /**
     * Save draft if the deposit is not validated yet & user has the "part" account type
     */
    private fun updateDraftDeposit() {
        // Drafts are only kept for "part" accounts and never once the deposit has been validated
        // by payment, reached the congratulation page or the user refused the draft on exit.
        if (isDepositValidated.not() && getUserUseCase().isPart()) {
            // No deposit data is passed here; draftDepositUseCase is relied on to supply what gets
            // saved.
            draftDepositUseCase.saveDraftDeposit()
        }
    }
}
