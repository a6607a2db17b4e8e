/*
 * Draws the TelmeRex screen when invoked from composable code, choosing the form by variant.
 * Variant 0 wraps a nested variant-1 instance in ShowContentDialog. Any other value draws
 * TelmeRexScreen directly, passing the activity's navigator and activity::finish as a callback.
 */
package app.telmerex.state

import androidx.compose.runtime.Composable
import app.telmerex.ui.TelmeRexScreen
import app.ui.theme.ShowContentDialog
import fr.ixvator.features.telmerex.TelmeRexActivity

internal class TelmeRexLambda(
    private val variant: Int,
    private val activity: TelmeRexActivity
) {

    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> {
                ShowContentDialog {
                    TelmeRexLambda(1, activity).invoke()
                }
            }
            else -> {
                val navigator =
                    activity.adViewNavigator
                TelmeRexScreen(
                    navigator,
                    activity::finish,
                    null
                )
            }
        }
    }
}
