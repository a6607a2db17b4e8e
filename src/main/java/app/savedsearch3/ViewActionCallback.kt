/*
 * Implements one zero-argument callable that stands in for many UI actions. Each instance carries
 * a receiver, the reflection metadata passed to FunctionReferenceImpl, and a callbackType that
 * picks which branch of invoke runs. invoke casts the receiver to the type its branch needs, then
 * either updates state on it directly or launches a coroutine in that view model's viewModelScope
 * through CoroutineLauncher. Only branch 17 returns a value and every other branch returns Unit,
 * so the receiver type and callbackType must be paired at construction. A mismatch appears as a
 * ClassCastException only when the callback is invoked.
 */
package app.savedsearch3

import ralbelia.cta.BralaNoViewModel
import ralbelia.cta.EnableAdBookableCoroutine
import adview.cta.AdViewCtaViewModel
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.viewModelScope
import biometrictracking.BiometricStarted
import app.room.tracker.CoroutineLauncher
import ctalist.CtaListIdLambda
import app.adview.container2.DatePattern
import ad.deposit.navigation.DepositNavigator
import app.estimation.EstimationResultViewModel
import app.estimation.ProsEstimationLambda
import fr.ixvator.discovery.listing.DiscoveryListingViewModel
import fr.ixvator.features.ralbelia.entities.BralaNoState
import fr.ixvator.features.ralbelia.ui.RalbeLiaAdBookableFeedbackBottomSheetDialogFragment
import fr.ixvator.features.adview.verticals.holidays.hostcta.HostCtaBookableCoroutine
import fr.ixvator.features.adview.verticals.holidays.hostcta.HostCtaState
import fr.ixvator.features.adview.verticals.holidays.hostcta.HostCtaViewModel
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchFiltersViewModel
import fr.ixvator.features.gardalio.GardaLioOriginalSection
import fr.ixvator.features.dallano.validatecode.EventUpdateContinuation
import fr.ixvator.features.dallano.validatecode.FallbackRetryContinuation
import fr.ixvator.features.dallano.validatecode.LoadMethodInfoContinuation
import fr.ixvator.features.dallano.validatecode.ValidateCodeState
import fr.ixvator.features.dallano.validatecode.ValidateCodeViewModel
import fr.ixvator.features.dalbevia.usecase.models.FieldInputState
import fr.ixvator.features.scopeunauthorized.ScopeUnauthorizedArgs
import fr.ixvator.features.scopeunauthorized.ScopeUnauthorizedComposables
import fr.ixvator.features.cyvaza.ui.transfer.done.TransferDoneViewModel
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder
import adview.hostcta.HostCtaEventEmitter
import kotlin.jvm.internal.FunctionReferenceImpl
import app.compose.lambda2.SelleRoViewModel
import app.compose.lambda2.StateUpdateCoroutine
import app.listing3.DiscoveryListingLoader
import listing.Loading
import dalbevia.DalbeViaViewModel
import dalbevia.DalbeViaViewModelCoroutine
import dalbevia.PaymentFlowCollector
import app.payout.SuspendActionLambda
import billing.address.PickUpState
import app.search4.CategoryPickerCoroutine
import app.search4.SuggestionsViewModel
import app.coroutines.tasks.SuspendTaskRunner
import adview.titleprice.EltaVanState
import adview.titleprice.MelreVelViewModel
import app.tracking4.TrackingPage
import app.tracking4.TrackingSource
import uihelpers.ComposeHelpers
import validation.StringUtils

