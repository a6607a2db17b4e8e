/*
 * Draws the bottom action area of a payment screen: one full-width filled button whose enabled,
 * loading and click behaviour all come from a single PayButtonState. It also offers a standalone
 * gradient strip for a shadow, and a preview. The caller's modifier goes on the inner column, not
 * on the elevated surface.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.v2.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.surface.Surface
import fr.ixvator.features.selectpaymentmethodold.ui.methods.card.state.PayButtonState
import fr.ixvator.libraries.compose.theme.LighthouseTheme

@Composable
fun PayButtonSection(text: String, state: PayButtonState, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The surface paints no colour of its own, and its 6dp elevation is what separates it from the
    // content behind.
    Surface(
        color = Color.Transparent,
        elevation = 6.dp
    ) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier.padding(16.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // In Loading the button stays enabled and shows progress, but the click guard
                // passes only Enable, so taps during loading do nothing. Any state other than
                // Disable counts as enabled here.
                ButtonFilled(
                    onClick = {
                        // Clicks only go through when the button is in the enabled state
                        if (state is PayButtonState.Enable) {
                            onClick.invoke()
                        }
                    },
                    text = text,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = state !is PayButtonState.Disable,
                    isLoading = state is PayButtonState.Loading,
                )
            }
        }
    }
}

@Composable
fun TopShadow(height: Dp, modifier: Modifier = Modifier, alpha: Float = 0.15f) {
    // The caller sets the height. The vertical gradient runs from transparent at the top to black
    // at the given alpha at the bottom, 0.15 by default.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = alpha))))
    )
}

@Preview
@Composable
fun PayButtonSectionPreview() {
    // Renders the section inside the app theme with the button in its clickable Enable state.
    LighthouseTheme(false) {
        PayButtonSection(
            text = "Save",
            state = PayButtonState.Enable,
            onClick = {}
        )
    }
}
