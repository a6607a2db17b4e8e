/*
 * Renders one of three small views chosen by type. All of them share selectedOption as a loosely
 * typed holder whose expected content depends on the branch. Type 0 writes true on click. Type 1
 * stores an overflow flag and reads it back to decide whether to draw a fade. Any other type reads
 * the holder as the selected string and emphasises a matching label. Callers must seed it with a
 * Boolean for type 1 and a String for other types, or the casts throw.
 */
package app.savedsearch2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.support.TenantComposables
import app.ui4.AdViewSections
import app.notificationpreferences.ui.TextComponent
import app.banner2.ButtonStyle as BannerButtonStyle
import app.booking.BookingAttendeesModel
import app.ui.theme.LocalAppTypography
import ui.theme.ThemeColorsLocal
import app.ui.theme.emphasized
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun SyncStatusContent(
    type: Int,
    activeOption: String,
    selectedOption: MutableState<Any?>
) {

    if (type == 0) {
        // The click lambda is remembered so recompositions reuse the same instance. It only ever
        // writes true.
        TenantComposables.OutlinedTextButton(
            activeOption,
            null,
            BannerButtonStyle.Basic,
            false,
            BookingAttendeesModel(id = R.drawable.ic_settings),
            null,
            remember { { selectedOption.value = true } },
        )
    } else if (type == 1) {
        Box {
            // The overflow callback writes into the shared state, which recomposes the gradient
            // check below.
            AdViewSections.AdViewContainer(
                Modifier.align(Alignment.TopCenter),
                remember { { overflowing: Boolean -> selectedOption.value = overflowing } },
                activeOption,
                false
            )
            // Fade out the bottom edge while the flag is set
            if (selectedOption.value as Boolean) {
                // A 32dp strip fading from transparent to the theme background covers the
                // container's bottom edge.
                AdViewSections.GradientOverlay(
                    persistentListOf(Color.Transparent, ThemeColorsLocal.current.background),
                    Modifier.height(32.dp).fillMaxWidth().align(Alignment.BottomCenter)
                )
            }
        }
    } else {
        // This cast throws if the state holds a non-String, such as a Boolean.
        val selected = selectedOption.value as String
        // Only an exact match with the selected string gets the emphasized display1 style.
        TextComponent(
            text = activeOption,
            textStyle = if (activeOption == selected) emphasized(LocalAppTypography.current.display1) else LocalAppTypography.current.display1,
        )
    }

}
