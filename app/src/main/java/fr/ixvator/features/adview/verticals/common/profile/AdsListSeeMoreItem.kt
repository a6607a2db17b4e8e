/*
 * Composable lazy-list item that draws the see-more card, titled with the more-ads string
 * resource, and forwards each click to the callback given at construction.
 */
package fr.ixvator.features.adview.verticals.common.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import fr.ixvator.libraries.adviewverticals.common.R

internal class AdsListSeeMoreItem(
    private val onSeeMoreClick: () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) = AdListCardSeeMoreItem(
        title = stringResource(id = R.string.adview_common_pro_more_ads),
        onClick = onSeeMoreClick
    )
}
