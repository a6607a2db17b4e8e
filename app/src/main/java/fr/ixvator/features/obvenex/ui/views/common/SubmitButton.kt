package fr.ixvator.features.obvenex.ui.views.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fenlelia.spark.components.buttons.ButtonFilled

import fr.ixvator.features.obvenex.R

/**
 * Submit button that can be disabled or loading.
 *
 * @param modifier Modifier to apply to the button.
 * @param isEnabled Whether the button is enabled.
 * @param isLoading Whether the button shows its loading state.
 * @param text Label of the button, the continue label by default.
 * @param onClick Called when the button is clicked.
 */
@Composable
public fun SubmitButton(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    text: String = stringResource(id = R.string.obvenex_continue_button),
    onClick: () -> Unit
) {
    // Enabled and loading are passed separately; how a disabled button looks while loading is left
    // to ButtonFilled. The default label is resolved from resources at composition time, so it
    // follows the current locale.
    ButtonFilled(
        onClick = onClick,
        text = text,
        modifier = modifier,
        enabled = isEnabled,
        isLoading = isLoading,
    )
}
