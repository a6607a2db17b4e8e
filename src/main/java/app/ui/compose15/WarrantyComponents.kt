/*
 * Provides a warranty card split into two equal halves over a theme gradient, and a row pairing a
 * state-driven element with text from a string resource. The card reports taps only on its right
 * half, through a callback. The row takes its tint and text from the theme and resources at
 * composition.
 */
package app.ui.compose15

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import buttonstate.ButtonStateCompat
import cards.Card
import com.fenlelia.spark.components.icons.IconSize
import kotlinx.coroutines.channels.Channel
import resources.StringResources
import app.notificationpreferences.ui.TextComponent
import ui.theme.AppTypography
import ui.theme.ThemeColorsLocal
import app.continuation10.Warranty2

@Composable
fun WarrantySection(
    warranty: Warranty2,
    onLearnMoreClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The gradient runs from the theme's primary colour to its secondary colour and is painted as
    // one background behind both halves.
    val gradient = Brush.linearGradient(
        listOf(
            ThemeColorsLocal.current.primary,
            ThemeColorsLocal.current.secondary
        )
    )
    Card(
        modifier = modifier,
        border = BorderStroke(1.dp, ThemeColorsLocal.current.border),
    ) {
        Row(modifier = Modifier.background(gradient)) {
            // Both halves take weight 1f, so each gets half of the card's width whatever the
            // length of its text.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start
            ) {
                // Warranty duration on the left
                TextComponent(
                    text = warranty.warrantyDuration ?: "",
                )
            }

            // Right side with the warranty note, clickable to learn more
            Row(
                modifier = Modifier
                    .weight(1f)
                    .clickable {
                        // The whole right half is the tap target, so this callback fires even when
                        // warrantyNote is null and nothing is drawn there.
                        onLearnMoreClicked()
                    },
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                warranty.warrantyNote?.let {
                    TextComponent(text = it)
                }
            }
        }
    }
}

@Composable
fun ResourceTextBlock(state: ButtonStateCompat, resourceId: Int, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The call inside is centered in a fixed 36dp box, so the text keeps the same start
        // position whatever size that call draws at.
        Box(
            modifier = Modifier.size(36.dp),
            contentAlignment = Alignment.Center
        ) {
            com.google.android.gms.internal.measurement.B1_2.b(
                state,
                null,
                tint = ThemeColorsLocal.current.icon,
                size = IconSize.Medium,
            )
        }
        // resourceId must name a string resource; it is resolved through StringResources on every
        // composition.
        TextComponent(
            text = StringResources.get(resourceId),
            textStyle = AppTypography.body,
        )
    }
}

/**
 * Creates a Channel with the default buffered capacity.
 */
fun <T> createEventChannel(): Channel<T> = Channel(Channel.BUFFERED)
