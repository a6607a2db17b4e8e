/*
 * Draws a scrollable, full-width screen for a search with no results: an illustration, a centred
 * title and message, and two action buttons. The screen's own callbacks pass straight into the two
 * button composables below it, so clicks reach the caller unchanged. The layout switches on the
 * window width class. On Compact width the buttons stack at full width with save on top. On wider
 * widths the content narrows and the buttons sit side by side, with reformulate first.
 */
package fr.ixvator.search.noresults

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.alarmOutline
import com.fenlelia.spark.icons.filter

@Composable
fun FullScreenNoResultUi(
    onSaveSearchClick: () -> Unit,
    onReformulateSearchClicked: () -> Unit,
    screenWidth: WindowWidthSizeClass,
    modifier: Modifier = Modifier
) {
    // Medium and Expanded both count as not compact, so they share the narrower column and the
    // side-by-side button row.
    val isNotCompact = screenWidth != WindowWidthSizeClass.Compact
    // The padding comes after verticalScroll, so the 40dp bottom gap sits inside the scrolled
    // content and scrolls with it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(bottom = 40.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The align call overrides the Box's TopStart alignment for this child, so when the column
        // is at 80% width it is centred horizontally.
        Column(
            modifier = Modifier
                .fillMaxWidth(if (isNotCompact) 0.80f else 1f)
                .align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // The image width is a fraction of the column's width. On Medium that is 0.80 × 0.80,
            // or 64% of the box width. On Expanded it is 0.80 × 0.40, or 32%. FillWidth keeps the
            // aspect ratio, so the height follows the width.
            Illustration(
                R.drawable.search_no_result_image,
                stringResource(R.string.search_no_result_content_description),
                modifier = Modifier.fillMaxWidth(if (screenWidth == WindowWidthSizeClass.Expanded) 0.40f else 0.80f),
                contentScale = ContentScale.FillWidth
            )
            VerticalSpacer(24.dp)
            Text(
                text = stringResource(R.string.search_no_result_title),
                style = SparkTheme.typography.headline1,
                textAlign = TextAlign.Center
            )
            VerticalSpacer(8.dp)
            Text(
                text = stringResource(R.string.search_no_result_message),
                style = SparkTheme.typography.body2,
                color = SparkTheme.colors.neutral,
                textAlign = TextAlign.Center
            )
            VerticalSpacer(32.dp)
            // The button order flips between layouts: in the row the outlined reformulate button
            // is on the left, while when stacked the filled save button comes first.
            if (isNotCompact) {
                Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
                    SecondaryButton(onReformulateSearchClicked)
                    HorizontalSpacer(8.dp)
                    PrimaryButton(onSaveSearchClick)
                }
            } else {
                PrimaryButton(onSaveSearchClick, Modifier.fillMaxWidth())
                VerticalSpacer(8.dp)
                SecondaryButton(onReformulateSearchClicked, Modifier.fillMaxWidth())
            }
        }
    }
}

/**
 * This is an outlined button with Support intent that runs the given reformulate callback.
 */
@Composable
fun SecondaryButton(onReformulateSearchClicked: () -> Unit, modifier: Modifier = Modifier) {
    ButtonOutlined(
        onClick = onReformulateSearchClicked,
        text = stringResource(R.string.search_no_result_reformulate),
        modifier = modifier,
        intent = ButtonIntent.Support,
        icon = SparkIcons.filter
    )
}

/**
 * This is a filled button with Main intent that runs the given save-search callback.
 */
@Composable
fun PrimaryButton(onSaveSearchClick: () -> Unit, modifier: Modifier = Modifier) {
    ButtonFilled(
        onClick = onSaveSearchClick,
        text = stringResource(R.string.search_no_result_save),
        modifier = modifier,
        intent = ButtonIntent.Main,
        icon = SparkIcons.alarmOutline
    )
}
