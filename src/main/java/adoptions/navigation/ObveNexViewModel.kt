/*
 * Drives a dynamic ad deposit screen. It combines coordinator navigation events with the
 * deposit-init flag into a UI state, and it exposes content, error and one-shot event streams. Ad
 * type, category and journey are read from saved state, with a cached draft as the fallback. Draft
 * observation starts in init, and the public entry points launch their work in the view model
 * scope. startDeposit resets the shared form session before giving it a new configuration.
 */
package adoptions.navigation

import account.CountryRepository
import account.GetUserUseCase
import accountsession.AccountFetchTask
import ads.AdInteractor
import fr.ixvator.common.android.extensions.property
import fr.ixvator.common.android.extensions.requireSerializable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.ads3.GenericDelegate
import app.alerts.QuestionKey
import app.auth.flow.ZalraRixTracker
import app.ads12.ActionHandler
import app.deposit.form.ApiConfiguration
import app.dynamicform4.FormAnswerDecoder
import app.hub.ServiceHub
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.report.DepositSubmitter
import app.ui.support.asFollowMe
import qualerex.model.NavigationCallback
import qualerex.model.PublishedRawClassifiedDraft
import depositsession.DepositFormSession
import obvenex.coroutines.DepositAnswersSaver
import obvenex.coroutines.DepositNavigationCoordinator
import editcontent.ContentState
import editcontent.DynamicAdDepositEditUiState
import featureflags.FeatureFlags
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.models.navigation.SubStep
import fr.ixvator.domains.obvenex.usecases.draft.OnlineDraftParser
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import p2p.directpayment2.DirectPaymentUserLoader
import phone.answer.PhoneAnswerFactory
import pricing.ZalraRixError
import pricing.PricingRange

