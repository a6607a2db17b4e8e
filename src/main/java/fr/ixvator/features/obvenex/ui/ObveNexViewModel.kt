/*
 * Coordinates a multi-step ad flow. It reads its arguments from the SavedStateHandle, configures
 * the dynamic form in init, then starts or resumes navigation according to the saved user journey,
 * and translates UI callbacks (back presses, submission, ad options, payment, ISBN choices) into
 * calls on NavigationUseCase. Navigation events reach observers only after a saved-state flag has
 * been set by a successful start, so startDeposit, directly or through the ISBN callbacks, must
 * run before anything is shown. Errors are surfaced through LiveData fields, and the general error
 * flag also changes how the back press behaves.
 */
package fr.ixvator.features.obvenex.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.common.android.extensions.requireSerializable
import fr.ixvator.common.android.extensions.requireString
import fr.ixvator.core.User
import fr.ixvator.domains.adoptions.submit.repository.AdOptionsCongratsRepository
import fr.ixvator.features.obvenex.NavigationOption
import fr.ixvator.domains.obvenex.models.lorbenix.LorbeNixError
import fr.ixvator.domains.obvenex.models.lorbenix.LorbeNixResult
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.FormConfiguration
import fr.ixvator.domains.obvenex.models.form.toUserJourneyConfiguration
import fr.ixvator.domains.obvenex.models.navigation.Action
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.models.navigation.MainStep
import fr.ixvator.domains.obvenex.models.navigation.NavigationEvent
import fr.ixvator.domains.obvenex.models.navigation.Step
import fr.ixvator.domains.obvenex.models.navigation.SubStep
import fr.ixvator.domains.obvenex.models.navigation.toNavigationEvent
import fr.ixvator.domains.obvenex.usecases.LorbeNixDepositUseCase
import fr.ixvator.domains.obvenex.usecases.NavigationUseCase
import fr.ixvator.domains.obvenex.usecases.contact.ZalraRixInjectExtraContactQuestionsUseCase
import fr.ixvator.domains.obvenex.usecases.escrow.ZalraRixCreateEscrowAccountUseCase
import fr.ixvator.domains.obvenex.usecases.form.InitDynamicFormUseCase
import fr.ixvator.features.adoptions.AdOptionsSubmittedAd
import fr.ixvator.features.obvenex.BookInformationIsbn
import fr.ixvator.features.obvenex.tracking.ConfirmationPaymentTracker
import fr.ixvator.features.obvenex.tracking.EnterAdOptionsTracker
import fr.ixvator.features.obvenex.tracking.ExitAdOptionsTracker
import fr.ixvator.libraries.paymentcore.event.PaymentMethod
import fr.ixvator.libraries.paymentcore.model.PaymentError
import fr.ixvator.libraries.standardlibraryextensions.ignored
import fr.ixvator.usecases.draftdeposit.ZalraRixClearDraftUseCase
import fr.ixvator.usecases.obrarex.quotas.models.ObraRexQuotasAction
import fr.ixvator.usecases.user.GetUserUseCase

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/**
 * Every collaborator is injected by Hilt, and the SavedStateHandle carries the navigation
 * arguments that the getters below read on each access.
 */
