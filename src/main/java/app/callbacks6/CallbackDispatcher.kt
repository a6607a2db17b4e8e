/*
 * Routes single-argument callbacks to many different screen handlers, choosing a branch by
 * caseIndex. Each branch casts the argument and the bound receiver to the types it expects, then
 * calls into that receiver, so an instance only works when it is built with a receiver and
 * caseIndex that match. Suspending work is launched on the receiver's viewModelScope, so invoke
 * returns before that work finishes. Most branches return Unit; branch 26 returns a Boolean and
 * branch 16 returns the transformer's result. Any caseIndex that is not listed falls through to
 * the else branch.
 */
package app.callbacks6

import android.net.Uri
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.compose.lambda2.SelleRoViewModel
import app.coroutines10.AppUtils
import app.estimation.EstimationResultViewModel
import app.estimationnav.EstimationDestination
import app.financing.ui.OpenUrl
import app.financing.ui.SliderError
import app.financing.ui.SliderState
import app.form.TextFieldController
import app.form.TextFieldState
import app.leads.list.ClearFilterAction
import app.leads.list.ClearSearch
import app.leads.list.ContactsAction
import app.leads.list.ContactsMode
import app.leads.list.DismissAction
import app.leads.list.EnterSelectionMode
import app.leads.list.ExitSelectionMode
import app.leads.list.FilterContacts
import app.leads.list.MarkAsRead
import app.leads.list.ReloadAction
import app.leads.list.ResetAction
import app.leads.list.SelectAllContacts
import app.leads.list.SelectContact
import app.leads.list.SortContact
import app.leads.list.SuccessState
import billing.address.PickUpState
import app.screen.BannerSeverity
import app.search.model.CategoryItem
import app.search4.KeywordsState
import app.search4.SearchEvent
import app.search4.SearchEventClear
import app.search4.SearchEventLoad
import app.search4.ShowCategoryPicker
import app.search4.SuggestionsViewModel
import app.text.StringTransformer
import app.tracking4.TrackingPage
import app.tracking4.TrackingSource
import app.viewmodel2.CustomerServiceErrorResult
import app.viewmodel2.CustomerServiceWebView
import app.viewmodel2.UiEventMarker
import dashboard.pro.ProDashboardState
import fr.ixvator.features.account.portal.part.ui.AccountPortalPartFragment
import fr.ixvator.features.adview.verticals.holidays.hostcta.HostCtaViewModel
import fr.ixvator.features.adview.verticals.vehicle.financing.AdViewVehicleFinancingFragment
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchFiltersViewModel
import fr.ixvator.features.dallano.validatecode.ValidateCodeState
import fr.ixvator.features.dallano.validatecode.ValidateCodeViewModel
import fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberInputSource
import fr.ixvator.features.dralatra.model.StepCompletion
import fr.ixvator.features.dralatra.ui.error.DralaTraErrorFragment
import fr.ixvator.features.dralatra.ui.premium.mitrust.DralaTraMiTrustViewModel
import fr.ixvator.features.dralatra.ui.premium.verification.VerificationState
import fr.ixvator.features.dralatra.ui.premium.verification.VerificationViewModel
import fr.ixvator.features.search.SearchActivity
import fr.ixvator.features.searchsuggestions.SuggestionsFragment
import fr.ixvator.design.snackbar.Snackbar
import fr.ixvator.libraries.webview.ProgressWebViewActivity
import fr.ixvator.usecases.garnotec.model.OriginModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReference
import dalbevia.listeners.PickupCodeViewModel

/**
 * The first six constructor arguments go to FunctionReference unchanged, and the receiver read in
 * invoke is the boundReceiver given here. caseIndex is the only thing invoke uses to pick a
 * branch, and it never changes after construction.
 */
