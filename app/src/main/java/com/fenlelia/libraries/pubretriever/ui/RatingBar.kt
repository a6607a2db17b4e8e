/*
 * Draws a row of star icons to show a numeric rating: whole stars in the filled colour, then one
 * split star when the rating has a fractional part, then the rest in the unfilled colour.
 * RatingBar works out the counts. StarIcon draws one small star. HalfStarIcon clips that star to
 * one half, and RatingBar stacks two halves in a Box to make the split star.
 */
package com.fenlelia.libraries.pubretriever.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.res.colorResource
import com.fenlelia.libraries.pubretriever.R
import com.fenlelia.libraries.pubretriever.ui.Direction.LEFT
import com.fenlelia.libraries.pubretriever.ui.Direction.RIGHT
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import kotlin.math.ceil
import kotlin.math.floor

@Composable
fun RatingBar(
    modifier: Modifier = Modifier,
    rating: Double = 0.0, // 0.. stars
    stars: Int = 5,
    starsFilledColor: Color = colorResource(id = R.color.pubretriever_content_app_install_rating_star_filled),
    starsUnfilledColor: Color = colorResource(id = R.color.pubretriever_content_app_install_rating_star_unfilled),
) {
    // Whole part of the rating, clamped so it never exceeds the star count; a rating of 3.5 out of
    // 5 gives 3.
    val filledStars = floor(rating).toInt().coerceIn(0, stars)
    // Stars after the partial one. ceil counts the partial star as used, so 3.5 gives 5 - 4 = 1
    // and 3.0 gives 5 - 3 = 2, keeping the row at the full star count.
    val unFilledStars = (stars - ceil(rating)).toInt()
    val mod = rating % 1
    // Any nonzero fraction counts, not only .5, so 3.2 draws the same as 3.5.
    val hasHalfStar = !(mod.compareTo(0) == 0)

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
    ) {
        repeat(filledStars) {
            StarIcon(
                tint = starsFilledColor
            )
        }

        // Once the rating reaches the star count the row is already full, so no split or empty
        // stars are added.
        if (filledStars < stars) {
            if (hasHalfStar) {
                // Both halves share one Box origin, so they overlap into a single star: unfilled
                // tint on the right half, filled tint on the left.
                Box(contentAlignment = Alignment.TopStart) {
                    HalfStarIcon(
                        tint = starsUnfilledColor,
                        direction = LEFT
                    )
                    HalfStarIcon(
                        tint = starsFilledColor,
                        direction = RIGHT
                    )
                }
            }
            repeat(unFilledStars) {
                StarIcon(
                    tint = starsUnfilledColor
                )
            }
        }
    }
}

@Composable
fun StarIcon(
    tint: Color,
    modifier: Modifier = Modifier,
) {
    Icon(
        modifier = modifier,
        imageVector = Icons.Filled.Star,
        contentDescription = null,
        tint = tint,
        size = IconSize.Small
    )
}

@Composable
fun HalfStarIcon(
    tint: Color,
    modifier: Modifier = Modifier,
    direction: Direction = LEFT,
) {
    StarIcon(
        tint = tint,
        modifier = modifier.drawWithContent {
            when (direction) {
                LEFT -> {
                    // LEFT keeps only the right half of the icon, from width/2 to width.
                    clipRect(
                        bottom = size.height,
                        top = 0f,
                        left = size.width / 2,
                        right = size.width,
                    ) {
                        this@drawWithContent.drawContent()
                    }
                }

                RIGHT -> {
                    // RIGHT keeps only the left half, from 0 to width/2.
                    clipRect(
                        bottom = size.height,
                        top = 0f,
                        left = 0f,
                        right = size.width / 2,
                    ) {
                        this@drawWithContent.drawContent()
                    }
                }
            }
        }
    )
}
