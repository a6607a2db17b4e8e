/*
 * Runs one of many small actions on an untyped target, chosen by an integer type code. The actions
 * build fragments with arguments, dismiss dialogs, trigger back navigation, call view-model
 * methods, or read values from intents, bundles and saved state. Each branch casts target to one
 * class, so the caller must pair each code with a target of that class; a mismatch throws
 * ClassCastException. Branches that only cause side effects return Unit, and callers cast the Any?
 * result to what they expect. Any code outside 0 to 28 falls to the final branch.
 */
package navigation3

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.savedstate.serialization.decodeFromSavedState
import areacode2.AreaCode
import app.dorvovel.ActivityResultFinisher
import bundlecompat.getParcelableCompat
import com.fenlelia.features.dorsavex.ui.DorsaVexActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.messaging.consent.ConsentPreferenceViewModel
import realestate.criteria.CriteriaAdParam
import realestate.criteria.CriteriaAdParamCopy
import realestate.criteria.CriteriaItem
import realestate.criteria.CriteriaKeyed
import realestate.criteria.CriteriaKeyedCopy
import designsystem.expandBottomSheet
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.features.daltavel.ui.withdraw.EWalletWithdrawConfirmFragment
import fr.ixvator.features.accountpassword.AccountPasswordActivity
import fr.ixvator.features.dorranix.ui.DorraNixFragment
import fr.ixvator.features.dorranix.ui.DorraNixViewModel
import fr.ixvator.features.adoptions.cart.AdOptionsCartArgs
import fr.ixvator.features.adoptions.cart.view.AdOptionsCartFragment
import fr.ixvator.features.adview.verticals.realestate.common.criteria.RealEstateCriteriaDialogNewFragment
import fr.ixvator.features.adview.verticals.realestate.common.criteria.RealEstateCriteriaDialogOldFragment
import fr.ixvator.features.contactform.holidays.standardform.ContactFormHolidaysStandardDialogFragment
import fr.ixvator.features.contactform.talviVia.shared.DynamicObreDexDialogFragment
import fr.ixvator.features.contactform.talviVia.vehicle.DynamicObreDexVehicleDialogFragment
import fr.ixvator.features.contactform.realestate.sell.ContactFormDialogFragmentRealEstate
import fr.ixvator.features.contactform.ui.ContactFormDialogFragmentDefault
import fr.ixvator.features.contactform.vehicle.ContactFormDialogFragmentVehicle
import fr.ixvator.features.obvenex.ui.pages.common.ZalraRixAlertDialogFragment
import fr.ixvator.features.obvenex.ui.pages.congratulation.CongratsFragment
import fr.ixvator.features.locationmap.MapNavigator
import fr.ixvator.features.velvalio.ui.consentpreference.VelvaLioPreferenceActivity
import fr.ixvator.features.p2pf2fpaymenttrigger.P2PF2FPaymentAlreadyValidatedFragment
import fr.ixvator.features.p2ppurchaseincident.elronix.LanmeTraIncidentSellerReactionActivity
import fr.ixvator.features.paymentconfirmation.ui.verticals.realestate.PaymentConfirmationRealEstateFragment
import fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberBottomSheetInputDialog
import fr.ixvator.features.realestatelandlorddashboard.ui.challenge.SeltaVikDashboardChallengeIdFragment
import fr.ixvator.features.scopeunauthorized.ScopeUnauthorizedArgs
import fr.ixvator.features.scopeunauthorized.ScopeUnauthorizedFragment
import fr.ixvator.features.daltador.ui.summary.DaltaDorSummaryActivity
import fr.ixvator.features.ralrono.ui.iban.WalletIbanActivity
import fragmentresult.sendFragmentResult
import fragments.setFragmentArguments
import mapcontent.MapContent
import paymentconfirmation.DescriptionResponseSerializer
import app.phone.input.PhoneNumberVisualTransformation
import statecontent.StateContentHelper

