/*
 * Shows the optional title of a UiState as callout text in the primary text colour, resolving it
 * against the Android Resources given at construction. The Variant decides whether the text keeps
 * its natural size or stretches to full width with a Dimens.large gap above.
 */
package app.events3

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.carousel.Dimens
import app.text.resolveText
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import fr.ixvator.kyc.presentation.UiState
import android.content.res.Resources

class UiStateTitleAnimatedContent(
    private val variant: Variant,
    private val state: UiState,
    private val resources: Resources,
) {

    sealed interface Variant {
        data object Content : Variant
        data object Padded : Variant
    }

    @Composable
    fun AnimatedVisibilityScope.content() {
        when (variant) {
            Variant.Content -> {
                Text(
                    text = state.title?.resolveText(resources) ?: "",
                    color = LocalAppColors.current.textPrimary,
                    style = LocalAppTypography.current.callout,
                )
            }

            Variant.Padded -> {
                val modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimens.large)
                Text(
                    text = state.title?.resolveText(resources) ?: "",
                    modifier = modifier,
                    color = LocalAppColors.current.textPrimary,
                    style = LocalAppTypography.current.callout,
                )
            }
        }
    }
}
