/*
 * Renders the wallet's KYC and DAC7 banners one after the other, each inside AnimatedVisibility so
 * it animates in or out as the state changes. Both banners read the same UiState and receive the
 * same two callbacks, so navigating to KYC or contacting support behaves the same from either
 * banner.
 */
package app.kyc

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.composables.Divider
import app.dimensions.contentHorizontalPadding
import app.ui4.FormWithInfoPopup
import app.ui4.KycStatus

@Composable
private fun WalletKycBanner(
    walletState: UiState,
    navigateToKyc: () -> Unit,
    onContactSupport: () -> Unit
) {
    // Visibility depends only on kycState being non-null. Each banner has its own 16dp divider, so
    // hiding the banner removes its gap too.
    AnimatedVisibility(visible = walletState.kycState != null) {
        Column {
            KycStatus(
                kycState = walletState.kycState,
                navigateToKyc = navigateToKyc,
                onContactSupport = onContactSupport,
                modifier = Modifier.padding(horizontal = contentHorizontalPadding()),
            )

            Divider(modifier = Modifier.height(16.dp))
        }
    }

    // Shown only while a DAC7 reminder type exists; a status without a reminder type does not make
    // it visible.
    AnimatedVisibility(visible = walletState.dac7State.reminderType != null) {
        Column {
            val dac7State = walletState.dac7State
            FormWithInfoPopup(
                status = dac7State.status,
                reminderType = dac7State.reminderType,
                navigateToKyc = navigateToKyc,
                onContactSupport = onContactSupport,
                modifier = Modifier.padding(horizontal = contentHorizontalPadding())
            )

            Divider(modifier = Modifier.height(16.dp))
        }
    }
}
