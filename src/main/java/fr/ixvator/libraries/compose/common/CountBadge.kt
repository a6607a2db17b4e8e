package fr.ixvator.libraries.compose.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.fenlelia.spark.components.badge.Badge
import com.fenlelia.spark.components.badge.BadgeIntent
import com.fenlelia.spark.components.badge.BadgeStyle

/**
 * The badges are stacked in one column so their widths can be compared one above the other.
 */
@Preview
@Composable
private fun PreviewCountBadge() {
    PreviewTheme {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Counts of 8, 35 and 1000 give one-, two- and four-digit values in the same small
                // main style, so only the count differs between the three badges.
                Badge(
                    count = 8,
                    badgeStyle = BadgeStyle.Small,
                    intent = BadgeIntent.Main
                )
                Badge(
                    count = 35,
                    badgeStyle = BadgeStyle.Small,
                    intent = BadgeIntent.Main
                )

                Badge(
                    count = 1000,
                    badgeStyle = BadgeStyle.Small,
                    intent = BadgeIntent.Main
                )
            }
        }
    }
}
