package fr.ixvator.features.velvelix.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.placeholder.placeholder
import com.fenlelia.spark.components.spacer.Spacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.LikeFill
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.velvelix.R

internal object `ComposableSingletons$VelveLixSkeletonKt` {
    /**
     * The title is not a placeholder, so the skeleton shows the real localized heading in
     * headline1 style.
     */
    internal val `lambda-1`: @Composable() (() -> Unit) = {
        Text(
            text = stringResource(R.string.bundle_creation_activity_title),
            style = SparkTheme.typography.headline1,
        )
    }

    // Placeholder skeleton of a single grid item.
    internal val `lambda-2`: @Composable() (LazyGridItemScope.(Int) -> Unit) = {
        Column {
            // The height is the width divided by 0.88, so a 176dp-wide cell gives a box 200dp
            // tall.
            Box(Modifier.aspectRatio(0.88f).placeholder(true))
            // Equal 8dp gaps separate each block of the column.
            VerticalSpacer(8.dp)
            // Widths are fractions of the cell: 0.8 here, 0.5 for the tag and 0.2 for the row's
            // text. This gives skeleton lines of uneven length.
            Text(
                text = "label",
                modifier = Modifier.fillMaxWidth(0.8f).placeholder(true),
                style = SparkTheme.typography.subhead,
            )
            VerticalSpacer(8.dp)
            TagTinted(
                "label",
                Modifier.fillMaxWidth(0.5f).placeholder(true),
                TagIntent.Main,
            )
            VerticalSpacer(8.dp)
            // The row fills the cell width so that the weighted spacer has room to push the icon
            // to the far edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "label",
                    modifier = Modifier.fillMaxWidth(0.2f).placeholder(true),
                    style = SparkTheme.typography.body2.highlight,
                )
                // weight(1f) takes all the width left after the text and the 24dp icon. In a 200dp
                // cell that is 200 − 40 − 24 = 136dp.
                Spacer(Modifier.weight(1f))
                // The content description is null. The icon only serves as a 24dp placeholder
                // square.
                Illustration(
                    SparkIcons.LikeFill,
                    null,
                    Modifier.size(24.dp).placeholder(true),
                )
            }
            VerticalSpacer(8.dp)
            // The empty click handler leaves the button without an action. It only shows as a
            // full-width placeholder.
            ButtonOutlined(
                {},
                "label",
                Modifier.fillMaxWidth().placeholder(true),
            )
        }
    }
}
