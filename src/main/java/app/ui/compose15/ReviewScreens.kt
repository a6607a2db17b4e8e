/*
 * Compose pieces for customer reviews and star ratings, plus an in-app update starter.
 * renderReview lays out a centred title above a 24dp row that holds an optional avatar and the
 * review text. The avatar appears only when the model's userImage resolves to a URI.
 * renderRatingBar draws five tappable stars, each wrapped in a tooltip that shows its number, and
 * reports the chosen value through onRatingChanged. startImmediateUpdateFlow passes the update
 * info and the activity to b and then writes a debug log.
 */
package app.ui.compose15

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import Yf.a_2
import Yf.d_2
import com.fenlelia.spark.tools.modifiers.c_2
import f1.u_2
import fr.ixvator.libraries.landingdesign.model.CustomerReviewModel
import image.RemoteImage
import imageuri.ImageLoader
import logcat.LogPriority
import logcat.logcat
import app.notificationpreferences.ui.TextComponent
import theme.LocalAppShapes
import theme.LocalAppTypography
import collections.q_2

@Composable
fun renderReview(model: CustomerReviewModel, isDarkTheme: Boolean, modifier: Modifier) {
    Column(
        modifier = modifier
    ) {
        TextComponent.Text(
            text = model.title,
            modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
            textAlign = TextAlign.Center
        )

        // Author row: optional avatar followed by the review content
        Row(
            modifier = Modifier.height(24.dp).align(Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // isDarkTheme is passed to ImageLoader.toUri along with the image. A null userImage,
            // or a null result from that call, leaves out the avatar and its 8dp end padding, so
            // only the text remains.
            val imgUri = model.userImage?.let { imageUri -> ImageLoader.toUri(imageUri, isDarkTheme) }
            if (imgUri != null) {
                // Padding comes before size, so the 8dp gap sits outside the 24dp avatar, and the
                // clip after size shapes only that 24dp area.
                RemoteImage(
                    imgUri,
                    stringResource(R.string.person),
                    modifier = Modifier.padding(end = 8.dp).size(24.dp).clip(LocalAppShapes.current.small),
                    contentScale = q_2.c
                )
            }

            TextComponent.Text(
                text = model.content,
                style = LocalAppTypography.current.caption
            )
        }
    }
}

/**
 * Rating bar with five stars; renders nothing when [rating] is outside 0..5.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun renderRatingBar(
    rating: Int,
    onRatingChanged: (Int) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    if (rating < 0 || rating >= 6) return

    Row(
        modifier = c_2.b(modifier, u_2.f),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Five stars, the first [rating] of them filled
        repeat(5) { index ->
            val isFilled = index < rating
            // Each of the five stars remembers its own tooltip state. Because the loop count is
            // fixed at five, each remembered state stays tied to the same star across
            // recompositions.
            val tooltipState = rememberTooltipState()
            TooltipBox(
                positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                tooltip = { TextComponent.Text(text = (index + 1).toString()) },
                state = tooltipState
            ) {
                // The star at index 2 reports 3, and rating 3 fills indices 0 to 2. While enabled
                // is false, taps call nothing, but every star is still drawn with its fill.
                RatingStar(filled = isFilled, onClick = { if (enabled) onRatingChanged(index + 1) })
            }
        }
    }
}

/**
 * Starts the immediate in-app update flow.
 */
fun d_2.startImmediateUpdateFlow(proxyActivity: Activity, appUpdateInfo: a_2) {
    // 1 is the immediate update type
    d_2.b(appUpdateInfo, 1, proxyActivity)
    // Logged only after b returns without throwing.
    logcat(LogPriority.DEBUG) { "In App Update Immediate Flow Started" }
}
