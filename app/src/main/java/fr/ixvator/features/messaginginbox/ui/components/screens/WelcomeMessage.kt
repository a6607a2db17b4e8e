/*
 * Shows the empty-inbox welcome screen: an illustration, a centered title, four subtitle
 * paragraphs and a filled button that calls the caller's onNewAdClick. WelcomeMessage picks a
 * layout from the window width and the list/detail state, then places the two private pieces
 * either stacked or side by side. Each piece tags itself with a WelcomeMessageTestTags constant so
 * UI tests can find it.
 */
package fr.ixvator.features.messaginginbox.ui.components.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.EmphasizeMedium
import fr.ixvator.features.messaginginbox.R

@Composable
internal fun WelcomeMessage(
    windowSize: WindowSizeClass,
    isShowingListAndDetail: Boolean,
    onNewAdClick: () -> Unit
) {
    // Base modifier shared by both branches: the padding comes before verticalScroll, so the 16dp
    // horizontal inset sits outside the scrolling area; each branch then adds to it.
    val modifier = Modifier
        .padding(horizontal = 16.dp)
        .verticalScroll(rememberScrollState())
        .testTag(WelcomeMessageTestTags.CONTAINER)
    // The stacked layout is used for a Compact width, or whenever list and detail are shown
    // together, because then the screen gets only part of the window; for example, an Expanded
    // window with isShowingListAndDetail true still stacks.
    if (windowSize.widthSizeClass == WindowWidthSizeClass.Compact || isShowingListAndDetail) {
        Column(
            modifier = modifier.padding(top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            WelcomeMessageImage()
            WelcomeMessageContent(onNewAdClick, Modifier.fillMaxWidth())
        }
    } else {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Equal weights of 1f split the row width evenly between the image and the content.
            WelcomeMessageImage(Modifier.weight(1f))
            WelcomeMessageContent(onNewAdClick, Modifier.weight(1f))
        }
    }
}

@Composable
private fun WelcomeMessageImage(modifier: Modifier = Modifier) {
    // A null contentDescription marks the illustration as decorative for accessibility services.
    Illustration(
        modifier = modifier.testTag(WelcomeMessageTestTags.IMAGE).padding(top = 16.dp),
        drawableRes = R.drawable.inbox_empty,
        contentDescription = null,
    )
}

@Composable
private fun WelcomeMessageContent(onNewAdClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(top = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.testTag(WelcomeMessageTestTags.TITLE),
            text = stringResource(id = R.string.inbox_empty_title),
            style = SparkTheme.typography.headline1,
            textAlign = TextAlign.Center
        )
        EmphasizeMedium {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // The subtitles render in this fixed order, each as its own Text spaced 16dp
                // apart, all inside the EmphasizeMedium wrapper.
                listOf(
                    R.string.inbox_empty_subtitle_1,
                    R.string.inbox_empty_subtitle_2,
                    R.string.inbox_empty_subtitle_3,
                    R.string.inbox_empty_subtitle_4
                ).forEach { id ->
                    Text(stringResource(id = id))
                }
            }
        }
        // The button holds no logic of its own and calls onNewAdClick directly when tapped.
        ButtonFilled(
            modifier = Modifier.testTag(WelcomeMessageTestTags.NEW_AD_BUTTON),
            text = stringResource(id = R.string.inbox_empty_new_ad),
            onClick = onNewAdClick
        )
    }
}
