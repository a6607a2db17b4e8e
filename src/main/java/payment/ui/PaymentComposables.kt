/*
 * Compose building blocks for a payment screen. Each one wraps its content in the shared Surface,
 * passing the theme provider's color and a surface color taken from the local theme colors, and
 * forwards its modifier and click callbacks unchanged.
 */
package payment.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.launch.PromotionContent
import components.Surface
import ui.theme.AppThemeProvider
import ui.theme.LocalThemeColors

@Composable
fun ReceivePaymentButton(
    onReceivePaymentClick: () -> Unit,
    modifier: Modifier
) {
    // The surface color is read once and handed both to Surface and to the content drawn inside
    // it.
    val color = LocalThemeColors.current.receivePaymentSurface()
    Surface(modifier, AppThemeProvider.current.color, color) {
        ReceivePaymentContent(onReceivePaymentClick, color)
    }
}

@Composable
fun IdentityVerificationBanner(
    onVerifyIdentityClick: () -> Unit,
    onKnowMoreClick: () -> Unit,
    modifier: Modifier
) {
    Surface(
        modifier,
        AppThemeProvider.current.color,
        LocalThemeColors.current.identityVerificationSurface()
    ) {
        // The know-more callback becomes the primary action and the verify-identity callback the
        // secondary one.
        PromotionContent(
            primaryAction = onKnowMoreClick,
            secondaryAction = onVerifyIdentityClick
        )
    }
}

@Composable
fun PaymentDetails(modifier: Modifier) {
    Surface(
        modifier,
        AppThemeProvider.current.color,
        LocalThemeColors.current.detailsSurface()
    ) {
        PaymentDetailsContent()
    }
}

@Composable
fun KnowMoreBanner(onKnowMoreClick: () -> Unit, modifier: Modifier) {
    Surface(
        modifier,
        AppThemeProvider.current.color,
        LocalThemeColors.current.detailsSurface()
    ) {
        // KnowMore gets a lambda that calls the callback rather than the callback itself.
        KnowMore {
            onKnowMoreClick()
        }
    }
}

@Composable
fun PaymentTitle(modifier: Modifier) {
    // Title and subtitle both use the title surface color.
    Surface(
        modifier,
        AppThemeProvider.current.color,
        LocalThemeColors.current.titleSurface()
    ) {
        PaymentTitleContent()
    }
}

@Composable
fun PaymentSubtitle(modifier: Modifier) {
    Surface(
        modifier,
        AppThemeProvider.current.color,
        LocalThemeColors.current.titleSurface()
    ) {
        PaymentSubtitleContent()
    }
}
