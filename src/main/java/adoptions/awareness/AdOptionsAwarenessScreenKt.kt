/*
 * Renders the ad-options awareness modal: the screen passes the close callback to the modal and
 * its icon, and picks the body by whether the UI is Deposit or Edition. Every body block is built
 * from the section composable below.
 */
package adoptions.awareness

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.features.adoptions.awareness.AdOptionsAwarenessUi

/**
 * The same onClose reaches both the modal and the close icon button, so either way of leaving ends
 * the screen through one callback.
 */
@Composable
fun showAdOptionsAwarenessScreen(
    ui: AdOptionsAwarenessUi,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    ModalScreen(
        onClose = onClose,
        modifier = modifier,
        navigationIcon = { CloseIconButton(onClick = onClose) },
        header = { AdOptionsAwarenessHeader(ui = ui) },
        content = {
            when (ui) {
                is AdOptionsAwarenessUi.Deposit -> showDepositContent(ui = ui)
                is AdOptionsAwarenessUi.Edition -> showEditionContent(ui = ui)
            }
        }
    )
}

/**
 * Each section is a column with its title in headline2, a Dimens.spacing gap, then the caller's
 * content.
 */
@Composable
fun showAwarenessSection(
    title: String,
    content: @Composable () -> Unit
) {
    Column {
        AwarenessTitle(
            modifier = Modifier,
            text = title,
            style = AppTheme.typography.headline2
        )

        Spacer(modifier = Modifier.height(Dimens.spacing))

        content.invoke()
    }
}
