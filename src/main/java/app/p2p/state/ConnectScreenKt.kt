/*
 * Compose UI for the connect flow's retry screen. ConnectScreen stacks a headline, an optional
 * message and a full-width icon button, with equally weighted spacers around the text. ErrorState
 * animates on the load status and shows ConnectScreen with the retry label whenever the status is
 * not None, and shows nothing while it is None.
 */
package app.p2p.state

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.carousel.Dimens
import app.compose.ui.LocalThemeColors3
import app.notificationpreferences.ui.TextComponent
import app.ui.lambdas.ThemeColorIconButton
import fr.ixvator.features.beltanex.impl.R

@Composable
internal fun ConnectScreen(
    @StringRes actionLabel: Int,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier,
    message: Int = 0
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both spacers have weight 1, so spare height splits evenly and the text block sits
        // vertically centered above the button.
        Spacer(Modifier.weight(1f))
        TextComponent.Text(
            text = stringResource(id = actionLabel),
            style = LocalThemeColors3.current.textStyle,
        )
        // The message is only shown when a resource is given
        AnimatedVisibility(
            visible = message != 0,
            modifier = Modifier.padding(top = Dimens.spacing)
        ) {
            TextComponent.Text(text = stringResource(id = message))
        }
        Spacer(Modifier.weight(1f))
        ActionButton(
            onClick = onActionClick,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
internal fun ErrorState(
    state: BeltaNexAppAuthState,
    onRetryClicked: () -> Unit,
    modifier: Modifier,
) {
    // The content animates on every status change, including a switch between two error kinds,
    // even though each error shows the same screen.
    AnimatedContent(
        targetState = state.status,
        modifier = modifier
    ) { loadState ->
        if (loadState != LoadState.None) {
            // The message stays at its default 0, so no message line appears and the retry label
            // itself is the headline.
            ConnectScreen(
                actionLabel = R.string.lbc_connect_button_retry_label,
                onActionClick = onRetryClicked
            )
        }
    }
}

@Composable
internal fun ActionButton(
    onClick: () -> Unit,
    modifier: Modifier
) {
    ThemeColorIconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_lbc_connection),
            contentDescription = null
        )
    }
}
