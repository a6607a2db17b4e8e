/*
 * Builds the profile screen as composable content, with the branch number choosing the role.
 * Branch 0 wraps a copy of itself set to branch 1 in AppTheme.provide, and any other branch
 * renders the body. The body collects bundle eligibility, the target ad, the profile state and the
 * logged-in user id from the fragment's view models. It shows ProfileSection once the state is
 * Loaded, and shows the profile dialog whenever a remembered nullable state holds DialogStateData.
 * Remembered slots are read in a fixed order, so adding or reordering remember calls changes which
 * value each slot returns.
 */
package app.ui.content

import app.callbacks.ProfileActionCallback
import app.carousel.Dimens
import app.compose.lambdas.ComposableLambdas
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.feature.ads.AdViewProfileAdsUIModel
import app.flow.StringFlows
import app.lifecycle.LifecycleStates
import app.ui.compose.StateSetterLambda
import app.ui.design.AppTheme
import app.ui.dialog.DialogStateData
import app.ui.state.StateResetLambda
import fr.ixvator.features.adview.verticals.common.profile.AdViewProfileFragment
import fr.ixvator.features.adview.verticals.common.profile.PrivateProfileState
import fr.ixvator.features.adview.verticals.common.profile.ProfileSection
import kotlin.reflect.KFunction

/**
 * Contenu de l'écran de profil : branche 0 pour le thème, les autres pour la section de profil et la boîte de dialogue
 */
