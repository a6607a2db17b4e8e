/*
 * Renders a full-screen placeholder: a scrollable column with an illustration, a centered title
 * and a centered wording, above a full-width filled button. The gaps between these come from two
 * helpers that read the current orientation and shrink the gaps in landscape. The button only
 * forwards its click to the caller's lambda.
 */
package fr.ixvator.libraries.compose.common

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.libraries.compose.R

/**
 * The fake door composable
 * @param modifier Contextualizes the fake door composable size.
 * @param wording The wording of the feature.
 * @param ctaWording The wording of the button.
 * @param onButtonClick The action behind the button click.
 * @param title The title shown above the wording.
 */
@Composable
fun FakeDoor(
    wording: String,
    ctaWording: String,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    title: String = stringResource(R.string.compose_fakedoor_title)
) {
    // Outer column applies the caller's modifier first, then fills the space and adds 16 dp side
    // padding shared by the scroll area and the button.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The scrollable content takes the remaining space above the button
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Portrait gives 32 dp image gaps and 16 dp text gaps; landscape halves both, to 16 dp
            // and 8 dp.
            val imageMargins = defineImageMargins()
            val textMargins = defineTextMargins()
            // The same image gap is used above and below the illustration.
            VerticalSpacer(imageMargins)
            // A null content description marks the illustration as decorative for accessibility
            // services.
            Illustration(
                drawableRes = R.drawable.compose_illustration_fake_door_in_progress,
                contentDescription = null
            )
            VerticalSpacer(imageMargins)
            Text(
                text = title,
                style = SparkTheme.typography.headline1,
                textAlign = TextAlign.Center
            )
            VerticalSpacer(textMargins)
            Text(
                text = wording,
                style = SparkTheme.typography.body2,
                textAlign = TextAlign.Center
            )
        }
        // Kept outside the weighted scrolling column, so it stays visible at the bottom however
        // long the wording is.
        ButtonFilled(
            onClick = onButtonClick,
            text = ctaWording,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 16.dp)
        )
    }
}

/**
 * Returns 16 dp only in landscape, and 32 dp for any other orientation value, including undefined.
 */
@Composable
fun defineImageMargins() =
    if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) 16.dp else 32.dp

/**
 * Returns 8 dp in landscape, otherwise 16 dp, which is half the image gap in each case.
 */
@Composable
fun defineTextMargins() =
    if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) 8.dp else 16.dp
