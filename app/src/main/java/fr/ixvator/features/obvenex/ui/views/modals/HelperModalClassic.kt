/*
 * Shows an optional title above an optional message in a full-width column that scrolls
 * vertically, with body-margin side padding.
 */
package fr.ixvator.features.obvenex.ui.views.modals

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.Layout

/**
 * The caller's modifier comes first, so scrolling, width and padding are added after it; if both
 * texts are null, only the empty padded column is drawn.
 */
@Composable
fun HelperModalBasic(
    modifier: Modifier = Modifier,
    title: String? = null,
    message: String? = null
) {
    // Padding comes after verticalScroll, so the 16dp gaps sit inside the scrolled content and
    // move with it.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .padding(
                horizontal = Layout.bodyMargin,
                vertical = 16.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title is skipped along with its 16dp bottom gap, so the message then starts at
        // the top.
        title?.let {
            Text(
                text = it,
                modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                style = SparkTheme.typography.display3
            )
        }
        message?.let { Text(modifier = Modifier.fillMaxWidth(), text = it) }
    }
}
