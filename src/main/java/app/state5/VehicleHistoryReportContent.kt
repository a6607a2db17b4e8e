/*
 * Builds two dialog layouts from design-system pieces. The screen layout is a header row and a
 * body text below it, and the whole header row closes the dialog when tapped. The content layout
 * places the snackbar host, the main button and the page body in the dialog scaffold, passing the
 * caller's callbacks and validity flags through unchanged.
 */
package app.state5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import app.designsystem.DialogScaffold
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import app.designsystem.Icon
import app.designsystem.InfoIcon
import app.designsystem.LocalColors
import app.designsystem.LocalTypography
import com.fenlelia.spark.components.snackbars.SnackbarHost
import app.snackbar.SnackbarHostState
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.spacer.VerticalSpacer
@Composable
fun VehicleHistoryReportScreen(
    modifier: Modifier = Modifier,
    onClose: () -> Unit
) {
    Column(modifier = modifier) {
        // Tapping anywhere in the row, on the title or on the icon, calls onClose, and
        // accessibility services announce the click label.
        Row(
            modifier = Modifier.clickable(
                onClickLabel = stringResource(2132090939),
                role = Role.Button,
                onClick = onClose
            )
        ) {
            Text(
                text = stringResource(2132090957),
                style = LocalTypography.current.headline
            )
            HorizontalSpacer(8)
            // The icon has no content description, so screen readers describe the row only through
            // its click label and title.
            Icon(
                InfoIcon,
                contentDescription = null,
                tint = LocalColors.current.primary
            )
        }
        VerticalSpacer(16)
        Text(
            text = stringResource(2132090933),
            style = LocalTypography.current.body
        )
    }
}

@Composable
fun VehicleHistoryReportContent(
    snackBarHostState: SnackbarHostState,
    page: VehicleHistoryReportPage,
    buttonState: VehicleHistoryReportButtonState,
    onCloseClick: () -> Unit,
    onInfoClick: () -> Unit,
    onNextClick: () -> Unit,
    accessibilityCheckboxListener: (Boolean) -> Unit,
    showButtonClick: () -> Unit,
    onLegalsClick: () -> Unit,
    onInfoChanged: (String, String) -> Unit,
    isLicensePlateValid: Boolean,
    isVinCodeValid: Boolean,
    modifier: Modifier = Modifier
) {
    DialogScaffold(
        onClose = onCloseClick,
        modifier = modifier,
        snackbarHost = { SnackbarHost(snackBarHostState) },
        mainButton = { VehicleHistoryReportButton(buttonState, page, onNextClick) },
        content = {
            VehicleHistoryReportPageContent(
                onInfoClick,
                page,
                accessibilityCheckboxListener,
                showButtonClick,
                onLegalsClick,
                onInfoChanged,
                isLicensePlateValid,
                isVinCodeValid
            )
        }
    )
}
