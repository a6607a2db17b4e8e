/*
 * Maps an integer index to one of 29 numbered actions plus a fallback. Each action casts the
 * stored receiver to the type it expects. It then either performs a side effect and returns Unit,
 * or builds and returns a value such as a File, an Intent, a Fragment, a NavHostController or a
 * state holder. The index and receiver are fixed at construction, so an instance always runs the
 * same branch, and each invoke repeats that branch's side effect. Callers must pair each index
 * with a receiver of the matching type.
 */
package actions

import sysalin.AmvViewModel
import sysalin.ClickEvent
import sysalin.DispatchingSuspendLambda
import android.app.Activity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import location.search.state.AroundMeButtonState
import bookmarks.BookmarksTarget
import actions.ActionInvoker
import com.amazon.aps.ads.activity.ApsInterstitialActivity
import consent.ConsentPreferencesLauncher
import dialogs.ConfirmDialogState
import dialogs.ResultDialogState
import dismiss.DismissHandler
import entrypoints.ProfileOrigin
import factories.ActivityCallbacks
import app.featureflags.PubAMVUrlRedirect
import featureflags.RemoteFeatures
import app.ads.ui2.SearchActionsLambda
import flows.toLiveData
import fr.ixvator.core.search.SortType
import fr.ixvator.design.button.BrikkeButton
import fr.ixvator.features.galnemex.company.GalneMexCompanyState
import fr.ixvator.features.adview.AdViewActivity
import fr.ixvator.features.bookmarks.ui.BookmarksFragment
import fr.ixvator.features.bookmarks.ui.BookmarksPlaceholderFragment
import fr.ixvator.features.consentdialog.ConsentActivity
import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.carriersselection.RennoLinActivity
import fr.ixvator.features.searchresultcontainer.SearchResultsActivity
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel
import fr.ixvator.features.dorvovel.ui.confirmation.RefundConfirmationFragment
import fr.ixvator.quadera.form.experience.modification.QuadeRaExperienceModificationFragment
import fr.ixvator.libraries.searchfilters.AbstractSearchFiltersFragment
import fr.ixvator.libraries.searchfilters.SearchFiltersFragment
import fr.ixvator.payment.inapp.error.PaymentErrorFragment
import fr.ixvator.payment.inapp.loading.PaymentLoadingFragment
import jobs.ScopedJob
import kotlinx.coroutines.launch
import navstate.NavStateProvider
import profile.ProfileNavigationHelper
import ranking.RankingState
import ranking.TopThree
import screens.ScreenViewModel
import searchresults.SearchResultsScreen
import searchresults.newSearchResultsFragment
import sessions.SessionController
import sessions.SessionHandle
import sessiontools.release
import tasks.PendingTask
import tasks.TaskLambda
import java.io.File

/**
 * Runs one of several small actions, selected by [index], against [receiver].
 */
class ActionDispatcher(val index: Int, val receiver: Any?) : ActionInvoker<Any?> {

