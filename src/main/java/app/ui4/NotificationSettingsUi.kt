/*
 * Shows one notification scope item with a checkbox for each delivery channel, and maps two sets
 * of constants onto other ones. The section keeps the push, email and in-app choices in saveable
 * state seeded from the defaults. It passes those state holders to uiState.sync and draws a
 * checkbox only for a channel whose default is non-null. Each checkbox first updates its own state
 * and then reports the new value through its callback.
 */
package app.ui4

import ad.metadata.ExpertiseLevel
import app.notificationpreferences.ui.ScopesUiState
import app.notificationpreferences.ui.TextComponent
import app.fenlelio.IconProvider
import app.ui.icons.IconResource
import app.ui.theme.LocalAppTypography
import app.ui.theme.LocalThemeColors
import app.ui.theme.emphasized
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import fr.ixvator.repositories.bookingmanagement.models.AcceptanceRateLevel

@Composable
fun NotificationChannelsSection(
    scopeKey: String,
    itemKey: String,
    label: String,
    pushDefault: Boolean?,
    emailDefault: Boolean?,
    inAppDefault: Boolean?,
    onPushCheckedChanged: (Boolean) -> Unit,
    onEmailCheckedChanged: (Boolean) -> Unit,
    onWebCheckedChanged: (Boolean) -> Unit,
    uiState: ScopesUiState,
    modifier: Modifier = Modifier,
) {
    // Keyed on the default, so the choice survives recomposition and saved-state restore, but a
    // new pushDefault value resets it. A null default starts as false, and in that case no
    // checkbox is shown.
    val push = rememberSaveable(pushDefault) { mutableStateOf(pushDefault ?: false) }
    val email = rememberSaveable(emailDefault) { mutableStateOf(emailDefault ?: false) }
    val inApp = rememberSaveable(inAppDefault) { mutableStateOf(inAppDefault ?: false) }
    // Runs on first composition and again whenever uiState changes, but not when a box is toggled.
    // sync receives the MutableState holders, not their current values.
    LaunchedEffect(uiState) {
        uiState.sync(scopeKey, itemKey, push, email, inApp)
    }
    Column(
        modifier = Modifier.padding(top = 16.dp)
    ) {
        TextComponent(
            text = label,
            modifier = Modifier.testTag("ScopeDefaultTypeItemLabel"),
            color = LocalThemeColors.current.textSecondary,
            overflow = TextOverflow.Ellipsis,
            textStyle = LocalAppTypography.current.body.emphasized()
        )
        // Checkboxes appear in the order push, in-app, email, which differs from the parameter
        // order.
        if (pushDefault != null) {
            // Local state changes before the callback, so the checkbox flips at once whatever the
            // parent does with the value.
            LabeledCheckbox(
                checked = push.value,
                text = stringResource(2132087882),
                onCheckedChange = { enabled ->
                    push.value = enabled
                    onPushCheckedChanged(enabled)
                },
                icon = IconProvider.pushNotification()
            )
        }
        if (inAppDefault != null) {
            // The in-app choice is reported through onWebCheckedChanged.
            LabeledCheckbox(
                checked = inApp.value,
                text = stringResource(2132087887),
                onCheckedChange = { enabled ->
                    inApp.value = enabled
                    onWebCheckedChanged(enabled)
                },
                icon = IconResource(2131232071)
            )
        }
        if (emailDefault != null) {
            LabeledCheckbox(
                checked = email.value,
                text = stringResource(2132087881),
                onCheckedChange = { enabled ->
                    email.value = enabled
                    onEmailCheckedChanged(enabled)
                },
                icon = IconProvider.email()
            )
        }
    }
}

/**
 * Maps each of the three constants to its counterpart. With no else branch, a new constant would
 * need its own branch here before this compiles.
 */
fun rf0.e0_2.toTypeVariance() = when (this) {
    rf0.e0_2.INVARIANT -> uf0.j_2.INV
    rf0.e0_2.IN_VARIANCE -> uf0.j_2.IN
    rf0.e0_2.OUT_VARIANCE -> uf0.j_2.OUT
}

/**
 * One-to-one mapping between same-named levels of the repository model and ExpertiseLevel. It is
 * exhaustive in the same way as the mapping above.
 */
fun AcceptanceRateLevel.toUiAcceptanceLevel() = when (this) {
    AcceptanceRateLevel.LevelNone -> ExpertiseLevel.LevelNone
    AcceptanceRateLevel.LevelInsufficientRefused -> ExpertiseLevel.LevelInsufficientRefused
    AcceptanceRateLevel.LevelInsufficientAccepted -> ExpertiseLevel.LevelInsufficientAccepted
    AcceptanceRateLevel.LevelLow -> ExpertiseLevel.LevelLow
    AcceptanceRateLevel.LevelMedium -> ExpertiseLevel.LevelMedium
    AcceptanceRateLevel.LevelHigh -> ExpertiseLevel.LevelHigh
}
