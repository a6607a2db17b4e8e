/*
 * Provides logging extensions on z_2 and Compose pieces: a top bar with a back button and a row of
 * rating stars. drawRatingBar splits a Double rating into filled stars, at most one half star and
 * empty stars. The half star comes from drawStarGradient, which stacks two drawStarIcon calls, and
 * every star ends up in drawStarIcon.
 */
package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.clipRect
import com.fenlelia.spark.components.buttons.ButtonSize
import app.dispatch5.ScaffoldTopBar
import app.network2.ApiAdapter
import app.ui.compose15.ComposeScreens
import app.ui.compose15.themeColor
import com.google.android.gms.internal.measurement.B1_2
import com.spotify.confidence.z_2
import kotlin.math.ceil
import kotlin.math.floor

/**
 * The receiver must really be an ApiAdapter; any other z_2 instance makes the cast throw
 * ClassCastException.
 */
fun z_2.logInfo(message: String) = (this as ApiAdapter).log(message, null)

fun z_2.logMessage(
    target: String,
    params: Boolean = false,
) = (this as ApiAdapter).logThrowable(target, null, params)

@Composable
fun showTopBar(
    title: String,
    onBackPressed: () -> Unit,
) {
    ScaffoldTopBar(
        title = { Text(text = title) },
        navigationIcon = {
            IconButton(onClick = onBackPressed) {
                // A null contentDescription gives the back arrow no spoken label for accessibility
                // services.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                )
            }
        },
    )
}

@Composable
fun drawRatingBar(
    modifier: Modifier = Modifier,
    rating: Double,
    totalStars: Int = 5,
    filledColor: Color = themeColor(R.color.global_component_icons_cta),
    emptyColor: Color = themeColor(R.color.global_component_icons_regular)
) {
    // For 3.5 of 5 stars, floor gives 3 full stars and the fraction sets isHalfStar. Then
    // ceil(3.5) = 4 leaves 1 empty star, so 3 + 1 + 1 = 5 icons.
    val fullStars = floor(rating).toInt().coerceIn(0, totalStars)
    // Any nonzero fraction counts as a half, so 3.2 and 3.8 both draw the same half-filled star.
    val isHalfStar = rating % 1 != 0.0
    val emptyStars = (totalStars - ceil(rating)).toInt()

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        repeat(fullStars) {
            drawStarIcon(
                tint = filledColor
            )
        }

        // When fullStars equals totalStars, such as a rating of 5.0 out of 5, this branch adds
        // nothing.
        if (fullStars < totalStars) {
            if (isHalfStar) {
                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.TopStart
                ) {
                    drawStarGradient(
                        startColor = filledColor,
                        endColor = emptyColor
                    )
                }
            }

            repeat(emptyStars) {
                drawStarIcon(
                    tint = emptyColor
                )
            }
        }
    }
}

@Composable
fun drawStarGradient(
    startColor: Color,
    endColor: Color,
    modifier: Modifier = Modifier,
) {
    // Two stacked stars, each drawn over one half, form a half-filled star.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        drawStarIcon(
            tint = startColor,
            modifier = modifier.drawWithContent {
                // The first copy keeps only its left half, in startColor.
                clipRect(right = size.width / 2f) {
                    this@drawWithContent.drawContent()
                }
            }
        )
        drawStarIcon(
            tint = endColor,
            modifier = modifier.drawWithContent {
                // The second copy sits at the same TopStart spot and shows only its right half, so
                // the halves join into one star.
                clipRect(left = size.width / 2f) {
                    this@drawWithContent.drawContent()
                }
            }
        )
    }
}

@Composable
fun drawStarIcon(
    tint: Color,
    modifier: Modifier = Modifier,
) {
    // Every star in this file goes through this one call, with the same icon and ButtonSize.Small.
    B1_2.d(
        ComposeScreens.starIcon,
        null,
        modifier,
        tint,
        ButtonSize.Small
    )
}
