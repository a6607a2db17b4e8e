/*
 * Builds a screen that suggests turning on two-factor authentication after an account block. A
 * top-aligned column stacks a title, a body text, a weighted spacer and two full-width buttons.
 * Only the loading flag of EnableTwoFactorAuthState is read here. Button clicks go straight to the
 * caller's lambdas, and no state is held in this file.
 */
package fr.ixvator.features.login.compose.accountblockedenabletwofactorauth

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

/**
 * A composable designed to help with account recovering suggesting user to activate two factor
 * authentication.
 */
@Composable
fun AccountBlockedEnabledTwoFactorAuth(
    state: EnableTwoFactorAuthState,
    onEnableTwoFactorAuthClicked: () -> Unit,
    onLaterClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Title()
        Body(modifier = Modifier.padding(top = 16.dp))
        // The weight-1 spacer takes whatever height is left in the column, which pushes both
        // buttons to its bottom edge.
        Spacer(modifier = Modifier.weight(1f))
        // isEnabled is the negation of isLoading, so a running request shows progress and blocks
        // repeat taps: isLoading true gives enabled false.
        EnableTwoFactorAuthCta(
            isEnabled = !state.isLoading,
            isLoading = state.isLoading,
            onClick = onEnableTwoFactorAuthClicked,
            modifier = Modifier.fillMaxWidth()
        )
        // LaterCta receives no loading or enabled flag, so the loading state does not change it.
        LaterCta(
            onClick = onLaterClicked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
        )
    }
}

@Composable
fun Title(modifier: Modifier = Modifier) {
    // Uses the display3 typography, while Body keeps the default Text style.
    Text(
        text = stringResource(id = R.string.login_account_blocked_suggest_two_factor_activation_title),
        modifier = modifier,
        style = SparkTheme.typography.display3
    )
}

@Composable
fun Body(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = R.string.login_account_blocked_suggest_two_factor_activation_body),
        modifier = modifier
    )
}

@Composable
fun EnableTwoFactorAuthCta(
    isEnabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ButtonFilled(
        onClick = onClick,
        text = stringResource(R.string.login_account_blocked_suggest_two_factor_activation_cta_validate),
        intent = ButtonIntent.Main,
        modifier = modifier,
        enabled = isEnabled,
        isLoading = isLoading
    )
}

@Composable
fun LaterCta(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The Surface intent and clock icon set this button apart from the Main-intent enable button.
    ButtonFilled(
        onClick = onClick,
        text = stringResource(R.string.login_account_blocked_suggest_two_factor_activation_cta_later),
        intent = ButtonIntent.Surface,
        icon = SparkIcons.clockArrow,
        modifier = modifier
    )
}
