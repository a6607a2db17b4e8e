/*
 * Shows an empty-state screen: a centered, scrollable block with an illustration, a headline title
 * and an optional body text, above a full-width main button. The gaps around the image and between
 * the texts come from two helpers that read the current configuration's orientation, so the layout
 * recomposes with smaller gaps in landscape.
 */
package fr.ixvator.features.melvania.ui.compose.bookings

import android.content.res.Configuration
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text

@Composable
internal fun BookingsContentListEmpty(
    @DrawableRes illustration: Int,
    title: String,
    body: String?,
    buttonText: String,
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives this column all the height the button leaves free, so the button stays
        // at the bottom and only the illustration and texts scroll when they overflow, as can
        // happen in landscape.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val imageMargins = defineImageMargins()
            val textMargins = defineTextMargins()

            VerticalSpacer(imageMargins)
            // A null content description marks the illustration as decorative for accessibility
            // services.
            Illustration(drawableRes = illustration, contentDescription = null)
            VerticalSpacer(imageMargins)
            Text(
                text = title,
                textAlign = TextAlign.Center,
                style = SparkTheme.typography.headline1
            )
            // With a null body both the spacer and the text are skipped, so no gap is left below
            // the title.
            if (body != null) {
                VerticalSpacer(textMargins)
                Text(
                    text = body,
                    textAlign = TextAlign.Center,
                    style = SparkTheme.typography.body2
                )
            }
        }
        // Placed outside the scrolling column, so it stays visible whatever the content height.
        ButtonFilled(
            onClick = onButtonClick,
            text = buttonText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 16.dp),
            intent = ButtonIntent.Main
        )
    }
}

// Margins are halved in landscape to leave more room for the content.
@Composable
fun defineImageMargins() = when (LocalConfiguration.current.orientation) {
    Configuration.ORIENTATION_LANDSCAPE -> 16.dp
    else -> 32.dp
}

@Composable
fun defineTextMargins() = when (LocalConfiguration.current.orientation) {
    // Text gaps are half the image gaps in each orientation: 8.dp against 16.dp in landscape,
    // 16.dp against 32.dp otherwise.
    Configuration.ORIENTATION_LANDSCAPE -> 8.dp
    else -> 16.dp
}