class ObveNexViewModel(
    internal val savedState: SavedStateHandle,
    internal val navigator: DepositNavigationCoordinator,
    private val draftUseCase: OnlineDraftParser,
    private val getUser: GetUserUseCase,
    internal val journeyRepository: DepositSubmitter,
    private val tracker: GenericDelegate,
    private val formStore: ServiceHub,
    private val getAccount: CountryRepository,
    private val configRepository: AdInteractor,
    private val userLoader: AccountFetchTask,
    internal val answerSubmitter: DepositAnswersSaver,
    private val onlineDraftTracker: ZalraRixTracker,
    private val adRepository: ActionHandler,
    private val trackingHelper: DirectPaymentUserLoader,
    private val crashReporter: FormAnswerDecoder,
    private val bundleHelper: PhoneAnswerFactory,
) : ViewModel() {

    private val cartId: String by savedState.property("handle:cartId")

    /**
     * Eager sharing with no replay keeps the combine running from creation, and each navigation
     * event or change of IS_DEPOSIT_INIT (default false) rebuilds the UI state.
     */
    val uiState: LiveData<ObveNexUiState> = combine(
        navigator.navigationEvents,
        savedState.getStateFlow("IS_DEPOSIT_INIT", false),
        ::buildUiState
    ).shareIn(viewModelScope, SharingStarted.Eagerly, 0).asLiveData()

    val navigationEvents = MutableLiveData<NavigationCallback>()

    val missingParamsEvent = MutableLiveData<Boolean>()

    val isInitialized = MutableStateFlow(false)

    /**
     * The backing state flows are mutable only inside the class and exposed read-only, starting
     * from ContentState.Empty and PricingRange.Empty.
     */
    private val contentState = MutableStateFlow<DynamicAdDepositEditUiState>(ContentState.Empty)
    val contentFlow: StateFlow<DynamicAdDepositEditUiState> = contentState

    private val errorState = MutableStateFlow<ZalraRixError>(PricingRange.Empty)
    val errorFlow: StateFlow<ZalraRixError> = errorState

    /**
     * A capacity of one lets a single event wait for a collector, and receiveAsFlow delivers each
     * event to only one collector.
     */
    private val eventChannel = Channel<ZalraRixEvent>(1)
    val eventFlow: Flow<ZalraRixEvent> = eventChannel.receiveAsFlow()

    /**
     * Set from the classified data when journey navigation succeeds.
     */
    internal var adId: Long? = null

    init {
        viewModelScope.launch {
            observeDraftState()
        }
    }

    /**
     * Fallback for the ad type and category ids when saved state holds none.
     */
    private var cachedAdInfo: PublishedRawClassifiedDraft? = null

    // The e-mail comes from the account when the flag is on, otherwise from the user.
    private suspend fun resolveEmailAnswer(): FormAnswer {
        // With the flag on, a failed account fetch or a member without an e-mail leaves the
        // question unanswered instead of failing.
        return if (FeatureFlags.skipAccountWorker.check()) {
            when (val outcome = userLoader.fetchAccount()) {
                is Success -> {
                    val email = outcome.value.member?.email
                    if (email != null) {
                        FormAnswer.SingleAnswer(email, QuestionKey.EMAIL.questionIdentifier)
                    } else {
                        FormAnswer.NotAnsweredYet(QuestionKey.EMAIL.questionIdentifier)
                    }
                }

                is Failure -> {
                    FormAnswer.NotAnsweredYet(QuestionKey.EMAIL.questionIdentifier)
                }
            }
        } else {
            FormAnswer.SingleAnswer(getUser().email, QuestionKey.EMAIL.questionIdentifier)
        }
    }

    private fun startDeposit(categoryId: String, draftExists: Boolean, listId: String?) {
        val accountKind = if (draftExists) {
            "private"
        } else {
            "pro"
        }

        // adTypeId takes the categoryId argument, while categoryId and parentCategoryId come from
        // getCategoryId and getAdTypeId, which may raise missingParamsEvent. isLegacy is true for
        // any non-empty listId, so null and empty both give false.
        val parameters = ApiConfiguration(
            adTypeId = categoryId,
            accountKind = accountKind,
            categoryId = getCategoryId(),
            parentCategoryId = getAdTypeId(),
            originUserJourney = getUserJourney().asFollowMe().value,
            isLegacy = !listId.isNullOrEmpty(),
        )
        // Reset the form session before it takes the new configuration.
        val session = formStore.primary as DepositFormSession
        session.currentForm = null
        session.answers.clear()
        session.configuration = parameters
        // The block runs only after the session holds the new configuration.
        viewModelScope.launch {
            startDepositBlock(categoryId)
        }
    }

    fun navigateToSubStep(currentSubStep: SubStep) {
        // The work is fire-and-forget in the view model scope and is cancelled when the view model
        // is cleared.
        viewModelScope.launch {
            navigateSubStepBlock(currentSubStep)
        }
    }

    fun refreshDraft() {
        viewModelScope.launch {
            refreshDraftBlock()
        }
    }

    fun getAdTypeId(): String {
        // The lookup order is saved state first, then the cached draft's adType. If both are null,
        // it raises missingParamsEvent and returns an empty string.
        return savedState["AD_TYPE_ID_KEY"] ?: cachedAdInfo?.adType ?: run {
            markParamsMissing()
            ""
        }
    }

    fun getCategoryId(): String {
        // Uses the same fallback order as getAdTypeId, with the cached draft's categoryId.
        return savedState["CATEGORY_ID_KEY"] ?: cachedAdInfo?.categoryId ?: run {
            markParamsMissing()
            ""
        }
    }

    fun getUserJourney(): DepositUserJourney {
        // The stored value is cast to DepositUserJourney, which throws if the value is of another
        // type.
        return savedState.requireSerializable<java.io.Serializable>("USER_JOURNEY_KEY") as DepositUserJourney
    }

    fun markParamsMissing() {
        // setValue must be called on the main thread, so callers of this method must be too.
        missingParamsEvent.value = true
    }
}
