/*
 * Bundles many unrelated zero-argument actions into one Function0: caseIndex picks a branch, and
 * target is cast to the type that branch expects. Side-effect branches act on an activity,
 * fragment or view model and return Unit. The other branches build and return a value, such as a
 * dialog fragment with arguments, a Boolean, an intent extra, a Compose state or a pair of text
 * resources. Callers must pair each index with a matching target, because a mismatch fails with
 * ClassCastException at the first cast. ContentRenderer creates it with index 0 as a snackbar
 * dismiss callback.
 */
package app.postconfirmation

import ad.diagnostics.DiagnosticsSealedState
import ad.diagnostics.FilterCriteriaState
import ad.diagnostics.LabelledCriteriaState
import ad.diagnostics.NamedCriteriaState
import ad.diagnostics.SearchCriteriaState
import address.selection.AddressSelected
import address.selection.LocationPageState
import address.selection.LocationScreens
import adoptions.navigation.InitialFormLoader
import ads.bidding.UnifiedAuctionAdapter
import adview.locationcta.LocationCtaInitializer
import android.app.Activity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import cyrenex.viewmodel.CyreNexViewModel
import app.accountinfo.action.SubmitEvent
import app.accounttype.AccountMode
import app.compose14.SectionRenderer
import app.logout.LogoutEvent
import app.alvera.viewmodel.ConfirmationCoroutine
import app.snackbar.SearchRouteEvent
import fr.ixvator.common.android.StringIdTextResource
import fr.ixvator.common.android.StringTextResource
import fr.ixvator.common.android.TextResource
import com.fenlelia.libraries.obrarex.variantselect.WelnoZaSelectActivity
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaOption
import dagger.hilt.android.lifecycle.withCreationCallback
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.job.Experience
import fr.ixvator.features.accountconnecteddevices.ConnectedDevicesActivity
import fr.ixvator.features.accountcreationtypeselection.AccountCreationTypeSelectionState
import fr.ixvator.features.accountcreationtypeselection.AccountCreationTypeSelectionViewModel
import fr.ixvator.features.adview.verticals.realestate.common.criteria.RealEstateCriteriaDialogNewFragment
import fr.ixvator.features.adview.verticals.realestate.common.criteria.RealEstateCriteriaDialogOldFragment
import fr.ixvator.features.adview.verticals.realestate.common.locationcta.AdViewLocationCtaFragment
import fr.ixvator.features.adview.verticals.realestate.sales.common.loancalculator.AdViewRealEstateLoanCalculatorLegalsDialog
import fr.ixvator.features.obvenex.ui.pages.error.GenericErrorFragment
import fr.ixvator.features.messagingconversation.ui.ConversationViewModelImpl
import fr.ixvator.features.messagingconversation.ui.webviews.MessagingWebViewDialogFragment
import fr.ixvator.features.p2pavailabilityconfirmation.senderform.P2POblaRexSenderFormDispatcherActivity
import fr.ixvator.features.p2pf2fsellertransactioncancellation.SellerTransactionCancellationActivity
import fr.ixvator.features.p2ppurchaseincident.zalnolia.LanmeTraZalnoLiaActivity
import fr.ixvator.features.pelrotix.ui.listing.P2PMyTransactionsListingActivity
import fr.ixvator.features.pickupdropoffpointdetailsmap.activities.personalinformation.PersonalInformationActivity
import fr.ixvator.features.pickupdropoffpointdetailsmap.models.PersonalInformationFormData
import fr.ixvator.features.realestatelandlorddashboard.model.BottomSheetState
import fr.ixvator.features.search.SearchActivity
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug.threeds.Payplug3dsWebViewActivity
import fr.ixvator.features.vehiclewarranty.ui.selection.SelectWarrantyActivity
import fr.ixvator.features.verifiedphonenumberusage.VerifiedPhoneNumberUsageActivity
import fr.ixvator.kyc.ui.escrow.EscrowAccountInfoDialogFragment
import fr.ixvator.kyc.ui.escrow.EscrowKycFormComposeActivity
import fr.ixvator.p2pcore.models.RenbeLioUserPersonalInformation
import fr.ixvator.usecases.realestate.models.loancalculator.PartnerName
import kotlinx.coroutines.launch
import navigation.NavigationTab
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Both fields are fixed at construction, so one instance always runs the same branch on the same
 * target. Any index outside 0 to 28, negatives included, falls to the last branch.
 */
