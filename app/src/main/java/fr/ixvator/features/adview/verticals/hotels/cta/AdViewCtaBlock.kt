/*
 * Draws a full-width call-to-action block: a filled button with the main intent, and a centered
 * caption beneath it. Both texts come from string resources. The block holds no state. A tap only
 * calls the caller's onClick.
 */
package fr.ixvator.features.adview.verticals.hotels.cta

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.text.Text

import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
internal fun AdViewCtaBlock(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding is chained after fillMaxWidth on the caller's modifier, so the large side insets and
    // xlarge top inset sit inside the full width. The spacedBy arrangement puts medium space
    // between the button and the caption.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = SpaceSize.large,
                end = SpaceSize.large,
                top = SpaceSize.xlarge
            ),
        verticalArrangement = Arrangement.spacedBy(SpaceSize.medium),
        horizontalAlignment = Alignment.Start
    ) {
        ButtonFilled(
            onClick = onClick,
            text = stringResource(id = R.string.adview_hotels_cta),
            modifier = Modifier.fillMaxWidth(),
            intent = ButtonIntent.Main
        )

        // fillMaxWidth is needed for the centering, because textAlign only acts within the text's
        // own width.
        Text(
            text = stringResource(id = R.string.adview_hotels_cta_comment),
            style = SparkTheme.typography.caption,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
