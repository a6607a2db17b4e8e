/*
 * Shows a full-width banner inside a box that takes the caller's modifier, chosen by the KycState
 * given. A missing state shows one of two banners, picked by isPro, and both wire the verify
 * callback to their action. A pending state shows a banner that only links to know-more. Null or
 * any other state leaves the box empty.
 */
package fr.ixvator.kyc.ui.escrow.securepayment.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenlelia.libraries.kyc.compose.banner.MissingKybBanner
import com.fenlelia.libraries.kyc.compose.banner.MissingKycBanner
import com.fenlelia.libraries.kyc.compose.banner.PendingKycBanner

import fr.ixvator.kyc.ui.escrow.securepayment.EscrowKycStateViewModel

@Composable
fun KycStateSection(
    state: EscrowKycStateViewModel.KycState?,
    onKnowMoreClick: () -> Unit,
    onVerifyIdentityClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
    ) {
        when (state) {
            is EscrowKycStateViewModel.KycState.Missing -> {
                if (state.isPro) {
                    // This banner takes no know-more callback, so onKnowMoreClick goes unused for
                    // pro accounts.
                    MissingKybBanner(
                        onActionClick = onVerifyIdentityClick,
                        modifier = Modifier.fillMaxWidth()
                    )
                } else {
                    MissingKycBanner(
                        onActionClick = onVerifyIdentityClick,
                        onNavigateToKnowMore = onKnowMoreClick,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }

            is EscrowKycStateViewModel.KycState.Pending -> {
                PendingKycBanner(
                    onNavigateToKnowMore = onKnowMoreClick,
                    modifier = Modifier.fillMaxWidth()
                )
            }

            else -> {
                // Nothing is drawn, so the box has no content and only the caller's modifier
                // decides its size.
                Unit
            }
        }
    }
}
