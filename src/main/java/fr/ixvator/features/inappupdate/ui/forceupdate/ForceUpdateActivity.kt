/*
 * Draws a full-screen, scrollable prompt asking the user to update the app. It shows an
 * illustration, a fixed title and a description supplied by the caller, with two buttons pinned
 * low on the screen. The screen holds no state of its own. Each button only calls back to the
 * caller, which decides what to do.
 */
package fr.ixvator.features.inappupdate.ui.forceupdate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.Layout
import com.fenlelia.spark.tokens.bodyWidth
import fr.ixvator.features.inappupdate.R

@Composable
fun ForceUpdateScreen(
    description: String,
    onUpdateClicked: () -> Unit,
    onUpdateImpossibleClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // fillMaxSize comes before verticalScroll, so the column keeps at least the screen height.
    // That lets the weighted spacer below fill any leftover space. Padding and bodyWidth then
    // limit the content width.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = Layout.bodyMargin)
            .bodyWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This image is decorative. Its null contentDescription means screen readers skip it.
        Illustration(
            drawableRes = R.drawable.inappupdate_app_carrousel,
            contentDescription = null,
            modifier = Modifier.wrapContentSize().padding(vertical = 40.dp)
        )
        Text(
            text = stringResource(R.string.inappupdate_deprecation_title),
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.headline1
        )
        VerticalSpacer(16.dp)
        // Shown as given. The caller chooses the explanation text.
        Text(
            text = description,
            textAlign = TextAlign.Center
        )
        // Takes the leftover height, so the buttons sit at the bottom when the content is shorter
        // than the screen. When the content is longer, the screen scrolls instead.
        Spacer(modifier = Modifier.weight(1f))
        // IntrinsicSize.Max sizes this column to its widest button. fillMaxWidth then stretches
        // both buttons to that same width.
        Column(
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.width(IntrinsicSize.Max)
        ) {
            ButtonFilled(
                onClick = onUpdateClicked,
                text = stringResource(R.string.inappupdate_deprecation_update_button),
                modifier = Modifier.fillMaxWidth(),
            )
            // Secondary action for users who cannot update. It uses the Support intent so it reads
            // as less prominent than the filled button.
            ButtonOutlined(
                onClick = onUpdateImpossibleClicked,
                text = stringResource(R.string.inappupdate_deprecation_impossible_update_button),
                modifier = Modifier.fillMaxWidth(),
                intent = ButtonIntent.Support
            )
        }
        // Leaves a small gap below the last button.
        VerticalSpacer(8.dp)
    }
}
