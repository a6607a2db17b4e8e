/*
 * Supplies two composable bodies of the profile screen as four-argument functions, reading the
 * Composer from the third argument only. Case 0 registers activity result launchers for a MivaVan
 * contract and two login flows, and combines them into one event handler. It then renders
 * ZalreVikScreen with reco sellers content and case 1 of ZalreVikContent as the feedback slot. Any
 * other case renders the profile picture editor, whose back action pops the nav stack. Each
 * callback sits in a remembered slot and is rebuilt only when an instance it captures changes.
 */
package app.feature.search

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import editprofilepicture.EditProfilePictureNavigator
import fr.ixvator.features.zalrevik.ui.ProfileInfoViewModel
import fr.ixvator.features.zalrevik.ui.ZalreVikFragment
import fr.ixvator.features.zalrevik.ui.ZalreVikScreen
import login.LoginResultCallbacks
import pictures.ProfilePictureCallbacks
import recosellers.RecoSellersOrigin
import results.ResultCallbacks

class ZalreVikScreenContent(
  private val fragment: ZalreVikFragment,
  private val viewModel: ProfileInfoViewModel,
  private val navigator: NavHostController,
  private val caseIndex: Int) : (Any?, Any?, Any?, Any?) -> Any? {
  override operator fun invoke(
    arg0: Any?,
    arg1: Any?,
    arg2: Any?,
    arg3: Any?
  ): Any? {
    when (caseIndex) {
      0 -> {
        val composer = arg2 as Composer
        val mivaVanActivityContract = fragment.mivaVanActivityContract
        val viewModelChanged = composer.changedInstance(viewModel)
        var onMivaVanResult = composer.rememberedValue()
        // Each rememberedValue call reads the next slot in order, so these remember blocks must
        // run in the same sequence on every composition.
        if (viewModelChanged || onMivaVanResult === Composer.Empty) {
          onMivaVanResult = ResultCallbacks(12, viewModel)
          composer.updateRememberedValue(onMivaVanResult)
        }
        val mivaVanLauncher = rememberLauncherForActivityResult(mivaVanActivityContract,
            onMivaVanResult as (Any?) -> Unit, composer, 0)
        val loginActivityContract = fragment.loginActivityContract
        val fragmentChanged = composer.changedInstance(fragment)
        var onLoginResult = composer.rememberedValue()
        if (fragmentChanged || onLoginResult === Composer.Empty) {
          onLoginResult = ResultCallbacks(13, fragment)
          composer.updateRememberedValue(onLoginResult)
        }
        val loginLauncher = rememberLauncherForActivityResult(loginActivityContract,
            onLoginResult as (Any?) -> Unit, composer, 0)
        // The second launcher reuses the same login contract, but its callback captures nothing,
        // so it is created once and never rebuilt.
        val secondLoginActivityContract = fragment.loginActivityContract
        var onSecondLoginResult = composer.rememberedValue()
        if (onSecondLoginResult === Composer.Empty) {
          onSecondLoginResult = LoginResultCallbacks(29)
          composer.updateRememberedValue(onSecondLoginResult)
        }
        val secondLoginLauncher = rememberLauncherForActivityResult(secondLoginActivityContract,
            onSecondLoginResult as (Any?) -> Unit, composer, 48)
        val searchActivityResultContract = fragment.searchActivityResultContract
        val listingFactoryGenerator = fragment.listingFactoryGenerator
        val recoSellersNavigator = fragment.recoSellersNavigator
        // The reco sellers content gets 16 dp of horizontal padding and is created for the
        // fragment's user with the PROFILE origin.
        val contentPadding = PaddingValues(horizontal = 16.dp)
        val recoSellersContent = recoSellersNavigator.content(RecoSellersOrigin.PROFILE,
            fragment.getUserId(), contentPadding)
        // The event handler captures all three launchers, the navigator, the view model and the
        // fragment, so a new instance of any of the six replaces it.
        val invalid = composer.changedInstance(mivaVanLauncher) or
            composer.changedInstance(navigator) or composer.changedInstance(viewModel) or
            composer.changedInstance(secondLoginLauncher) or composer.changedInstance(loginLauncher) or
            composer.changedInstance(fragment)
        var onEvent = composer.rememberedValue()
        if (invalid || onEvent === Composer.Empty) {
          onEvent = ProfileEventHandler(mivaVanLauncher, navigator, viewModel,
              secondLoginLauncher, loginLauncher, fragment)
          composer.updateRememberedValue(onEvent)
        }
        // Case 1 of ZalreVikContent becomes the feedback section slot of the screen.
        ZalreVikScreen(searchActivityResultContract, listingFactoryGenerator,
            onEvent as (Any?) -> Any?, recoSellersContent, null,
            rememberComposableLambda(1289728693, ZalreVikContent(fragment, 1), composer),
            viewModel, composer, 196608)
      }
      else -> {
        val composer = arg2 as Composer
        var editProfilePictureNavigator = composer.rememberedValue()
        // The editor navigator is read from the fragment only on first composition and then kept,
        // even if the fragment instance changes later.
        if (editProfilePictureNavigator === Composer.Empty) {
          editProfilePictureNavigator = fragment.editProfilePictureNavigator
          composer.updateRememberedValue(editProfilePictureNavigator)
        }
        // The picture callback captures both the fragment and the view model, so a change to
        // either rebuilds it.
        val callbackChanged = composer.changedInstance(fragment) or composer.changedInstance(viewModel)
        var onPictureAction = composer.rememberedValue()
        if (callbackChanged || onPictureAction === Composer.Empty) {
          onPictureAction = ProfilePictureCallbacks(12, fragment, viewModel)
          composer.updateRememberedValue(onPictureAction)
        }
        val navigatorChanged = composer.changedInstance(navigator)
        var onBack = composer.rememberedValue()
        if (navigatorChanged || onBack === Composer.Empty) {
          // Back is case 0 of ZalreVikNavigation, which pops the back stack, and it is rebuilt
          // only when the navigator changes.
          onBack = ZalreVikNavigation(navigator, 0)
          composer.updateRememberedValue(onBack)
        }
        EditProfilePictureScreen(editProfilePictureNavigator as EditProfilePictureNavigator,
            onPictureAction as () -> Any?, null, null, onBack as () -> Any?, composer, 0)
      }
    }
    return Unit
  }
}
