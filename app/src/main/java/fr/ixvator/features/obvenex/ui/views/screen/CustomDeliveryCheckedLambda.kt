/*
 * Wraps a no-argument callback as a Boolean checkbox handler that discards the checked value.
 */
package fr.ixvator.features.obvenex.ui.views.screen

class CustomDeliveryCheckedLambda(
    private val onCustomDeliveryCheckedChange: () -> Unit,
): Function1<Boolean, Unit> {

    override operator fun invoke(ignore: Boolean) {
        onCustomDeliveryCheckedChange.invoke()
    }
}
