/*
 * Composable body for the consent activity, chosen by variant. Variant 0 wraps a variant-1
 * instance in a composable lambda shown through ShowContentDialog. Any other variant builds five
 * callbacks from the activity and its view model, keeps each one in the composition's remembered
 * slots, and invokes a ComposableContentBlock built from them and from the activity's consent
 * dialog composable.
 */
package app.consent

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.actions.ActivityAction
import app.dispatch10.ShowContentDialog
import app.shared.ComposableContentBlock
import fr.ixvator.features.consentdialog.ConsentActivity

public class ConsentDialogContent(
    val activity: ConsentActivity,
    val variant: Int
) : Function2<Composer, Int, Unit> {
    public override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            // Variant 0 hosts variant 1 inside the content container
            0 -> if (composer.shouldExecute(changed and 3 != 2, changed and 1)) ShowContentDialog(
                false,
                false,
                composableLambda(
                    composer,
                    -1239911134,
                    true,
                    ConsentDialogContent(activity, 1)
                ),
                composer,
                384,
                3
            ) else composer.skipToGroupEnd()
            else -> if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                val consentDialogComposable = activity.consentDialogComposable

                // Each callback is remembered and rebuilt only when its owner changes
                val refuseChanged = composer.changed(activity)
                // Remembered slots are positional, so these read and update pairs must run in the
                // same order on every composition, or the cached callbacks land in the wrong
                // slots.
                var onRefuse = composer.rememberedValue()
                // The callback is rebuilt when the key changed, or when the slot still holds
                // Composer.Empty on the first composition.
                if (refuseChanged || onRefuse === Composer.Empty) {
                    // The instance with variant 0 becomes onRefuse, which is passed on as a
                    // one-argument function.
                    onRefuse = ConsentActivityCallback(activity, 0)
                    composer.updateRememberedValue(onRefuse)
                }

                val viewModel = activity.viewModel
                val viewModelChanged = composer.changed(viewModel)
                var onAgreement = composer.rememberedValue()
                if (viewModelChanged || onAgreement === Composer.Empty) {
                    // The bound reference is keyed on the view model, so a new view model yields a
                    // new reference instead of one tied to the old instance.
                    onAgreement = viewModel::onAgreement
                    composer.updateRememberedValue(onAgreement)
                }

                val linkChanged = composer.changed(activity)
                var onLinkToVendorsClick = composer.rememberedValue()
                if (linkChanged || onLinkToVendorsClick === Composer.Empty) {
                    onLinkToVendorsClick = ConsentActivityCallback(activity, 1)
                    composer.updateRememberedValue(onLinkToVendorsClick)
                }

                // The view model is read again here, and composer.changed keys this slot on its
                // own, apart from the slot above.
                val vendorViewModel = activity.viewModel
                val vendorViewModelChanged = composer.changed(vendorViewModel)
                var getTotalVendorCount = composer.rememberedValue()
                if (vendorViewModelChanged || getTotalVendorCount === Composer.Empty) {
                    getTotalVendorCount = vendorViewModel::getTotalVendorCount
                    composer.updateRememberedValue(getTotalVendorCount)
                }

                val learnMoreChanged = composer.changed(activity)
                var onLearnMore = composer.rememberedValue()
                if (learnMoreChanged || onLearnMore === Composer.Empty) {
                    // ActivityAction with 1 becomes onLearnMore, which is passed on as a
                    // no-argument function.
                    onLearnMore = ActivityAction(1, activity)
                    composer.updateRememberedValue(onLearnMore)
                }

                // The block is made with a fixed key and invoked at once with changed 0, so it
                // gets no skip hints from this call.
                composableLambdaInstance(
                    -1243855194,
                    true,
                    ComposableContentBlock(
                        consentDialogComposable,
                        onAgreement as Function0<*>,
                        onLearnMore as Function0<*>,
                        onLinkToVendorsClick as Function1<*, *>,
                        getTotalVendorCount as Function0<*>,
                        onRefuse as Function1<*, *>,
                        18
                    )
                ).invoke(composer, 0)
            } else composer.skipToGroupEnd()
        }
    }
}
