/*
 * Renders one ad card cell of a lazy grid. It works out side padding from the item's column,
 * remembers a click lambda and a bookmark adapter across recompositions, and passes them with the
 * ad block, card config and position to AdItemContent. The two remembered values are read from the
 * composer in a fixed order on every run, so any new remember step must keep that order stable.
 */
package app.discovery

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import app.blocks.BlockClickLambda
import app.carousel.Dimens
import app.discovery.compose.Navigators
import app.discovery.model.BlockItem
import app.screen2.AdItemContent
import fr.ixvator.core.ad.Ad

internal class AdCardItem(
    private val item: BlockItem,
    private val gridSpanCount: Int,
    private val navigators: Navigators,
    private val onAdClick: Function5<Any?, Any?, Any?, Any?, Any?, Unit>,
    private val onBookmarkClick: Function2<Boolean, Ad, Unit>,
) : Function3<LazyGridItemScope, Composer, Int, Unit> {

    override fun invoke(
        lazyItemScope: LazyGridItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // The body runs unless the masked change flags equal 16, and bit 0 is handed on as the
        // force flag; a skipped run jumps to the end of the group.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val block = item
            // The column of the item decides which side gets the outer screen margin.
            val column = (block.position + 1) % gridSpanCount
            // With gridSpanCount 2, position 0 gives column 1 and gets the screen margin on its
            // start side, and position 1 gives column 0 and gets it on its end side. With 3
            // columns, position 1 gives column 2 and gets item spacing on both sides. A
            // gridSpanCount of 0 makes the modulo throw.
            val gridAwarePadding = if (column != 0) {
                if (column != 1) {
                    PaddingValues(horizontal = Dimens.itemSpacing)
                } else {
                    PaddingValues(
                        start = Dimens.screenMargin,
                        end = Dimens.itemSpacing,
                    )
                }
            } else {
                PaddingValues(
                    start = Dimens.itemSpacing,
                    end = Dimens.screenMargin,
                )
            }
            val adCardConfig = navigators.adCardConfig
            val modifier = Modifier
                .padding(gridAwarePadding)
                .padding(top = Dimens.itemSpacing)
            val adBlock = block.block
            val position = block.position
            // The click lambda is rebuilt only when the block item instance or onAdClick changes,
            // so unchanged cells keep the same lambda object.
            val invalid = composer.changedInstance(block) or composer.changed(onAdClick)
            var onClick = composer.rememberedValue()
            if (invalid || onClick == Composer.Empty) {
                onClick = BlockClickLambda(7, block, onAdClick)
                composer.updateRememberedValue(onClick)
            }
            val bookmarkChanged = composer.changed(onBookmarkClick)
            var onBookmarkClicked = composer.rememberedValue()
            if (bookmarkChanged || onBookmarkClicked == Composer.Empty) {
                // Type 0 makes the adapter cast its arguments to Boolean and Ad and forward them
                // to onBookmarkClick.
                onBookmarkClicked = AdActionAdapter(onBookmarkClick, 0, 0.toByte())
                composer.updateRememberedValue(onBookmarkClicked)
            }
            composableLambdaInstance(
                -1609605927,
                true,
                AdItemContent(
                    adBlock,
                    adCardConfig,
                    onClick as Function1<Any?, Unit>,
                    onBookmarkClicked as Function2<Boolean, Ad, Unit>,
                    position,
                    modifier,
                ),
            ).invoke(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }

}