class ProfileContentLambda2(
  val fragment: AdViewProfileFragment,
  val components: ProfileComponents,
  val hasBundle: Boolean,
  val onProfileAction: ProfileActionCallback,
  val onCreateBundle: KFunction<*>,
  val onSecondaryAction: ProfileActionCallback,
  val onTertiaryAction: ProfileActionCallback,
  val branch: Int,
) : Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (branch) {
      0 -> {
        val composer = p1 as ComposerImpl
        val changed = p2 as Int
        val shouldRun = (changed and 3) != 2
        if (composer.shouldExecute(shouldRun, changed and 1)) {
          AppTheme.provide(
            false,
            false,
            ComposableLambdas.remember(
              1386081127,
              ProfileContentLambda2(fragment, components, hasBundle, onProfileAction, onCreateBundle, onSecondaryAction, onTertiaryAction, 1),
              composer,
            ),
            composer,
            384,
            3,
          )
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      else -> {
        val composer = p1 as ComposerImpl
        val changed = p2 as Int
        val shouldRun = (changed and 3) != 2
        if (composer.shouldExecute(shouldRun, changed and 1)) {
          val bundleEligibilityUiState = androidx.compose.runtime.f_2.b(fragment.adViewModel().bundleEligibilityUiState, composer, 0)
          val targetAd = LifecycleStates.collect(fragment.adViewModel().targetAd, composer, 0)
          val profileState = androidx.compose.runtime.f_2.a(fragment.adViewModel().profileState, PrivateProfileState.Loading, null, composer, 0, 2)
          val loggedUserId = StringFlows.collect(fragment.privateProfileViewModel().loggedUserId, composer, 0)
          val empty = Composer.Empty
          // État mémorisé de la boîte de dialogue affichée (null si aucune)
          var dialogStateSlot = composer.rememberedValue()
          // This state is created once with null, which means no dialog, and lasts across
          // recompositions. It is handed to the StateSetterLambda given to ProfileSection and to
          // the StateResetLambda used on dismiss.
          if (dialogStateSlot === empty) {
            dialogStateSlot = androidx.compose.runtime.f_2.j(null)
            composer.updateRememberedValue(dialogStateSlot)
          }
          val adViewIdxToReport = dialogStateSlot as MutableState<*>
          // Only a Loaded state renders the section. Any other state opens an empty group under a
          // different key, so the section's slots are replaced rather than mismatched.
          if ((profileState.value as PrivateProfileState?) is PrivateProfileState.Loaded) {
            composer.startReplaceGroup(927990163)
            val profileInfo = (profileState.value as PrivateProfileState.Loaded).profileInfo
            val infoChanged = composer.changedInstance(fragment) or composer.changedInstance(profileInfo)
            var onInfoClickSlot = composer.rememberedValue()
            // The handler is rebuilt when either the fragment or the loaded profileInfo instance
            // changes, so it never keeps a stale profileInfo.
            if (infoChanged || onInfoClickSlot === empty) {
              onInfoClickSlot = ProfileInfoAction(0, fragment, profileInfo)
              composer.updateRememberedValue(onInfoClickSlot)
            }
            val onProfileInfoClick = onInfoClickSlot as () -> Unit
            val modifier = androidx.compose.foundation.layout.d_2.i(Dimens.horizontalMargin, 0.0f, 2, Modifier.Companion)
            val targetAdValue = targetAd.value as AdViewProfileAdsUIModel?
            val eligibility = bundleEligibilityUiState.value as BundleEligibilityUiState?
            val loggedUserIdValue = loggedUserId.value as String?
            val content = ComposableLambdas.remember(1671451593, ProfileSlotContent(fragment, profileInfo, 0), composer)
            val secondaryContent = ComposableLambdas.remember(-1389451416, ProfileSlotContent(fragment, profileInfo, 1), composer)
            var showDialogSlot = composer.rememberedValue()
            // This handler is remembered without a change key; it captures only the dialog state,
            // which is itself remembered at this position.
            if (showDialogSlot === empty) {
              showDialogSlot = StateSetterLambda(adViewIdxToReport, 1)
              composer.updateRememberedValue(showDialogSlot)
            }
            val onShowDialog = showDialogSlot as (Any?) -> Unit
            // The cast throws if the KFunction object does not implement a no-argument function
            // type.
            val onCreateBundleClick = onCreateBundle as () -> Unit
            val adClickChanged = composer.changedInstance(fragment)
            var onAdClickSlot = composer.rememberedValue()
            if (adClickChanged || onAdClickSlot === empty) {
              // Branch 4 of ProfileActionLambda passes ad clicks to the fragment, and branch 5
              // falls into its favourite-toggle case. Both handlers are rebuilt only when the
              // fragment instance changes.
              onAdClickSlot = ProfileActionLambda(fragment, 4)
              composer.updateRememberedValue(onAdClickSlot)
            }
            val onAdClick = onAdClickSlot as (Any?, Any?) -> Any?
            val favoriteChanged = composer.changedInstance(fragment)
            var onFavoriteClickSlot = composer.rememberedValue()
            if (favoriteChanged || onFavoriteClickSlot === empty) {
              onFavoriteClickSlot = ProfileActionLambda(fragment, 5)
              composer.updateRememberedValue(onFavoriteClickSlot)
            }
            val onFavoriteClick = onFavoriteClickSlot as (Any?, Any?) -> Any?
            ProfileSection(
              content,
              secondaryContent,
              components,
              profileInfo,
              eligibility,
              targetAdValue,
              hasBundle,
              loggedUserIdValue,
              onProfileAction,
              onShowDialog,
              onProfileInfoClick,
              onCreateBundleClick,
              onSecondaryAction,
              onTertiaryAction,
              onAdClick,
              onFavoriteClick,
              modifier,
              composer,
              805568566,
            )
            composer.end(false)
          } else {
            composer.startReplaceGroup(584229003)
            composer.end(false)
          }
          // The dialog is composed after the section and independently of the profile state, so it
          // can appear even while the profile is not Loaded.
          if ((adViewIdxToReport.value as DialogStateData?) != null) {
            composer.startReplaceGroup(931311286)
            val dialogData = adViewIdxToReport.value as DialogStateData?
            var dismissSlot = composer.rememberedValue()
            if (dismissSlot === empty) {
              dismissSlot = StateResetLambda(adViewIdxToReport, 1)
              composer.updateRememberedValue(dismissSlot)
            }
            // 48 is 0x30, which fills the dismiss callback's slot, while showProfileDialog sets
            // its third slot itself.
            ProfileComponents.showProfileDialog(dialogData, dismissSlot as () -> Unit, null, composer, 48)
          } else {
            composer.startReplaceGroup(911508827)
          }
          // Closes whichever replace group was opened just above.
          composer.end(false)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
    }
  }
}
