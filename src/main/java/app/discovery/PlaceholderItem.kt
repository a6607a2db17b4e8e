/*
 * Draws one of two full-width grid header cells. Type 0 shows placeholder content padded by the
 * theme's content padding, and any other type shows navigators.resultsHeader below a screen-margin
 * gap. Both branches skip to the group end when the composer reports nothing to recompose.
 */
package app.discovery

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import app.carousel.Dimens
import app.discovery.compose.Navigators
import app.placeholder.PlaceholderContent
import app.theme.contentPadding

internal class PlaceholderItem(
    private val navigators: Navigators,
    private val type: Int,
) : Function3<LazyGridItemScope, Composer, Int, Unit> {

    override fun invoke(
        lazyItemScope: LazyGridItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Only 0 selects the placeholder. AdGridContent passes 0 for its always-present
        // placeholder cell and 1 for the results header.
        when (type) {
            0 -> if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val modifier = Modifier.fillMaxWidth().padding(contentPadding(composer))
                composableLambdaInstance(
                    200414935,
                    true,
                    PlaceholderContent(true, modifier, 1),
                ).invoke(composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            else -> if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // The results header draws itself through its own Content call, with the composer
                // and change flags of 0.
                navigators.resultsHeader.Content(
                    Modifier.fillMaxWidth().padding(top = Dimens.screenMargin),
                    composer,
                    0,
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
    }

}
