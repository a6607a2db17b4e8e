/*
 * Composable content lambda whose index selects what it draws. Index 0 shows a content dialog
 * whose inner content is a new instance with index 1. Any other index draws the title from the
 * fragment's model. Both branches skip to the group end when the composer reports there is nothing
 * to execute.
 */
package app.title

import T0.f_2
import androidx.compose.runtime.Composer
import app.dispatch10.MessageComposables
import app.ui4.LandingPageSections
import fr.ixvator.libraries.landingdesign.title.TitleFragment

class TitleContentLambda(
    private val fragment: TitleFragment,
    private val index: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (index) {
            0 -> if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                MessageComposables.ShowContentDialog(
                    false,
                    false,
                    f_2.e(413148887, TitleContentLambda(fragment, 1), composer),
                    composer,
                    0x180,
                    3
                )
            } else {
                composer.skipToGroupEnd()
            }
            else -> if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                LandingPageSections.showTitle(this.fragment.model, null, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