// Bound function reference whose target member is selected by callbackType.
class ViewActionCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val callbackType: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    /**
     * Binds the callback to a DepositNavigator with callbackType 17, so invoke builds and returns
     * the scope-unauthorized dialog. Arity 0 matches the no-argument invoke, and the name and JVM
     * signature describe a getter returning a DialogFragment.
     */
    constructor(depositNavigator: DepositNavigator) : this(
        0,
        depositNavigator,
        DepositNavigator::class.java,
        "getScopeUnauthorizedDialogFactory",
        "getScopeUnauthorizedDialogFactory()Landroidx/fragment/app/DialogFragment;",
        0,
        17,
    )

    /**
     * Each branch hard-casts the receiver given at construction, so a receiver of any other type
     * throws ClassCastException at call time rather than at construction.
     */
    override operator fun invoke(): Any? {
        // Values above 28 fall into the else branch, which still expects a
        // DalbeViaViewModel receiver.
        when (callbackType) {
            // Forwards to the same clear action that the saved-search sticky action bar receives
            // as a method reference.
            0 -> {
                val viewModel = receiver as SavedSearchFiltersViewModel
                viewModel.onClearButtonClick()
            }
            // Revalidates the first name. Text that is blank after trimming is invalid without
            // consulting StringUtils; otherwise validity is whatever isValidName returns for the
            // untrimmed text. For example, "  " gives isValid = false, while " Ann" is passed to
            // isValidName as " Ann".
            1 -> {
                val formState = receiver as PickUpState
                val form = formState.form
                val firstName = form.firstName
                val enteredValue = formState.form.firstName.value
                val validationResult = enteredValue.trim().isNotEmpty() && StringUtils.isValidName(enteredValue)
                val newFirstName =
                    firstName.copy(isValid = validationResult)
                // Only the isValid flag of firstName changes; its entered value and the other form
                // fields are carried over by copy into a new form value.
                formState.form = form.copy(firstName = newFirstName)
            }
            // Same rule as branch 1, applied to the last-name field.
            2 -> {
                val formState = receiver as PickUpState
                val form = formState.form
                val lastName = form.lastName
                val enteredValue = formState.form.lastName.value
                val validationResult = enteredValue.trim().isNotEmpty() && StringUtils.isValidName(enteredValue)
                val newLastName =
                    lastName.copy(isValid = validationResult)
                formState.form = form.copy(lastName = newLastName)
            }
            // The phone field's validity comes from form.isValid() on the whole current form, not
            // from the phone value alone.
            3 -> {
                val formState = receiver as PickUpState
                val form = formState.form
                val phoneNumber: FieldInputState = form.phoneNumber
                formState.form = form.copy(
                    phoneNumber = phoneNumber.copy(isValid = formState.form.isValid()),
                )
            }
            // Branches 4, 6 and 7 only start a coroutine in the receiver's viewModelScope, so that
            // work is cancelled when the view model is cleared.
            4 -> {
                val viewModel = receiver as EstimationResultViewModel
                CoroutineLauncher.launch(viewModel.viewModelScope, block = ProsEstimationLambda(viewModel, null, 2))
            }
            5 -> {
                val dispatcher = receiver as OnBackPressedDispatcher
                dispatcher.d()
            }
            6 -> {
                val viewModel = receiver as SuggestionsViewModel
                CoroutineLauncher.launch(viewModel.viewModelScope, block = CategoryPickerCoroutine(viewModel, null, 5))
            }
            7 -> {
                val viewModel = receiver as TransferDoneViewModel
                CoroutineLauncher.launch(viewModel.viewModelScope, block = SuspendActionLambda(20, null, viewModel))
            }
            8 -> {
                val viewModel = receiver as DiscoveryListingViewModel
                // Loading is published on every call; a load that is already running replaces it
                // when it finishes.
                viewModel.uiState.setValue(
                    Loading,
                )
                // A fetch starts only when no load is running, so two loads never append the same
                // page twice.
                if (!viewModel.loading) {
                    CoroutineLauncher.launch(
                        viewModel.viewModelScope,
                        block = DiscoveryListingLoader(
                            viewModel,
                            null,
                            1
                        )
                    )
                }
            }
            // Branch 9 only closes the sheet, whereas branch 10 first starts an activity and then
            // closes it.
            9 -> {
                val dialogFragment =
                    receiver as RalbeLiaAdBookableFeedbackBottomSheetDialogFragment
                dialogFragment.dismiss()
            }
            // Opens the account section for the ad whose id is in the fragment arguments, then
            // dismisses the sheet. A missing "arg::adId" throws IllegalStateException through
            // error before any activity starts, as do requireContext and requireArguments on a
            // detached fragment.
            10 -> {
                val dialogFragment =
                    receiver as RalbeLiaAdBookableFeedbackBottomSheetDialogFragment
                val navigator = dialogFragment.gardaLioNavigator
                val context = dialogFragment.requireContext()
                val adId = dialogFragment.requireArguments().getString(
                    "arg::adId",
                ) ?: error("arg::adId string value is required but not present in the bundle.")
                dialogFragment.startActivity(
                    navigator.createIntent(
                        context,
                        adId,
                        GardaLioOriginalSection.ACCOUNT,
                    )
                )
                dialogFragment.dismiss()
            }
            // Launches the bookable coroutine only when three conditions hold: the ad has an id,
            // the CTA state is WithCta, and its calendar CTA is NotBookable. Any other combination
            // returns with no effect.
            11 -> {
                val viewModel = receiver as HostCtaViewModel
                val adId =
                    (viewModel.adViewDynamicStoreHolder as AdViewDynamicStoreHolder).getAd().id
                if (adId != null) {
                    val state = viewModel.hostCtaState.flow.value as? HostCtaState.WithCta
                    if (state != null) {
                        val calendarAvailabilitiesCta = state.calendarAvailabilitiesCta
                            as? HostCtaState.CalendarAvailabilitiesCta.NotBookable
                        if (calendarAvailabilitiesCta != null) {
                            CoroutineLauncher.launch(
                                viewModel.viewModelScope,
                                block = HostCtaBookableCoroutine(
                                    viewModel,
                                    state,
                                    calendarAvailabilitiesCta,
                                    adId,
                                    null
                                )
                            )
                        }
                    }
                }
            }
            // Branches 12 and 13 emit a host CTA event for the current ad, differing in the last
            // constructor argument (0 versus 2). Nothing happens when the ad has no id.
            12 -> {
                val viewModel = receiver as HostCtaViewModel
                val adId =
                    (viewModel.adViewDynamicStoreHolder as AdViewDynamicStoreHolder).getAd().id
                if (adId != null) {
                    CoroutineLauncher.launch(
                        viewModel.viewModelScope,
                        block = HostCtaEventEmitter(viewModel, adId, null, 0)
                    )
                }
            }
            13 -> {
                val viewModel = receiver as HostCtaViewModel
                val adId =
                    (viewModel.adViewDynamicStoreHolder as AdViewDynamicStoreHolder).getAd().id
                // The insurance-banner click is tracked before the event coroutine is launched,
                // and only for ads that have an id.
                if (adId != null) {
                    viewModel.eventTracker.trackInsuranceBannerClick(
                        TrackingPage.ADVIEW,
                        (viewModel.adViewDynamicStoreHolder as AdViewDynamicStoreHolder).getAd().id
                            ?: "",
                        TrackingSource.KNOW_MORE,
                    )
                    CoroutineLauncher.launch(
                        viewModel.viewModelScope,
                        block = HostCtaEventEmitter(viewModel, adId, null, 2)
                    )
                }
            }
            // Branches 14 and 15 launch the same block with the same arguments.
            14 -> {
                val viewModel = receiver as HostCtaViewModel
                CoroutineLauncher.launch(viewModel.viewModelScope, block = SuspendActionLambda(23, null, viewModel))
            }
            15 -> {
                val viewModel = receiver as HostCtaViewModel
                CoroutineLauncher.launch(viewModel.viewModelScope, block = SuspendActionLambda(23, null, viewModel))
            }
            16 -> {
                val viewModel = receiver as AdViewCtaViewModel
                viewModel.startCtaFlow()
            }
            // Returns a newly created dialog built from fixed ScopeUnauthorizedArgs. This is the
            // only branch whose result is not Unit, which matches the DialogFragment return type
            // in the secondary constructor's signature.
            17 -> {
                val dialogFactory = (receiver as DepositNavigator).dialogFactory
                return ScopeUnauthorizedComposables.createDialog(
                    ScopeUnauthorizedArgs(2131231925, 2132090423, 2132090422, 2132090425, true, "depository"),
                )
            }
            // Writes BralaNoState.Dismissed together with the "savedState::ctaState" key to the
            // view model's savedStateHandle.
            18 -> {
                val viewModel = receiver as BralaNoViewModel
                viewModel.savedStateHandle.e(
                    BralaNoState.Dismissed,
                    "savedState::ctaState",
                )
            }
            // Branches 19 and 20 act only when the CTA state is Loaded.WithCta and carries a
            // non-null listId. Branch 19 launches CtaListIdLambda and branch 20 launches
            // EnableAdBookableCoroutine for that list id.
            19 -> {
                val viewModel = receiver as BralaNoViewModel
                val state = viewModel.ctaStateFlow.flow.value as?
                    BralaNoState.Loaded.WithCta
                if (state != null) {
                    state.listId?.let { listId ->
                        CoroutineLauncher.launch(
                            viewModel.viewModelScope,
                            block = CtaListIdLambda(viewModel, listId, null, 29)
                        )
                    }
                }
            }
            20 -> {
                val viewModel = receiver as BralaNoViewModel
                val state = viewModel.ctaStateFlow.flow.value as?
                    BralaNoState.Loaded.WithCta
                if (state != null) {
                    state.listId?.let { listId ->
                        CoroutineLauncher.launch(
                            viewModel.viewModelScope,
                            block = EnableAdBookableCoroutine(viewModel, listId, null)
                        )
                    }
                }
            }
            21 -> {
                val viewModel = receiver as MelreVelViewModel
                val uiState = viewModel.uiState
                // The state is cast, not safe-cast, so a uiState value that is not
                // EltaVanState throws here.
                val checkInDate = (uiState.flow.value as EltaVanState).checkInDate
                // Each date is parsed with the display pattern only when present and stays null
                // otherwise. The task may therefore receive one bound, both, or neither; for
                // example, a set check-in with no check-out gives a start date and a null end
                // date.
                val startDate = if (checkInDate != null) {
                    ComposeHelpers.parseDate(checkInDate, DatePattern.DisplayPattern)
                } else {
                    null
                }
                val checkOutDate = (uiState.flow.value as EltaVanState).checkOutDate
                val endDate = if (checkOutDate != null) {
                    ComposeHelpers.parseDate(checkOutDate, DatePattern.DisplayPattern)
                } else {
                    null
                }
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    block = SuspendTaskRunner(viewModel, startDate, endDate, null, 22)
                )
            }
            22 -> {
                val viewModel = receiver as SelleRoViewModel
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    block = StateUpdateCoroutine(viewModel, null, 3)
                )
            }
            // The loading flag and the disabled resend are set synchronously, before the coroutine
            // starts. Branch 25 does the same before loading method info.
            23 -> {
                val viewModel = receiver as ValidateCodeViewModel
                val currentUiState = viewModel.stateFlow.flow.value
                viewModel.setState(
                    currentUiState.copy(isLoading = true, isResendCodeEnabled = false),
                )
                CoroutineLauncher.launch(viewModel.viewModelScope, block = EventUpdateContinuation(viewModel, null))
            }
            // Unlike branches 23 and 25, this branch uses launchInScope and leaves the state
            // untouched before starting the fallback retry.
            24 -> {
                val viewModel = receiver as ValidateCodeViewModel
                CoroutineLauncher.launchInScope(
                    viewModel.viewModelScope,
                    FallbackRetryContinuation(viewModel, null)
                )
            }
            25 -> {
                val viewModel = receiver as ValidateCodeViewModel
                val currentUiState = viewModel.stateFlow.flow.value
                viewModel.setState(
                    currentUiState.copy(isLoading = true, isResendCodeEnabled = false),
                )
                CoroutineLauncher.launch(viewModel.viewModelScope, block = LoadMethodInfoContinuation(viewModel, null))
            }
            // Clears the pending one-off event to None while keeping every other part of the
            // state.
            26 -> {
                val viewModel = receiver as ValidateCodeViewModel
                viewModel.setState(
                    viewModel.stateFlow.flow.value.copy(event = ValidateCodeState.Event.None),
                )
            }
            // Runs only when methodInfo is Biometric. It tracks BiometricStarted and then, if
            // cipher text is available, publishes a BiometricDecryption event with a new Biometric
            // info that keeps the fallback and passes false as its second argument. Without cipher
            // text, the start is tracked but the state is left unchanged.
            27 -> {
                val viewModel = receiver as ValidateCodeViewModel
                val flow = viewModel.stateFlow
                val lastState = flow.flow.value
                val biometric = lastState.methodInfo as? ValidateCodeState.MethodInfo.Biometric
                if (biometric != null) {
                    viewModel.biometricTracker.track(BiometricStarted)
                    // The state is read again after tracking, so the copy starts from the latest
                    // value rather than from lastState.
                    val newState = flow.flow.value
                    val fallback: ValidateCodeState.MethodInfo.Biometric.Fallback = biometric.fallback
                    val methodInfo = ValidateCodeState.MethodInfo.Biometric(fallback, false)
                    viewModel.biometricCipherText?.let {
                        viewModel.setState(
                            newState.copy(
                                event = ValidateCodeState.Event.BiometricDecryption(it),
                                methodInfo = methodInfo,
                            ),
                        )
                    }
                }
            }
            // Branch 28 and the else branch both require a DalbeViaViewModel but launch different
            // blocks.
            28 -> {
                val viewModel = receiver as DalbeViaViewModel
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    block = DalbeViaViewModelCoroutine(viewModel, null, 5)
                )
            }
            else -> {
                val viewModel = receiver as DalbeViaViewModel
                CoroutineLauncher.launch(viewModel.viewModelScope, block = PaymentFlowCollector(viewModel, null))
            }
        }
        return Unit
    }
}
