/*
 * Shows a text label led by either a loading icon in a 24dp circle or a static dot, chosen by
 * isLoading. It also maps domain values to UI values: failure results become an error UI state,
 * and property types become fixed integer codes.
 */
package app.ui.support

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.buttons.ButtonSize
import com.google.android.gms.internal.measurement.B1_2
import app.notificationpreferences.ui.TextComponent
import contactform.ErrorUiState
import app.fenlelio.IconProvider
import app.property.PropertyType
import app.result.FailureResult
import app.result.IoError
import app.result.TimeoutError2
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import theme.ShapesLocal
import ui.theme.ThemeColorsLocal

/**
 * Displays a loading indicator, or a small dot when not loading, followed by a text label,
 * vertically centered in a row.
 *
 * @param text The text label that will be shown next to the indicator.
 * @param isLoading If true, the loading indicator is visible; otherwise, a small dot is shown.
 */
@Composable
fun LoadingText(
    text: String,
    isLoading: Boolean,
    modifier: Modifier = Modifier
) {
    // Children are vertically centered, so the 24dp circle and the shorter 16dp dot both line up
    // with the text.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (isLoading) {
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .background(ThemeColorsLocal.current.indicatorBackground),
                contentAlignment = Alignment.Center
            ) {
                B1_2.b(
                    iconResource = IconProvider.loadingIcon(),
                    contentDescription = stringResource(R.string.common_loading_label),
                    color = ThemeColorsLocal.current.onIndicatorBackground,
                    size = ButtonSize.Small
                )
            }
        } else {
            // The dot is 16dp plus 4dp padding on each side, which makes it 24dp wide, the same
            // width as the loading circle. The text therefore keeps its horizontal position when
            // isLoading changes.
            Box(
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .size(16.dp)
                    .clip(ShapesLocal.current.indicatorShape)
                    .background(ThemeColorsLocal.current.indicatorBackground)
            )
        }
        HorizontalSpacer(16.dp)
        TextComponent(
            text = text,
            color = ThemeColorsLocal.current.textDefault
        )
    }
}

/**
 * IoError and TimeoutError2 both become Network. Every other failure, including any FailureResult
 * subtype not listed here, falls through to Unknown.
 */
fun FailureResult.toErrorUiState(): ErrorUiState {
    return when (this) {
        is IoError,
        is TimeoutError2
            -> ErrorUiState.Network

        else -> ErrorUiState.Unknown
    }
}

/**
 * The when has no else branch, so adding a PropertyType value stops this from compiling until that
 * value gets a code. The codes are not consecutive, because Other is 5.
 */
fun PropertyType.toPropertyCode(): Int {
    return when (this) {
        PropertyType.House -> 1
        PropertyType.Apartment -> 2
        PropertyType.Other -> 5
    }
}
