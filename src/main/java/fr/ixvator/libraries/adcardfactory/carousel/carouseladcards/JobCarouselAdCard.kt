/*
 * Renders one job ad as a bordered, rounded, clickable card around the shared Content; taps report
 * the card's index through adPressed, and seen ads are dimmed to 40% opacity.
 */
package fr.ixvator.libraries.adcardfactory.carousel.carouseladcards

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme

import fr.ixvator.libraries.adcardfactory.AdCardInfo
import fr.ixvator.libraries.adcardfactory.components.Content
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * index only travels to adPressed so the caller knows which card was tapped.
 */
@Composable
fun JobCarouselAdCard(
    adCardInfo: AdCardInfo,
    index: Int,
    modifier: Modifier = Modifier
) {
    // Clip precedes clickable so the ripple stays inside the shape; padding comes last so it sits
    // inside the border and click area.
    Column(
        modifier = modifier
            .testTag("ad_card_test_tag")
            .alpha(if (adCardInfo.adSeen) 0.4f else 1f)
            .clip(SparkTheme.shapes.small)
            .clickable(
                onClick = {
                    adCardInfo.adPressed(index)
                },
            )
            .border(
                1.dp,
                SparkTheme.colors.outline,
                SparkTheme.shapes.small,
            )
            .padding(SpaceSize.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Content's second argument is fixed to false here.
        Content(adCardInfo, false)
    }
}
