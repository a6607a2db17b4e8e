/*
 * Maps a numeric selector to one of eight small actions and runs it on a target object. Each case
 * casts the target to the type it expects, so a target of another type throws ClassCastException.
 * Query cases return a Boolean, Float or Compose state, and side-effect cases return Unit so that
 * every branch fits the Any result.
 */
package ad.viewmodel.flow

import app.billing.providers.AccountProvider
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.login5.BiometricEnrollmentChecker
import app.login5.PlaybackState
import app.deposit.state.SuccessState
import app.torviNor.FinancingViewModel
import fr.ixvator.features.adview.verticals.common.location.AdViewLocationFragment
import fr.ixvator.features.obvenex.ui.pages.photo.entities.DepositPhoto
import fr.ixvator.features.obvenex.ui.pages.photo.entities.MaxPhotoActivatedState
import fr.ixvator.features.login.login.LoginState
import fr.ixvator.features.login.login.LoginViewModel
import fr.ixvator.features.login.login.SocialCredentialManager
import fr.ixvator.features.dorbenex.Screen
import kotlinx.coroutines.launch

/** Runs the action selected by [classId] against [target]. */
public class DelegatingAction(public val classId: Int, public val target: Any) : () -> Any {

    override fun invoke(): Any = when (classId) {
        // Yields false when the fragment has no arguments bundle, and Bundle.getBoolean also gives
        // false when the key is absent.
        0 -> (target as AdViewLocationFragment).arguments
            ?.getBoolean("fr.ixvator.features.adview.verticals.common.location.hasClickAndCollect") ?: false
        // Turns a percentage into a fraction. For example, progress 40 becomes 0.4f.
        1 -> (target as DepositPhoto.UploadState.Uploading).progress / 100f
        // Yields false unless the state is PPSNotActivatedByDefault, and the value is wrapped in
        // fresh mutable Compose state.
        2 -> mutableStateOf(
            ((target as SuccessState).maxPhotoActivatedState as? MaxPhotoActivatedState.PPSNotActivatedByDefault)
                ?.isActivatedByUser ?: false
        )
        3 -> {
            val viewModel = target as LoginViewModel
            val accountProvider = AccountProvider.Google
            // The social login state is set before the login coroutine starts, so the UI shows it
            // first.
            viewModel.setState(
                viewModel.state.value.copy(
                    socialLoginState = viewModel.buildSocialLoginState(true, accountProvider)
                )
            )
            // The launched job is handed back to the view model, which keeps it.
            viewModel.setLoginJob(viewModel.viewModelScope.launch { viewModel.login(accountProvider) })
            Unit
        }
        4 -> {
            val manager = target as SocialCredentialManager
            val context = manager.context
            context.startActivity(manager.dorbeNexNavigator.createIntent(context, Screen.ROOT))
            Unit
        }
        // True only while the animation is in the Playing state.
        5 -> (target as LoginState).animationState == PlaybackState.Playing
        6 -> (target as BiometricEnrollmentChecker).preferences.keyStore
            .containsAlias("authentTwoFactorAuthKeyStoreAlias")
        else -> {
            (target as FinancingViewModel).setInterestedInFinancing(false)
            // Any classId outside 0–6, including negative values, ends up here.
            Unit
        }
    }
}
