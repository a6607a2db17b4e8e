/*
 * Routes values from many different flows to the screen or view model each one belongs to, using
 * one `FlowCollector` class. The constructor fixes an integer `kind` and an untyped `target`.
 * `emit` switches on `kind`, casts both the value and the target to the types that branch expects,
 * and then updates state flows, finishes activities with result codes, shows dialog fragments or
 * launches coroutines. Four kinds (16, 18, 21, 24 and 26 among them) hand off to the suspend
 * helpers declared above `emit`, and those helpers cast `target` the same way. A collector built
 * with a `kind` whose types don't match its target or values fails with `ClassCastException` on
 * the first emission.
 */
package adoptions

import activitytracking.ActivityTracker
import adoptionsactions.AdOptionsAction
import adoptionsactions.AdOptionsLoaded
import adoptionsactions.AdOptionsLoading
import adoptionsactions.AdOptionsLoadingFailed
import adoptionsactions.DismissAwarenessModal
import adoptionsactions.DismissConfirmation
import adoptionsactions.DismissError
import adoptionsactions.DismissKnowMoreModal
import adoptionsactions.DismissNavigation
import adoptionsactions.DismissPage
import adoptions.ui.events.DisplayAdOptionsAwarenessModal
import adoptions.ui.events.DisplayAdOptionsPage
import adoptions.ui.events.DisplayKnowMoreModal
import adoptions.ui.events.ToggleAdOptionCheck
import adoptionsbottomsheet.AdOptionsBottomSheetShown
import adoptionscards.AdOptionsCardIds
import adoptionscheckout.AdOptionsCheckoutViewModel
import adoptionsdialog.AdOptionsDialogHidden
import adoptionsdialog.AdOptionsDialogUi
import ad.options.state.AdOptionsEvent
import adoptionsevents.BackClicked
import adoptionsevents.CgvCheckRequired
import adoptionsevents.CgvChecked
import adoptionsevents.CgvUnchecked
import adoptionsevents.CloseClicked
import adoptionsevents.DialogDismissed
import adoptionsevents.KnowMoreClicked
import adoptionsevents.KnowMoreDismissed
import adoptionsevents.OptionSelected
import adoptionsevents.OptionToggled
import adoptionsevents.RetryClicked
import adoptionsevents.ShowBottomSheet
import adoptionsevents.ShowExitDialog
import adoptionsevents.SubmitClicked
import adoptionsevents.SubmitStateChanged
import adoptions.ui.AdOptionsScreenStateUi
import adoptions.ui.LoadState
import adoptionsui.BackNavigation
import ad.options.state.BumpKnowMoreEvent
import adoptionsui.CloseNavigation
import adoptionsui.HighlightKnowMoreEvent
import adoptionsui.KnowMoreModalHidden
import ad.options.state.KnowMoreModalUi
import adoptionsui.SubmitFailed
import adoptionsui.SubmitIdle
import adoptionsui.SubmitPending
import ad.options.state.TopAdKnowMoreEvent
import ad.options.state.UrgentKnowMoreEvent
import advariants.AdVariantsEvent
import advariants.AdVariantsLoader
import advariantsscreen.AdVariantsViewModel
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.animation.PathInterpolator
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.L
import androidx.lifecycle.viewModelScope
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import browser.UrlLauncher
import bundlereading.BundleReaders
import app.config5.BundleFactory
import callbacks.CallbackBridge
import categoryevents.CategorySelectionEvent
import categoryevents.CategorySelectionIdle
import categoryevents.DismissSaveDraftDialog
import categoryevents.ExitDeposit
import categoryevents.ShowSaveDraftDialog
import com.fenlelia.usecases.obrarex.variants.models.WelnoZa
import com.adyen.checkout.action.core.GenericActionComponent
import com.adyen.checkout.components.core.CheckoutConfiguration
import deleteadevents.AdDeleted
import deleteadevents.DeleteAdEvent
import deleteadevents.DeleteAdFailed
import deleteadevents.DeletionCancelled
import deleteadevents.DraftDeleted
import deleteadevents.IncorrectPassword
import deleteadevents.NetworkError
import deleteadevents.OpenAdOptions
import deleteadevents.ShowCancelDialog
import deposit.LocationViewModel
import deposit.SaveDraftDialogFragment
import diagnostics.DiagnosticsCriteria
import dialogs.DialogFragmentShower
import feed.FeedItem
import feed.FeedPage
import feedback.FeedbackStateHolder
import feedscreen.FeedPageLoaded
import feedscreen.FeedViewModel
import foldinginfo.FoldingFeatureInfo
import foldingobserver.FoldingFeatureObserver
import fr.ixvator.domains.vehicleargus.entities.VehicleVersionInfoRequest
import fr.ixvator.features.adoptions.awareness.modal.AdOptionsAwarenessFragment
import fr.ixvator.features.adoptions.view.AdOptionsFragmentViewModel
import fr.ixvator.features.adview.verticals.realestate.common.diagnostics.AdViewDiagnosticsFragment
import fr.ixvator.features.adview.verticals.realestate.common.titleprice.EltaVanFragment
import fr.ixvator.features.consentdialog.ConsentActivity
import fr.ixvator.features.deletead.DeleteAdActivity
import fr.ixvator.features.deletead.DeleteAdCancelDialogFragment
import fr.ixvator.features.obvenex.BookInformationIsbn
import fr.ixvator.features.obvenex.ui.pages.category.CategorySelectionActivity
import fr.ixvator.features.obvenex.ui.pages.photo.dynamic.PhotoFragment
import fr.ixvator.features.pubmapcontent.ui.SponsoredSectionMapViewModel
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.threeds2.ThreeDSTwoActivity
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.paypal.webview.PaypalRedirectHandlerActivity
import fr.ixvator.libraries.adoptions.core.AdOptionsCardId
import fr.ixvator.libraries.followme.FollowMeViewModel
import highlight.HighlightVariant
import app.layout3.InboxViewModel
import inbox.InboxViewModelImpl
import app.inbox.InboxType
import isbn.IsbnNavigation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import locationui.SuggestionsHidden
import locationui.SuggestionsLoaded
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import photoevents.PhotoPageEvent
import photoevents.RefreshDeposit
import photoevents.SearchBookByIsbn
import photoevents.ShowPhotoPackAwareness
import photoselection.PhotoSelectionChanged
import tortenia.OpenTorteNia
import realestatecriteria.RealEstateCriteriaDialogOldFragment
import selection.SelectedItem
import selectionscreen.SelectionViewModel
import selectionsync.SelectionSyncViewModel
import app.featureflags.FeatureSetting
import app.featureflags.MarketPlaceColorFields
import startingwindow.StartingWindowApi34
import submission.SubmissionIdle
import submission.SubmissionInProgress
import submission.SubmissionViewModel
import app.solretor.ClearInputError
import app.solretor.InputError
import textresources.StringTextResource
import app.ui.compose15.TextResolver
import threeds.ThreeDSActionRequired
import threeds.ThreeDSCancelled
import threeds.ThreeDSCompleted
import threeds.ThreeDSEvent
import threeds.ThreeDSSucceeded
import urlhandling.UrlHandler
import app.welletra.OpenUrl
import vehicleversion.VehicleVersionViewModel
import windowsetup.WindowSetup

