/*
 * Supplies the Compose content for a promotion shown in a dialog. Type 0 calls `ShowContentDialog`
 * with a new instance of this class set to type 1 as its content. Type 1 renders the promotion
 * from `AdPromotionRenderer.showAd`. The key and classified data given to the outer instance are
 * passed unchanged to the inner one.
 */
package app.adview.container

import com.fenlelia.features.zalvavo.model.AdData
import com.fenlelia.features.zalvavo.model.LocationKey
import app.zalvavo.AdPromotionRenderer
import app.dispatch10.ShowContentDialog
import fr.ixvator.features.adview.container.AdViewContainerFragment

class AdViewZalvaVoContent(
    private val fragment: AdViewContainerFragment,
    private val key: LocationKey,
    private val classified: AdData.Classified?,
    private val type: Int
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (type) {
            0 -> {
                val composerImpl = composer as L0.o_2
                // Content is produced only when `U` returns true, and otherwise `X` is called.
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // Wraps the promotion content (type 1) in its own composable scope
                    ShowContentDialog(
                        false,
                        false,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-758297024, true, AdViewZalvaVoContent(fragment, key, classified, 1), composerImpl, 54),
                        composerImpl,
                        384,
                        3
                    )
                } else {
                    composerImpl.X()
                }
            }
            else -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // The `AdData` is built from the key passed through `Rd0.v_2.c` plus the
                    // classified data, which may be null.
                    val content = AdPromotionRenderer.showAd(
                        fragment.zalvaVoNavigator,
                        AdData(Rd0.v_2.c(key), classified),
                        null,
                        6
                    )
                    (content as androidx.compose.runtime.internal.ComposableLambda).invoke(composerImpl, 0)
                } else {
                    composerImpl.X()
                }
            }
        }
    }
}
