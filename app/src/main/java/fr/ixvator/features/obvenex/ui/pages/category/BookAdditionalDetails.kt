/*
 * Shows a section with a heading and two tappable rows, each passing its click to a callback
 * supplied by the caller. BookAdditionalDetails stacks the heading and rows with spacers and a
 * divider, and BookAdditionalDetailsItem draws each row as a label with a trailing arrow. No state
 * is kept.
 */
package fr.ixvator.features.obvenex.ui.pages.category

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.arrowRight
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.obvenex.R
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * The first row calls onIsbnClicked and the second calls onManualBookJourneyClicked; the caller's
 * modifier applies only to the outer column.
 */
@Composable
internal fun BookAdditionalDetails(
    onIsbnClicked: () -> Unit,
    onManualBookJourneyClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VerticalSpacer(height = SpaceSize.xlarge)

        Text(
            text = stringResource(id = R.string.obvenex_category_book_journey),
            style = SparkTheme.typography.subhead,
            color = SparkTheme.colors.onBackground,
        )
        VerticalSpacer(height = SpaceSize.xlarge)

        BookAdditionalDetailsItem(
            text = stringResource(id = R.string.obvenex_category_book_with_isbn),
            onClick = onIsbnClicked,
        )

        VerticalSpacer(height = SpaceSize.large)
        Divider()
        VerticalSpacer(height = SpaceSize.large)

        BookAdditionalDetailsItem(
            text = stringResource(id = R.string.obvenex_category_book_manual),
            onClick = onManualBookJourneyClicked,
        )
    }
}

@Composable
fun BookAdditionalDetailsItem(
    text: String,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .clickable { onClick() }
            .padding(
                horizontal = SpaceSize.large,
                vertical = SpaceSize.medium,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = SparkTheme.typography.body1.highlight,
            color = SparkTheme.colors.onBackground,
        )

        HorizontalSpacer(width = SpaceSize.large)

        // With a null content description, accessibility services read only the row's label.
        Icon(
            SparkIcons.arrowRight,
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterVertically),
            size = IconSize.Small,
        )
    }
}
