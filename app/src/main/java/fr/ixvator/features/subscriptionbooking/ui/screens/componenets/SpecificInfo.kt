/*
 * Shows an outlined card with an illustration on the left and a column of title, description and
 * tappable link text on the right, each taken from a resource id in SpecificInfoViewState. The
 * link label and the address it opens are separate resources: viewState.link is the text shown,
 * while viewState.url is resolved during composition and handed to openUrlInTab on the current
 * context when the link is tapped.
 */
package fr.ixvator.features.subscriptionbooking.ui.screens.componenets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.card.OutlinedCard
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.SpecificInfoViewState

@Composable
fun SpecificInfo(
    viewState: SpecificInfoViewState,
    modifier: Modifier = Modifier
) {
    // The context is read here because composition locals cannot be read inside the click lambda,
    // which runs outside composition.
    val context = LocalContext.current
    // stringResource is composable, so the address is resolved now and the click lambda reuses
    // this value.
    val url = stringResource(viewState.url)

    OutlinedCard(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .background(color = SparkTheme.colors.surface)
                .padding(start = 20.dp, top = 16.dp, end = 10.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Illustration(
                viewState.imageResId,
                contentDescription = null,
            )
            // Together with the row's 20 dp start padding, this puts the text 20 dp after the
            // illustration.
            HorizontalSpacer(20.dp)

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(viewState.title),
                    modifier = Modifier.padding(bottom = 8.dp),
                    color = SparkTheme.colors.onSurface,
                    style = SparkTheme.typography.subhead,
                )
                Text(
                    text = stringResource(viewState.description),
                    modifier = Modifier.padding(bottom = 4.dp),
                    color = SparkTheme.colors.onSurface,
                    style = SparkTheme.typography.body2,
                )
                // Only this text is clickable; its label comes from viewState.link, not from the
                // address it opens.
                Text(
                    text = stringResource(viewState.link),
                    modifier = Modifier.clickable {
                        // Opens the string resolved from viewState.url, using the context captured
                        // above.
                        context.openUrlInTab(url)
                    },
                    color = SparkTheme.colors.support,
                    style = SparkTheme.typography.body2.highlight,
                    textDecoration = TextDecoration.None
                )
            }
        }
    }
}
