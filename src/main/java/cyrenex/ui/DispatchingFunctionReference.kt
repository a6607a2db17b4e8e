/*
 * Routes a single argument to one of many screen or view-model handlers, chosen by the integer
 * kind fixed when the reference is built. The bound receiver, held by the FunctionReferenceImpl
 * base, is cast to the type that kind expects, and p1 is cast the same way. A receiver or argument
 * of the wrong type therefore fails with ClassCastException only when invoke runs, not at
 * construction. Two secondary constructors fill in the reflection metadata for kinds 3 and 23; the
 * primary constructor accepts any kind. No state is kept between calls beyond what the receivers
 * themselves hold.
 */
package cyrenex.ui

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import app.accountinfo.action.FormEvent
import app.accounttype.AccountMode
import app.accounttype.AccountSourceMarker
import app.analytics.consent2.PersonalizeClick
import app.connecteddevices.ActionInvoker
import app.consent7.Partner
import app.coroutines10.AppUtils
import app.deposit.isbn.ErrorEvent
import app.deposit.isbn.BookFoundEvent
import app.deposit.isbn.IsbnScannerHelper
import app.deposit.isbn.IsbnValidatedEvent
import app.deposit.isbn.NoOpEvent
import app.deposit6.ExperienceInput
import app.loancalculator.ui.AdViewRealEstateLoanCalculatorState
import app.loancalculator.ui.LoanCalculatorViewModel
import app.navigation2.BottomSheetNavigator
import app.postconfirmation.ActionRunner
import app.pricing3.PersonalInfoField
import app.realestate.estimation.banner.BannerVariant
import app.realestate.estimation.banner.PropertyCondition
import app.realestate.estimation.banner.PropertyType
import app.realestate.estimation3.DisplayEstimationNavigationEvent
import app.realestate.estimation3.EstimationBannerViewModel
import app.service.ConversationIntentFactory
import app.service.ServiceKind
import app.state4.ReturnInfoViewModel
import app.tracking.TrackingSource
import app.ui.compose15.TextResolver
import accountphonenumber.PhoneNumberValidator
import accountphonenumber.ToggleState
import cyrenex.viewmodel.CyreNexViewModel
import torrovia.AdOptionsUiState
import torrovia.OpenConversationAction
import torrovia.OpenUrlAction
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypePreparator
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import ui.compose.util.ComposeUiUtils
import io.didomi.sdk.exceptions.DidomiNotReadyException
import fr.ixvator.core.Price
import fr.ixvator.core.references.City
import fr.ixvator.features.accountcreationtypeselection.AccountCreationTypeSelectionViewModel
import fr.ixvator.features.accountphonenumber.AccountPhoneNumberState
import fr.ixvator.features.accountphonenumber.AccountPhoneNumberViewModel
import fr.ixvator.features.accountphonenumber.UnverifiedPhoneNumberEvent
import fr.ixvator.features.adview.verticals.realestate.sales.common.estimation.AdViewGarnoTecRequestFragment
import fr.ixvator.features.adview.verticals.realestate.sales.common.loancalculator.AdViewRealEstateLoanCalculatorFragment
import fr.ixvator.features.lorlanix.ui.bookinghostapproval.BookingHostApprovalActivity
import fr.ixvator.features.obvenex.BookInformationIsbn
import fr.ixvator.features.obvenex.ui.pages.common.DepositAlertDialogState
import fr.ixvator.features.obvenex.ui.pages.isbn.barcodescanner.IsbnBarcodeScannerCameraActivity
import fr.ixvator.features.obvenex.ui.pages.isbn.bookinformationresult.BookInformationResultBottomSheetDialogFragment
import fr.ixvator.features.dallano.args.DallaNoResult
import fr.ixvator.features.locationmap.MapNavigator
import fr.ixvator.features.realestatelandlorddashboard.ui.withoutprofile.SeltaVikDashboardRenvaLinFragment
import fr.ixvator.features.telmerex.OldTelmeRexModalActivity
import fr.ixvator.features.savedsearchcreation.SavedSearchCreationViewModel
import fr.ixvator.features.search.SearchActivity
import fr.ixvator.features.search.SearchActivityResult
import fr.ixvator.features.search.SearchTarget
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose.InstallmentsPaymentMethodBaseViewModel
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose.InstallmentsPaymentMethodViewModel
import fr.ixvator.features.belvotro.ui.BelvoTroActivity
import fr.ixvator.libraries.barcodescanner.BarcodeScannerCameraViewModel
import fr.ixvator.libraries.consentmanagement.didomi.DidomiConsentManager
import fr.ixvator.usecases.realestate.models.loancalculator.PartnerName
import app.search.route.SearchRouting
import app.search.route.SearchViewModel
import app.search.route.SearchFragmentFactory
import app.search.route.ShowKeywords
import app.search.route.ShowCriteria
import app.search.route.ShowSellerCriteria
import app.search.route.ShowBundleCriteria
import app.search.route.ShowSavedSearchCriteria
import app.search.route.ShowModelCriteria
import app.search.route.CloseWithResult

