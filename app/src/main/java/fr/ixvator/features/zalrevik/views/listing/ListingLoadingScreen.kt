/*
 * Renders a fixed skeleton of a listing while content loads: two rows with a 16dp gap between
 * them, each row holding two equal-width card placeholders above a divider. Each card draws an
 * image block, three text bars and a taller bar through the library's placeholder modifiers, with
 * no state or data involved.
 */
package fr.ixvator.features.zalrevik.views.listing

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.placeholder.illustrationPlaceholder
import com.fenlelia.spark.components.placeholder.textPlaceholder
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text

@Composable
public fun ListingLoadingScreen() {
    // The scroll modifier is attached with scrolling disabled
    Column(
        modifier = Modifier
            .padding(16.dp)
            .verticalScroll(rememberScrollState(), enabled = false)
    ) {
        LoadingListRow()
        VerticalSpacer(16.dp)

        LoadingListRow()
    }
}

@Composable
public fun LoadingListRow() {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Both boxes take weight 1, so they split the width left after the 16dp spacer; a
            // 360dp row gives each card 172dp.
            Box(
                modifier = Modifier.weight(1F)
            ) {
                LoadingAdItem()
            }
            HorizontalSpacer(16.dp)
            Box(
                modifier = Modifier.weight(1F)
            ) {
                LoadingAdItem()
            }
        }
        // The divider spans the full row below both cards, pushed 42dp down from them.
        Divider(modifier = Modifier.padding(top = 42.dp))
    }
}

@Composable
public fun LoadingAdItem(modifier: Modifier = Modifier) {
    Column {
        // An aspect ratio of 0.88 makes the height equal to the width divided by 0.88, so a
        // 172dp-wide card gets an image block about 195dp tall.
        Box(
            modifier = modifier
                .aspectRatio(0.88f)
                .illustrationPlaceholder(visible = true, shape = SparkTheme.shapes.medium)
        )
        VerticalSpacer(8.dp)
        // The empty text only supplies a line height while the placeholder paints the bar; widths
        // of 90, 50 and 80 percent make the three bars uneven.
        Text(
            text = "",
            modifier = modifier.fillMaxWidth(0.9f).textPlaceholder(visible = true)
        )
        VerticalSpacer(8.dp)
        Text(
            text = "",
            modifier = modifier.fillMaxWidth(0.5f).textPlaceholder(visible = true)
        )
        VerticalSpacer(8.dp)
        Text(
            text = "",
            modifier = modifier.fillMaxWidth(0.8f).textPlaceholder(visible = true)
        )
        VerticalSpacer(8.dp)
        // Unlike the text bars, this block has a fixed 32dp height, so it shows as a taller bar.
        Box(
            modifier = modifier.fillMaxWidth(0.7f).height(32.dp)
                .textPlaceholder(visible = true)
        )
    }
}
