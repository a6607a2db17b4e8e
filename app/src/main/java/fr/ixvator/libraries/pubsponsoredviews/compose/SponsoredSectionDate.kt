/*
 * Renders a sponsored section's date as one caption line. SponsoredSectionDate places the text of
 * a Date2 in a full-width, padded row and passes it to SponsoredSectionDateText, which applies the
 * Spark caption style.
 */
package fr.ixvator.libraries.pubsponsoredviews.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import app.content.blocks.Date2

@Composable
fun SponsoredSectionDate(
    section: Date2,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so the fixed 16dp side insets and 4dp top inset are added
    // after its own settings.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        SponsoredSectionDateText(
            text = section.text,
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
        )
    }
}

/**
 * Takes a plain string rather than a Date2, so it can show any text in the caption style.
 */
@Composable
fun SponsoredSectionDateText(
    text: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = text,
        modifier = modifier,
        style = SparkTheme.typography.caption
    )
}
