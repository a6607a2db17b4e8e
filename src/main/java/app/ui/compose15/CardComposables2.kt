/*
 * Draws a themed card with a centered image above a title and a description, and sends log
 * messages to Android's log at a level picked from a severity string. The card takes its colors,
 * shape and text styles from composition locals, so it follows whichever theme is provided above
 * it in the tree. The logging helper does not interact with the card.
 */
package app.ui.compose15

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.attrs.LocalAppTypography
import app.theme.attrs.LocalThemeColors
import app.theme.attrs.LocalThemeShapes

object CardComposables2 {
    @Composable
    fun imageTitleCard(
        image: Painter,
        title: String,
        description: String,
        modifier: Modifier = Modifier
    ) {
        // The background is painted in the theme's card shape before the 8 dp padding is applied,
        // so the padding falls inside the colored area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalThemeColors.current.cardBackground, LocalThemeShapes.current.cardShape)
                .padding(8.dp)
        ) {
            // A null contentDescription marks the image as decorative for accessibility. The 16 dp
            // bottom padding sits inside the 200 dp size, so the picture is drawn in a 200 by 184
            // dp area.
            Image(
                painter = image,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(200.dp)
                    .padding(0.dp, 0.dp, 0.dp, 16.dp))

            Text(
                text = title,
                modifier = Modifier.padding(0.dp, 0.dp, 0.dp, 12.dp),
                color = LocalThemeColors.current.onCardBackground,
                textAlign = TextAlign.Start,
                style = LocalAppTypography.current.titleStyle
            )

            Text(
                text = description,
                modifier = Modifier.padding(0.dp, 0.dp, 0.dp, 12.dp),
                color = LocalThemeColors.current.onCardBackground,
                textAlign = TextAlign.Start,
                style = LocalAppTypography.current.bodyStyle
            )
        }
    }

    fun logMessage(severity: String, message: String, throwable: Throwable?) {
        // Only the exact strings "warn" and "error" select the warning and error levels. Any other
        // value, including "WARN" in capitals, logs at info. All three levels use the same tag,
        // and throwable may be null.
        when (severity) {
            "warn" -> Log.w("Zipline", message, throwable)
            "error" -> Log.e("Zipline", message, throwable)
            else ->
                Log.i("Zipline", message, throwable)
        }
    }
}
