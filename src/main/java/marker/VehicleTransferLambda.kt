/*
 * Compose content function object whose index, fixed at construction, picks what it draws; index 0
 * re-enters the class with index 1, so the route is always drawn inside AppTheme.
 */
package marker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import fr.ixvator.features.cyvaza.ui.transfer.VehicleTransferActivity

/**
 * Content of [VehicleTransferActivity]: index 0 wraps the route in the theme, any other index shows the route.
 */
class VehicleTransferLambda(
    private val activity: VehicleTransferActivity,
    private val index: Int,
) : (Composer, Int) -> Unit {
    @Composable
    override fun invoke(content: Composer, changed: Int) {
        // The agreement id extra is required: if the intent lacks it, composition throws
        // IllegalArgumentException.
        when (index) {
            0 -> AppTheme {
                // Builds a second instance with index 1 and calls it with the current composer so
                // it composes inside the theme's content.
                VehicleTransferLambda(activity, 1).invoke(currentComposer, 0)
            }
            else -> NegotiationRoute(
                navigator = activity.dallaNoNavigator,
                subscriptionFormNavigator = activity.warrantySubscriptionFormNavigator,
                agreementId = activity.intent.getStringExtra(IntentExtra.AgreementId.getArgument())
                    ?: throw IllegalArgumentException("Required value was null."),
            )
        }
    }
}
