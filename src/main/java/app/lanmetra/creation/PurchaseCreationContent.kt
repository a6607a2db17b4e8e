/*
 * Draws the purchase creation screen in Compose for an activity. Kind 0 wraps the screen in a
 * content dialog that renders a kind-1 instance. Any other kind collects the view model's
 * uiStateFlow and switches on it. Loading shows a loading view, success triggers a navigation side
 * effect, and error shows an action button.
 */
package app.lanmetra.creation

import android.content.Intent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.carousel.ComposeHelpers
import app.dispatch10.ShowContentDialog
import fr.ixvator.features.p2ppurchasecreation.LanmeTraCreationActivity

class PurchaseCreationContent(
    private val activity: LanmeTraCreationActivity,
    private val kind: Int,
) {

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                ShowContentDialog(
                    content = { PurchaseCreationContent(activity, 1)() }
                )
            }
            else -> {
                // Collection stops while the lifecycle is below STARTED, and LoadingState covers
                // the time before the first emission.
                val state: PurchaseCreationListener by activity.viewModelDelegate.value.uiStateFlow
                    .collectAsStateWithLifecycle(LoadingState)
            when (val stateVal = state) {
                is LoadingState -> {
                    ComposeHost.Loading()
                }

                is PurchaseSuccessState -> {
                    val purchaseFormInfoUItemp = stateVal.purchaseFormInfo
                    val hasWelnoZaAb = activity.lazyBinding.value
                    // Keyed on the success state, so navigation runs once per distinct result
                    // rather than on every recomposition.
                    LaunchedEffect(stateVal) {
                        // When lazyBinding's value is true, the ad view is opened through
                        // pickupLauncher. Otherwise DalbeViaActivity is started by class name with
                        // the form info as an extra, and this activity finishes.
                        if (hasWelnoZaAb) {
                            activity.pickupLauncher.launch(
                                activity.adViewNavigator.newIntent(purchaseFormInfoUItemp.item.id),
                                null
                            )
                        } else {
                            // Fails when the navigator has not been injected yet
                            activity.directPaymentNavigator
                            val intent = Intent()
                            intent.setClassName(
                                activity.packageName,
                                "fr.ixvator.features.dalbevia.ui.DalbeViaActivity"
                            )
                            intent.putExtra("purchase_form_info_ui", purchaseFormInfoUItemp)
                            activity.startActivity(intent)
                            activity.finish()
                        }
                    }
                }
                is PurchaseErrorState -> {
                    val basicButtonModifier = Modifier.fillMaxSize()
                    // The listener is remembered per activity, so recompositions reuse one
                    // PurchaseCreationLambda.
                    val listener = remember(activity) { PurchaseCreationLambda(activity, 1) }
                    ComposeHelpers.showActionButton(
                        modifier = basicButtonModifier,
                        listener = listener,
                        confirm = false
                    )
                }
                }
            }
        }
    }
}
