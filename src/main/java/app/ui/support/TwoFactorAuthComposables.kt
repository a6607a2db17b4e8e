/*
 * Builds the screen for enabling two-factor authentication from small composables. The screen
 * stacks a title and info text, with an enable button and a later button at the bottom. The file
 * also provides a help section and a top bar with back navigation. One state value drives the
 * screen, and its loading flag controls the enable button, while clicks are passed up through
 * callbacks.
 */
package app.ui.support

import com.fenlelia.spark.components.buttons.ButtonIntent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fr.ixvator.features.login.entities.EnableTwoFactorAuthState

@Composable
internal fun EnableTwoFactorAuthContent(
    state: EnableTwoFactorAuthState,
    onEnableTwoFactorAuthClicked: () -> Unit,
    onLaterClicked: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        TwoFactorTitle()

        TwoFactorInfoText(Modifier.padding(top = 16.dp))

        // The weighted spacer takes all the remaining height, which pushes both buttons to the
        // bottom of the column.
        Spacer(modifier = Modifier.weight(1f))

        // While loading, the button shows progress and is disabled, which blocks repeated
        // submissions.
        EnableTwoFactorButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onEnableTwoFactorAuthClicked,
            enabled = !state.isLoading,
            isLoading = state.isLoading,
        )

        // The later button stays enabled even while loading.
        LaterButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            onClick = onLaterClicked,
        )
    }
}

@Composable
internal fun TwoFactorTitle(modifier: Modifier = Modifier) {
    // The headline style sets the title apart from the plain info text below it.
    Text(
        text = stringResource(id = R.string.two_factor_auth_title),
        modifier = modifier,
        style = Theme.typography.headline,
    )
}

@Composable
internal fun TwoFactorInfoText(modifier: Modifier) {
    Text(
        text = stringResource(id = R.string.two_factor_auth_info),
        modifier = modifier,
    )
}

@Composable
internal fun TwoFactorHelpSection(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
    ) {
        HelpSectionTitle(text = stringResource(id = R.string.two_factor_auth_help_title))

        VerticalSpacer(8.dp)

        HelpCenterLink(onClick = {}, isLoading = false)

        VerticalSpacer(8.dp)

        // The description is drawn in the neutral caption style beneath the link.
        Text(
            text = stringResource(id = R.string.two_factor_auth_help_description),
            color = Theme.colors.neutral,
            style = Theme.typography.caption,
        )
    }
}

@Composable
internal fun EnableTwoFactorButton(
    enabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    ColoredTextButton(
        onClick = onClick,
        text = stringResource(id = R.string.two_factor_auth_enable_button_text),
        modifier = modifier,
        style = ButtonIntent.Main,
        enabled = enabled,
        isLoading = isLoading,
    )
}

@Composable
internal fun LaterButton(
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // The Surface intent with neutral colors keeps the later action visually secondary to the
    // enable button.
    ColoredTextButton(
        onClick = onClick,
        text = stringResource(id = R.string.two_factor_auth_later_button_text),
        modifier = modifier,
        style = ButtonIntent.Surface,
        colors = neutralButtonColors(),
    )
}

@Composable
internal fun NavigationTopBar(
    title: String?,
    backHandler: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The title may be null and is passed straight to TopBarTitle, and the back icon calls
    // backHandler.
    AppTopBar(
        title = { TopBarTitle(text = title) },
        modifier = modifier,
        navigationIcon = { BackNavigationIcon(onClick = backHandler) },
    )
}
