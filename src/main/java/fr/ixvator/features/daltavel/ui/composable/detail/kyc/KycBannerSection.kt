package fr.ixvator.features.daltavel.ui.composable.detail.kyc

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.features.daltavel.ui.details.DaltaVelViewModel.KycState

/**
 * Composable responsible for displaying the appropriate KYC banner based on the user's KYC state.
 *
 * This composable selects and shows the relevant banner composable depending on the provided [state]:
 * - If the state is [KycState.MissingKyc], it displays the [MissingKycBanner], which prompts the user
 *   to verify their identity, and triggers [onVerifyIdentityClick] when the action button is pressed.
 * - If the state is [KycState.PendingKyc], it displays the [PendingKycBanner], informing the user
 *   that the verification is in progress.
 * - If the state is [KycState.ValidKyc], it displays the [ValidatedKycBanner], indicating
 *   successful verification.
 * - Any other state displays nothing.
 *
 * @param modifier The modifier applied to the composable layout to adjust its appearance or behavior.
 * @param state The current state of the user's KYC verification process, as a [KycState].
 * @param onVerifyIdentityClick Lambda called when the identity verification button is clicked,
 * used to start the KYC flow.
 */
@Composable
public fun KycBannerSection(
    modifier: Modifier = Modifier,
    state: KycState,
    onVerifyIdentityClick: () -> Unit,
) {
    // The else branch means a KycState value not matched here renders nothing and takes no space,
    // so adding a new state shows no banner until a branch is added for it.
    when (state) {
        KycState.MissingKyc -> {
            MissingKycBanner(
                modifier = modifier,
                onVerifyIdentityClick = onVerifyIdentityClick,
            )
        }
        // Only the missing state receives the click callback; the pending and validated banners
        // offer no action.
        KycState.PendingKyc -> {
            PendingKycBanner(
                modifier = modifier,
            )
        }
        KycState.ValidKyc -> {
            ValidatedKycBanner(
                modifier = modifier,
            )
        }
        else -> {}
    }
}
