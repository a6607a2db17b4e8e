/*
 * Shows one outlined tag with the localized pro string and the support intent, inside a wrapping
 * row.
 */
package fr.ixvator.libraries.adcardfactory.carousel.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagOutlined

import fr.ixvator.libraries.adcardfactory.R
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * Opt-in is required because FlowRow belongs to Compose's experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CarouselProTags(modifier: Modifier = Modifier) {
    // Spacing applies only between items and wrapped lines, so with a single tag it adds no
    // visible gap.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(SpaceSize.medium),
        verticalArrangement = Arrangement.spacedBy(SpaceSize.small)
    ) {
        TagOutlined(
            text = stringResource(id = R.string.adcardfactory_pro),
            intent = TagIntent.Support
        )
    }
}
