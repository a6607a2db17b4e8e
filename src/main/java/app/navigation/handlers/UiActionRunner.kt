/*
 * Runs one fixed, argument-free action chosen by caseIndex, on the value read from a. Each case
 * casts that value to the type it needs and then does one of three things: moves a NavController
 * or dismisses a DismissibleScreen, starts a coroutine in a view model's viewModelScope, or
 * resolves a string resource and hands it to LinkOpener. The constructor forwards its arguments to
 * a_2 in a different order from the one it receives them in. Launched coroutines are not awaited,
 * so invoke returns as soon as the job has started.
 */
package app.navigation.handlers

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.coroutines3.MultiCaseSuspendLambda
import app.deletion.DeletionViewModel
import app.deletion.work.DeleteCoroutine
import app.links.ExternalLinkNavigator
import app.navigation.controller.NavController
import app.refresh.RefreshViewModel
import app.refresh.source.RefreshSource
import app.results.ResultDispatcher
import app.search.tasks.SearchAdsCoroutine
import app.search5.SearchAdsViewModel
import app.settings.AppSettingsCoroutine
import app.settings.AppSettingsViewModel
import app.sheets.DismissibleScreen
import app.status2.DeleteOrigin
import app.ui.links.LinkOpener
import app.ui.state.ToggleState
import fr.ixvator.features.p2pf2fpaymenttrigger.CancelPurchaseUiStateEmitter
import fr.ixvator.features.p2pf2fpaymenttrigger.NorbeVoViewModel
import fr.ixvator.features.p2ppurchaseincident.openreturnincident.DradeRixOpenReturnIncidentActivity
import fr.ixvator.features.dorbenex.info.fragments.DorbeNexFragment
import kotlin.jvm.internal.a_2
import kotlinx.coroutines.launch

// Bound function reference; caseIndex selects the action run on the bound receiver.
class UiActionRunner(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val caseIndex: Int) : a_2(arity, flags, owner, receiver, name, signature), Function0<Unit> {
    /**
     * A value of the wrong type for the case fails its cast with a ClassCastException, and nothing
     * runs.
     */
    override fun invoke() {
        val target = a
        when (caseIndex) {
            // Case 0 navigates up, while cases 5 and 6 pop the back stack.
            0 -> (target as NavController).navigateUp()
            // Cases 1, 3 and 4 are identical: each passes the receiver to
            // DismissibleScreen.dismiss.
            1 -> DismissibleScreen.dismiss(target as DismissibleScreen)
            2 -> {
                val viewModel = target as RefreshViewModel
                // The coroutine is launched in the view model's own scope, so it is cancelled when
                // that view model is cleared.
                viewModel.viewModelScope.launch(block = MultiCaseSuspendLambda(viewModel, RefreshSource, null, 26))
            }
            3 -> DismissibleScreen.dismiss(target as DismissibleScreen)
            4 -> DismissibleScreen.dismiss(target as DismissibleScreen)
            5 -> (target as NavController).popBackStack()
            6 -> (target as NavController).popBackStack()
            7 -> {
                val viewModel = target as AppSettingsViewModel
                viewModel.viewModelScope.launch(block = AppSettingsCoroutine(viewModel, null, 2))
            }
            8 -> {
                val viewModel = target as DeletionViewModel
                val origin = DeleteOrigin.MANUAL
                // Deletion from this action is always tagged DeleteOrigin.MANUAL.
                viewModel.viewModelScope.launch(block = DeleteCoroutine(viewModel, origin, null, 10))
            }
            9 -> {
                val viewModel = target as SearchAdsViewModel
                // The search coroutine always starts with false as its first argument.
                viewModel.viewModelScope.launch(block = SearchAdsCoroutine(false, viewModel, null, 8))
            }
            10 -> {
                val viewModel = target as NorbeVoViewModel
                viewModel.viewModelScope.launch(block = CancelPurchaseUiStateEmitter(viewModel, null))
            }
            11 -> {
                val context: Context = target as DradeRixOpenReturnIncidentActivity
                // The activity serves as the Context both for the string resource lookup and for
                // LinkOpener.
                val string = context.getString(2132088463)
                LinkOpener.open(context, string)
            }
            // The dispatcher is always given null.
            12 -> (target as ResultDispatcher).dispatch(null)
            13 -> {
                // Cases 13 to 20 take their Context from the ExternalLinkNavigator and differ only
                // in the string resource id and the optional third argument.
                val context = (target as ExternalLinkNavigator).context
                val string = context.getString(2132089393)
                LinkOpener.open(context, string)
            }
            14 -> {
                val context = (target as ExternalLinkNavigator).context
                val string = context.getString(2132089378)
                LinkOpener.open(context, string)
            }
            15 -> {
                val context = (target as ExternalLinkNavigator).context
                val string = context.getString(2132089382)
                LinkOpener.open(context, string)
            }
            16 -> {
                val context = (target as ExternalLinkNavigator).context
                val string = context.getString(2132089374)
                LinkOpener.open(context, string)
            }
            17 -> {
                val context = (target as ExternalLinkNavigator).context
                val string = context.getString(2132089380)
                LinkOpener.open(context, string)
            }
            18 -> {
                val context = (target as ExternalLinkNavigator).context
                val string = context.getString(2132084850)
                // Only cases 18, 19, 22 and 23 pass true as the third argument to LinkOpener.open.
                // They are also the only cases that use the resource ids 2132084850 and
                // 2132084851.
                LinkOpener.open(context, string, true)
            }
            19 -> {
                val context = (target as ExternalLinkNavigator).context
                val string = context.getString(2132084851)
                LinkOpener.open(context, string, true)
            }
            20 -> {
                val context = (target as ExternalLinkNavigator).context
                val string = context.getString(2132089391)
                LinkOpener.open(context, string)
            }
            21 -> {
                val fragment: Fragment = target as DorbeNexFragment
                // requireActivity throws if the fragment is not attached. Cases 21 to 24 reuse the
                // resource ids and flags of cases 17 to 20.
                val activity = fragment.requireActivity()
                val string = fragment.getString(2132089380)
                LinkOpener.open(activity, string)
            }
            22 -> {
                val fragment: Fragment = target as DorbeNexFragment
                val activity = fragment.requireActivity()
                val string = fragment.getString(2132084850)
                LinkOpener.open(activity, string, true)
            }
            23 -> {
                val fragment: Fragment = target as DorbeNexFragment
                val activity = fragment.requireActivity()
                val string = fragment.getString(2132084851)
                LinkOpener.open(activity, string, true)
            }
            24 -> {
                val fragment: Fragment = target as DorbeNexFragment
                val activity = fragment.requireActivity()
                val string = fragment.getString(2132089391)
                LinkOpener.open(activity, string)
            }
            else -> (target as ToggleState).setActive(false)
        }
    }
}
