/*
 * Renders a fixed vertical list of four rows, each pairing an icon with a localized string from
 * the feature's resources. The public content composable picks the icon and string for each row,
 * and `Item` handles the layout of a single row, so changing the list only means editing the calls
 * here.
 */
package fr.ixvator.features.lorlanix.ui.bookinghostrefusal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.euro
import com.fenlelia.spark.icons.favoriteFill
import com.fenlelia.spark.icons.moveUp
import com.fenlelia.spark.icons.verifiedFill
import fr.ixvator.features.lorlanix.R
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.common.icons.ShapedIcon
import fr.ixvator.libraries.compose.common.icons.ShapedIconIntent

@Composable
internal fun BookingHostRefusalReason5ConfirmationContent(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier applies only to this column. Each row gets its own fresh modifier, so
    // sizing passed in from outside never reaches the rows.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
    ) {
        // The order of these calls is the on-screen order from top to bottom. Each row is made to
        // fill the column's width so all four rows share the same width.
        Item(
            icon = SparkIcons.euro,
            text = stringResource(id = R.string.lorlanix_bookingrefusal_reason5_step1_custom_container_item1),
            modifier = Modifier.fillMaxWidth(),
        )

        Item(
            icon = SparkIcons.favoriteFill,
            text = stringResource(id = R.string.lorlanix_bookingrefusal_reason5_step1_custom_container_item2),
            modifier = Modifier.fillMaxWidth(),
        )

        Item(
            icon = SparkIcons.verifiedFill,
            text = stringResource(id = R.string.lorlanix_bookingrefusal_reason5_step1_custom_container_item3),
            modifier = Modifier.fillMaxWidth(),
        )

        Item(
            icon = SparkIcons.moveUp,
            text = stringResource(id = R.string.lorlanix_bookingrefusal_reason5_step1_custom_container_item4),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Lays out one icon beside its text, vertically centered, with a medium gap between them. The icon
 * always uses the Neutral intent, so callers choose only the glyph and the string.
 */
@Composable
fun Item(
    icon: SparkIcon,
    text: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(SpaceSize.medium),
    ) {
        ShapedIcon(
            icon = icon,
            intent = ShapedIconIntent.Neutral
        )

        Text(text = text)
    }
}
