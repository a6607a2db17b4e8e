/*
 * Draws a loading skeleton for the bundle screen as a centered, vertically scrolling column. Each
 * block is shaded with placeholder(visible = true) and has empty text, so only its size and shape
 * show. The blocks follow this order: an image area, a title, a card with caption text, a second
 * caption, then a filled and an outlined button.
 */
package fr.ixvator.features.negotiation.ui.bundle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.placeholder.placeholder
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text

@Composable
fun NegotiationBundleSkeleton(modifier: Modifier = Modifier) {

    // fillMaxSize plus verticalScroll lets the blocks scroll when they are taller than the screen.
    // spacedBy puts 16dp between every pair of children.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The height is fixed, and the aspect ratio sets the width from it: 200dp × 1.3 gives a
        // 260dp-wide block.
        Box(
            modifier = Modifier
                .height(200.dp)
                .aspectRatio(1.3f)
                .placeholder(visible = true)
        )

        // Half the column width stands for a short title. With empty text, the bar's height comes
        // from the headline2 style.
        Text(
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .placeholder(visible = true),
            text = "",
            style = SparkTheme.typography.headline2,
        )

        // Uses the same small shape and 4dp elevation as the item list, so the skeleton card
        // matches the real one.
        Surface(
            shape = SparkTheme.shapes.small,
            elevation = 4.dp,
        ) {
            // This bar fills the card's width and is one caption line tall.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .placeholder(visible = true),
                text = "", // Placeholder
                style = SparkTheme.typography.caption,
            )
        }

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .placeholder(visible = true),
            text = "", // Placeholder
            style = SparkTheme.typography.caption,
        )

        Spacer(modifier = Modifier.weight(1f))
        // The click handler does nothing because the button only reserves its space and shape
        // while loading.
        ButtonFilled(
            onClick = { },
            text = "", // Placeholder
            modifier = Modifier
                .fillMaxWidth()
                .placeholder(visible = true),
            intent = ButtonIntent.Main
        )

        // The outlined button has the same width and intent as the filled one above it.
        ButtonOutlined(
            onClick = { },
            text = "", // Placeholder
            modifier = Modifier
                .fillMaxWidth()
                .placeholder(visible = true),
            intent = ButtonIntent.Main
        )
    }
}
