/*
 * Draws a centered empty-state column: an illustration, a title, an optional subtitle and an
 * optional full-width button. Fixed spacers separate them, and the spacers after the title and
 * after the subtitle are always placed. Leaving out the subtitle or the action therefore keeps
 * their gaps.
 */
package fr.ixvator.features.bookmarks.ui.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.bookmarks.R

@Composable
internal fun EmptyView(
    @StringRes title: Int,
    @StringRes subtitle: Int?,
    @DrawableRes illustration: Int,
    action: EmptyViewAction?,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // A null contentDescription makes accessibility services treat the illustration as
        // decorative.
        Illustration(
            drawableRes = illustration,
            contentDescription = null,
        )

        VerticalSpacer(40.dp)

        Text(
            text = stringResource(id = title),
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.headline1,
        )

        VerticalSpacer(16.dp)

        // With a null subtitle, the 16.dp spacer above and the 24.dp spacer below stack, leaving
        // 40.dp between the title and the button.
        if (subtitle != null) {
            Text(
                text = stringResource(id = subtitle),
                textAlign = TextAlign.Center,
                style = SparkTheme.typography.body1,
            )
        }

        VerticalSpacer(24.dp)

        // The button calls action.onActionClick directly. It fills the column's padded width and
        // is then inset by the dimension-resource margin on each side.
        if (action != null) {
            ButtonFilled(
                onClick = action.onActionClick,
                text = stringResource(id = action.actionLabel),
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = dimensionResource(id = R.dimen.bookmarks_saved_search_no_one_button_margin_horizontal)),
            )
        }
    }
}