    /**
     * Every branch casts receiver without checking, so a receiver of the wrong type for the index
     * throws ClassCastException. Branches that only have side effects return Unit so the when
     * expression still yields a value of type Any?.
     */
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                (receiver as PaymentErrorFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
                Unit
            }
            1 -> {
                val activity = receiver as ConsentActivity
                val consentManager = activity.viewModel.consentManager
                // A new launcher is built from the view model's consent manager on every call and
                // is run with this activity.
                ConsentPreferencesLauncher(consentManager.didomiManager).invoke(activity)
                Unit
            }
            2 -> {
                val file = receiver as File
                // This only builds the path of credentials.preferences_pb inside the receiver
                // directory; the file is neither created nor read here.
                File(file, "credentials.preferences_pb")
            }
            3 -> {
                (receiver as ResultDialogState).onResult(null)
                Unit
            }
            4 -> {
                (receiver as ConfirmDialogState).onConfirm(Unit)
                Unit
            }
            5 -> {
                val helper = receiver as ProfileNavigationHelper
                // The provider is queried on each call. The intent is built for the helper's
                // profileId with the profile tab as its origin, and it is returned rather than
                // started.
                helper.profileNavigatorProvider.get().newIntent(helper.profileId, ProfileOrigin.PROFILE_TAB)
            }
            6 -> {
                val state = (receiver as AroundMeButtonState)
                // The result is true only when the state is expanded and not in progress. With
                // expanded=true and progress=false it evaluates !(false||false)=true; with
                // progress=true it is false whatever expanded is.
                !(state.progress || !state.expanded)
            }
            7 -> {
                val viewModel = (receiver as RefundConfirmationFragment).viewModel
                // The coroutine runs in the view model's scope, so it is cancelled with the view
                // model. The branch returns Unit without waiting for it.
                viewModel.viewModelScope.launch(block = ScopedJob(viewModel, null, 1))
                Unit
            }
            8 -> {
                val viewModel = receiver as ScreenViewModel
                viewModel.viewModelScope.launch(block = TaskLambda(24, null, viewModel))
                Unit
            }
            // An empty companies list yields a state holding null. Each call creates a new holder
            // that does not follow later changes to the list.
            9 -> mutableStateOf((receiver as GalneMexCompanyState).companies.firstOrNull())
            10 -> {
                // This sets up the controller by hand in a fixed order: first the navigators, then
                // restoring saved state, then the graph. The saved state has to be restored before
                // setGraph, which applies it.
                val fragment = receiver as NavHostFragment
                val context = fragment.context
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val navController = NavHostController(context)
                // The lifecycle owner and view model store tie the controller to this fragment, so
                // back-stack view models live in the fragment's store.
                navController.setLifecycleOwner(fragment)
                navController.setViewModelStore(fragment.viewModelStore)
                val navigatorProvider = navController.navigatorProvider
                navigatorProvider.addNavigator(
                    DialogFragmentNavigator(fragment.requireContext(), fragment.childFragmentManager)
                )
                val id = fragment.id
                // Falls back to the default container id when the fragment has no usable id
                val containerId = if (id == 0 || id == -1) 2131428127 else id
                navigatorProvider.addNavigator(
                    FragmentNavigator(fragment.requireContext(), fragment.childFragmentManager, containerId)
                )
                // consumeRestoredStateForKey returns null on first creation and hands a bundle
                // back only once, so the restore step runs only after the fragment is recreated.
                val navControllerState = fragment.savedStateRegistry
                    .consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                if (navControllerState != null) {
                    navController.restoreState(navControllerState)
                }
                fragment.savedStateRegistry
                    .registerSavedStateProvider("android-support-nav:fragment:navControllerState", NavStateProvider(0, navController))
                val graphState = fragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                if (graphState != null) {
                    // A graph id restored from saved state overrides the fragment's current
                    // graphId.
                    fragment.graphId = graphState.getInt("android-support-nav:fragment:graphId")
                }
                fragment.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:graphId", NavStateProvider(1, fragment))
                val graphId = fragment.graphId
                // A nonzero graphId wins and is set with no start arguments. Otherwise the graph
                // id from the arguments is used with their start-destination bundle. If both ids
                // are 0, no graph is set.
                if (graphId != 0) {
                    navController.setGraph(navController.navInflater.inflate(graphId), null)
                } else {
                    val arguments = fragment.arguments
                    var argumentsGraphId = 0
                    var startDestinationArgs: Bundle? = null
                    if (arguments != null) {
                        argumentsGraphId = arguments.getInt("android-support-nav:fragment:graphId")
                    }
                    if (arguments != null) {
                        startDestinationArgs = arguments.getBundle("android-support-nav:fragment:startDestinationArgs")
                    }
                    if (argumentsGraphId != 0) {
                        navController.setGraph(navController.navInflater.inflate(argumentsGraphId), startDestinationArgs)
                    }
                }
                navController
            }
            11 -> {
                // requireParentFragment throws IllegalStateException when the loading fragment is
                // not hosted inside another fragment.
                val fragment: Fragment = (receiver as PaymentLoadingFragment).requireParentFragment()
                fragment
            }
            12 -> {
                val activity: Activity = receiver as RennoLinActivity
                activity.finish()
                Unit
            }
            13 -> {
                (receiver as PendingTask).invoke()
                Unit
            }
            14 -> {
                (receiver as SearchResultsScreen).refresh()
                Unit
            }
            15 -> {
                val activity = receiver as SearchResultsActivity
                val navigator = activity.searchResultsContainerFragmentNavigator
                val sortType = SortType.SORT_BY_DATE_DESCENDANT
                // getLong gives 0 when extras exist but the key is missing. requireNotNull throws
                // IllegalArgumentException only when the intent has no extras at all.
                val modelId = requireNotNull(activity.intent.extras?.getLong("EXTRA_MODEL_ID"))
                // The sort is always by date, descending, whatever the caller wanted.
                navigator.newSearchResultsFragment(modelId, sortType = sortType)
            }
            16 -> {
                val model = receiver as SearchResultsContainerViewModel
                model.uiStateFlow.toLiveData(model.viewModelScope.coroutineContext)
            }
            17 -> {
                release(receiver as SessionHandle)
                Unit
            }
            18 -> {
                (receiver as SessionController).job!!.cancel()
                Unit
            }
            19 -> {
                val target = receiver as BookmarksTarget
                // A fresh placeholder is built on each call. Its arguments carry the target under
                // target_key and back_key=true, and fragment arguments survive recreation.
                val fragment: Fragment = BookmarksPlaceholderFragment()
                val arguments = Bundle()
                arguments.putSerializable("target_key", target)
                arguments.putBoolean("back_key", true)
                fragment.arguments = arguments
                fragment
            }
            20 -> {
                (receiver as BookmarksFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
                Unit
            }
            21 -> {
                (receiver as DismissHandler).onDismiss?.invoke()
                Unit
            }
            22 -> BrikkeButton.createContent(receiver as BrikkeButton)
            23 -> {
                val viewModel = receiver as AmvViewModel
                val url = RemoteFeatures.stringSettings.get(PubAMVUrlRedirect) as String
                viewModel.viewModelScope.launch(block = DispatchingSuspendLambda(viewModel, url, null, 0))
                // The event is posted as soon as launch returns, so observers can see REDIRECT
                // before the coroutine started above has finished.
                viewModel.clickEvents.post(ClickEvent.REDIRECT)
                Unit
            }
            24 -> {
                (receiver as QuadeRaExperienceModificationFragment).requireActivity().onBackPressedDispatcher
                    .onBackPressed()
                Unit
            }
            25 -> {
                val state = receiver as RankingState
                val first = state.entries.firstOrNull()
                val entries = state.entries
                // Missing places become null. With two entries the third is null, and an empty
                // list gives all three as null.
                TopThree(first, entries.getOrNull(1), entries.getOrNull(2))
            }
            26 -> {
                val viewModel = (receiver as AbstractSearchFiltersFragment).viewModel
                viewModel.viewModelScope.launch(block = SearchActionsLambda(viewModel, null, 6))
                Unit
            }
            // This returns false when the fragment has no arguments or the flag key is absent.
            27 -> (receiver as SearchFiltersFragment).arguments?.getBoolean("is_single_seller", false) ?: false
            28 -> ApsInterstitialActivity.a(receiver as ApsInterstitialActivity)
            else -> {
                val activity: ComponentActivity = receiver as AdViewActivity
                // This branch is reached for any index outside 0 to 28, including negative ones.
                // It returns whatever withFactoryCallback produces for the activity's default
                // creation extras.
                activity.defaultViewModelCreationExtras.withFactoryCallback(ActivityCallbacks(16, activity))
            }
        }
    }
}
