/*
 * Builds a promotion dialog with a close icon at the top, confirm and cancel buttons at the
 * bottom, and a body holding an icon, title, message, ad card and warning caption. The dialog
 * holds no state: each callback goes straight to the control that triggers it, and the same ShowAd
 * value flows down to the ad card.
 */
package app.qualadex

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.notificationpreferences.ui.TextComponent
import app.ui.compose12.Icon2
import app.ui4.VehicleScaffoldColumn
import fr.ixvator.features.vehicleavailability.ui.qualadex.QualadexViewModel
import scaffold.AdOptionsScaffold
import ui.theme.ThemeColorsLocal
import ui.theme.ThemeTypographyLocal
import ui.theme.resolveColor

/**
 * Passes the scaffold's inner padding through so the body clears the top and bottom bars. The
 * order of the children sets the order in which they are shown.
 */
@Composable
private fun QualadexScaffold(
    ad: QualadexViewModel.ShowAd,
    it: PaddingValues,
) = VehicleScaffoldColumn(
    padding = it,
    content = {
        Icon2(
            modifier = Modifier
                .fillMaxWidth(),
            resourceId = R.drawable.ic_drawer_itt,
        )
        TextComponent(
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(
                R.string.vehicleavailability_disengagementfeaturepromotion_title
            ),
            style = ThemeTypographyLocal.current.title,
        )
        TextComponent(
            text = stringResource(
                R.string.vehicleavailability_disengagementfeaturepromotion_message
            ),
            style = ThemeTypographyLocal.current.body,
        )
        ShowAdContent(
            showAd = ad,
            modifier = Modifier
                .fillMaxWidth(),
        )
        TextComponent(
            text = stringResource(
                R.string.vehicleavailability_disengagementfeaturepromotion_warning
            ),
            color = resolveColor(ThemeColorsLocal.current.text()),
            style = ThemeTypographyLocal.current.caption,
        )
    }
)

/**
 * onCloseClick and onCancelClick are kept separate, so the caller can treat the close icon and the
 * cancel button differently. Each string resource is resolved when the dialog is composed.
 */
@Composable
internal fun QualadexDialog(
    showAd: QualadexViewModel.ShowAd,
    onCloseClick: () -> Unit,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The navigation icon, bottom bar and content are slots that the scaffold lays out, and
    // innerPadding is supplied by the scaffold itself.
    AdOptionsScaffold(
        modifier = modifier,
        navigationIcon = {
            CloseIconButton(
                navigationIconContentDescription = stringResource(R.string.navigation_close_label),
                onNavigationIconClick = onCloseClick,
            )
        },
        bottomBar = {
            ConfirmCancelButtons(
                confirmBtnTxt = stringResource(
                    R.string.vehicleavailability_disengagementfeaturepromotion_cta_button_disengage_text
                ),
                cancelBtnTxt = stringResource(
                    R.string.vehicleavailability_disengagementfeaturepromotion_cta_button_cancel_text
                ),
                onConfirmClick = onConfirmClick,
                onCancelClick = onCancelClick,
            )
        },
        content = { innerPadding ->
            QualadexScaffold(
                ad = showAd,
                it = innerPadding,
            )
        },
    )
}
