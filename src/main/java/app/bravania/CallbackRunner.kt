/*
 * Runs one of a fixed set of small callbacks, picked by kind, using the two values captured at
 * construction. invoke casts first and second to the types the selected branch expects, then
 * forwards a value to a captured function, navigates, finishes or starts an activity, or builds an
 * object. The result is a Fragment for kind 0, MapProperties for kind 4, and Unit for every other
 * kind. Kinds 0 to 28 each have their own branch, and any other number falls through to the last
 * one. A kind paired with values of the wrong type is not caught at construction; it throws
 * ClassCastException only when invoked.
 */
package app.bravania

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import app.postconfirmation.ActionRunner
import ads.interstitial.UnifiedAuctionInterstitial
import app.browser.openUrl
import app.forms.FormChoice
import app.forms.FormSubmitted
import app.forms.SectorOption
import app.forms.StatusOption
import app.links.LinkAction
import app.listing.ListingItem
import app.selection.SelectionItem
import app.tracking.TrackedScreen
import app.tracking.events.ClickEvent
import app.kyc4.PartyRole
import app.ui.components.loadMapStyle
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.features.jalmevan.model.UserExtendedGarleVelUiItem
import fr.ixvator.features.accountpassword.AccountPasswordActivity
import fr.ixvator.features.cyrenex.model.TitleUiModel
import fr.ixvator.features.cyrenex.model.form.AccountFocusField
import fr.ixvator.features.adview.verticals.bdc.WarrantyState
import fr.ixvator.features.adview.verticals.bdc.titleprice.EltaVanFragment
import fr.ixvator.features.adview.verticals.bdc.warranty.AdViewWarrantyFragment
import fr.ixvator.features.login.LoginActivity
import fr.ixvator.features.messagingconversation.models.MessageUiModel
import fr.ixvator.features.messagingconversation.models.MessageUiType
import fr.ixvator.features.p2pf2fpaymenttrigger.NorbeVoUiState
import fr.ixvator.features.p2pf2fsellertransactioncancellation.CancelPurchaseViewModel
import fr.ixvator.features.pelrotix.models.QRCode
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.CandidateTenantProfileState
import fr.ixvator.features.realestatelandlorddashboard.ui.withoutprofile.CandidateWithoutTenantProfileState
import fr.ixvator.features.daltador.ui.summary.DaltaDorSummaryActivity
import fr.ixvator.features.ralrono.ui.cancel.request.WalletCancelRequestFragment
import fr.ixvator.features.verifiedphonenumberusage.VerifiedPhoneNumberUsageActivity
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

