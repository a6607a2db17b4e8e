/*
 * Supplies the composable bodies and one callback of a profile fragment as a two-argument function
 * selected by a case index, so Compose can invoke it with a Composer and change flags. Case 0
 * wraps case 3 in the app theme. Case 3 creates a nav controller, obtains a Hilt-built
 * ProfileInfoViewModel and hosts a NavHost whose graph ZalreVikNavGraph builds. Case 1 renders the
 * feedback list for the fragment's user, and case 2 is the report callback that case 1 gives that
 * list. Remembered slots keep callbacks and the graph builder stable across recompositions until
 * an instance they capture changes.
 */
package app.feature.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import fr.ixvator.features.feedbacklist.model.Source
import fr.ixvator.features.feedbacklist.model.UserInfo
import fr.ixvator.features.zalrevik.ui.ProfileInfoViewModel
import fr.ixvator.features.zalrevik.ui.ZalreVikFragment
import theme.AppTheme

class ZalreVikContent(
  private val fragment: ZalreVikFragment,
  private val caseIndex: Int) : (Any?, Any?) -> Any? {
  override operator fun invoke(arg0: Any?, arg1: Any?): Any? {
    when (caseIndex) {
      0 -> {
        val composer = arg0 as Composer
        val changed = arg1 as Int
        // shouldExecute decides from the change bits whether this body must run; when it returns
        // false, skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          // The themed content is case 3 of this class, remembered under a fixed key so the same
          // lambda is reused across recompositions.
          AppTheme(false, false,
              rememberComposableLambda(-1856100415, ZalreVikContent(fragment, 3), composer),
              composer, 384, 3)
        } else {
          composer.skipToGroupEnd()
        }
      }
      1 -> {
        val composer = arg0 as Composer
        val changed = arg1 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          val feedbackListNavigator = fragment.feedbackListNavigator
          val fragmentChanged = composer.changedInstance(fragment)
          var onReport = composer.rememberedValue()
          // The report callback is cached until the fragment instance changes.
          if (fragmentChanged || onReport === Composer.Empty) {
            onReport = ZalreVikContent(fragment, 2)
            composer.updateRememberedValue(onReport)
          }
          feedbackListNavigator.content(
              onReport as (Any?, Any?) -> Any?,
              UserInfo(fragment.getUserId()),
              Source.PublicProfile,
          ).invoke(composer, 0)
        } else {
          composer.skipToGroupEnd()
        }
      }
      2 -> {
        val ownerId = arg0 as String
        val feedbackId = arg1 as String
        val childFragmentManager: FragmentManager = fragment.childFragmentManager
        // Checking the tag first means repeated report requests never stack a second dialog while
        // one is already attached.
        if (childFragmentManager.findFragmentByTag("UserReportDialogFragment") == null) {
          fragment.commentReportNavigator.create(ownerId, feedbackId)
              .show(childFragmentManager, "UserReportDialogFragment")
        }
      }
      else -> {
        val composer = arg0 as Composer
        val changed = arg1 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          val navController = rememberNavController(arrayOf(), composer)
          // The two replace groups bracket only the view model lookup and are closed in reverse
          // order before the graph code below.
          composer.startReplaceGroup(1890788296)
          // Throws IllegalStateException with this message when the composition provides no view
          // model store owner.
          val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.getCurrent(composer)) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
          }
          val factory = createHiltViewModelFactory(viewModelStoreOwner, composer)
          composer.startReplaceGroup(1729797275)
          // Owners that have a default factory contribute their creation extras; any other owner
          // gets empty extras.
          val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory)
              viewModelStoreOwner.defaultViewModelCreationExtras
          else
              CreationExtras.Empty
          val viewModel = viewModel(ProfileInfoViewModel::class.java, viewModelStoreOwner, null, factory,
              extras, composer) as ProfileInfoViewModel
          composer.endReplaceGroup()
          composer.endReplaceGroup()
          val startDestination = ZalreVikRoutes.START_DESTINATION
          // The graph builder captures the fragment, the view model and the nav controller, so a
          // new instance of any of the three rebuilds it.
          val invalid = composer.changedInstance(fragment) or composer.changedInstance(viewModel) or
              composer.changedInstance(navController)
          var builder = composer.rememberedValue()
          if (invalid || builder === Composer.Empty) {
            builder = ZalreVikNavGraph(fragment, viewModel, navController, 0)
            composer.updateRememberedValue(builder)
          }
          // NavHost starts at ZalreVikRoutes.START_DESTINATION and builds its graph with the
          // remembered builder.
          NavHost(navController, startDestination, null, null, null, null, null, null, null,
              builder as NavGraphBuilder.() -> Unit, composer, 48, 1020)
        } else {
          composer.skipToGroupEnd()
        }
      }
    }
    return Unit
  }
}