@HiltViewModel
internal class ObveNexViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val navigationUseCase: NavigationUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val lorbeNixDepositUseCase: LorbeNixDepositUseCase,
    private val createEscrowAccountUseCase: ZalraRixCreateEscrowAccountUseCase,
    private val initDynamicFormUseCase: InitDynamicFormUseCase,
    private val clearDraftUseCase: ZalraRixClearDraftUseCase,
    private val injectExtraContactQuestionsUseCase: ZalraRixInjectExtraContactQuestionsUseCase,
    private val adOptionsCongratsRepository: AdOptionsCongratsRepository,
    private val enterAdOptionsTracker: EnterAdOptionsTracker,
    private val exitAdOptionsTracker: ExitAdOptionsTracker,
    private val confirmationPaymentTracker: ConfirmationPaymentTracker,
) : ViewModel() {

    companion object {
        /**
         * This saved-state key gates navigation events. It starts false and is set to true only
         * after a successful start or edit, and as a SavedStateHandle entry it is restored with
         * the rest of the saved state.
         */
        const val IS_DEPOSIT_INITIALIZED_KEY = "IS_DEPOSIT_INIT"

        /**
         * These are the accountType values sent to the form configuration: isPart true maps to
         * "private" and false maps to "pro".
         */
        const val ACCOUNT_TYPE_PRO = "pro"
        const val ACCOUNT_TYPE_PRIVATE = "private"
    }

    /**
     * This is assigned only when a submission succeeds, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adId: String

    // Navigation events are only forwarded once the deposit has been initialized.
    val _navigationLiveData = combineTransform(
        navigationUseCase.navigationEventFlow,
        savedStateHandle.getStateFlow(IS_DEPOSIT_INITIALIZED_KEY, false),
    ) { navigationEvent, isDepositInitialized ->
        if (isDepositInitialized) {
            // combineTransform re-runs this block with the latest value of each flow. If events
            // arrive while the flag is false they are dropped, and when the flag turns true the
            // most recent one is emitted once. shareIn uses the default replay of 0, so an event
            // emitted while the LiveData has no active observer is not redelivered.
            emit(navigationEvent)
        }
    }
        .shareIn(viewModelScope, started = SharingStarted.Eagerly)
        .asLiveData()
    /**
     * This holds the last submission error, which is set for both SerenityError and UnknownError.
     */
    private val _lorbeNixErrorState = MutableLiveData<LorbeNixError>()
    /**
     * This flag is set to true on a failed start, a failed edit, or showErrorScreen. While it is
     * true, onBackPressed exits the flow instead of stepping back.
     */
    private val _generalErrorState = MutableLiveData<Boolean>()
    private val _isbnState = MutableLiveData<NavigationOption>()

    /**
     * The first access happens in init, so getUserUseCase runs during construction, and later
     * reads reuse the same User.
     */
    private val user by lazy {
        getUserUseCase.invoke()
    }

    /**
     * init can call categoryId, adTypeId and userJourney even though they are declared below
     * because they are getters without backing fields. A property with a backing field declared
     * after this block would still be uninitialized here.
     */
    init {
        // Any non-null, non-empty mainPhone counts here, including whitespace only, whereas
        // startDeposit uses isNotBlank for the phone answer.
        val hasPhone = !user.mainPhone.isNullOrEmpty()
        // The form configuration is set synchronously, before any caller can reach startDeposit.
        // requireNotNull on user.id throws IllegalArgumentException during construction if the id
        // is null.
        initDynamicFormUseCase.setFormConfiguration(
            FormConfiguration.ApiConfiguration(
                userId = requireNotNull(user.id),
                accountType = when (user.isPart) {
                    true -> ACCOUNT_TYPE_PRIVATE
                    false -> ACCOUNT_TYPE_PRO
                },
                categoryId = categoryId,
                adTypeId = adTypeId,
                userJourneyId = userJourney.toUserJourneyConfiguration().configValue,
                isProfessionalShop = hasPhone,
            ),
        )
        // This runs in its own coroutine with no ordering against startDeposit, so the injection
        // may still be in progress when the deposit starts.
        viewModelScope.launch {
            injectExtraContactQuestionsUseCase(
                userId = requireNotNull(user.id),
                adTypeId = adTypeId,
                categoryId = categoryId,
                userJourney = userJourney,
            )
        }
    }

    /**
     * listId is nullable and only the edition and prolong paths require it, through
     * requireNotNull.
     */
    private val listId: String?
        get() = savedStateHandle["list_id"]

    val subject: String?
        get() = savedStateHandle["SUBJECT_KEY"]

    /**
     * The required getters below re-read the saved state on every call, so they always reflect the
     * current stored value.
     */
    val rootCategoryId: String
        get() = savedStateHandle.requireString("ROOT_CATEGORY_ID_KEY")

    val categoryId: String
        get() = savedStateHandle.requireString("CATEGORY_ID_KEY")

    val adTypeId: String
        get() = savedStateHandle.requireString("AD_TYPE_ID_KEY")

    val userJourney: DepositUserJourney
        get() = savedStateHandle.requireSerializable("USER_JOURNEY_KEY")

    /**
     * This value and bookInformation are written by onIsbnValidated and onIsbnIgnored before
     * startDeposit reads them.
     */
    val bookInformationNavigation: NavigationOption?
        get() = savedStateHandle["BOOK_INFORMATION_NAVIGATION_KEY"]

    val bookInformation: BookInformationIsbn?
        get() = savedStateHandle["BOOK_INFORMATION_KEY"]

    val quotasActionTypeBanner: ObraRexQuotasAction.Type?
        get() = savedStateHandle["QUOTAS_ACTION_TYPE_BANNER"]

    val navigationLiveData: LiveData<NavigationEvent>
        get() = _navigationLiveData
    val lorbeNixErrorState: LiveData<LorbeNixError>
        get() = _lorbeNixErrorState

    val generalErrorState: LiveData<Boolean>
        get() = _generalErrorState

    val isbnState: LiveData<NavigationOption>
        get() = _isbnState

    /**
     * The work branches on the saved journey. INSERTION starts a new deposit with prefilled
     * answers, EDITION and PROLONG start an edit of listId, and any other journey does nothing,
     * which leaves the gate flag false.
     */
    fun startDeposit() {
        viewModelScope.launch {
            when (userJourney) {
                DepositUserJourney.INSERTION -> {
                    // listOfNotNull drops the optional answers. For example, with mainPhone "  "
                    // and a null subject, only the four fixed answers remain, while with a phone
                    // of "0601" and a null subject there are five.
                    val callAnswer = listOfNotNull(
                        FormAnswer.SingleAnswer(
                            answerId = rootCategoryId,
                            questionIdentifier = QuestionIdentifierValues.ROOT_CATEGORY_ID.questionIdentifier,
                        ),
                        FormAnswer.SingleAnswer(
                            answerId = categoryId,
                            questionIdentifier = QuestionIdentifierValues.CATEGORY_ID.questionIdentifier,
                        ),
                        FormAnswer.SingleAnswer(
                            answerId = adTypeId,
                            questionIdentifier = QuestionIdentifierValues.AD_TYPE.questionIdentifier,
                        ),
                        FormAnswer.SingleAnswer(
                            answerId = user.email,
                            questionIdentifier = QuestionIdentifierValues.EMAIL.questionIdentifier,
                        ),
                        user.mainPhone
                            ?.takeIf { phoneNumber -> phoneNumber.isNotBlank() }
                            ?.let { nonNullPhoneNumber ->
                                FormAnswer.SingleAnswer(
                                    answerId = nonNullPhoneNumber,
                                    questionIdentifier = QuestionIdentifierValues.PHONE.questionIdentifier,
                                )
                            },
                        subject?.let { nonNullSubject ->
                            FormAnswer.SingleAnswer(
                                answerId = nonNullSubject,
                                questionIdentifier = QuestionIdentifierValues.SUBJECT.questionIdentifier,
                            )
                        },
                    )

                    // On success, the answers are seeded before the flag is flipped, so they are
                    // already in place when the gated navigation event reaches observers.
                    navigationUseCase.startDeposit(bookInformationNavigation).onSuccess {
                        initDynamicFormUseCase.initAnswers(callAnswer)
                        savedStateHandle[IS_DEPOSIT_INITIALIZED_KEY] = true
                    }
                        .onFailure {
                            // A failed start leaves the flag false and raises the general error,
                            // and a back press then exits.
                            _generalErrorState.value = true
                        }
                }

                DepositUserJourney.EDITION, DepositUserJourney.PROLONG -> {
                    // runCatching also captures the IllegalArgumentException from
                    // requireNotNull(listId) when no list id was saved, which ends up in the
                    // general error state.
                    runCatching {
                        navigationUseCase.startEdit(
                            userJourney = userJourney,
                            listId = requireNotNull(listId),
                        )
                    }.onFailure { throwable ->
                        if (throwable is CancellationException) throw throwable
                    }.onSuccess {
                        // onSuccess and the second onFailure are only reached if the first
                        // onFailure did not rethrow. CancellationException is rethrown so that a
                        // cancelled scope ends the coroutine instead of showing an error.
                        savedStateHandle[IS_DEPOSIT_INITIALIZED_KEY] = true
                    }.onFailure {
                        _generalErrorState.value = true
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * originStep is the step the user returns to after an unknown error, so they can retry from
     * where they submitted.
     */
    fun submitAd(originStep: Step) {
        viewModelScope.launch {
            // The submission uses the saved user journey and, for an edition or a prolongation,
            // the list id of the existing ad.
            when (val result = lorbeNixDepositUseCase.submit(userJourney, listId)) {
                is LorbeNixResult.Success -> {
                    // The id is kept as a String for later readers of adId before navigating to
                    // the ad options.
                    adId = result.classifiedData.adId.toString()
                    // A null subject is sent as an empty string to the ad options navigation.
                    navigationUseCase.goToNavigationEvent(
                        navigationEvent = Action.ExternalNavAction.GoToAdOptions(
                            classifiedData = result.classifiedData,
                            rootCategoryId = rootCategoryId,
                            categoryId = categoryId,
                            subject = subject.orEmpty(),
                            adTypeId = adTypeId,
                        ),
                    )
                }

                is LorbeNixResult.Error -> when (val error = result.error) {

                    is LorbeNixError.SerenityError -> {
                        // For a SerenityError, navigation is redirected to the error handling
                        // first, and then the error is published for observers.
                        navigationUseCase.redirectToErrors(error)
                        _lorbeNixErrorState.value = error
                    }

                    is LorbeNixError.UnknownError -> {
                        // Logging happens only when the ERROR priority is loggable, which avoids
                        // building the log text otherwise.
                        val priority = Logger.Priority.ERROR
                        val logger = Logger.instance
                        if (logger.isLoggable(priority)) {
                            logger.log(priority, this.tag(), error.throwable.asLog())
                        }

                        _lorbeNixErrorState.value = error
                        // After logging, the user is sent back to originStep.
                        navigationUseCase.goToNavigationEvent(navigationEvent = originStep.toNavigationEvent())
                    }
                }
            }
        }
    }

    /**
     * Triggers when the back button is pressed.
     */
    fun onBackPressed() {
        // The checks run in order: the general error first, then an exit that is already in
        // progress, and only then the current step.
        viewModelScope.launch {
            when {
                generalErrorState.value == true -> {
                    navigationUseCase.goToNavigationEvent(Action.ExitDeposit)
                }

                navigationUseCase.getCurrentNavigationEvent() is Action.ExitDeposit -> {
                    navigationUseCase.goToNavigationEvent(Action.ExitDeposit)
                }

                else -> {
                    // Congratulation, Category and Summary exit on back. A null step is ignored,
                    // and every other step goes to its previous step.
                    when (val step = navigationUseCase.getCurrentStep()) {
                        MainStep.Congratulation,
                        MainStep.Category,
                        MainStep.Summary,
                        -> {
                            navigationUseCase.goToNavigationEvent(Action.ExitDeposit)
                        }

                        else -> {
                            when (step) {
                                null -> Unit
                                else -> navigationUseCase.goToPreviousStep(step)
                            }
                        }
                    }
                }
            }
        }.ignored
    }

    /**
     * Triggers when entering in the Ad Options step.
     */
    fun onEnterAdOptions() {
        viewModelScope.launch {
            enterAdOptionsTracker.onPageDisplayed(userJourney = userJourney)
        }
    }

    /**
     * Triggers when the ad options have been submitted.
     */
    fun onAdOptionsSubmitted(adOptionsSubmittedAd: AdOptionsSubmittedAd) {
        // A null orderId means no payment is needed. The flow goes straight to Congratulation,
        // first flagging the package-quota congratulations if quotas apply.
        viewModelScope.launch {
            val orderId = adOptionsSubmittedAd.orderId
            if (orderId == null) {
                if (adOptionsSubmittedAd.hasPackageQuotas) {
                    adOptionsCongratsRepository.setPackageQuotaCongratsNeeded()
                }
                navigationUseCase.goToNavigationEvent(navigationEvent = MainStep.Congratulation.toNavigationEvent())
            } else {
                // A non-null orderId sends the user to payment with that order id.
                navigationUseCase.goToNavigationEvent(
                    navigationEvent = Action.ExternalNavAction.GoToPayment(
                        orderId = orderId,
                    ),
                )
            }

            // The exit tracker fires after either navigation branch.
            exitAdOptionsTracker.onPageDisplayed(userJourney = userJourney)
        }
    }

    /**
     * Triggers when clicking on a back button in the Ad Options step.
     */
    fun onExitAdOptionsStep() {
        // Leaving the ad options shows an exit warning for MainStep.AdOptions rather than exiting
        // directly.
        viewModelScope.launch {
            navigationUseCase.goToNavigationEvent(navigationEvent = Action.ShowExitWarning(step = MainStep.AdOptions))
        }
    }

    /**
     * Triggers when the payment confirmation page is shown.
     */
    fun onConfirmationPaymentPageShown(orderId: String, paymentMethod: PaymentMethod) {
        viewModelScope.launch {
            // These calls run in sequence. Clearing waits for escrow creation to return, and if
            // that call throws, the clearing and tracking do not run. The clearing uses the
            // journey from the navigation context, while the tracker uses the saved one.
            createEscrowAccountUseCase()
            clearDraftUseCase.clearLegacyDraftAndZalraRixAnswers(
                userJourney = navigationUseCase.getNavigationContext().userJourney,
            )

            confirmationPaymentTracker.onPageDisplayed(userJourney = userJourney)
        }
    }

    /**
     * Triggers when clicking on a back button in the payment step.
     */
    fun onExitPaymentStep() {
        viewModelScope.launch {
            navigationUseCase.goToNavigationEvent(navigationEvent = Action.ExitDeposit)
        }
    }

    fun trackPaymentShown() {
    }

    fun trackPaymentError(paymentError: PaymentError, paymentMethod: PaymentMethod) {
    }

    /**
     * Setting this flag also makes the next back press exit the flow.
     */
    fun showErrorScreen() {
        _generalErrorState.value = true
    }

    fun onIsbnValidated(isIsbn: Boolean, isbn: BookInformationIsbn? = null) {
        // When isIsbn is false, the saved book values are left untouched, unlike onIsbnIgnored,
        // which clears them before starting.
        if (isIsbn) {
            savedStateHandle["BOOK_INFORMATION_NAVIGATION_KEY"] =
                NavigationOption.AUTO_DISPLAY_CAMERA
            savedStateHandle["BOOK_INFORMATION_KEY"] = isbn
        }
        startDeposit()
    }

    fun onIsbnIgnored() {
        // Clearing both keys means startDeposit passes a null bookInformationNavigation.
        savedStateHandle["BOOK_INFORMATION_NAVIGATION_KEY"] = null
        savedStateHandle["BOOK_INFORMATION_KEY"] = null
        startDeposit()
    }

    fun onIsbnExitUserJourney() {
        viewModelScope.launch {
            navigationUseCase.goToNavigationEvent(navigationEvent = Action.ExitDeposit)
        }
    }

    fun dismissSubStep(currentSubStep: SubStep) {
        viewModelScope.launch {
            // The SubStep is handed to NavigationUseCase to dismiss, inside a coroutine.
            navigationUseCase.dismissSubStep(subStep = currentSubStep)
        }
    }

    /**
     * Clears the dynamic deposit answers.
     */
    fun cleanAnswers() {
        viewModelScope.launch {
            // Only the dynamic answers are cleared here, whereas the payment confirmation path
            // also clears the legacy draft.
            clearDraftUseCase.clearZalraRixAnswers(
                userJourney = navigationUseCase.getNavigationContext().userJourney,
            )
        }
    }
}