/** Runs one of several small callbacks, selected by [kind], on the two captured values. */
class CallbackRunner(val kind: Int, val first: Any?, val second: Any?) : () -> Any {
    /**
     * The casts to function types and to MutableState<...> are unchecked because type arguments
     * are erased, so only the raw type is verified here; a wrong type argument fails later, where
     * the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        // The when is the return value, so each branch's last expression becomes the result of
        // invoke.
        return when (kind) {
            0 -> {
                val activity = first as DaltaDorSummaryActivity
                val agreement = second as Agreement
                // Fails fast when the navigator was not injected.
                activity.walletCancelRequestNavigator
                // A new fragment is built on every call, and the agreement reaches it only through
                // the arguments bundle under "arg:agreement", so the receiving side must use the
                // same key.
                val fragment: Fragment = WalletCancelRequestFragment()
                fragment.arguments = bundleOf("arg:agreement" to agreement)
                // Kind 0 returns this fragment to the caller instead of showing it.
                fragment
            }
            // Kind 1 passes the captured role unchanged to the captured function.
            1 -> {
                (first as (PartyRole) -> Unit).invoke(second as PartyRole)
            }
            2 -> {
                val activity = first as AccountPasswordActivity
                val state = second as MutableState<Boolean>
                // The Intent has no target and only carries result data: the current Boolean of
                // the state, stored under the activity's resultKey.
                val intent = Intent().putExtra(activity.resultKey, state.value)
                activity.setResult(Activity.RESULT_OK, intent)
                // setResult has to come before finish so the result is attached when the activity
                // closes.
                activity.finish()
            }
            3 -> {
                val fragment = first as EltaVanFragment
                // The state must hold WarrantyState.ShowWarranty when this runs; any other value
                // makes the cast throw.
                val warranty = ((second as State<WarrantyState>).value as WarrantyState.ShowWarranty).warranty
                val navigator = fragment.warrantyNavigator
                val context = fragment.requireContext()
                val price = warranty.price.toString()
                // Option ids keep the order of warranty.options and are copied into a new
                // ArrayList for newIntent.
                val ids = warranty.options.map { it.id }
                fragment.startActivity(navigator.newIntent(context, price, ArrayList(ids)))
                Unit
            }
            4 -> {
                val context = first as Context
                val mapType = second as MapType
                // The style loaded from the context is combined with the captured map type into
                // one MapProperties value, which is what kind 4 returns.
                val options = loadMapStyle(context)
                MapProperties(mapStyleOptions = options, mapType = mapType)
            }
            5 -> {
                (first as (Any?) -> Unit).invoke((second as NorbeVoUiState).purchaseId)
            }
            6 -> {
                (first as (Any?) -> Unit).invoke((second as ListingItem).id)
            }
            7 -> {
                val navController = first as NavController
                val activity = second as LoginActivity
                // popBackStack returns false when nothing could be popped, for example at the
                // start destination, so the activity is finished instead of being left on an empty
                // stack.
                if (!navController.popBackStack()) {
                    activity.finish()
                }
                Unit
            }
            8 -> {
                val context = first as Context
                val url = (second as OnlineStore.Presentation).media?.url
                // A missing media or url is replaced by an empty string before openUrl is called.
                openUrl(context, url ?: "")
                Unit
            }
            9 -> {
                (first as (Any?) -> Unit).invoke((second as SelectionItem).value)
            }
            10 -> {
                val onClick = first as () -> Unit
                val focusManager = second as FocusManager
                onClick.invoke()
                // Focus is cleared after the click handler runs, with force set to false, so a
                // component that has captured focus keeps it.
                focusManager.clearFocus(false)
            }
            11 -> {
                val fragment = first as AdViewWarrantyFragment
                val state = second as MutableState<WarrantyState>
                // Unlike kind 3, a null price stays null here instead of being turned into text;
                // the same ShowWarranty precondition applies to both casts.
                val price = (state.value as WarrantyState.ShowWarranty).warranty.price?.toString()
                val ids = (state.value as WarrantyState.ShowWarranty).warranty.options.map { it.id }
                val navigator = fragment.warrantyNavigator
                val context = fragment.requireContext()
                fragment.startActivity(navigator.newIntent(context, price, ArrayList(ids)))
                Unit
            }
            12 -> {
                (first as (UserExtendedGarleVelUiItem) -> Unit).invoke(second as UserExtendedGarleVelUiItem)
            }
            13 -> {
                (first as (MessageUiType.Integration) -> Unit).invoke(second as MessageUiType.Integration)
            }
            14 -> {
                (first as (Any?) -> Unit).invoke((second as MessageUiModel).id)
            }
            15 -> {
                (first as (MessageUiType.System) -> Unit).invoke(second as MessageUiType.System)
            }
            16 -> {
                (first as (Any?) -> Unit).invoke((second as CancelPurchaseViewModel).transactionId)
            }
            17 -> {
                (first as (Any?) -> Unit).invoke((second as CandidateTenantProfileState).conversationId)
            }
            18 -> {
                val callback = first as (Any?, Any?) -> Unit
                val action = second as LinkAction
                // The link's target is passed first and its label second.
                callback.invoke(action.target, action.label)
            }
            19 -> {
                val screen = first as TrackedScreen
                val onDone = second as () -> Unit
                // The click is tracked with the screen's source before onDone runs, so the event
                // is recorded even if onDone navigates away.
                screen.tracker.track(ClickEvent(screen.source))
                onDone.invoke()
            }
            20 -> {
                val navController = first as NavController
                val activity = second as VerifiedPhoneNumberUsageActivity
                // Fails fast when the navigator was not injected.
                activity.deleteAccountNavigator
                navController.navigate("delete_account")
            }
            21 -> {
                val interstitial = first as UnifiedAuctionInterstitial
                val runner = second as ActionRunner
                // Any running auction job is cancelled before the action runs; a null job is
                // skipped.
                interstitial.auctionJob?.cancel(null)
                runner.invoke()
                Unit
            }
            22 -> {
                val keyboardController = first as SoftwareKeyboardController?
                val onEvent = second as (FormSubmitted) -> Unit
                // The controller may be null, in which case hiding is skipped and FormSubmitted is
                // still sent.
                keyboardController?.hide()
                onEvent.invoke(FormSubmitted)
            }
            23 -> {
                (first as (FormChoice) -> Unit).invoke(second as FormChoice)
            }
            24 -> {
                (first as (Any?) -> Unit).invoke((second as StatusOption).toSelection())
            }
            25 -> {
                (first as (Any?) -> Unit).invoke((second as SectorOption).toSelection())
            }
            26 -> {
                (first as (TitleUiModel) -> Unit).invoke(second as TitleUiModel)
            }
            27 -> {
                (first as (AccountFocusField) -> Unit).invoke(second as AccountFocusField)
            }
            28 -> {
                (first as (QRCode) -> Unit).invoke(second as QRCode)
            }
            else -> {
                (first as (Any?) -> Unit).invoke((second as CandidateWithoutTenantProfileState).conversationId)
            }
        }
    }
}
