/*
 * Compose UI for biometric enrollment and its dashboard. The enrollment content stacks an
 * illustration, heading and subtitle above two full-width buttons driven by bits of
 * state.loadingFlags. The dashboard shows a status line beside a register-or-delete button that
 * reports taps through onEvent. DallaNoResultEffect delivers a result posted back through the
 * navigation entry via LifecycleResumedCollector.
 */
package biometric

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavBackStackEntry
import appbar.TopAppBar
import button.FilledButton
import button.OutlinedButton
import fr.ixvator.features.biometricenrollment.BiometricDashboardState
import fr.ixvator.features.biometricenrollment.BiometricEnrollmentState
import fr.ixvator.features.dallano.args.DallaNoResult
import illustration.IllustrationImage
import image.ResourceImage
import spacer.HorizontalSpacer
import text.Text
import theme.LocalThemeColors
import theme.LocalThemeTypography
import sdk.Spacing

@Composable
internal fun BiometricEnrollmentTopBar(
    onUpClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The title is an empty slot, so the bar shows only the back arrow, which calls onUpClicked.
    TopAppBar(
        title = {},
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = onUpClicked) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                )
            }
        },
    )
}

@Composable
internal fun BiometricEnrollmentContent(
    state: BiometricEnrollmentState,
    onPositiveCtaClicked: () -> Unit,
    onNegativeCtaClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val loadingFlags = state.loadingFlags
    Column(
        modifier = modifier
    ) {
        Illustration(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = Spacing.large)
        )
        Header(
            modifier = Modifier
                .padding(top = Spacing.large)
                .semantics { heading() }
        )
        Subtitle(modifier = Modifier.padding(top = Spacing.medium))
        // The weighted spacer takes all leftover height, which pushes the two buttons to the
        // bottom of the column when it has a bounded height.
        Spacer(Modifier.weight(1f))
        // Bit 0 disables both CTAs; each CTA shows its loading state when its own bit is set as well.
        CtaButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.small),
            onClick = onPositiveCtaClicked,
            enabled = (loadingFlags and 1) == 0,
            isLoading = (loadingFlags and 3) == 3,
        )
        // For example, flags 3 disables both buttons and shows only the positive spinner, flags 5
        // disables both with the negative one loading, and flags 2 or 4 leave both enabled and not
        // loading because bit 0 is clear.
        NegativeCtaButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.small),
            onClick = onNegativeCtaClicked,
            enabled = (loadingFlags and 1) == 0,
            isLoading = (loadingFlags and 5) == 5,
        )
    }
}

/**
 * Shared biometric illustration with a localized content description; DashboardContent builds the
 * same image inline rather than calling this.
 */
@Composable
internal fun Illustration(
    modifier: Modifier = Modifier,
) {
    IllustrationImage(
        image = ResourceImage(R.drawable.ic_biometric),
        contentDescription = stringResource(R.string.biometric_illu_content_description),
        modifier = modifier,
    )
}

@Composable
internal fun DashboardContent(
    state: BiometricDashboardState,
    onEvent: (BiometricDashboardEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Children are centered horizontally; the row below splits its width 0.8 to the status text
    // and 0.2 to the button area after the spacer.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        IllustrationImage(
            image = ResourceImage(R.drawable.ic_biometric),
            contentDescription = stringResource(R.string.biometric_illu_content_description),
        )
        Row(
            modifier = Modifier.padding(top = Spacing.large),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            StatusText(
                enabled = state.isBiometricEnabled,
                modifier = Modifier.weight(0.8f),
            )
            HorizontalSpacer(Spacing.extraSmall)
            // The button is only composed while the dashboard is not loading. It animates in and
            // out as isLoading changes, inside the row's remaining 20% width.
            AnimatedVisibility(
                visible = !state.isLoading,
                modifier = Modifier.weight(0.2f),
            ) {
                // A registered biometric makes the button send the delete event, otherwise the
                // register event; both branches show the same positive CTA label.
                if (state.hasBiometricRegistered) {
                    // Within this branch hasBiometricRegistered is true, so the button stays
                    // enabled even during the exit animation, when isLoading is already true.
                    CtaButton(
                        modifier = Modifier.padding(top = 16.dp),
                        onClick = { onEvent(BiometricDashboardEvent.DashboardEvent.DeleteBiometricDashboardEvent) },
                        enabled = !state.isLoading || state.hasBiometricRegistered,
                        isLoading = false,
                    )
                } else {
                    // During the exit animation the content stays composed with isLoading true, so
                    // this button turns disabled while it fades out.
                    CtaButton(
                        modifier = Modifier.padding(top = 16.dp),
                        onClick = { onEvent(BiometricDashboardEvent.DashboardEvent.RegisterBiometricDashboardEvent) },
                        enabled = !state.isLoading,
                        isLoading = false,
                    )
                }
            }
        }
    }
}

/**
 * LaunchedEffect keyed on Unit starts the collector once when this enters composition and keeps
 * the entry, owner and onEvent captured then; later changes to these parameters do not restart it.
 */
@Composable
fun DallaNoResultEffect(
    entry: NavBackStackEntry,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onEvent: (DallaNoResult) -> Unit,
) {
    LaunchedEffect(Unit) {
        // The coroutine is cancelled when the effect leaves composition, ending the collection;
        // results posted while the owner is not resumed stay in the saved state until the next
        // resume.
        LifecycleResumedCollector(lifecycleOwner, entry, onEvent).collect()
    }
}

@Composable
internal fun Header(
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(id = R.string.biometric_title),
        modifier = modifier,
        style = LocalThemeTypography.current.title,
    )
}

@Composable
internal fun Subtitle(
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(id = R.string.biometric_subtitle),
        modifier = modifier
    )
}

/**
 * The label text is the same whether enabled or not; only its color shows the status, using the
 * surrounding text color when enabled and the theme's disabled text color otherwise.
 */
@Composable
internal fun StatusText(
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
    ) {
        val textStyle = LocalTextStyle.current
        val color = if (enabled) {
            LocalTextStyle.current.color
        } else {
            LocalThemeColors.current.textDisabled
        }
        val statusStyle = textStyle.copy(color = color)
        // Providing statusStyle as LocalTextStyle also passes the color to any text nested under
        // this provider, besides the explicit style given to Text.
        CompositionLocalProvider(LocalTextStyle provides statusStyle) {
            Text(
                text = stringResource(id = R.string.biometric_enabled),
                style = statusStyle,
            )
        }
    }
}

@Composable
internal fun CtaButton(
    onClick: () -> Unit,
    enabled: Boolean,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
) {
    FilledButton(
        onClick = onClick,
        text = stringResource(id = R.string.biometric_enrollment_positive_cta),
        modifier = modifier,
        enabled = enabled,
        isLoading = isLoading,
    )
}

@Composable
internal fun NegativeCtaButton(
    enabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    OutlinedButton(
        onClick = onClick,
        text = stringResource(id = R.string.biometric_enrollment_negative_cta),
        modifier = modifier,
        enabled = enabled,
        isLoading = isLoading,
    )
}
