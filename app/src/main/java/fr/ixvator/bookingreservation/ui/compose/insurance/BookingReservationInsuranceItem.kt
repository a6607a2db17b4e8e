/*
 * Draws an insurance info card whose check icon overlaps the card's left border. The container
 * stacks a bordered row and a circular icon in one Box, and places any caller content inside the
 * row. The content composable supplies a padded title and description column, and the first
 * function simply joins the two.
 */
package fr.ixvator.bookingreservation.ui.compose.insurance

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.check
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.bookingreservation.R

/**
 * Passes the title and description to the content column and wraps it in the bordered container.
 */
@Composable
@Deprecated("Not used anymore")
fun BookingReservationInsuranceItem(
    title: String,
    description: String,
    modifier: Modifier = Modifier
) = BookingReservationInsuranceInfoItemContainer(modifier = modifier) {
    BookingReservationInsuranceInfoItemContent(title = title, description = description)
}

@Composable
fun BookingReservationInsuranceInfoItemContainer(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) = Box(
    modifier = modifier,
    contentAlignment = Alignment.CenterStart
) {
    val infoIconSize = IconSize.ExtraLarge
    val infoIconPadding = 8.dp

    // Half the icon width is the offset that centers the icon on the border line; a 40 dp icon
    // would give 20 dp.
    val infoIconHalfSize = infoIconSize.size / 2
    val infoBorderSize = 1.dp

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Shift the bordered row so its left border runs through the icon's center
        HorizontalSpacer(infoIconHalfSize - infoBorderSize)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = infoBorderSize,
                    color = SparkTheme.colors.outline,
                    shape = SparkTheme.shapes.small
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The second offset inside the border pushes the content to about 2 × (half − 1 dp)
            // from the Box start, so a 40 dp icon puts it at 38 dp, near the icon's right edge.
            HorizontalSpacer(infoIconHalfSize - infoBorderSize)
            content()
        }
    }
    // Declared after the Row, so it is drawn on top of the border; Box's CenterStart alignment
    // centers it vertically at the left edge, and the surface background masks the border line
    // behind it.
    Icon(
        SparkIcons.check,
        contentDescription = stringResource(id = R.string.booking_reservation_checked_icon_content_description),
        modifier = Modifier
            .size(infoIconSize.size)
            .border(
                width = infoBorderSize,
                color = SparkTheme.colors.outline,
                shape = CircleShape
            )
            .background(SparkTheme.colors.surface)
            .padding(infoIconPadding),
        tint = SparkTheme.colors.success
    )
}

/**
 * The 16 dp padding keeps the text clear of the card border.
 */
@Composable
fun BookingReservationInsuranceInfoItemContent(
    title: String,
    description: String,
    modifier: Modifier = Modifier
) = Column(
    modifier = modifier.padding(16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    Text(
        text = title,
        style = SparkTheme.typography.body1.highlight
    )

    VerticalSpacer(8.dp)

    Text(
        text = description
    )
}
