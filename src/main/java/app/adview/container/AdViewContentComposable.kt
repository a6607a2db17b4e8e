/*
 * Renders either the ad gallery or its placeholder inside a Compose scope. `type` 0 calls
 * `renderGallery`, and any other value calls `renderGalleryPlaceholder`. A presenter is created
 * from the fragment's `adViewFactory` and `adViewStore` on every pass that renders.
 */
package app.adview.container

import fr.ixvator.features.adview.container.AdViewContainerFragment

class AdViewContentComposable(
    private val fragment: AdViewContainerFragment,
    private val type: Int
) : Function3<l0.B_2, androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(scope: l0.B_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        var flags = changed
        // If bits 1 and 2 of `changed` are both clear, one of them is set from `g(scope)`. For
        // example, `changed` 0 with `g` returning true gives flags 4, and `flags and 0xe` then
        // passes 4 on to the presenter.
        if ((flags and 6) == 0) {
            flags = flags or if ((composer as L0.o_2).g(scope)) 4 else 2
        }
        val composerImpl = composer as L0.o_2
        if (composerImpl.U(flags and 1, (flags and 0x13) != 18)) {
            val adViewFactory = fragment.adViewFactory
            val adViewStore = fragment.adViewStore
            val presenter = adViewFactory.createPresenter(adViewStore)
            val adViewPayload = fragment.adViewPayload
            when (type) {
                0 -> presenter.renderGallery(scope, adViewStore, adViewPayload, composerImpl, flags and 0xe)
                else -> presenter.renderGalleryPlaceholder(scope, adViewStore, adViewPayload, composerImpl, flags and 0xe)
            }
        } else {
            // Reached when `U` returns false, in which case nothing is rendered.
            composerImpl.X()
        }
    }
}
