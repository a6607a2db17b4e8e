/*
 * Shows an empty-state screen: an illustration, a fixed title, a description chosen by the caller,
 * and a filled button that passes clicks to onAdDepositClicked. The column fills the bounds given
 * by the caller's modifier and centers its children on both axes.
 */
package fr.ixvator.features.dashboardads.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim1
import fr.ixvator.features.dashboardads.R
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * The description must be a string resource id. It is turned into text with stringResource each
 * time the screen composes.
 */
@Composable
public fun DashboardEmptyContent(
    @StringRes description: Int,
    onAdDepositClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the column gets the caller's modifier. Each child builds its own Modifier, so sizing
    // from the caller never reaches the children.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // FillWidth scales the picture to the full width minus the horizontal padding, and the
        // height follows the picture's aspect ratio.
        Illustration(
            R.drawable.dashboard_ads_empty_content,
            null,
            modifier = Modifier.fillMaxWidth().padding(horizontal = SpaceSize.xxlarge),
            contentScale = ContentScale.FillWidth
        )
        // The gaps shrink from top to bottom: xxlarge after the picture, medium between the title
        // and the description, and xlarge before the button.
        VerticalSpacer(SpaceSize.xxlarge)
        Text(
            text = stringResource(id = R.string.dashboard_ads_empty_content_title),
            style = SparkTheme.typography.subhead,
            color = SparkTheme.colors.onSurface,
            textAlign = TextAlign.Center
        )
        VerticalSpacer(SpaceSize.medium)
        // The description uses the same onSurface color as the title, but dimmed with dim1.
        Text(
            text = stringResource(id = description),
            style = SparkTheme.typography.body2,
            color = SparkTheme.colors.onSurface.dim1,
            textAlign = TextAlign.Center
        )
        VerticalSpacer(SpaceSize.xlarge)
        // The button gets an empty Modifier, so it wraps its own width and the column's horizontal
        // alignment centers it.
        ButtonFilled(
            text = stringResource(id = R.string.dashboard_ads_empty_cta_text),
            onClick = onAdDepositClicked,
            modifier = Modifier,
            intent = ButtonIntent.Main
        )
    }
}
