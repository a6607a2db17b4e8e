/*
 * Routes one call with one argument to one of many view-model, fragment, activity or reflection
 * operations, chosen by an integer case index fixed at construction. The primary constructor takes
 * the full function-reference metadata plus that index; the secondary one fixes the index at 23
 * and describes getValueClassPropertyType on ValueClassOwner. invoke casts both the argument and
 * the bound receiver to the types the chosen case expects, so an index paired with the wrong
 * receiver or argument fails with ClassCastException. Most cases return Unit after pushing a state
 * update, starting a coroutine or launching an intent; cases 0, 7–8, 12, 13, 17, 18 and 23 return
 * the value of the call or branch instead.
 */
package app.events.dispatch

import ad.tracking.AdOptionsTracker
import adview2.AdViewNavigator
import ads.variant.WelnoZaViewModel
import advariants.VariantSelectionTask
import analyticstypes.TrackingEventType
import androidx.lifecycle.viewModelScope
import ui.cityzip.CityZipViewModel
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaOption
import app.payment8.AddressSuggestionsLoader
import app.payment8.AddressValidationUpdater
import app.payment8.CompanyInformationViewModel
import app.payment8.GarleVelViewModel
import app.room.tracker.CoroutineLauncher
import app.viewmodel2.CustomerServiceErrorResult
import customerservice.CustomerServiceResult
import app.viewmodel2.CustomerServiceWebView
import app.customerservice.CustomerServiceIntents
import depositcoroutines.NavigationEventTask
import obvenex.navigation2.NavigationViewModel
import formsupport.FieldValidation
import formsupport.TrackingParameters
import formupdates.ValueUpdate
import fr.ixvator.core.ad.AdSource
import fr.ixvator.core.ad.AdTypeId
import fr.ixvator.domains.obvenex.models.navigation.NavigationEvent
import fr.ixvator.features.jalmevan.model.ExtendedGarleVelUiState
import fr.ixvator.features.jalmevan.model.PageState
import fr.ixvator.features.cyrenex.model.OldPageEvent
import fr.ixvator.features.cyrenex.model.TitleUiModel
import fr.ixvator.features.cyrenex.ui.CyreNexFragment
import fr.ixvator.features.cyrenex.ui.CyreNexProFragment
import fr.ixvator.features.velvelix.model.BundleActionType
import fr.ixvator.features.zenvalix.model.BundleItemUi
import fr.ixvator.features.zenvalix.ui.ZenvaLixFragment
import fr.ixvator.features.p2pf2fsellertransactioncancellation.SellerTransactionCancellationActivity
import fr.ixvator.features.p2ppurchaseincident.openreturnincident.OpenReturnIncidentViewModel
import fr.ixvator.kyc.domain.model.CityZipCode
import fr.ixvator.kyc.presentation.KycFormViewModel
import fr.ixvator.libraries.adoptions.core.AdOptionsId
import geometry.PointerPosition
import incidentdescription.DescriptionUpdate
import incidentupdates.IndexedIntUpdate
import kotlin.jvm.internal.FunctionReferenceImpl
import areacode2.AreaCode
import kycupdates.KycFieldTask
import kycupdates.KycFieldUpdate
import messages.MessageDisplay
import org.jetbrains.kotlin.name.Name
import cyrenex.viewmodel.PersonalInformationFormViewModel
import reflectdescriptors.ValueClassOwner
import reflectnames.NameParser
import app.viewmodel2.ScreenViewModel
import app.dispatch10.SellerWidgetViewModel
import stateupdates.ReceiverValueUpdate
import trackingcontext.TrackingContext
import app.validation2.ValidityKind

// Bound method reference whose behaviour is selected by caseIndex.
class ActionHandler : FunctionReferenceImpl, (Any?) -> Any? {

    /**
     * Selects the branch in invoke; any value outside 0..28, negative ones included, falls through
     * to the else branch that handles a title selection.
     */
    val caseIndex: Int

    /**
     * Forwards the reference metadata to FunctionReferenceImpl unchanged; the caller must choose
     * caseIndex to match the runtime type of receiver, because invoke relies on that pairing.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        caseIndex: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.caseIndex = caseIndex
    }

    /**
     * Arity 1 and flags 0 describe a one-argument reference, and the signature string is the JVM
     * descriptor taking a Name and returning a SimpleType, which matches case 23.
     */
    constructor(receiver: Any?) : super(
        1,
        receiver,
        ValueClassOwner::class.java,
        "getValueClassPropertyType",
        "getValueClassPropertyType(Lorg/jetbrains/kotlin/name/Name;)Lorg/jetbrains/kotlin/types/SimpleType;",
        0,
    ) {
        caseIndex = 23
    }