/**
 * Arity, owner, name, signature and flags only go to FunctionReferenceImpl for reflection and
 * equality; kind alone decides what invoke does, and any value outside 0..28 takes the else
 * branch.
 */
class DispatchingFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * Binds a consent manager with kind 3, so invoking with an AppCompatActivity opens the full
     * consent preferences; the JVM descriptor declares one AppCompatActivity parameter and a void
     * return, matching arity 1.
     */
    constructor(receiver: Any?) : this(
        1,
        receiver,
        DidomiConsentManager::class.java,
        "showConsentPreferences",
        "showConsentPreferences(Landroidx/appcompat/app/AppCompatActivity;)V",
        0,
        3,
    )

    /**
     * Binds a type preparator with kind 23, the one branch whose invoke result is the handler's
     * return value instead of Unit; the descriptor declares one KotlinTypeMarker parameter
     * returning UnwrappedType.
     */
    constructor(preparator: KotlinTypePreparator) : this(
        1,
        preparator,
        KotlinTypePreparator::class.java,
        "prepareType",
        "prepareType(Lorg/jetbrains/kotlin/types/model/KotlinTypeMarker;)Lorg/jetbrains/kotlin/types/UnwrappedType;",
        0,
        23,
    )

    /**
     * Every branch casts before calling, and exceptions from the handlers propagate to the caller,
     * except DidomiNotReadyException, which kinds 2, 3 and 4 catch and log.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Forwards the form event unchanged to onAction and returns Unit, so the result type
            // fits Function1<Any?, Any?>.
            0 -> {
                (receiver as CyreNexViewModel).onAction(p1 as FormEvent)
                Unit
            }
            // Takes the same path as kind 0: the event goes straight to onAction.
            1 -> {
                (receiver as CyreNexViewModel).onAction(p1 as FormEvent)
                Unit
            }
            // Answers whether the partner's vendor has full consent: the vendor must exist, be in
            // enabledVendors, and every one of its purpose ids must be enabled and not disabled.
            // For example, purposes [a, b] with enabled [a, b, c] and disabled [b] give false
            // because b is disabled; a listed vendor with no purposes gives true.
            2 -> {
                p1 as Partner
                val manager = receiver as DidomiConsentManager
                with(manager.didomiWrapper) {
                    try {
                        val vendor = didomi.getVendor(p1.vendorId)
                        // return@invoke leaves the whole invoke call with false, skipping the
                        // purpose checks; a null vendor and an unlisted vendor are treated the
                        // same.
                        if (vendor == null || !enabledVendors.contains(vendor)) return@invoke false
                        // Ids are mapped once, before the loop, so each purpose check is a plain
                        // list lookup.
                        val userEnabledPurposes = enabledPurposes.map { it.id }
                        val userDisabledPurposes = disabledPurposes.map { it.id }
                        // forEach is inline, so the return@invoke inside the lambda ends invoke at
                        // the first purpose that fails, without checking the rest.
                        vendor.purposeIds.forEach { purposeId ->
                            if (!userEnabledPurposes.contains(purposeId) ||
                                userDisabledPurposes.contains(purposeId)
                            ) return@invoke false
                        }
                        // Reached only when every purpose passed, including the case where the
                        // vendor lists none.
                        true
                    } catch (e: DidomiNotReadyException) {
                        // An SDK that is not ready is logged at WARN and reported as no consent,
                        // so callers never see the exception.
                        logcat(LogPriority.WARN) { e.asLog() }
                        false
                    }
                }
            }
            // Tracks the personalize click before trying to open the preferences, so the event is
            // recorded even when the SDK is not ready and nothing is shown.
            3 -> {
                p1 as AppCompatActivity
                val manager = receiver as DidomiConsentManager
                // Tracking happens outside the try, so a failure here is not caught by the
                // DidomiNotReadyException handler.
                manager.lifecycleCallbacks.track(PersonalizeClick.event)
                with(manager.didomiWrapper) {
                    try {
                        didomi.showPreferences(p1)
                    } catch (e: DidomiNotReadyException) {
                        logcat(LogPriority.WARN) { e.asLog() }
                    }
                }
                Unit
            }
            // Opens the preferences directly on the "vendors" view; unlike kind 3, it tracks no
            // event.
            4 -> {
                p1 as AppCompatActivity
                val manager = receiver as DidomiConsentManager
                with(manager.didomiWrapper) {
                    try {
                        didomi.showPreferences(p1, "vendors")
                    } catch (e: DidomiNotReadyException) {
                        logcat(LogPriority.WARN) { e.asLog() }
                    }
                }
                Unit
            }
            // Opens a conversation for the given string; requireContext throws
            // IllegalStateException if the fragment is detached, and the navigator cast fails if
            // it is not a ConversationIntentFactory.
            5 -> {
                p1 as String
                val fragment = receiver as SeltaVikDashboardRenvaLinFragment
                fragment.startActivity(
                    (fragment.conversationNavigator as ConversationIntentFactory).conversationIntent(
                        fragment.requireContext(),
                        p1,
                    ),
                )
                Unit
            }
            // Push toggle: acts only when the new value differs from the current push flag, and
            // keeps email as read from notificationState, with null read as false. Example:
            // current push false, p1 true, email state null gives updateNotificationState(push
            // true, email false) plus one tracking call. If the current state is null, p1 never
            // equals it, so the update always runs.
            6 -> {
                p1 as Boolean
                val vm = receiver as SavedSearchCreationViewModel
                if (p1 != vm.currentNotificationState.value?.isPushEnabled) {
                    val alletesEnabled = vm.notificationState.value?.isEmailEnabled == true
                    vm.updateNotificationState(isPushEnabled = p1, isEmailEnabled = alletesEnabled)
                    vm.tracker.trackPushNotificationToggle(TrackingSource.DEFAULT, p1)
                }
                Unit
            }
            // Email toggle, the mirror of kind 6: push is kept from notificationState, null reads
            // as false, and nothing happens when p1 equals the current email flag.
            7 -> {
                p1 as Boolean
                val vm = receiver as SavedSearchCreationViewModel
                if (p1 != vm.currentNotificationState.value?.isEmailEnabled) {
                    val pushEnabled = vm.notificationState.value?.isPushEnabled == true
                    vm.updateNotificationState(isPushEnabled = pushEnabled, isEmailEnabled = p1)
                    vm.tracker.trackEmailNotificationToggle(TrackingSource.DEFAULT, p1)
                }
                Unit
            }
            // The index may be null; it is passed on as is.
            8 -> {
                p1 as Int?
                (receiver as EstimationBannerViewModel).onEstimationBannerDisplayed(p1)
                Unit
            }
            // Builds the estimation intent from the banner variant: both property-type variants
            // map the index into PropertyType.entries, the temporality variant into
            // PropertyCondition.entries. An index of 1 picks the second declared constant; a null
            // index passes null; an index past the end throws IndexOutOfBoundsException. The when
            // covers every BannerVariant, so intent is always set.
            9 -> {
                p1 as DisplayEstimationNavigationEvent
                val fragment = receiver as AdViewGarnoTecRequestFragment
                val intent = when (p1.bannerVariant) {
                    BannerVariant.PROPERTY_TYPE_VARIANT_1,
                    BannerVariant.PROPERTY_TYPE_VARIANT_2,
                    -> fragment.garnoTecNavigator.buildViewIntent(
                        fragment.requireContext(),
                        p1.listId,
                        propertyType = p1.index?.let { PropertyType.entries[it] },
                    )
                    BannerVariant.TEMPORALITY_VARIANT ->
                        fragment.garnoTecNavigator.buildViewIntent(
                            fragment.requireContext(),
                            p1.listId,
                            propertyCondition = p1.index?.let { PropertyCondition.entries[it] },
                        )
                }
                fragment.startActivity(intent)
                Unit
            }
            // Handles one scanner event: NoOpEvent does nothing, a found book opens a result sheet
            // and pauses the camera, a validated book returns it to the caller, and an error shows
            // an alert dialog.
            10 -> {
                p1 as IsbnScannerHelper
                val activity = receiver as IsbnBarcodeScannerCameraActivity
                when (p1) {
                    is NoOpEvent -> Unit

                    is BookFoundEvent -> {
                        val book: BookInformationIsbn = p1.book
                        // The same tag is used to look up and to show the sheet, so repeated
                        // BookFoundEvent calls while a sheet is up never stack a second one.
                        val tag = "BookInformationResultBottomSheetDialogFragment"
                        val fragmentManager = activity.supportFragmentManager
                        if (fragmentManager.findFragmentByTag(tag) == null) {
                            if (fragmentManager.findFragmentByTag(tag) == null) {
                                val bottomSheet = BookInformationResultBottomSheetDialogFragment()
                                // The book travels to the sheet as an argument under the key
                                // "BOOK".
                                ComposeUiUtils.setBottomSheetArguments(bottomSheet, Pair("BOOK", book))
                                bottomSheet.show(fragmentManager, tag)
                            }
                        }
                        // The camera state is replaced by CameraState(false) only when one exists;
                        // a null state stays null. So an existing state of CameraState(true)
                        // becomes CameraState(false) after a book is found.
                        val vm = activity.viewModel.value as BarcodeScannerCameraViewModel
                        val cameraState = (vm.cameraState.value as BarcodeScannerCameraViewModel.CameraState?)
                            ?.let { BarcodeScannerCameraViewModel.CameraState(false) }
                        vm.cameraState.value = cameraState
                    }

                    is IsbnValidatedEvent -> {
                        // The book is returned under "BOOK_INFORMATION_KEY" with result code 32,
                        // not RESULT_OK, so the caller must match 32 to read it.
                        val book: BookInformationIsbn = p1.book
                        val result = Intent()
                        result.putExtra("BOOK_INFORMATION_KEY", book)
                        activity.setResult(32, result)
                        activity.finish()
                    }

                    is ErrorEvent -> {
                        // The dialog builder receives the activity and the alert state carried by
                        // the error event.
                        val model: DepositAlertDialogState = p1.alertDialogState
                        BottomSheetNavigator.showDialog(
                            fragmentManager = activity.supportFragmentManager,
                            tag = "ZalraRixAlertDialogFragment",
                            fragmentBuilder = ActionInvoker(1, activity, model),
                        )
                    }
                }
                Unit
            }
            // Shows the fragment for each search route, or leaves the screen. Each Show route
            // passes a tag, a SearchTarget and a SearchFragmentFactory whose last argument differs
            // per route, 0 to 4. ShowCriteria and ShowSavedSearchCriteria share both the tag and
            // the KEYWORDS target and differ only in that factory index.
            11 -> {
                p1 as SearchRouting
                val activity = receiver as SearchActivity
                when (p1) {
                    is ShowKeywords ->
                        activity.showFragment(
                            "SuggestionsFragment_tag",
                            SearchTarget.FILTERS,
                            SearchFragmentFactory(activity, p1, 0),
                        )

                    is ShowCriteria ->
                        activity.showFragment(
                            "SearchFiltersFragment",
                            SearchTarget.KEYWORDS,
                            SearchFragmentFactory(activity, p1, 1),
                        )

                    is ShowSellerCriteria ->
                        activity.showFragment(
                            "SearchFiltersFragment",
                            SearchTarget.SELLER_FILTERS,
                            SearchFragmentFactory(activity, p1, 2),
                        )

                    is ShowBundleCriteria ->
                        activity.showFragment(
                            "SearchFiltersFragment",
                            SearchTarget.BUNDLE_CREATION,
                            SearchFragmentFactory(activity, p1, 3),
                        )

                    is ShowSavedSearchCriteria ->
                        activity.showFragment(
                            "SearchFiltersFragment",
                            SearchTarget.KEYWORDS,
                            SearchFragmentFactory(activity, p1, 4),
                        )

                    is ShowModelCriteria -> {
                        // The launcher is read first; its registered callback, not this method,
                        // receives whatever the launched screen returns.
                        val launcher = activity.searchResultLauncher
                        // Read only so that a missing injection fails early.
                        activity.belvoTroNavigator
                        // The intent carries a copy of the request model, not the routing event's
                        // own instance.
                        val model = p1.searchRequestModel.copy()
                        val intent = Intent(activity, BelvoTroActivity::class.java)
                        intent.putExtra("search_request_model", model)
                        // Launches with no activity options.
                        launcher.launch(intent, null)
                    }

                    is CloseWithResult -> {
                        // Builds the result the caller reads: flat extras for the caller, model,
                        // id and listing source, plus a SearchActivityResult.New under "result".
                        val searchRequestModel = p1.searchRequestModel
                        val caller = p1.caller
                        val source = p1.listingSource

                        val result = Intent()
                        // The caller must be Parcelable or this cast throws; the listing source
                        // may be null because its cast is to a nullable Parcelable.
                        result.putExtra("search_saved_search_creation_caller_key", caller as Parcelable)
                        result.putExtra("search_request_view_model_result_key", searchRequestModel)
                        result.putExtra("search_request_id_key", searchRequestModel.id)
                        result.putExtra("search_send_listing_source_key", source as Parcelable?)
                        // Read only so that a missing injection fails early.
                        activity.searchNavigator
                        // The extra intent is only a holder: putExtras copies its "result" entry
                        // into the result intent alongside the flat keys.
                        val extras = Intent()
                        extras.putExtra(
                            "result",
                            SearchActivityResult.New(
                                searchRequestModel = searchRequestModel,
                            ),
                        )
                        result.putExtras(extras)
                        activity.setResult(Activity.RESULT_OK, result)
                        // Finishes after any shared-element return transition rather than at once,
                        // with RESULT_OK already set.
                        activity.supportFinishAfterTransition()
                    }
                }
                Unit
            }
            // Forwards the typed text to the search view model unchanged.
            12 -> {
                (receiver as SearchViewModel).updateSearchText(p1 as String)
                Unit
            }
            // Validates one personal-info field: reruns the validator on that field's current
            // value and stores the returned error on that field, leaving the others as they were.
            // The updated form is then written back into the UiState stored under
            // "saved_state:ui".
            13 -> {
                p1 as PersonalInfoField
                val vm = receiver as InstallmentsPaymentMethodBaseViewModel
                val validator = vm.validator
                val state = vm.uiState.value as InstallmentsPaymentMethodViewModel.UiState
                val form = state.form

                // The when covers every PersonalInfoField, so resetAs is always a full form with
                // exactly one field revalidated.
                val resetAs = when (p1) {
                    PersonalInfoField.FIRSTNAME -> {
                        val f = form.firstName
                        form.copy(
                            firstName = f.copy(error = validator.validate(p1, f.value)),
                        )
                    }
                    PersonalInfoField.LASTNAME -> {
                        val f = form.lastName
                        form.copy(
                            lastName = f.copy(error = validator.validate(p1, f.value)),
                        )
                    }
                    PersonalInfoField.ADDRESS -> {
                        val f = form.address
                        form.copy(
                            address = f.copy(
                                error = validator.validate(p1, f.value),
                            ),
                        )
                    }
                    PersonalInfoField.CITY_ZIPCODE -> {
                        val f = form.cityZipCode
                        form.copy(
                            cityZipCode = f.copy(error = validator.validate(p1, f.value)),
                        )
                    }
                    PersonalInfoField.PHONE -> {
                        val f = form.phone
                        form.copy(
                            phone = f.copy(error = validator.validate(p1, f.value)),
                        )
                    }
                }
                vm.savedStateHandle.set(
                    "saved_state:ui",
                    (vm.uiState.value as InstallmentsPaymentMethodViewModel.UiState).copy(form = resetAs),
                )
                Unit
            }
            // Applies a chosen city: the field shows the city label, the suggestion list is
            // emptied, loading stops and the city is recorded as selected. Picking a city labelled
            // "Lyon" with three suggestions shown leaves value "Lyon", cities empty, isLoading
            // false and selectedCity set to it.
            14 -> {
                p1 as City
                val vm = receiver as InstallmentsPaymentMethodBaseViewModel
                val state = vm.uiState.value as InstallmentsPaymentMethodViewModel.UiState
                val form = state.form
                vm.savedStateHandle.set(
                    "saved_state:ui",
                    state.copy(
                        form = form.copy(
                            cityZipCode = form.cityZipCode.copy(
                                value = p1.label,
                                citySuggestions = InstallmentsPaymentMethodViewModel.CitySuggestionsState(
                                    cities = emptyList(),
                                    isLoading = false,
                                    selectedCity = p1,
                                ),
                            ),
                        ),
                    ),
                )
                Unit
            }
            // Passes the string straight to setInput.
            15 -> {
                (receiver as ExperienceInput).setInput(p1 as String)
                Unit
            }
            // Same as kind 15: the string goes to setInput.
            16 -> {
                (receiver as ExperienceInput).setInput(p1 as String)
                Unit
            }
            // Handles the phone challenge result: Cancelled does nothing; Success first reduces a
            // ToggleState(true) into the state, then branches on the existing phone number.
            17 -> {
                p1 as DallaNoResult
                val vm = receiver as AccountPhoneNumberViewModel
                val sumber = vm.reducer
                val accountPhoneNumberStateFlow = vm.stateFlow
                when (p1) {
                    is DallaNoResult.Success -> {
                        vm.updateState(
                            sumber.reduce(
                                ToggleState(
                                    value = true,
                                    accountPhoneNumber = accountPhoneNumberStateFlow.value,
                                ),
                            ),
                        )

                        // The existing number is read from the state flow after updateState, so
                        // the branch sees whatever the flow holds at that moment.
                        when (val existingPhoneNumber = accountPhoneNumberStateFlow.value.existingPhoneNumber) {
                            is AccountPhoneNumberState.ExistingPhoneNumber.Entity ->
                                if (existingPhoneNumber.isVerified) {
                                    // A verified existing number starts validation in
                                    // viewModelScope with the challenge, request id and its area
                                    // code.
                                    vm.executeInScope(
                                        scope = vm.viewModelScope,
                                        transformer = PhoneNumberValidator(
                                            vm,
                                            p1.challenge,
                                            p1.requestId,
                                            (accountPhoneNumberStateFlow.value.existingPhoneNumber as AccountPhoneNumberState.ExistingPhoneNumber.Entity).areaCode,
                                            null,
                                            1,
                                        ),
                                    )
                                } else {
                                    // An unverified number starts no validation; the reducer gets
                                    // an UnverifiedPhoneNumberEvent carrying the challenge,
                                    // request id and that number.
                                    vm.updateState(
                                        sumber.reduce(
                                            UnverifiedPhoneNumberEvent(
                                                accountPhoneNumberStateFlow.value,
                                                p1.challenge,
                                                p1.requestId,
                                                existingPhoneNumber,
                                            ),
                                        ),
                                    )
                                }

                            is AccountPhoneNumberState.ExistingPhoneNumber.None ->
                                vm.executeInScope(
                                    scope = vm.viewModelScope,
                                    transformer = PhoneNumberValidator(
                                        vm,
                                        p1.challenge,
                                        p1.requestId,
                                        (accountPhoneNumberStateFlow.value.existingPhoneNumber as AccountPhoneNumberState.ExistingPhoneNumber.None).areaCode,
                                        null,
                                        0,
                                    ),
                                )
                        }
                    }
                    is DallaNoResult.Cancelled -> {}
                }
                Unit
            }
            // Changes the price and recomputes the result from the current values of every other
            // input. Example: state price 200000, p1 250000 gives buildResult with price 250000,
            // the other inputs unchanged, then a partner loan request for the same partner. A null
            // result state does nothing and requests nothing.
            18 -> {
                p1 as Price
                val vm = receiver as LoanCalculatorViewModel
                val resultState = vm.resultState
                (resultState.value as AdViewRealEstateLoanCalculatorState?)?.let { result ->
                    val newResult = vm.buildResult(
                        price = p1,
                        personalContribution = result.personalContribution,
                        loanDuration = result.loanDuration,
                        annualInterestRate = result.annualInterestRate,
                        partnerName = result.partnerName,
                    )
                    resultState.value = newResult
                    vm.requestPartnerLoan(result.partnerName)
                }
                Unit
            }
            // Like kind 18, but p1 replaces the personal contribution and the price is kept.
            19 -> {
                p1 as Price
                val vm = receiver as LoanCalculatorViewModel
                val resultState = vm.resultState
                (resultState.value as AdViewRealEstateLoanCalculatorState?)?.let { result ->
                    val newResult = vm.buildResult(
                        price = result.price,
                        personalContribution = p1,
                        loanDuration = result.loanDuration,
                        annualInterestRate = result.annualInterestRate,
                        partnerName = result.partnerName,
                    )
                    resultState.value = newResult
                    vm.requestPartnerLoan(result.partnerName)
                }
                Unit
            }
            20 -> {
                // Any Number is accepted and turned into a Float, so an Int of 20 becomes a 20.0
                // loan duration.
                val floatValue = (p1 as Number).toFloat()
                val vm = receiver as LoanCalculatorViewModel
                val resultState = vm.resultState
                (resultState.value as AdViewRealEstateLoanCalculatorState?)?.let { result ->
                    val newResult = vm.buildResult(
                        price = result.price,
                        personalContribution = result.personalContribution,
                        loanDuration = floatValue,
                        annualInterestRate = result.annualInterestRate,
                        partnerName = result.partnerName,
                    )
                    resultState.value = newResult
                    vm.requestPartnerLoan(result.partnerName)
                }
                Unit
            }
            // Shows the legal notice dialog in the fragment's child fragment manager; the partner
            // name may be null and is passed to the builder as is.
            21 -> {
                p1 as PartnerName?
                val adViewRealEstateloanCalculatorFragment = receiver as AdViewRealEstateLoanCalculatorFragment
                BottomSheetNavigator.showDialog(
                    fragmentManager = adViewRealEstateloanCalculatorFragment.childFragmentManager,
                    tag = "AdViewRealEstateLoanCalculatorLegalsDialog",
                    fragmentBuilder = ActionRunner(25, p1),
                )
                Unit
            }
            // Opens the map screen with an intent the activity's map navigator builds from the
            // arguments.
            22 -> {
                p1 as MapNavigator.Args
                val activity = receiver as OldTelmeRexModalActivity
                activity.startActivity(activity.mapNavigator.createIntent(activity, p1))
                Unit
            }
            // Returns the prepared type itself; this is the only branch whose result is not Unit
            // or a Boolean.
            23 -> {
                p1 as KotlinTypeMarker
                (receiver as KotlinTypePreparator).prepareType(p1)
            }
            // Forwards the chosen account mode to the selection view model.
            24 -> {
                p1 as AccountMode
                (receiver as AccountCreationTypeSelectionViewModel).onAccountTypeSelected(p1)
                Unit
            }
            // Passes the source marker to handleError.
            25 -> {
                p1 as AccountSourceMarker
                (receiver as AccountCreationTypeSelectionViewModel).handleError(p1)
                Unit
            }
            // Same as kind 25: the marker goes to handleError.
            26 -> {
                p1 as AccountSourceMarker
                (receiver as AccountCreationTypeSelectionViewModel).handleError(p1)
                Unit
            }
            // Runs an ad option: a conversation action opens the item conversation, a URL action
            // opens the resolved URL in a custom tab, and any other state opens nothing.
            // Independently, an enabled state sets RESULT_OK and finishes, so an enabled
            // conversation action both starts the conversation and closes this screen.
            27 -> {
                p1 as AdOptionsUiState
                val bookingActivity = receiver as BookingHostApprovalActivity

                if (p1 is OpenConversationAction) {
                    val navigator = bookingActivity.conversationNavigator
                    bookingActivity.startActivity(
                        (navigator as ConversationIntentFactory).itemConversationIntent(
                            context = bookingActivity,
                            targetAccountId = p1.partnerId,
                            targetItemId = p1.adId,
                            serviceKind = ServiceKind.AD,
                        ),
                    )
                } else if (p1 is OpenUrlAction) {
                    val url = TextResolver.resolve(p1.urlResource, bookingActivity.resources)
                    // requireNotNull throws IllegalArgumentException when the URL resource
                    // resolves to null, before any tab opens.
                    AppUtils.openCustomTab(bookingActivity, requireNotNull(url), false, false, 14)
                }

                // The result carries the state's title, action and iconRes under these three keys.
                if (p1.isEnabled) {
                    val resultData = Intent().apply {
                        putExtra("booking_host_management_result_booking_id_arg", p1.title)
                        putExtra("booking_host_management_result_acceptance_rate_level_arg", p1.action)
                        putExtra("booking_host_management_result_acceptance_rate_percent_arg", p1.iconRes)
                    }
                    bookingActivity.setResult(Activity.RESULT_OK, resultData)
                    bookingActivity.finish()
                }
                Unit
            }
            // Forwards the incident id to selectIncident.
            28 -> {
                (receiver as ReturnInfoViewModel).selectIncident(p1 as String)
                Unit
            }
            else -> {
                (receiver as ReturnInfoViewModel).selectIncident(p1 as String)
                Unit
            }
        }
    }
}
