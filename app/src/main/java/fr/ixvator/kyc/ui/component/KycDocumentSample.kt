package fr.ixvator.kyc.ui.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.validFill
import com.fenlelia.spark.tokens.highlight

/**
 * KYC document sample.
 *
 * Use this component to illustrate a document type (passport, driver's license, etc).
 *
 * @param title The title of the sample.
 * @param modifier The modifier to apply to the sample.
 * @param subtitle (optional) The subtitle of the sample.
 * @param illustrationsContent Provides the illustration composables shown in a row.
 * */
@Composable
internal fun KycDocumentSample(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    illustrationsContent: @Composable RowScope.() -> Unit,
) {
    Surface(
        modifier = modifier,
        shape = SparkTheme.shapes.small,
        color = SparkTheme.colors.surface,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // The illustrations are centred as a group; any spacing between several of them must
            // come from the content itself.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                illustrationsContent()
            }

            // Equal 16.dp spacers keep the divider midway between the illustrations and the title.
            VerticalSpacer(16.dp)

            Divider(modifier = Modifier.fillMaxWidth())

            VerticalSpacer(16.dp)

            Text(
                text = title,
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body2.highlight,
            )

            // Without a subtitle no second Text is emitted, so no empty line or gap is left under
            // the title.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = SparkTheme.colors.onSurface,
                    style = SparkTheme.typography.caption,
                )
            }
        }
    }
}

/**
 * Valid document illustration composable, with a check badge at the bottom.
 *
 * @param drawableRes The drawable resource of the composable.
 * @param contentDescription This describes what the image represent.
 * @param modifier The modifier to be applied to the illustration.
 */
@Composable
internal fun KycDocumentIllustration(
    @DrawableRes drawableRes: Int,
    contentDescription: String?,
    modifier: Modifier = Modifier,
) {
    Box {
        // The caller's modifier goes to the illustration, not the outer Box, so sizing applies to
        // the image while the badge stays aligned to the Box bounds.
        Illustration(
            drawableRes = drawableRes,
            contentDescription = contentDescription,
            modifier = modifier.padding(bottom = 12.dp),
        )

        // The badge sits at BottomCenter over the illustration; the 12.dp bottom padding on the
        // illustration leaves room so the badge overlaps only its lower edge instead of covering
        // the image.
        Box(
            modifier = Modifier
                .clip(shape = SparkTheme.shapes.full)
                .background(color = SparkTheme.colors.surface)
                .padding(4.dp)
                .align(Alignment.BottomCenter),
        ) {
            // The icon is decorative, so contentDescription is null; the illustration's own
            // description is what accessibility services read.
            Icon(
                SparkIcons.validFill,
                contentDescription = null,
                tint = SparkTheme.colors.success,
                size = IconSize.Small,
            )
        }
    }
}