/**
 * The `kind` passed here picks exactly one branch of `emit` for the collector's whole life, and
 * `target` must be an instance of the type that branch casts to. Any `kind` outside 0 through 26
 * falls through to the photo-page branch.
 */
class EventCollector<T>(
    val kind: Int,
    val target: Any
) : FlowCollector<T> {

    /**
     * Reached from kind 26. It turns one action into a new screen state inside a single atomic
     * `update`, then persists the selection for toggle actions only.
     */
    suspend fun onAdOptionsAction(action: AdOptionsAction) {
        val viewModel = target as AdOptionsFragmentViewModel
        // `MutableStateFlow.update` can run its lambda more than once under contention, so the
        // reducer calls inside it must not have side effects.
        viewModel.mutableScreenState.update { state ->
            val reducer = viewModel.reducer
            // Loading and failure replace the state outright with empty content. `AdOptionsLoaded`
            // builds content from the action alone. Every other action transforms the current
            // content through `reduceContent`.
            when (action) {
                is AdOptionsLoadingFailed -> AdOptionsScreenStateUi(LoadState.ERROR, null)
                AdOptionsLoading -> AdOptionsScreenStateUi(LoadState.LOADING, null)
                is AdOptionsLoaded -> reducer.reduceLoaded(action)
                is ToggleAdOptionCheck -> reducer.reduceContent(state) { reducer.toggleOption(it, action) }
                is DisplayAdOptionsPage -> reducer.reduceContent(state) { reducer.displayPage(it) }
                is DismissKnowMoreModal -> reducer.reduceContent(state) { it.withoutKnowMoreModal() }
                is DismissAwarenessModal -> reducer.reduceContent(state) { it.withoutAwarenessModal() }
                is DismissPage -> reducer.reduceContent(state) { it.withoutPage() }
                is DismissError -> reducer.reduceContent(state) { it.withoutError() }
                is DismissConfirmation -> reducer.reduceContent(state) { it.withoutConfirmation() }
                is DisplayKnowMoreModal -> reducer.reduceContent(state) { it.withKnowMoreModal(action) }
                is DismissNavigation -> reducer.reduceContent(state) { it.withoutNavigation() }
                is DisplayAdOptionsAwarenessModal -> reducer.reduceContent(state) { it.withAwarenessModal(action) }
            }
        }
        // This runs after `update` returns, so `screenState.value` already holds the selection
        // produced by the toggle.
        if (action is ToggleAdOptionCheck) {
            val selectedOptions = viewModel.screenState.value.requireContent().selectedOptions()
            // Only the option ids are written, and the whole list is replaced on every toggle, so
            // the saved entry always mirrors the current selection.
            viewModel.savedStateHandle["handle:selected_options"] = selectedOptions.map { it.id }
        }
    }

    /**
     * Reached from kind 18. It reloads variants from the view model's source using the current
     * state as input, overrides the colour list, selects the first variant and only then publishes
     * the new state.
     */
    suspend fun refreshAdVariants() {
        val viewModel = target as AdVariantsViewModel
        val state = viewModel.state
        val loaded = AdVariantsLoader.load(viewModel.variantsSource, state.value)
        val updated = loaded.copy(
            colorVariants = FeatureSetting.marketPlaceColors.getValue(MarketPlaceColorFields.Default) as List<WelnoZa>
        )
        // With an empty variant list no selection is made, but the updated state is still
        // published below.
        val variant = updated.variants.firstOrNull()
        if (variant != null) {
            viewModel.selectVariant(variant)
        }
        // The new state is published in one assignment, after `selectVariant` has already been
        // called.
        state.value = updated
    }

    /**
     * Reached from kind 16. A request is handled only when `callbackBridge.shouldHandle` accepts
     * it given the previous `lastRequest`.
     */
    suspend fun onVersionInfoRequest(request: VehicleVersionInfoRequest) {
        val viewModel = target as VehicleVersionViewModel
        if (!viewModel.callbackBridge.shouldHandle(viewModel.lastRequest, request)) {
            return
        }
        // If `execute` throws, `onVersionInfo` is never called and `lastRequest` keeps its value.
        val versionInfo = viewModel.getVersionInfo.execute(request)
        viewModel.onVersionInfo(versionInfo)
        // `lastRequest` is cleared only after a handled request has been delivered. The early
        // return above leaves it untouched.
        viewModel.lastRequest = null
    }

    /**
     * Reached from kind 24. It fetches suggestions as a `Result`. On success it may publish them;
     * on failure it logs and signals an error. Only one of the two paths runs for a given result.
     */
    suspend fun onLocationInput(input: String) {
        val result = (target as SponsoredSectionMapViewModel).suggestionRepository.getSuggestions(input)
        val viewModel = target as SponsoredSectionMapViewModel
        result.onSuccess { suggestions ->
            val currentInput = viewModel.savedStateHandle
                .getStateFlow<String?>("saved_state:location_suggestion_input", null).value
            // Suggestions that contain the current input as-is are not shown again
            if (suggestions.none { it == currentInput }) {
                viewModel.suggestions.value = suggestions
                // An empty suggestion list marks the input with `InputError`. A non-empty list
                // clears the error.
                viewModel.inputState.value = if (suggestions.isEmpty()) InputError else ClearInputError
            }
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            viewModel.logcat(LogPriority.ERROR) { error.asLog() }
            // The error is logged first, then `Unit` is sent on `errorEvents` for the UI to react
            // to.
            viewModel.errorEvents.send(Unit)
        }
    }

    /**
     * Reached from kind 21. It maps each checkout event to a new state, derived from one snapshot
     * of `state.value`, either by copying the snapshot or by delegating to `stateUpdater`. The
     * result is written back once at the end.
     */
    suspend fun onAdOptionsEvent(event: AdOptionsEvent) {
        val viewModel = target as AdOptionsCheckoutViewModel
        val mutableState = viewModel.mutableState
        val updater = viewModel.stateUpdater
        val state = viewModel.state.value
        val newState = when (event) {
            CloseClicked -> state.copy(navigation = CloseNavigation)
            is OptionSelected -> updater.onOptionSelected(state, event)
            is OptionToggled -> {
                val optionId = event.optionId
                val cardId = AdOptionsCardIds.fromOptionId(optionId)
                // `first` throws `NoSuchElementException` when no card has the id derived from the
                // option id.
                val card = state.cards.first { it.adOptionsCardId == cardId }
                val toggledIndex = card.adOptions.indexOfFirst { it.adOptionId == optionId }
                // At most the toggled option ends up checked, and every other option is unchecked.
                // For example, [A checked, B unchecked] toggling B gives [A false, B true], and
                // toggling A instead gives [A false, B false]. If `indexOfFirst` returned -1,
                // every option becomes unchecked.
                val options = card.adOptions.mapIndexed { index, option ->
                    option.copy(isChecked = index == toggledIndex && !option.isChecked)
                }
                val updatedCard = card.copy(adOptions = options)
                val cards = state.cards.toMutableList()
                // `indexOf` uses `equals` on the card taken from this same list. The guard below
                // throws `IllegalArgumentException` when the lookup yields -1.
                val index = cards.indexOf(card)
                if (index < 0 || index > cards.lastIndex) {
                    throw IllegalArgumentException("The element does not exist")
                }
                cards[index] = updatedCard
                // The state with the replaced card goes to `onOptionToggled` together with the
                // event's origin, and that call returns the final state.
                updater.onOptionToggled(state.copy(cards = cards), event.origin)
            }
            BackClicked -> state.copy(navigation = BackNavigation)
            // The exit dialog gets a title and a message from string resources.
            ShowExitDialog -> state.copy(
                dialog = AdOptionsDialogUi(
                    StringTextResource(2132083548, emptyList()),
                    StringTextResource(2132083543, emptyList())
                )
            )
            // The `cgv` safe calls keep a null `cgv` null, so the three checkbox events change
            // nothing when there is no `cgv` block.
            CgvChecked -> state.copy(cgv = state.cgv?.withChecked(true))
            // A required-check event unchecks `cgv` and opens a dialog with a single text and no
            // second one.
            CgvCheckRequired -> state.copy(
                cgv = state.cgv?.withChecked(false),
                dialog = AdOptionsDialogUi(StringTextResource(2132083594, emptyList()), null)
            )
            CgvUnchecked -> state.copy(cgv = state.cgv?.withChecked(false))
            is SubmitStateChanged -> {
                val submitState = event.submitState
                when (submitState) {
                    is SubmitPending -> {}
                    is SubmitFailed, SubmitIdle -> {}
                }
                // Every submit state is stored as received, whatever its subtype.
                state.copy(submitState = submitState)
            }
            DialogDismissed -> state.copy(dialog = AdOptionsDialogHidden)
            SubmitClicked -> updater.onSubmit(state)
            ShowBottomSheet -> state.copy(bottomSheet = AdOptionsBottomSheetShown)
            is KnowMoreClicked -> {
                val knowMoreEvent = event.knowMoreEvent
                val cardId = knowMoreEvent.cardId
                // Each know-more subtype has its own title resource. The description comes from
                // the card matching `cardId`, and is null when no card or description exists.
                val modal = when (knowMoreEvent) {
                    is TopAdKnowMoreEvent -> KnowMoreModalUi(
                        cardId,
                        2132083579,
                        state.findCard(cardId)?.adOptionsCardsDescriptionsUi?.description(),
                        null
                    )
                    is UrgentKnowMoreEvent -> KnowMoreModalUi(
                        cardId,
                        2132083582,
                        state.findCard(cardId)?.adOptionsCardsDescriptionsUi?.description(),
                        null
                    )
                    is BumpKnowMoreEvent -> KnowMoreModalUi(
                        cardId,
                        2132083583,
                        state.findCard(cardId)?.adOptionsCardsDescriptionsUi?.description(),
                        null
                    )
                    is HighlightKnowMoreEvent -> {
                        val variant = knowMoreEvent.variant
                        val titleRes = when (variant) {
                            // A missing variant gets the same title as `Standard` and `Premium`;
                            // only `Renewable` gets a different one.
                            null, HighlightVariant.Standard, HighlightVariant.Premium -> 2132083581
                            HighlightVariant.Renewable -> 2132083580
                        }
                        // The highlight modal always carries `AdOptionsCardId.Highlight` as its
                        // card id, while its description is still looked up by the event's
                        // `cardId`. It is also the only modal that keeps the variant.
                        KnowMoreModalUi(
                            AdOptionsCardId.Highlight,
                            titleRes,
                            state.findCard(cardId)?.adOptionsCardsDescriptionsUi?.description(),
                            variant
                        )
                    }
                }
                state.copy(knowMoreModal = modal)
            }
            KnowMoreDismissed -> state.copy(knowMoreModal = KnowMoreModalHidden)
            RetryClicked -> updater.onRetry(state)
        }
        // A plain assignment publishes the state computed from the snapshot taken at the start of
        // the method.
        mutableState.value = newState
    }

    /**
     * Each branch casts `value` before touching any state, so a value of the wrong type throws
     * before anything changes.
     */
    override suspend fun emit(value: T) {
        when (kind) {
            0 -> {
                // Kind 0 replaces the photo list and increments `changeCount`. Even when the
                // photos are equal to the previous ones, the new state differs, so `StateFlow`
                // collectors still receive it.
                value as PhotoSelectionChanged
                val self = target as LocalPhotoHolder
                self.state.update {
                    it.copy(photos = value.photos, changeCount = it.changeCount + 1)
                }
            }
            1 -> {
                value as DeleteAdEvent
                val self = target as DeleteAdActivity
                when (value) {
                    // The password and network errors each show a fixed string resource.
                    IncorrectPassword -> self.showErrorMessage(self.getString(2132085520))
                    NetworkError -> self.showErrorMessage(self.getString(2132085529))
                    is DeleteAdFailed -> {
                        // A null message or a message that resolves to empty text falls back to a
                        // default string resource.
                        val errorMessage = value.message?.let { TextResolver.resolve(it, self.resources) } ?: ""
                        val htmlText = errorMessage.ifEmpty {
                            self.getString(2132085521)
                        }
                        self.showErrorMessage(htmlText)
                    }
                    is DraftDeleted -> {
                        // With a draft id, the activity finishes with result code 30 and the id as
                        // an extra. Without one, it finishes with `RESULT_OK` and no data.
                        if (value.draftId != null) {
                            Intent().apply {
                                putExtra("delete_draft_result_id", value.draftId)
                            }.let { intent -> self.setResult(30, intent) }
                        } else {
                            self.setResult(Activity.RESULT_OK)
                        }
                        self.finish()
                    }
                    is AdDeleted -> {
                        // A deleted ad finishes with result code 10 and the category id as an
                        // extra.
                        Intent().apply {
                            putExtra("delete_ad_result_category_id", value.categoryId)
                        }.let { intent -> self.setResult(10, intent) }
                        self.finish()
                    }
                    ShowCancelDialog -> {
                        val TAG = "DeleteAdCancelDialogFragment"
                        val fragmentManager = self.supportFragmentManager
                        // Looking up the tag first means repeated `ShowCancelDialog` events never
                        // stack a second cancel dialog. The dialog reports back through a
                        // `CallbackBridge` that wraps the activity.
                        if (fragmentManager.findFragmentByTag(TAG) == null) {
                            val dialogFragment: DeleteAdCancelDialogFragment = DeleteAdCancelDialogFragment()
                            dialogFragment.listener = CallbackBridge(self)
                            dialogFragment.show(fragmentManager, TAG)
                        }
                    }
                    DeletionCancelled -> {
                        // Cancellation finishes with result code 20 and no data.
                        self.setResult(20)
                        self.finish()
                    }
                    is OpenAdOptions -> {
                        val activity = self.adOptionsNavigator
                        // The activity finishes right after starting the ad options screen, so it
                        // does not stay in the back stack behind it.
                        self.startActivity(activity.newIntent(self, value.args))
                        self.finish()
                    }
                }
            }
            2 -> {
                // Kind 2 finishes the consent activity for any emitted value, without reading it.
                val self = target as ConsentActivity
                self.finish()
            }
            3 -> {
                // Kind 3 appends every value to the target collection in emission order, the way
                // `toList` gathers a flow.
                val self = target as MutableCollection<T>
                self.add(value)
            }
            4 -> {
                // Kind 4 ignores null selections; only non-null items update the selection state.
                value as SelectedItem?
                if (value != null) {
                    (target as SelectionViewModel).updateState { it.withSelectedItem(value) }
                }
            }
            // Kind 5 refreshes on every emission and ignores the value.
            5 -> (target as FeedbackStateHolder).refresh()
            // Kind 6 replaces the whole map of follow states with the emitted one.
            6 -> (target as FollowMeViewModel).followStates.value = value as Map<String, Boolean>
            7 -> {
                val self = target as SelectionSyncViewModel
                // Kind 7 launches the sync in `viewModelScope`, so `emit` returns without waiting
                // and the work is cancelled together with the view model.
                self.viewModelScope.launch { self.syncSelection() }
            }
            8 -> (target as L).a(value)
            9 -> {
                value as OpenUrl
                // Kind 9 opens the event's URL with the handler's context.
                UrlLauncher.open((target as UrlHandler).context, value.url)
            }
            10 -> {
                value as FoldingFeatureInfo
                // Kind 10 does nothing when no listener is registered.
                val listener = (target as FoldingFeatureObserver).listener
                if (listener != null) {
                    val slidingPaneLayout = listener.b_4 as SlidingPaneLayout
                    slidingPaneLayout.v = value
                    // Bounds changes are animated over 300 ms with a cubic path interpolator using
                    // control points (0.2, 0) and (0, 1).
                    val changeBounds = ChangeBounds()
                    changeBounds.setDuration(300L)
                    changeBounds.setInterpolator(PathInterpolator(0.2f, 0.0f, 0.0f, 1.0f))
                    // `beginDelayedTransition` captures the current bounds now, so it has to run
                    // before `requestLayout`. Otherwise the new layout would appear without
                    // animation.
                    TransitionManager.beginDelayedTransition(slidingPaneLayout, changeBounds)
                    slidingPaneLayout.requestLayout()
                }
            }
            11 -> {
                value as CategorySelectionEvent
                val self = target as CategorySelectionActivity
                when (value) {
                    ShowSaveDraftDialog -> {
                        val TAG = "SaveDraftDialogFragment"
                        val fragmentManager = self.supportFragmentManager
                        // This uses the same tag that the dismiss branch below searches for, so
                        // both branches act on the same dialog.
                        DialogFragmentShower.showIfAbsent(fragmentManager, TAG) { SaveDraftDialogFragment() }
                    }
                    // `finishAffinity` closes this activity and the activities below it that share
                    // its task affinity.
                    ExitDeposit -> self.finishAffinity()
                    is DismissSaveDraftDialog -> {
                        val TAG = "SaveDraftDialogFragment"
                        val fragment = self.supportFragmentManager.findFragmentByTag(TAG)
                        // An absent fragment, or one that is not a `DialogFragment`, makes the
                        // dismissal a no-op.
                        if (fragment != null && fragment is DialogFragment) fragment.dismiss()
                    }
                    CategorySelectionIdle -> {}
                }
            }
            12 -> {
                value as String
                val self = target as LocationViewModel
                val uiState = self.uiState
                // Kind 12 treats queries shorter than 2 characters as empty: the selection is
                // cleared and suggestions are hidden. For example, "P" hides them, while "Pa"
                // filters the loaded items or fetches new ones.
                if (value.length < 2) {
                    self.locationQuery = self.locationQuery.copy(selection = null)
                    uiState.update { it.copy(suggestions = SuggestionsHidden) }
                } else {
                    val suggestions = (uiState.value.suggestions as? SuggestionsLoaded)?.items
                    if (suggestions != null && !suggestions.isEmpty()) {
                        // When suggestions are already loaded and non-empty, they are filtered
                        // locally in a coroutine; otherwise a fresh fetch is started.
                        self.viewModelScope.launch { self.filterSuggestions(value, suggestions) }
                    } else {
                        self.fetchSuggestions()
                    }
                }
            }
            13 -> {
                value as FeedPage
                val self = target as FeedViewModel
                // Kind 13 posts the page-loaded event before passing on the items.
                // `filterIsInstance` drops any element that is not a `FeedItem`.
                self.pageEvents.post(FeedPageLoaded(value))
                self.onFeedItems(value.items.filterIsInstance<FeedItem>())
            }
            14 -> {
                value as DiagnosticsCriteria
                // Kind 14 shows the criteria dialog on the parent fragment manager under a fixed
                // tag, built from the emitted criteria.
                val parentFragmentManager = (target as AdViewDiagnosticsFragment).parentFragmentManager
                DialogFragmentShower.showIfAbsent(parentFragmentManager, "RealEstateCriteriaDialogOldFragment") {
                    RealEstateCriteriaDialogOldFragment.newInstance(value)
                }
            }
            15 -> {
                value as ThreeDSEvent
                val self = target as ThreeDSTwoActivity
                when (value) {
                    is ThreeDSCompleted -> {
                        when (value.result) {
                            ThreeDSSucceeded -> {
                                // A successful 3DS result finishes with `RESULT_OK`. A cancelled
                                // one finishes without setting a result, so the caller gets
                                // `RESULT_CANCELED` unless a result was set earlier.
                                self.setResult(Activity.RESULT_OK)
                                self.finish()
                            }
                            ThreeDSCancelled -> self.finish()
                        }
                    }
                    is ThreeDSActionRequired -> {
                        // Each required action builds a new Adyen configuration from the event's
                        // environment and client key. The component is bound to the activity and
                        // its `actionCallback` before the action is handed to it.
                        val configuration = CheckoutConfiguration(value.environment, value.clientKey)
                        val actionComponent = GenericActionComponent.PROVIDER.get(
                            self,
                            configuration,
                            self.actionCallback,
                        )
                        actionComponent.handleAction(value.action, self)
                    }
                }
            }
            16 -> onVersionInfoRequest(value as VehicleVersionInfoRequest)
            17 -> {
                value as OpenTorteNia
                val self = target as EltaVanFragment
                val activity = self.torteNiaNavigator
                // Kind 17 opens the online store through the fragment's navigator, using the
                // fragment's context and a null third argument.
                self.startActivity(activity.newIntent(self.requireContext(), value.onlineStore, null))
            }
            18 -> {
                // The event is only type-checked here; any `AdVariantsEvent` triggers the same
                // full refresh.
                value as AdVariantsEvent
                refreshAdVariants()
            }
            // Kind 19 sets the activity flag on every emission and ignores the value.
            19 -> (target as ActivityTracker).hasActivity = true
            20 -> {
                value as String
                val self = target as SubmissionViewModel
                val state = self.state
                // The state is set to `SubmissionInProgress` synchronously, before the coroutine
                // starts. A second string emitted in the meantime finds a non-idle state and is
                // ignored.
                if (state.value is SubmissionIdle) {
                    state.value = SubmissionInProgress
                    self.viewModelScope.launch { self.submit(value) }
                }
            }
            21 -> onAdOptionsEvent(value as AdOptionsEvent)
            22 -> {
                val self = target as WindowSetup
                // On API levels below 34 this branch does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    val compatStartingWindow = self.startingWindow()
                    StartingWindowApi34.apply(compatStartingWindow, self.contentView as View)
                }
            }
            23 -> {
                // Kind 23 matches the numeric position against the ordinals of the two inbox
                // types; any other position is ignored.
                val position = (value as Number).toInt()
                val self = target as InboxViewModel
                if (position == InboxType.MESSAGING.ordinal) {
                    (self as InboxViewModelImpl).selectInbox(InboxType.MESSAGING)
                } else if (position == InboxType.NOTIFICATION_CENTER.ordinal) {
                    (self as InboxViewModelImpl).selectInbox(InboxType.NOTIFICATION_CENTER)
                }
            }
            24 -> onLocationInput(value as String)
            // Kind 25 passes the emitted string to `UrlLauncher.launch` together with the activity
            // and fixed flag arguments.
            25 -> UrlLauncher.launch(target as PaypalRedirectHandlerActivity, value as String, false, true, 6)
            26 -> onAdOptionsAction(value as AdOptionsAction)
            else -> {
                // Every `kind` not handled above, including negative ones, is treated as a photo
                // page event for a `PhotoFragment` target.
                value as PhotoPageEvent
                val self = target as PhotoFragment
                when (value) {
                    is SearchBookByIsbn -> {
                        val arguments2 = self.arguments
                        if (arguments2 != null) {
                            // A book search needs both the ISBN navigation value and the book
                            // information from the fragment arguments. If the bundle or either
                            // entry is missing, nothing happens.
                            val isbnKey = BundleReaders.getSerializableCompat(
                                arguments2,
                                IsbnNavigation::class.java,
                                "ISBN_NAVIGATION_KEY"
                            )
                            val findBookArgs = BundleReaders.getParcelableCompat(
                                arguments2,
                                BookInformationIsbn::class.java,
                                "BOOK_INFORMATION_KEY"
                            )
                            if (isbnKey != null && findBookArgs != null) {
                                self.bookInformationViewModel.searchBook(isbnKey, findBookArgs)
                            }
                        }
                    }
                    is RefreshDeposit -> self.depositViewModel.refresh()
                    is ShowPhotoPackAwareness -> {
                        // Reading the lateinit factory fails fast when it was not injected
                        self.adOptionsAwarenessNavigatorFactory
                        val fragmentManager = self.childFragmentManager
                        val adOptionsAwarenessUi = value.photoPack
                        // Checking `isStateSaved` avoids the exception `show` throws after the
                        // state is saved, and the tag check prevents showing a duplicate awareness
                        // dialog.
                        if (!fragmentManager.isStateSaved && fragmentManager.findFragmentByTag("SubscriptionsAwareness") == null) {
                            val adOptionsAwarenessFragment = AdOptionsAwarenessFragment()
                            // The photo pack travels to the dialog in its arguments under the key
                            // `AD_OPTIONS_AWARENESS_UI`.
                            adOptionsAwarenessFragment.arguments =
                                BundleFactory.of("AD_OPTIONS_AWARENESS_UI" to adOptionsAwarenessUi)
                            adOptionsAwarenessFragment.show(fragmentManager, "SubscriptionsAwareness")
                        }
                    }
                }
            }
        }
    }
}