// Runs one of several screen actions, selected by type, on the given target.
class ScreenFactory(
    val type: Int,
    val target: Any?
) : () -> Any? {

    /**
     * Each call runs the chosen branch again, and nothing is kept between calls.
     */
    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                // Builds a new fragment and stores args under ad_options_cart_args_key, then
                // returns the fragment without showing it.
                val args = target as AdOptionsCartArgs
                val fragment = AdOptionsCartFragment()
                setFragmentArguments(fragment, Pair("ad_options_cart_args_key", args))
                fragment
            }
            // requireParentFragment throws when the fragment has no parent fragment.
            1 -> (target as EWalletWithdrawConfirmFragment).requireParentFragment()
            2 -> {
                val fragment = target as DorraNixFragment
                // Sends an empty bundle as the fragment result, so a listener gets its signal from
                // the logoutRequestKey key alone.
                sendFragmentResult(Bundle.EMPTY, fragment, "logoutRequestKey")
                Unit
            }
            3 -> {
                (target as DorraNixViewModel).refresh()
                Unit
            }
            // Codes 4 to 9 each dismiss a different contact-form dialog class.
            4 -> (target as ContactFormHolidaysStandardDialogFragment).dismiss()
            5 -> (target as DynamicObreDexDialogFragment).dismiss()
            6 -> (target as DynamicObreDexVehicleDialogFragment).dismiss()
            7 -> (target as ContactFormDialogFragmentRealEstate).dismiss()
            8 -> (target as ContactFormDialogFragmentDefault).dismiss()
            9 -> (target as ContactFormDialogFragmentVehicle).dismiss()
            10 -> {
                (target as PaymentConfirmationRealEstateFragment).viewModel.onEvent(DescriptionResponseSerializer)
                Unit
            }
            11 -> {
                // The cast to the non-null BottomSheetDialog type fails when the dialog does not
                // exist yet, so this code only works once the dialog has been created.
                val dialog = (target as PhoneNumberBottomSheetInputDialog).dialog as BottomSheetDialog
                expandBottomSheet(dialog, true)
                Unit
            }
            12 -> {
                // requireArguments throws when the fragment has no arguments.
                val bundle = (target as ScopeUnauthorizedFragment).requireArguments()
                // When the parcelable is missing under bundle:scopeUnauthorizedArgs, the branch
                // throws IllegalStateException and returns no null.
                getParcelableCompat(bundle, ScopeUnauthorizedArgs::class.java, "bundle:scopeUnauthorizedArgs")
                    ?: throw IllegalStateException("bundle:scopeUnauthorizedArgs parcelable value is required but not present in the bundle.")
            }
            13 -> {
                (target as ConsentPreferenceViewModel).retry()
                Unit
            }
            // Returns a Boolean that is true whenever deposit is anything other than 0f; for
            // example, 0.5f gives true.
            14 -> (target as StateContentHelper).deposit != 0f
            15 -> (target as WalletIbanActivity).onBackPressedDispatcher.onBackPressed()
            16 -> {
                // This is the only branch whose target may be null, and a null area code makes the
                // transformation use FR.
                val areaCode = target as AreaCode?
                PhoneNumberVisualTransformation(areaCode?.isoName ?: "FR")
            }
            // Returns null when the intent has no intent:accountEditionKey extra.
            17 -> (target as ActivityResultFinisher).activity.intent.getStringExtra("intent:accountEditionKey")
            18 -> (target as AdOptionsCartFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
            19 -> when (val item = target as CriteriaItem) {
                is CriteriaKeyed -> {
                    // Compares categoryId with the string form of the offices-and-shops category
                    // and picks one of two drawable resource ids for the old dialog.
                    val drawableId = if (item.categoryId == CategoryId.RealEstate.OfficesAndShops.toString()) 2131231002 else 2131231001
                    RealEstateCriteriaDialogOldFragment().apply {
                        arguments = bundleOf(Pair("BUNDLE_KEY_DRAWABLE_ID", drawableId))
                    }
                }
                is CriteriaKeyedCopy -> {
                    // Follows the same rule as the CriteriaKeyed case but uses a different pair of
                    // drawable ids.
                    val drawableId = if (item.categoryId == CategoryId.RealEstate.OfficesAndShops.toString()) 2131230999 else 2131230998
                    RealEstateCriteriaDialogOldFragment().apply {
                        arguments = bundleOf(Pair("BUNDLE_KEY_DRAWABLE_ID", drawableId))
                    }
                }
                is CriteriaAdParam -> {
                    // Ad-param criteria open the new dialog, and the ad param is passed under
                    // EXTRA_AD_PARAM.
                    val adParam = item.adParam
                    RealEstateCriteriaDialogNewFragment().apply {
                        arguments = bundleOf(Pair("EXTRA_AD_PARAM", adParam))
                    }
                }
                is CriteriaAdParamCopy -> {
                    val adParam = item.adParam
                    RealEstateCriteriaDialogNewFragment().apply {
                        arguments = bundleOf(Pair("EXTRA_AD_PARAM", adParam))
                    }
                }
            }
            20 -> (target as VelvaLioPreferenceActivity).onBackPressedDispatcher.onBackPressed()
            // requireNotNull throws IllegalArgumentException when the purchaseId extra is missing.
            21 -> requireNotNull((target as LanmeTraIncidentSellerReactionActivity).intent.getStringExtra("purchaseId"))
            22 -> (target as ZalraRixAlertDialogFragment).dismiss()
            23 -> {
                (target as DorsaVexActivity).cashPurchaseViewModel.onFooterClosed()
                Unit
            }
            24 -> {
                val handle = (target as MapContent).savedStateHandle
                // Returns null when the saved state holds no args bundle; otherwise it decodes
                // MapNavigator.Args from that bundle.
                val bundle = handle.get<Bundle>("args")
                bundle?.let { decodeFromSavedState<MapNavigator.Args>(it) }
            }
            // Finishes the hosting activity itself instead of sending a back press.
            25 -> (target as P2PF2FPaymentAlreadyValidatedFragment).requireActivity().finish()
            26 -> (target as SeltaVikDashboardChallengeIdFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
            27 -> (target as DaltaDorSummaryActivity).onBackPressedDispatcher.onBackPressed()
            // Reads the same extra key as code 17, but from this activity's intent. The else
            // branch after it returns null when CongratsFragment has no arguments, and 0 when the
            // arguments lack adId.
            28 -> (target as AccountPasswordActivity).intent.getStringExtra("intent:accountEditionKey")
            else -> (target as CongratsFragment).arguments?.getLong("adId")
        }
    }
}