class ActionRunner(
    val caseIndex: Int,
    val target: Any,
) : Function0<Any?> {
    /**
     * Returns Unit for side-effect branches and the built value otherwise, so a caller that needs
     * a result must cast it to the type its branch produces.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            // The safe call skips dismiss when the call on the target returns null, and the branch
            // still returns Unit.
            0 -> {
                (target as ab.j_2).a()?.dismiss()
                Unit
            }
            1 -> {
                // Reads the form values current at the moment the action runs, not values captured
                // when the runner was created.
                val activity = target as PersonalInformationActivity
                val viewModel = activity.viewModel
                val helper = viewModel.helper
                // The flow value must be PersonalInformationFormData, otherwise the cast throws
                // before anything reaches the helper.
                val value = viewModel.formDataFlow.value as PersonalInformationFormData
                val string = value.firstName.value
                val fieldAlpha = value.lastName.value
                val fieldBeta = value.phoneNumber.value
                // First name, last name and phone number are passed in that order, and the fourth
                // argument is always false in this branch.
                val data =
                    RenbeLioUserPersonalInformation(string, fieldAlpha, fieldBeta, false)
                helper.pending(data)
                Unit
            }
            2 -> {
                // Returns a new dialog fragment whose arguments depend on the concrete state
                // subtype.
                val state = target as DiagnosticsSealedState
                when (state) {
                    is FilterCriteriaState -> {
                        // Filter and search states both open the new criteria dialog, with the
                        // criteria stored under EXTRA_AD_PARAM.
                        val criteria = state.criteria
                        val fragment = RealEstateCriteriaDialogNewFragment()
                        val bundle = bundleOf("EXTRA_AD_PARAM" to criteria)
                        fragment.setArguments(bundle)
                        fragment
                    }

                    is NamedCriteriaState -> {
                        val label = state.label
                        // The drawable id depends on whether the label equals the OfficesAndShops
                        // category string. An equal label takes the first id, and any other label,
                        // an empty one included, takes the second.
                        val drawableId =
                            if (label == CategoryId.RealEstate.OfficesAndShops.toString()) 2131231002 else 2131231001
                        val fragment = RealEstateCriteriaDialogOldFragment()
                        val bundle = bundleOf("BUNDLE_KEY_DRAWABLE_ID" to drawableId)
                        fragment.setArguments(bundle)
                        fragment
                    }

                    is LabelledCriteriaState -> {
                        val label = state.label
                        // Same comparison as the named case but with a different pair of ids, so
                        // the two old-dialog states never pass the same drawable id.
                        val drawableId =
                            if (label == CategoryId.RealEstate.OfficesAndShops.toString()) 2131230999 else 2131230998
                        val fragment = RealEstateCriteriaDialogOldFragment()
                        val bundle = bundleOf("BUNDLE_KEY_DRAWABLE_ID" to drawableId)
                        fragment.setArguments(bundle)
                        fragment
                    }

                    is SearchCriteriaState -> {
                        val criteria = state.criteria
                        val fragment = RealEstateCriteriaDialogNewFragment()
                        val bundle = bundleOf("EXTRA_AD_PARAM" to criteria)
                        fragment.setArguments(bundle)
                        fragment
                    }

                    else -> {
                        // Any state subtype not listed above ends in NoWhenBranchMatchedException
                        // rather than returning a fragment.
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            // Returns true for every BottomSheetState except Hidden.
            3 -> {
                (target as BottomSheetState) != BottomSheetState.Hidden
            }
            4 -> {
                val fragment = target as EscrowAccountInfoDialogFragment
                fragment.dismiss()
                Unit
            }
            // Configures the activity's view model factory and returns it.
            5 -> {
                val activity = target as EscrowKycFormComposeActivity
                val factory = activity.viewModelFactory
                val intent = activity.intent
                // The caller extra is required, and a missing value throws IllegalStateException
                // with the key named in the message.
                val caller = intent.getStringExtra("TRACKER_CALLER_EXTRA_KEY")
                    ?: throw IllegalStateException(
                        "TRACKER_CALLER_EXTRA_KEY string value is required but not present in the Intent's extras.",
                    )
                // The caller is set on the factory before the factory is returned, so the returned
                // factory already carries it.
                factory.caller = NavigationTab.valueOf(caller)
                factory
            }
            6 -> {
                val fragment = target as AdViewLocationCtaFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                // Returns the fragment's default creation extras extended with a creation callback
                // built from the fragment and the value 2.
                defaultViewModelCreationExtras.withCreationCallback(LocationCtaInitializer(fragment, 2))
            }
            7 -> {
                val impl = target as ConversationViewModelImpl
                impl.onBlockUserClicked()
                Unit
            }
            8 -> {
                // The result is set before finish so that RESULT_OK is delivered to the launching
                // activity when this one closes.
                val activity = target as LanmeTraZalnoLiaActivity
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
                Unit
            }
            9 -> {
                target as UnifiedAuctionAdapter
                Unit
            }
            10 -> {
                // Only RGB colours are handled, and any other colour kind fails this cast with
                // ClassCastException.
                val option = target as WelnoZaOption
                val color = option.color as WelnoZaOption.Color.RGB
                // Each RGB entry becomes one Compose Color in the same order, so the list has as
                // many colours as the option has values.
                color.values.map { value -> Color(value.red, value.green, value.blue) }
            }
            11 -> {
                val activity = target as Payplug3dsWebViewActivity
                activity.finish()
                Unit
            }
            12 -> {
                val activity = target as SelectWarrantyActivity
                activity.getOnBackPressedDispatcher().d()
                Unit
            }
            13 -> {
                val activity = target as WelnoZaSelectActivity
                val intent = activity.getIntent()
                // Returns the ad id extra, or null when the intent lacks it.
                val key = "EXTRA_AD_ID"
                intent.getStringExtra(key)
            }
            14 -> {
                val activity = target as SellerTransactionCancellationActivity
                val intent = activity.intent
                // Returns null when the intent itself is null, and false when the flag is absent.
                intent?.getBooleanExtra("is_face_to_face", false)
            }
            15 -> {
                val viewModel = (target as GenericErrorFragment).viewModel
                // Launching in viewModelScope ties the load to the view model, so it is cancelled
                // when the view model is cleared.
                viewModel.viewModelScope.launch(block = InitialFormLoader(viewModel, null))
                Unit
            }
            16 -> {
                val activity = target as VerifiedPhoneNumberUsageActivity
                val logoutController = activity.logoutEventHandler
                logoutController.runLogout(LogoutEvent.Logout)
                Unit
            }
            17 -> {
                val factory = target as CyreNexViewModel
                factory.handleEvent(SubmitEvent)
                Unit
            }
            18 -> {
                val activity = target as ConnectedDevicesActivity
                val intent = activity.getIntent()
                // Returns the account edition extra, or null when it is absent.
                val key = "intent:accountEditionKey"
                intent.getStringExtra(key)
            }
            19 -> {
                val fragment = target as MessagingWebViewDialogFragment
                fragment.dismiss()
                Unit
            }
            20 -> {
                val activity = target as P2POblaRexSenderFormDispatcherActivity
                val viewModel = activity.viewModel
                // The confirmation coroutine runs in viewModelScope, so it ends with the view
                // model.
                viewModel.viewModelScope.launch(block = ConfirmationCoroutine(viewModel, null))
                Unit
            }
            21 -> {
                val activity = target as P2PMyTransactionsListingActivity
                activity.finish()
                Unit
            }
            22 -> {
                val sectionedAdapter = target as SectionRenderer
                sectionedAdapter.sections
            }
            23 -> {
                val activity = target as SearchActivity
                // The route event reaches the view model before the back dispatcher is called.
                activity.viewModel.dispatch(SearchRouteEvent)
                val onBackPressedDispatcher = activity.getOnBackPressedDispatcher()
                onBackPressedDispatcher.d()
                Unit
            }
            24 -> {
                // Builds a pair from one work experience: the first item holds company and title,
                // and the second holds the year range.
                val experience = target as Experience
                // The end year is formatted only when an end date exists, and both years use the
                // device's default locale.
                val endYear = experience.endDate?.let {
                    SimpleDateFormat("yyyy", Locale.getDefault()).format(it)
                }
                val startYear = SimpleDateFormat("yyyy", Locale.getDefault()).format(experience.startDate)
                // Without an end date only the start year is shown
                val text: TextResource = if (endYear != null) {
                    // For example, a 2015 start with a 2019 end gives this resource with arguments
                    // 2015 and 2019, while a 2015 start with no end gives plain text 2015.
                    StringIdTextResource(2132087022, listOf(startYear, endYear))
                } else {
                    StringTextResource(startYear)
                }
                val stringIdTextResource =
                    StringIdTextResource(2132087022, listOf(experience.company, experience.title))
                Pair(stringIdTextResource, text)
            }
            25 -> {
                val partnerName = target as PartnerName
                // Returns a new legals dialog that carries the partner name under
                // argument:partner_name.
                val loanCalculatorLegalsDialog = AdViewRealEstateLoanCalculatorLegalsDialog()
                val bundle = bundleOf("argument:partner_name" to partnerName)
                loanCalculatorLegalsDialog.setArguments(bundle)
                loanCalculatorLegalsDialog
            }
            26 -> {
                val pageState = target as LocationPageState
                // Returns the current submit button value, not the state holder.
                pageState
                    .submitButtonState
                    .value
            }
            27 -> {
                val screen = target as LocationScreens
                // Only an AddressSelected screen supplies an address, and every other screen
                // starts the new state as an empty string.
                val address = (screen as? AddressSelected)?.address ?: ""
                mutableStateOf(address)
            }
            28 -> {
                val viewModel = target as AccountCreationTypeSelectionViewModel
                // Always selects the professional account mode, whatever the current selection is.
                viewModel.onAccountTypeSelected(AccountMode.ProfessionalAccount)
                Unit
            }
            else -> {
                // Wraps the supported types, passed through Rd0.F_2.P, in a new mutable Compose
                // state.
                val state = target as AccountCreationTypeSelectionState
                mutableStateOf(Rd0.F_2.P(state.supportedTypes))
            }
        }
    }
}
