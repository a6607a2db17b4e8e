/*
 * Renders one pager page by choosing a composable from variant and casting the item at the page
 * index to the type that composable takes. The pager calls invoke with its scope, the page index,
 * the composer and change flags. Only the composer is passed on, while the scope and the flags go
 * unused. items must hold the element type that the variant expects, or the cast throws
 * ClassCastException, and a page index at or beyond the size of items throws
 * IndexOutOfBoundsException.
 */
package adview.profile.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.carousel.Dimens
import app.subscriptions.showPackFeatures
import app.ui.compose15.RatingComposables
import app.ui.links.AnnotatedContentWithLinks
import app.ui.pages.TextPage
import app.ui.style.ModifierStyles
import app.vehicle.VehicleCarouselItem
import fr.ixvator.libraries.subscriptions.consumptions.ConsumptionsPackUi
import kotlinx.collections.immutable.ImmutableList
import kotlin.jvm.functions.Function4

/**
 * variant is fixed at construction, so every page of one pager is drawn by the same composable.
 */
class PagerPageContent(
    val variant: Int,
    val items: ImmutableList<Any>,
) : Function4<PagerScope, Int, Composer, Int, Unit> {

    override fun invoke(
        pagerScope: PagerScope,
        page: Int,
        composer: Composer,
        changed: Int,
    ) {
        when (variant) {
            0 -> AnnotatedContentWithLinks(
                items[page] as String,
                null,
                androidx.compose.foundation.layout.e_2.c,
                null,
                null,
                null,
                null,
                v1.q_2.b,
                0.0f,
                0,
                null,
                composer,
                12583344,
                0,
                3960,
            )

            1 -> RatingComposables.ItemRow(
                page + 1,
                items[page] as VehicleCarouselItem,
                null,
                composer,
                0,
            )

            2 -> {
                // The style is applied first, then horizontal padding, then bottom padding, with
                // both paddings set to Dimens.spacing.
                val modifier = ModifierStyles.styled(
                    Modifier,
                    ModifierStyles.currentStyle(composer),
                    14,
                ).padding(horizontal = Dimens.spacing).padding(bottom = Dimens.spacing)
                showPackFeatures(
                    items[page] as ConsumptionsPackUi,
                    modifier,
                    composer,
                    8,
                )
            }

            else -> TextPage(
                0,
                composer,
                null,
                items[page] as String,
            )
        }
    }
}
