/*
 * Builds the escrow KYC form as two composable layers chosen by variant, and variant 0 shows a
 * content dialog whose content is variant 1. The inner layer launches a remembered activity effect
 * and creates a navigation controller. It then passes the form content the activity's view model,
 * its area-code selector navigator and a remembered finish reference.
 */
package app.feature.callbacks

import androidx.compose.runtime.internal.ComposableLambda
import composition.ComposableLambdas
import fr.ixvator.kyc.ui.escrow.EscrowKycFormComposeActivity
import app.ad2.ActivityEffect
import dallatra.nickname.ComposeLambda
import navhost.LocalProvidersHolder
import fr.ixvator.navigation.Navigator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import runtime.Effects
import theme.ShowContentDialog

class EscrowKycFormLambda(
    val activity: EscrowKycFormComposeActivity,
    val variant: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        when (variant) {
            // Themed dialog wrapping the form content.
            0 -> if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                ShowContentDialog(
                    false,
                    false,
                    ComposableLambdas.composableLambda(197321157, EscrowKycFormLambda(activity, 1), composerImpl),
                    composerImpl,
                    384,
                    3,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            // Form content with its navigation host.
            else -> if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                val activity = this.activity
                val activityChanged = composerImpl.changedInstance(activity)
                var effect = composerImpl.rememberedValue()
                val empty = Composer.Empty
                // The effect object is created only when the activity instance changes or nothing
                // is remembered yet. Otherwise the stored one is passed to launchedEffect again.
                if (activityChanged || effect === empty) {
                    effect = ActivityEffect(17, null, activity)
                    composerImpl.updateRememberedValue(effect)
                }
                Effects.launchedEffect(composerImpl, effect as Function2<*, *, *>, Unit)
                // The navigation controller is created with no extra navigators.
                val navController = LocalProvidersHolder.rememberNavController(emptyArray<Navigator>(), composerImpl)
                val viewModel = activity.viewModel
                val areaCodeSelectorNavigator = activity.areaCodeSelectorNavigator
                // The activity is checked again because each remembered value takes its own slot,
                // read in call order. Reading the finish slot before the effect slot would mix up
                // the two stored values.
                val finishChanged = composerImpl.changedInstance(activity)
                var finish = composerImpl.rememberedValue()
                if (finishChanged || finish === empty) {
                    val reference = activity::finish
                    composerImpl.updateRememberedValue(reference)
                    finish = reference
                }
                @Suppress("UNCHECKED_CAST")
                val content = ComposeLambda(navController, viewModel, areaCodeSelectorNavigator, finish as () -> Unit, 21)
                // The content is wrapped in a composable lambda and invoked directly with changed
                // = 0.
                ComposableLambda(content, true, -1291300105).invoke(composerImpl, 0)
            } else {
                composerImpl.skipToGroupEnd()
            }
        }
    }
}