class CallbackDispatcher(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
) : FunctionReference(
    arity,
    boundReceiver,
    owner,
    name,
    signature,
    flags
), Function1<Any?, Any?> {
    /**
     * Every branch casts both arg and receiver with a plain as. If either has the wrong type,
     * invoke throws instead of returning, and nothing is changed before the failing cast.
     */
    override fun invoke(arg: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val resp = arg as ProDashboardState
                val vm = receiver as StatisticsViewModel
                // handleDashboardState runs inside a coroutine tied to the view model's lifetime,
                // so it is cancelled if that scope is cleared first.
                vm.viewModelScope.launch { vm.handleDashboardState(resp) }
                Unit
            }
            1 -> {
                val response = arg as OriginModel
                val navController = this.receiver as NavController
                // The origin is stored under the key "origin", and the destination has to read the
                // same key to get it back.
                val args = bundleOf("origin" to response)
                // findNode returns null when the graph has no node for the Success route, and
                // requireNotNull then throws IllegalArgumentException before any navigation
                // happens.
                val destinationId = requireNotNull(
                    navController.graph.findNode(EstimationDestination.Success.route())?.id
                )
                // This navigates with no NavOptions, so the default back-stack behaviour applies.
                navController.navigate(destinationId, args, null)
                Unit
            }
            16 -> {
                // Unlike most branches, this one returns whatever transform produces instead of
                // Unit.
                val errorText = arg as String
                (receiver as StringTransformer).transform(errorText)
            }
            27 -> {
                val wbView = arg as WebView
                val activity = receiver as ProgressWebViewActivity
                // The activity does the configuration of the WebView passed in; this branch only
                // hands it over.
                activity.setupWebView(wbView)
                Unit
            }
            8 -> {
                val conversationId = arg as String
                val fragment = receiver as DralaTraErrorFragment
                // requireContext throws if the fragment is not attached. The intent opens the
                // conversation whose id arrived as the argument.
                fragment.startActivity(
                    fragment.conversationNavigator.newIntent(fragment.requireContext(), conversationId)
                )
                Unit
            }
            10 -> {
                val keywords = arg as KeywordsState
                val fragment = receiver as SuggestionsFragment
                // A null keyword value is sent as an empty string. When no listener is set, the
                // safe call does nothing.
                fragment.searchEventListener?.onKeywordsChanged(keywords.value ?: "")
                Unit
            }
            26 -> {
                val url = arg as String
                val vm = receiver as DralaTraMiTrustViewModel
                // Only a redirection back to the site ends the current step.
                val uri = runCatching { Uri.parse(url) }.getOrNull()
                // All four checks must pass. The scheme must be exactly https, the host must match
                // exactly, and the "redirection" match is case-sensitive, so a URL with
                // "Redirection" returns false.
                if (uri == null ||
                    uri.scheme != "https" ||
                    uri.host != "www.marketplace.example" ||
                    !url.contains("redirection", ignoreCase = false)
                ) {
                    false
                } else {
                    run {
                        // The error query parameter chooses the outcome. For example, a matching
                        // URL ending in ?error=denied sends CurrentStepFailed("denied"), and the
                        // same URL with no error parameter sends CurrentStepSucceed.
                        val error = uri.getQueryParameter("error")
                        // trySend does not suspend, and its result is not checked.
                        vm.navigationChannel.trySend(
                            if (error != null) {
                                DralaTraMiTrustViewModel.NavigationEvent.CurrentStepFailed(error)
                            } else {
                                DralaTraMiTrustViewModel.NavigationEvent.CurrentStepSucceed
                            }
                        )
                        // true is returned only after an event has been offered to the channel;
                        // every rejected URL returns false.
                        true
                    }
                }
            }
            14 -> {
                val showSkeleton = arg as Boolean
                val vm = receiver as SuggestionsViewModel
                // The skeleton flag changes inside the launched coroutine, not during this call,
                // so the state shows it only once that coroutine has run.
                vm.viewModelScope.launch {
                    vm.setState { copy(isLoadingSkeleton = showSkeleton) }
                }
                Unit
            }
            18 -> {
                val event = arg as SliderState
                val fragment = receiver as AdViewVehicleFinancingFragment
                // OpenUrl opens the link in a custom tab and SliderError shows an error snackbar;
                // any other slider state does nothing.
                when (event) {
                    is OpenUrl -> {
                        AppUtils.openCustomTab(
                            activity = fragment.requireContext(),
                            url = event.url
                        )
                    }
                    is SliderError -> Snackbar(
                        view = fragment.requireView(),
                        message = fragment.getString(R.string.leadform_upload_error),
                        severity = BannerSeverity.ERROR,
                        icon = R.drawable.design_ic_error
                    ).show()
                    else -> Unit
                }
                Unit
            }
            2 -> {
                val title = arg as String
                val vm = receiver as SavedSearchFiltersViewModel
                // A blank title shows the error and is not saved; any other title is saved.
                vm.titleState.value = when {
                    title.isBlank() -> SavedSearchFiltersViewModel.SavedSearchTitleState.ShowError
                    else -> SavedSearchFiltersViewModel.SavedSearchTitleState.ShowTitle(title)
                }
                // The title state above is set at once, but saving is launched only for a
                // non-blank title. For example, "  " shows the error and saves nothing.
                if (title.isNotBlank()) {
                    vm.viewModelScope.launch { vm.saveSearchTitle(title) }
                }
                Unit
            }
            11 -> {
                val event = arg as SearchEvent
                val fragment = receiver as SuggestionsFragment
                when (event) {
                    is SearchEventLoad -> fragment.loadingListener?.setLoading(true)
                    is SearchEventClear -> fragment.loadingListener?.setLoading(false)
                }
                Unit
            }
            20 -> {
                val pinCode = arg as String
                val vm = receiver as ValidateCodeViewModel
                // Each new input zeroes the countdown and resets the OTP state to Default, even
                // when the input is incomplete.
                vm.timeLeftInFlow.update { 0L }
                vm.setState(vm.state.value.copy(otpState = ValidateCodeState.OtpState.Default))
                // Validation runs only when exactly six characters are present. "12345" just
                // resets state, "123456" launches validateCode, and seven characters are not
                // validated.
                if (pinCode.length == 6) {
                    vm.viewModelScope.launch { vm.validateCode(pinCode) }
                }
                Unit
            }
            17 -> {
                val origin = arg as String
                val vm = receiver as HostCtaViewModel
                // The click is tracked at once, before onCtaClicked is launched. An ad with a null
                // id is tracked with an empty string.
                vm.eventTracker.trackCtaClick(
                    trackingPage = TrackingPage.ADVIEW,
                    id = vm.adViewStore.ad.id ?: "",
                    trackingSource = TrackingSource.KNOW_MORE
                )
                vm.viewModelScope.launch { vm.onCtaClicked(origin) }
                Unit
            }
            7 -> {
                // Any Number is accepted and converted with toInt, so a fractional value is
                // truncated.
                val position = (arg as Number).toInt()
                val vm = receiver as EstimationResultViewModel
                // Positions outside 0 until itemCount are ignored. With itemCount 3, position 1
                // flips selectAllXml on the second item only, while position 3 changes nothing. A
                // null resultState stays null.
                if (position >= 0 && position < vm.itemCount) {
                    vm.resultState.value = vm.resultState.value
                        ?.mapIndexed { index, resultItem ->
                            if (index == position) {
                                resultItem.copy(selectAllXml = !resultItem.selectAllXml)
                            } else resultItem
                        }
                        ?.toImmutableList()
                }
                Unit
            }
            24 -> {
                val otpValue = arg as String
                val viewmodel = receiver as PickupCodeViewModel
                // Branches 21 and 24 both forward the value to onNewCodePickup.
                viewmodel.onNewCodePickup(otpValue)
                Unit
            }
            22 -> {
                val otpValue = arg as String
                val viewmodel = receiver as PickupCodeViewModel
                // Branches 22 and 23 both forward the value to otpSubmit.
                viewmodel.otpSubmit(otpValue)
                Unit
            }
            23 -> {
                val otpValue = arg as String
                val viewmodel = receiver as PickupCodeViewModel
                viewmodel.otpSubmit(otpValue)
                Unit
            }
            21 -> {
                val otpValue = arg as String
                val viewmodel = receiver as PickupCodeViewModel
                viewmodel.onNewCodePickup(otpValue)
                Unit
            }
            25 -> {
                val response = arg as StepCompletion
                val vm = receiver as VerificationViewModel
                val savedStateHandle = vm.savedStateHandle
                // The state is read from the saved-state handle under one key. If it is missing or
                // not Loaded, this branch writes nothing.
                val loadedState = savedStateHandle.get<Any>("saved_state:verification") as? VerificationState.Loaded
                if (loadedState != null) {
                    when (response) {
                        is StepCompletion.Success -> {
                            // On success the first pending step becomes current and the finished
                            // one is dropped. For stepsToDo [B, C] and current A, the new state is
                            // current B with stepsToDo [C]. With no pending steps the current
                            // step stays the same.
                            val steps = loadedState.stepsToDo
                            // This write leaves navigationEvent as it was and only clears the
                            // animation.
                            savedStateHandle["saved_state:verification"] = loadedState.copy(
                                currentStep = steps.firstOrNull() ?: loadedState.currentStep,
                                stepsToDo = steps.drop(1),
                                animationEvent = VerificationState.Loaded.Animation.None
                            )
                        }
                        else -> savedStateHandle["saved_state:verification"] = loadedState.copy(
                            currentStep = loadedState.currentStep,
                            stepsToDo = loadedState.stepsToDo,
                            animationEvent = VerificationState.Loaded.Animation.None,
                            navigationEvent = VerificationState.Loaded.NavigationEvent.StepCompletionError
                        )
                    }
                }
                Unit
            }
            19 -> {
                val contactListAction = arg as ContactsAction
                val vm = receiver as SelleRoViewModel
                // type is the view model's backing UI state flow. EnterSelectionMode and
                // DismissAction use it directly, while the other actions go through updateState.
                val type = vm._uiState

                when (contactListAction) {
                    is SortContact -> {
                        // The sort type is stored before reloading, and this reload always passes
                        // showUnreadOnly = false.
                        vm.sortType = contactListAction.sortType
                        vm.reloadLeads(
                            sortType = contactListAction.sortType,
                            showUnreadOnly = false
                        )
                    }
                    is FilterContacts -> {
                        // The query is stored on the view model and then passed to the reload.
                        vm.filterQuery = contactListAction.query
                        vm.reloadLeads(query = contactListAction.query)
                    }
                    is SelectContact -> vm.updateState { contactsState ->
                        if (contactsState is SuccessState) {
                            contactsState.copy(
                                leads = contactsState.leads.map {
                                    // Only the lead whose id matches changes its selection, and
                                    // states other than SuccessState pass through unchanged.
                                    if (it.id == contactListAction.contactId) {
                                        it.copy(isSelected = contactListAction.isSelected)
                                    } else it
                                }
                            )
                        } else contactsState
                    }
                    is SelectAllContacts -> vm.updateState { contactsState ->
                        if (contactsState is SuccessState) {
                            contactsState.copy(
                                leads = contactsState.leads.map {
                                    // Every lead gets the same isSelected value from the action.
                                    it.copy(isSelected = contactListAction.isSelected)
                                }
                            )
                        } else contactsState
                    }
                    is EnterSelectionMode -> {
                        // selectionMode is set before the update, so the copy below reads the new
                        // SELECTION value.
                        vm.selectionMode = ContactsMode.SELECTION
                        type.update { contactsState ->
                            if (contactsState is SuccessState) {
                                contactsState.copy(
                                    selectionToggle = contactsState.selectionToggle.copy(
                                        selectionMode = vm.selectionMode
                                    )
                                )
                            } else contactsState
                        }
                    }
                    is ExitSelectionMode -> {
                        // The NORMAL value is stored first for the same reason, so the toggle copy
                        // reads it.
                        vm.selectionMode = ContactsMode.NORMAL
                        vm.updateState { contactsState ->
                            if (contactsState is SuccessState) {
                                contactsState.copy(
                                    selectionToggle = contactsState.selectionToggle.copy(
                                        selectionMode = vm.selectionMode
                                    )
                                )
                            } else contactsState
                        }
                    }
                    is ClearSearch -> {
                        // Clearing the search resets the stored query and reloads with a null
                        // query.
                        vm.filterQuery = null
                        vm.reloadLeads(query = null)
                    }
                    is MarkAsRead -> vm.viewModelScope.launch { vm.markAsRead(contactListAction.leadIds) }
                    is DismissAction -> {
                        // The banner id comes from loadMoreItemState of the current SuccessState.
                        // When the state is not a success or has no such item, nothing is
                        // dismissed.
                        val bannerId = (type.value as? SuccessState)?.loadMoreItemState?.id
                        if (bannerId != null) {
                            vm.viewModelScope.launch { vm.handleDismissEvent(bannerId) }
                        }
                    }
                    is ReloadAction -> vm.viewModelScope.launch { vm.reload() }
                    is ResetAction -> {
                        // reset runs in a launched coroutine, and reloadLeads is called right away
                        // without waiting for it to finish.
                        vm.viewModelScope.launch { vm.reset() }
                        vm.reloadLeads()
                    }
                    is ClearFilterAction -> vm.viewModelScope.launch { vm.clearFilter() }
                }
                Unit
            }
            6 -> {
                val phoneNumber = arg as String
                val viewModel = receiver as PickUpState
                val form = viewModel.form
                // Only the phone number value is replaced, and the other form fields are kept.
                // validateConfirmField then runs again against the updated form.
                viewModel.form = form.copy(
                    phoneNumber = form.phoneNumber.copy(
                        value = phoneNumber
                    )
                )
                viewModel.validateConfirmField()
                Unit
            }
            9 -> {
                // No value can have this reference's parameter type, so any non-null argument fails the cast.
                if (arg == null) throw NullPointerException()
                throw ClassCastException()
            }
            4 -> {
                val firstName = arg as String
                val viewmodel = receiver as PickUpState
                val form = viewmodel.form
                // Same pattern as the phone number: only firstName's value changes before the form
                // is validated again.
                viewmodel.form = form.copy(
                    firstName = form.firstName.copy(
                        value = firstName
                    )
                )
                viewmodel.validateConfirmField()
                Unit
            }
            5 -> {
                val lastName = arg as String
                val viewmodel = receiver as PickUpState
                val form = viewmodel.form
                // Only lastName's value changes before validateConfirmField runs again.
                viewmodel.form = form.copy(
                    lastName = form.lastName.copy(
                        value = lastName
                    )
                )
                viewmodel.validateConfirmField()
                Unit
            }
            12 -> {
                val search = arg as ShowCategoryPicker
                val fragment = receiver as SuggestionsFragment
                // Android returns the picker's result to this fragment together with the request
                // code given here. The category currently in the search input is passed on to the
                // picker.
                fragment.startActivityForResult(
                    fragment.categoryPickerNavigator.newIntent(
                        fragment.requireContext(),
                        search.searchInput.category
                    ),
                    4242
                )
                Unit
            }
            15 -> {
                val suggestion = arg as CategoryItem
                val fragment = receiver as SuggestionsFragment
                // The listener is told an interaction has started before the suggestion click
                // reaches the view model.
                fragment.searchEventListener?.startInteraction()
                fragment.suggestionsViewModel().onManageSuggestionClicked(suggestion)
                Unit
            }
            13 -> {
                val deepLinkTarget = arg as String
                // The receiver is a fragment, and it is used only as the source of the context
                // that opens the URL in a custom tab.
                val activity = receiver as SuggestionsFragment
                AppUtils.openCustomTab(
                    activity = activity.requireContext(),
                    url = deepLinkTarget
                )
                Unit
            }
            3 -> {
                val value = arg as String
                val controller = receiver as TextFieldController
                val spec = controller.spec
                // Validity is computed from the spec and the new value before the state is
                // replaced. onValueChanged is called only after the new state has been set.
                val isValid = controller.validator(spec, value)
                controller.state.value = TextFieldState(spec, value, isValid)
                controller.onValueChanged(value)
                Unit
            }
            28 -> {
                val event = arg as UiEventMarker
                val fragment = receiver as AccountPortalPartFragment
                // Both events use the same string resource as the URL. Any other UiEventMarker
                // does nothing.
                when (event) {
                    is CustomerServiceErrorResult -> AppUtils.openCustomTab(
                        activity = fragment.requireContext(),
                        url = fragment.getString(2132082847)
                    )
                    is CustomerServiceWebView -> fragment.startActivity(
                        fragment.customerServiceWebViewNavigator.newIntent(
                            fragment.requireContext(),
                            fragment.getString(2132082847),
                            fragment.getString(2132085027),
                            event.categories,
                            event.parameters
                        )
                    )
                }
                Unit
            }
            else -> {
                // This branch covers every caseIndex not listed above and expects Unit as its
                // argument.
                arg as Unit
                val fragment = receiver as AccountPortalPartFragment
                val factory = fragment.phoneNumberBottomSheetInputNavigator.get()
                val fragmentManager = fragment.childFragmentManager
                // Looking up the tag first stops a second bottom sheet from being shown while one
                // with that tag is already in the child fragment manager.
                if (fragmentManager.findFragmentByTag("PhoneNumberSelectorBottomSheetDialog") == null) {
                    factory
                        .create(source = PhoneNumberInputSource.MyAccount)
                        .show(fragmentManager, "PhoneNumberSelectorBottomSheetDialog")
                }
                Unit
            }
        }
    }
}
