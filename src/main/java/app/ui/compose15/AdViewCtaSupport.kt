/*
 * Renders the call-to-action for peer-to-peer vehicle ads and offers precondition checks for ad
 * sessions. P2PVehicleCta observes the view model's CTA state and shows AdCtaButton only for the
 * secure payment state. Clicks on the button go back to onP2PVehicleClicked. The check helpers
 * throw IllegalStateException or IllegalArgumentException when a session or value is not in the
 * expected state.
 */
package app.ui.compose15

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ads.AdSession
import app.ads.AdSessionType
import app.fenlelio.IconProvider
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.ColoredTextButton
import app.ui.theme.LocalAppTypography
import app.ui.theme.Spacing
import com.google.android.gms.internal.measurement.B1_2
import fr.ixvator.features.adview.verticals.vehicle.cta.AdViewCtaState
import adview.cta.AdViewCtaViewModel
import adview.cta.CtaLoading

/**
 * enabled does not disable the button: it stays clickable either way, and the flag only decides
 * whether the two information rows appear.
 */
@Composable
fun AdCtaButton(
    onClick: () -> Unit,
    enabled: Boolean,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.small),
        horizontalAlignment = Alignment.Start,
    ) {
        ColoredTextButton(
            onClick = onClick,
            text = stringResource(R.string.short_random),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.medium)
                .padding(top = Spacing.large),
            style = ButtonIntent.Main,
        )
        // Extra information rows shown under the button
        if (enabled) {
            Row(
                modifier = Modifier
                    .padding(top = Spacing.small)
                    .align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.spacedBy(Spacing.small),
                verticalAlignment = Alignment.Top,
            ) {
                B1_2.b(IconProvider.ctaInfoIcon(), null, size = IconSize.Small)
                Text(
                    text = annotatedStringResource(2132084161),
                    style = LocalAppTypography.current.bodySmall,
                )
                InfoIconButton()
            }
            Row(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.spacedBy(Spacing.small),
                verticalAlignment = Alignment.Top,
            ) {
                B1_2.b(IconProvider.ctaSecondaryInfoIcon(), null, size = IconSize.Small)
                Text(
                    text = annotatedStringResource(2132084152),
                    style = LocalAppTypography.current.bodySmall,
                )
            }
        }
    }
}

@Composable
fun P2PVehicleCta(viewModel: AdViewCtaViewModel, modifier: Modifier = Modifier) {
    // Starts from CtaLoading until the LiveData emits, so the first composition renders nothing.
    val p2pVehicleCta = viewModel.ctaLiveData.observeAsState(initial = CtaLoading)
    // Any state other than secure payment, loading included, renders nothing.
    when (p2pVehicleCta.value) {
        is AdViewCtaState.P2PVehicleSecurePayment -> {
            // value is read again here, and a property read on State cannot be smart-cast, hence
            // the explicit cast.
            val secureCta = p2pVehicleCta.value as AdViewCtaState.P2PVehicleSecurePayment
            AdCtaButton(onClick = { viewModel.onP2PVehicleClicked() }, enabled = secureCta.showCBPayment)
        }
        else -> {}
    }
}

/**
 * Throws IllegalStateException with the given message once the session is finished.
 */
internal fun checkSessionNotFinished(adSession: AdSession) {
    check(!adSession.finished) { "AdSession is finished" }
}

/**
 * started is checked first, so a session that was never started reports "not started" even if it
 * is also finished.
 */
internal fun checkSessionStarted(adSession: AdSession) {
    check(adSession.started) { "AdSession is not started" }
    checkSessionNotFinished(adSession)
}

/**
 * Passes only when the session's event type is NATIVE; any other type throws
 * IllegalStateException.
 */
internal fun checkNativeImpression(adSession: AdSession) {
    check(AdSessionType.NATIVE == adSession.event.type) {
        "Impression event is not expected from the Native AdSession"
    }
}

/**
 * Throws IllegalArgumentException carrying message when value is null; since it returns Unit,
 * callers get no smart cast on value.
 */
internal fun requireNonNullMessage(value: Any?, message: String) {
    require(value != null) { message }
}
