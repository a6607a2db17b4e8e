/*
 * Shows an ad card inside a themed surface with large corners and a one-unit outline in the theme
 * border color.
 */
package app.qualadex

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.welletra.ComposeUtils
import borders.borderStroke
import fr.ixvator.features.vehicleavailability.ui.qualadex.QualadexViewModel
import ui.theme.ThemeColorsLocal
import ui.theme.ThemeShapesLocal

/**
 * The caller's modifier sizes and places the surface, while the card inside always fills its
 * width.
 */
@Composable
internal fun ShowAdContent(
    showAd: QualadexViewModel.ShowAd,
    modifier: Modifier,
) = ComposeUtils.Surface(
    modifier = modifier,
    shape = ThemeShapesLocal.current.large,
    border = borderStroke(1, ThemeColorsLocal.current.border()),
    content = {
        AdCardView(
            ad = showAd,
            modifier = Modifier
                .fillMaxWidth(),
        )
    },
)
