/*
 * Shows a top-aligned column with a title, body text and two full-width buttons pushed to its
 * bottom, all texts coming from string resources. The public composable receives the state and
 * both click callbacks and passes them down to small internal composables. Only the first button
 * depends on the state: it is disabled and shows loading while state.isLoading is true.
 */
package fr.ixvator.features.login.accountblockedenabletwofactorauth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.clockArrow

import fr.ixvator.features.login.R
import fr.ixvator.features.login.entities.EnableTwoFactorAuthState

@Composable
fun AccountBlockedEnabledTwoFactorAuth(
    state: EnableTwoFactorAuthState,
    onEnableTwoFactorAuthClicked: () -> Unit,
    onLaterClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Title()
        Body(modifier = Modifier.padding(top = 16.dp))
        // Weight 1f makes this spacer take all height left over in the column, so the two buttons
        // sit at the bottom.
        Spacer(modifier = Modifier.weight(1f))
        // Enabled is always the opposite of isLoading, so a tap cannot be repeated while a request
        // runs. For example, isLoading = true gives enabled = false with the loading indicator
        // shown.
        EnableTwoFactorAuthCta(
            modifier = Modifier.fillMaxWidth(),
            isEnabled = !state.isLoading,
            isLoading = state.isLoading,
            onClick = onEnableTwoFactorAuthClicked
        )
        // This button gets no enabled flag, so it stays clickable even while the enable button is
        // loading.
        LaterCta(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            onClick = onLaterClicked
        )
    }
}

@Composable
internal fun Title(
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier,
        text = stringResource(id = R.string.login_account_blocked_suggest_two_factor_activation_title),
        style = SparkTheme.typography.display3,
    )
}

@Composable
internal fun Body(
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier,
        text = stringResource(id = R.string.login_account_blocked_suggest_two_factor_activation_body)
    )
}

/**
 * Takes enabled and loading as separate flags, so callers choose how they combine.
 */
@Composable
internal fun EnableTwoFactorAuthCta(
    isEnabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ButtonFilled(
        modifier = modifier,
        text = stringResource(id = R.string.login_account_blocked_suggest_two_factor_activation_cta_validate),
        intent = ButtonIntent.Main,
        enabled = isEnabled,
        isLoading = isLoading,
        onClick = onClick,
    )
}

/**
 * Uses the Surface intent plus a clock-arrow icon to look different from the Main-intent button.
 */
@Composable
internal fun LaterCta(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ButtonFilled(
        modifier = modifier,
        text = stringResource(id = R.string.login_account_blocked_suggest_two_factor_activation_cta_later),
        intent = ButtonIntent.Surface,
        onClick = onClick,
        icon = SparkIcons.clockArrow
    )
}
