/*
 * Supplies a bookmarks fragment's Compose content through one Function2 class whose kind picks the
 * role. Kind 0 shows a ShowContentDialog whose content is a remembered kind-1 instance of this
 * class, and kind 1 draws the fragment navigator's zalvaVoContent.
 */
package app.bookmarks.ui

import app.dispatch10.MessageComposablesKt
import com.fenlelia.features.zalvavo.model.LocationKey
import fr.ixvator.features.bookmarks.ui.BookmarksFragment

class BookmarksFragmentContent(@JvmField val fragment: BookmarksFragment, @JvmField val kind: Int) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        val composerImpl = composer as L0.o_2
        when (kind) {
            0 -> {
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    MessageComposablesKt.ShowContentDialog(
                        false, false,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(208790912, true, BookmarksFragmentContent(fragment, 1), composerImpl, 54),
                        composerImpl, 384, 3
                    )
                } else {
                    composerImpl.X()
                }
            }
            else -> {
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // zalvaVoContent is asked for the Mfav bottom banner and bottom sheet
                    // locations, and the composable it returns is invoked at once with changed
                    // bits 0.
                    fragment.zalvaVoNavigator.zalvaVoContent(
                        LocationKey.BottomBannerLocation.BottomBannerMfav,
                        LocationKey.BottomSheetLocation.BottomSheetMfav
                    ).invoke(composerImpl, 0)
                } else {
                    composerImpl.X()
                }
            }
        }
    }
}