    /**
     * In every branch the casts of p1 and receiver come before any state write or launch, so a
     * mismatched argument throws before anything changes.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> (receiver as CityZipViewModel).selectCityZipCode(p1 as String)
        1 -> {
            val text = p1 as String
            val viewModel = receiver as KycFormViewModel
            // Cases 1, 2 and 3 differ only in the trailing integer given to KycFieldUpdate (0, 3
            // and 2); each applies its update to the view model's formState.
            viewModel.updateState(viewModel.formState, KycFieldUpdate(viewModel, text, 0))
            Unit
        }
        2 -> {
            val text = p1 as String
            val viewModel = receiver as KycFormViewModel
            viewModel.updateState(viewModel.formState, KycFieldUpdate(viewModel, text, 3))
            Unit
        }
        3 -> {
            val postalCode = p1 as String
            val viewModel = receiver as KycFormViewModel
            viewModel.updateState(viewModel.formState, KycFieldUpdate(viewModel, postalCode, 2))
            Unit
        }
        4 -> {
            val postalCode = p1 as String
            val viewModel = receiver as KycFormViewModel
            // Unlike cases 1–3, this starts KycFieldTask as a job in viewModelScope rather than
            // applying a state update directly.
            CoroutineLauncher.startJob(viewModel.viewModelScope, KycFieldTask(viewModel, postalCode, null, 0))
            Unit
        }
        5 -> {
            val cityZipCode = p1 as CityZipCode?
            val viewModel = receiver as KycFormViewModel
            // A null CityZipCode is allowed by the cast and is passed on to ReceiverValueUpdate as
            // null.
            viewModel.updateState(viewModel.formState, ReceiverValueUpdate(8, viewModel, cityZipCode))
            Unit
        }
        6 -> {
            val country = p1 as AreaCode
            val viewModel = receiver as KycFormViewModel
            viewModel.updateState(viewModel.formState, ValueUpdate(8, country))
            Unit
        }
        7, 8 -> {
            // Cases 7 and 8 behave identically: the packed value is unwrapped from PointerPosition
            // and the result of refresh is returned as is.
            val position = (p1 as PointerPosition).packedValue
            (receiver as ScreenViewModel).refresh(position)
        }
        9 -> {
            val event = p1 as NavigationEvent
            val viewModel = receiver as NavigationViewModel
            CoroutineLauncher.startJob(viewModel.viewModelScope, NavigationEventTask(viewModel, event, null, 14))
            Unit
        }
        10 -> {
            val welnoZaOption = p1 as WelnoZaOption
            val viewModel = receiver as WelnoZaViewModel
            CoroutineLauncher.launch(
                viewModel.viewModelScope,
                null,
                null,
                VariantSelectionTask(viewModel, welnoZaOption, null, 0),
                3
            )
            Unit
        }
        11 -> {
            val id = p1 as String
            val activity = receiver as SellerTransactionCancellationActivity
            // The intent is built from the activity itself and the transaction id, then handed to
            // the activity's result launcher with null options.
            activity.cancellationReasonLauncher.launch(
                activity.p2pCancellationReasonNavigator.newIntent(activity, id),
                null
            )
            Unit
        }
        12 -> {
            (receiver as SellerWidgetViewModel).updateExternalEvent(
                p1 as String
            )
        }
        13 -> {
            val text = p1 as String
            // The receiver is only type-checked; parse is called on NameParser itself, so the
            // receiver instance plays no further part.
            receiver as NameParser
            NameParser.parse(text)
        }
        14 -> {
            val input = p1 as String
            val viewModel = receiver as CompanyInformationViewModel
            // When the page is not showing a DisplayForm the saved-state write is skipped, but the
            // suggestions loader below still starts.
            val form = viewModel.pageState.value as? PageState.DisplayForm
            if (form != null) {
                val companyForm = form.companyInformationForm
                // Writing through savedStateHandle under this key stores the new page state;
                // validationState is reset to NONE so an earlier verdict does not stay on edited
                // text.
                viewModel.savedStateHandle["saved_state:page_state"] = form.copy(
                    companyInformationForm = companyForm.copy(
                        address = companyForm.address.copy(text = input, validationState = ValidityKind.NONE)
                    )
                )
            }
            val job = CoroutineLauncher.launch(
                viewModel.viewModelScope,
                null,
                null,
                AddressSuggestionsLoader(viewModel, input, null),
                3
            )
            // The job is kept on the view model so other code can reach it after this call
            // returns.
            viewModel.addressSuggestionsJob = job
            Unit
        }
        15 -> {
            val address = p1 as String
            val viewModel = receiver as CompanyInformationViewModel
            val form = viewModel.pageState.value as? PageState.DisplayForm
            if (form != null) {
                val companyForm = form.companyInformationForm
                // The copied address field carries the new text with isLoading set, ahead of the
                // asynchronous validation.
                val field = companyForm.address.copy(text = address, isLoading = true)
                // pageState is read again here, and the field is written only if it still holds a
                // DisplayForm at that moment.
                if ((viewModel.pageState.value as? PageState.DisplayForm) != null) {
                    viewModel.savedStateHandle["saved_state:page_state"] =
                        form.copy(companyInformationForm = companyForm.copy(address = field))
                }
                // Unlike case 14, the coroutine starts only when a DisplayForm was present; it
                // receives the new text, the loading field and the form snapshot read above.
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    AddressValidationUpdater(viewModel, address, field, form, null),
                    3
                )
            }
            Unit
        }
        16 -> {
            val reason = p1 as String
            val viewModel = receiver as GarleVelViewModel
            // Only a Success state is rewritten; entering a reason also sets
            // hasExemptionReasonError to false.
            val success = viewModel.uiState.stateFlow.value as? ExtendedGarleVelUiState.Success
            if (success != null) {
                viewModel.savedStateHandle["extended_producer_responsibility_state"] =
                    success.copy(exemptionReason = reason, hasExemptionReasonError = false)
            }
            Unit
        }
        17 -> {
            // The cast only checks the type, and null passes because the target type is nullable.
            p1 as AdTypeId?
            receiver as AdOptionsTracker
            // Every ad type, and a missing one, maps to the same label.
            ""
        }
        18 -> {
            val adOptionsId = p1 as AdOptionsId
            receiver as AdOptionsTracker
            // Because this when is the branch's value it must cover every AdOptionsId constant, so
            // adding a constant makes this list fail to compile until a branch is added.
            when (adOptionsId) {
                AdOptionsId.DailyBump7 -> ""
                AdOptionsId.DailyBump30 -> ""
                AdOptionsId.WeeklyBump60 -> ""
                AdOptionsId.TopAd -> ""
                AdOptionsId.TopAd30 -> ""
                AdOptionsId.PackPhotoSupp -> ""
                AdOptionsId.VacationRentalsPack -> ""
                AdOptionsId.AdInsertion -> ""
                AdOptionsId.AdEdition -> ""
                AdOptionsId.ImmediateBump -> ""
                AdOptionsId.Urgent -> ""
                AdOptionsId.Highlight -> ""
                AdOptionsId.RealEstateTopVisibility -> ""
            }
        }
        19 -> {
            val id = p1 as String
            val fragment = receiver as ZenvaLixFragment
            val tracker = fragment.viewModel.bundleTracker
            // A fresh TrackingContext is built on each call and passed to TrackingParameters.build
            // with the four fixed strings.
            val trackingContext = TrackingContext()
            val analyticsTracker = tracker.analyticsTracker
            val eventType = TrackingEventType.NAVIGATION
            // The navigation event is sent before the editor launch, so it is recorded even if
            // building or launching the intent throws.
            analyticsTracker.track(
                "bdc_domains-bundle-cta_bundle_summary",
                "",
                TrackingParameters.build(
                    trackingContext,
                    "bundle_summary",
                    "cta_bundle_summary",
                    "event_cta",
                    "bundle_modify"
                ),
                eventType
            )
            val launcher = fragment.velveLixLauncher
            val navigator = fragment.velveLixNavigator
            val context = fragment.requireContext()
            // The bundle id from p1 and the fragment's own bundleId, wrapped in
            // BundleActionType.BundleEdition, both go into the intent.
            launcher.launch(
                navigator.newIntent(context, id, BundleActionType.BundleEdition(fragment.bundleId)),
                null
            )
            Unit
        }
        20 -> {
            val item = p1 as BundleItemUi
            val fragment = receiver as ZenvaLixFragment
            val navigator = fragment.adViewNavigator
            val source = AdSource.BUNDLE_SUMMARY
            // The ad id comes from the clicked item and the source is fixed to BUNDLE_SUMMARY;
            // null and 12 are passed through unchanged.
            fragment.startActivity(AdViewNavigator.newIntent(navigator, item.adId, source, null, 12))
            Unit
        }
        21 -> {
            // Going through Number accepts any numeric type; toInt truncates, so 3.9 becomes 3.
            val value = (p1 as Number).toInt()
            val viewModel = receiver as OpenReturnIncidentViewModel
            viewModel.updateState(IndexedIntUpdate(viewModel, value, 4))
            Unit
        }
        22 -> {
            val text = p1 as String
            val viewModel = receiver as OpenReturnIncidentViewModel
            // Only strings longer than 200 characters are flagged: 200 characters gives false, 201
            // gives true. The full text is passed on either way.
            val isTooLong = text.length > 200
            viewModel.updateState(DescriptionUpdate(viewModel, isTooLong, text))
            Unit
        }
        23 -> {
            val name = p1 as Name
            (receiver as ValueClassOwner).getValueClassPropertyType(name)
        }
        24 -> {
            val result = p1 as CustomerServiceResult
            val fragment = receiver as CyreNexFragment
            // The error result is matched by equality; it shows an error message from string
            // resource 2132083206 instead of navigating.
            if (result == CustomerServiceErrorResult) {
                val context = fragment.requireContext()
                val message = fragment.getString(2132083206)
                MessageDisplay.showError(context, message, false, false, 14)
            } else {
                // Any result other than the error object or a CustomerServiceWebView throws
                // NoWhenBranchMatchedException.
                if (result !is CustomerServiceWebView) {
                    throw NoWhenBranchMatchedException()
                }
                // Throws when the navigator has not been injected.
                fragment.customerServiceWebViewNavigator
                val context = fragment.requireContext()
                val title = fragment.getString(2132083206)
                // The title reuses resource 2132083206, the same one as the error message; the url
                // and parameters come from the result.
                val subtitle = fragment.getString(2132085027)
                fragment.startActivity(
                    CustomerServiceIntents.newIntent(context, title, subtitle, result.url, result.parameters)
                )
            }
            Unit
        }
        25 -> {
            val event = p1 as OldPageEvent
            val fragment = receiver as CyreNexProFragment
            // Only OnShowDeleteProAccountCustomerService is accepted here; any other OldPageEvent
            // throws.
            if (event != OldPageEvent.OnShowDeleteProAccountCustomerService) {
                throw NoWhenBranchMatchedException()
            }
            fragment.customerServiceViewModel.loadCustomerService()
            Unit
        }
        26 -> {
            val result = p1 as CustomerServiceResult
            val fragment = receiver as CyreNexProFragment
            // This branch mirrors case 24, with the receiver being CyreNexProFragment instead of
            // CyreNexFragment.
            if (result == CustomerServiceErrorResult) {
                val context = fragment.requireContext()
                val message = fragment.getString(2132083206)
                MessageDisplay.showError(context, message, false, false, 14)
            } else {
                if (result !is CustomerServiceWebView) {
                    throw NoWhenBranchMatchedException()
                }
                // Throws when the navigator has not been injected.
                fragment.customerServiceWebViewNavigator
                val context = fragment.requireContext()
                val title = fragment.getString(2132083206)
                val subtitle = fragment.getString(2132085027)
                fragment.startActivity(
                    CustomerServiceIntents.newIntent(context, title, subtitle, result.url, result.parameters)
                )
            }
            Unit
        }
        27 -> {
            val value = p1 as String
            val viewModel = receiver as PersonalInformationFormViewModel
            // currentForm can be null, and in that case no update is made.
            val form = viewModel.currentForm()
            if (form != null) {
                viewModel.updateForm(
                    form.copy(
                        firstName = FieldValidation.validate(form.firstName.copy(value = value), 2132083214, 2132083213)
                    )
                )
            }
            Unit
        }
        28 -> {
            val value = p1 as String
            val viewModel = receiver as PersonalInformationFormViewModel
            val form = viewModel.currentForm()
            if (form != null) {
                viewModel.updateForm(
                    form.copy(
                        lastName = FieldValidation.validate(form.lastName.copy(value = value), 2132083222, 2132083221)
                    )
                )
            }
            Unit
        }
        else -> {
            val model = p1 as TitleUiModel
            val viewModel = receiver as PersonalInformationFormViewModel
            val form = viewModel.currentForm()
            if (form != null) {
                val field = form.title.copy(selected = model)
                // A null selection gives Pair(false, 2132083209); any non-null model gives
                // Pair(true, null), which clears errorResId on the stored field.
                val validation = if (field.selected == null) {
                    Pair(false, 2132083209)
                } else {
                    Pair(true, null)
                }
                val isValid: Boolean = validation.first
                viewModel.updateForm(
                    form.copy(title = field.copy(errorResId = validation.second, isValid = isValid))
                )
            }
            Unit
        }
    }
}
