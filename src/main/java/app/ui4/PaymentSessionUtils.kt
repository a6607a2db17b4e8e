/*
 * Holds payment and session helpers: refreshing a shared session through a lazily resolved
 * repository, mapping eligible payment types from the repository layer to app payment methods, and
 * a card that wraps a scope section. The repository field is filled on the first refresh call and
 * reused after that.
 */
package app.ui4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.design.CardWithPadding
import app.design.CardWithPaddingDefaults
import app.design.theme.themeColors
import app.offers.PaymentMethod
import app.scopes.ScopeField
import app.scopes.ScopeSectionContent
import app.notificationpreferences.ui.ScopesUiState
import app.session.AppEntryPoints
import app.session.SharedSessionEntryPoint
import app.session.SharedSessionRepository
import fr.ixvator.repositories.payment.entities.split.EligiblePaymentTypeResponse
import kotlinx.collections.immutable.ImmutableList

object PaymentSessionUtils {

    /**
     * Safe to call at any time. Failures are swallowed, so the caller gets no signal when a
     * refresh did not happen.
     */
    fun refreshSharedSession() {
        try {
            // The repository is looked up from the app entry points only while the field is unset.
            // If that lookup throws, the field stays unset and the next call tries again.
            if (!::sharedSessionRepository.isInitialized) {
                sharedSessionRepository = AppEntryPoints.get()
                    .entryPoint(SharedSessionEntryPoint::class.java)
                    .sharedSessionRepository()
            }
            // refresh runs only when the repository reports an active session. Otherwise the call
            // does nothing.
            if (sharedSessionRepository.isActive) {
                sharedSessionRepository.refresh()
            }
        } catch (e: Exception) {
            // Errors are ignored
        }
    }

    /**
     * Public lateinit: reading it before it has been set, either here or by outside code, throws
     * UninitializedPropertyAccessException. Setting it early makes refreshSharedSession skip the
     * entry point lookup.
     */
    lateinit var sharedSessionRepository: SharedSessionRepository

    /**
     * Nullable receiver. The when is an expression without else, so every response value must have
     * a branch.
     */
    fun EligiblePaymentTypeResponse?.toPaymentType(): PaymentMethod =
        when (this) {
            EligiblePaymentTypeResponse.BANK_CARD -> PaymentMethod.BANK_CARD
            EligiblePaymentTypeResponse.CARD_PAYPLUG -> PaymentMethod.CARD_PAYPLUG
            EligiblePaymentTypeResponse.CREDIT -> PaymentMethod.CREDIT
            EligiblePaymentTypeResponse.EWALLET -> PaymentMethod.EWALLET
            EligiblePaymentTypeResponse.INSTALLMENTS_3X -> PaymentMethod.INSTALLMENTS_3X
            EligiblePaymentTypeResponse.INSTALLMENTS_4X -> PaymentMethod.INSTALLMENTS_4X
            EligiblePaymentTypeResponse.PAYPAL -> PaymentMethod.PAYPAL
            // Both an unknown response and a missing one (null) become PaymentMethod.UNKNOWN.
            EligiblePaymentTypeResponse.UNKNOWN,
            null,
            -> PaymentMethod.UNKNOWN
        }

    @Composable
    fun ScopeSection(
        items: ImmutableList<Any>,
        scopeKey: String,
        headerTitle: String,
        subtitle: String?,
        showDivider: Boolean?,
        state: ScopesUiState?,
        onScopeClicked: (ScopeField) -> Unit,
        modifier: Modifier = Modifier,
        onItemClicked: (Any) -> Unit,
    ) {
        // Puts the scope section in a full-width card with the surface color, elevation 1 and 16
        // dp of top padding only. All other arguments go unchanged to the content.
        CardWithPadding(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 0.dp),
            colors = CardWithPaddingDefaults.colors(containerColor = themeColors.surface),
            elevation = CardWithPaddingDefaults.elevation(1),
        ) {
            ScopeSectionContent(
                items = items,
                scopeKey = scopeKey,
                headerTitle = headerTitle,
                subtitle = subtitle,
                showDivider = showDivider,
                state = state,
                onScopeClicked = onScopeClicked,
                onItemClicked = onItemClicked,
            )
        }
    }
}
