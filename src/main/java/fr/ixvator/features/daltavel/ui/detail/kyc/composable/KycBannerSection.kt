/*
 * Picks which identity-verification banner to show from a nullable KYC state and passes each
 * banner only the click callbacks it accepts. The caller's modifier sizes the outer box.
 */
package fr.ixvator.features.daltavel.ui.detail.kyc.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlelia.libraries.kyc.compose.banner.MissingKycBanner
import com.fenlelia.libraries.kyc.compose.banner.PendingKycBanner
import com.fenlelia.libraries.kyc.compose.banner.ValidatedKycBanner
import fr.ixvator.features.daltavel.ui.detail.DaltaVelViewModel.KycState

@Composable
fun KycBannerSection(
    state: KycState?,
    onVerifyIdentityClick: () -> Unit,
    onKnowMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The box is always emitted, so the caller's modifier still applies when no banner is drawn.
    Box(modifier = modifier.fillMaxWidth()) {
        when (state) {
            KycState.MissingKyc -> MissingKycBanner(
                onVerifyIdentityClick = onVerifyIdentityClick,
                onKnowMoreClick = onKnowMoreClick,
                modifier = Modifier.fillMaxWidth(),
            )

            // The pending banner offers no verify action, so onVerifyIdentityClick goes unused
            // here.
            KycState.PendingKyc -> PendingKycBanner(
                onKnowMoreClick = onKnowMoreClick,
                modifier = Modifier.fillMaxWidth(),
            )

            KycState.ValidKyc -> ValidatedKycBanner(
                modifier = Modifier.fillMaxWidth(),
            )

            // A null state, like any state not matched above, leaves the box empty.
            null -> Unit

            else -> Unit
        }
    }
}
