/*
 * Builds the Compose pieces for a payment choice that is either enabled or disabled. A subclass of
 * PaymentDialogs supplies a base color, and colorOf passes it through resolveColor. An instance of
 * such a subclass is handed to PaymentLogos as the dialog of each payment item. The companion's
 * composables turn a Boolean isEnabled into EnabledOption or DisabledOption and forward it:
 * PaymentTypeSelector goes through PaymentSurface, and PaymentDialog goes to
 * AwarenessComposables.PaymentDialogContent. PaymentSheet lays out a scaffold whose top bar,
 * bottom bar and content are composable lambdas built from its own arguments.
 */
package app.awareness.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.awareness.DisabledOption
import app.awareness.EnabledOption
import app.emailform.ui.ScreenContentLambda as EmailScreenContentLambda
import app.welletra.ComposeUtils
import app.fenlelio.AppBarContent
import app.tags.IntentTone
import ui.theme.AppThemeProvider
import ui.theme.ThemeColorsLocal
import app.theme.attrs.resolveColor
import app.ui.screen.ScreenContent
import app.ui.screens4.ComposeContentLambda
import app.ui4.AwarenessDataSource
import realestate.program.ComposeLambda
import scaffold.AdOptionsScaffold
import state.rememberContentState
import validation.ScreenContentLambda

/**
 * Subclasses supply only getBaseColor. Because colorOf is not abstract, every subclass gets the
 * same resolveColor step applied to its base color.
 */
abstract class PaymentDialogs {
    
    /**
     * Marked composable, so it can only be called during composition, and colorOf, which calls it,
     * carries the same restriction.
     */
    @Composable
    abstract fun getBaseColor(): Long
    
    @Composable
    fun colorOf(): Long {
        // Calls getBaseColor again on every call and returns resolveColor's result as a Long, so
        // no value is kept between recompositions.
        return resolveColor(getBaseColor())
    }
    
    companion object {

        /**
         * Maps true to EnabledOption and false to DisabledOption, then passes modifier and the
         * callback to PaymentSurface unchanged.
         */
        @Composable
        fun PaymentTypeSelector(
            isEnabled: Boolean,
            modifier: Modifier,
            onPaymentChecked: (Boolean) -> Unit
        ) {
            PaymentSurface(
                paymentOption = if (isEnabled) EnabledOption else DisabledOption,
                modifier = modifier,
                onPaymentChecked = onPaymentChecked
            )
        }

        @Composable
        fun PaymentStatusLabel(isEnabled: Boolean) {
            // Text and tone both follow isEnabled. True shows payment_status_enabled with
            // IntentTone.Success, and false shows payment_status_disabled with IntentTone.Neutral.
            AppBarContent.Title(
                title = stringResource(if (isEnabled) R.string.payment_status_enabled else R.string.payment_status_disabled),
                modifier = Modifier,
                tone = if (isEnabled) IntentTone.Success else IntentTone.Neutral
            )
        }

        /**
         * Stacks payment method items in a column padded by 16 dp, spaced 16 dp apart and centred
         * horizontally. Each item takes its enabled or disabled label from isEnabled and gets
         * style as its dialog, and none is marked selected.
         */
        @Composable
        fun PaymentLogos(isEnabled: Boolean, style: PaymentDialogs, showExtra: Boolean, modifier: Modifier = Modifier) {
            Column(
                modifier = modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The flash item is shown only when showExtra is false. With showExtra true the
                // column holds three items (PayPal, card, cash), and with false it holds four.
                // Each item has its own animateContentSize, so its size changes animate
                // separately.
                if (!showExtra) {
                    AwarenessComposables.PaymentMethodItem(
                        nameRes = if (isEnabled) R.string.payment_flash_enabled else R.string.payment_flash_disabled,
                        iconRes = R.drawable.ic_flash,
                        dialog = style,
                        modifier = Modifier.animateContentSize(),
                        selected = false
                    )
                }
                AwarenessComposables.PaymentMethodItem(
                    nameRes = if (isEnabled) R.string.payment_paypal_enabled else R.string.payment_paypal_disabled,
                    iconRes = R.drawable.ic_paypal,
                    dialog = style,
                    modifier = Modifier.animateContentSize(),
                    selected = false
                )
                AwarenessComposables.PaymentMethodItem(
                    nameRes = if (isEnabled) R.string.payment_card_enabled else R.string.payment_card_disabled,
                    iconRes = R.drawable.ic_card_payment,
                    dialog = style,
                    modifier = Modifier.animateContentSize(),
                    selected = false
                )
                AwarenessComposables.PaymentMethodItem(
                    nameRes = if (isEnabled) R.string.payment_cash_enabled else R.string.payment_cash_disabled,
                    iconRes = R.drawable.ic_cash_payment,
                    dialog = style,
                    modifier = Modifier.animateContentSize(),
                    selected = false
                )
            }
        }

        @Composable
        fun PaymentSheet(
            option: AwarenessDataSource,
            onPaymentChecked: (Boolean) -> Unit,
            dismiss: () -> Unit,
            isEnabled: Boolean,
            isVisible: Boolean,
            modifier: Modifier = Modifier,
            isSelected: Boolean,
            validate: () -> Unit
        ) {
            // Kept across recompositions and handed only to the content slot, not to the bars.
            val contentState = rememberContentState()
            // Exhaustive over the two options. The disabled option gets
            // EncryptedCardRequestSerializer and the enabled one BririVexRecompose,
            // and that choice is passed into the content slot as the dialog style.
            val dialog = when (option) {
                DisabledOption -> EncryptedCardRequestSerializer
                EnabledOption -> BririVexRecompose
            }

            // The slots take different inputs. The top bar gets dismiss, option, isSelected and
            // onPaymentChecked. The bottom bar gets validate and isSelected. The content gets
            // contentState, isEnabled, the chosen dialog and isVisible. The caller's modifier has
            // fillMaxSize appended.
            AdOptionsScaffold.Scaffold(
                modifier = modifier.fillMaxSize(),
                topBar = rememberComposableLambda(1271110931, true, FindLabelContinuation(dismiss, option, isSelected, onPaymentChecked, 0)),
                bottomBar = rememberComposableLambda(1153474162, true, ScreenContentLambda(validate, isSelected, 21, 0)),
                content = rememberComposableLambda(-723407000, true, ComposeLambda(contentState, isEnabled, dialog, isVisible, 5))
            )
        }

        @Composable
        fun PaymentSurface(
            paymentOption: AwarenessDataSource,
            modifier: Modifier,
            onPaymentChecked: (Boolean) -> Unit
        ) {
            // Only EnabledOption gets the theme's primary color; any other option, DisabledOption
            // included, gets the disabled color. The content color is the same in both cases.
            val backgroundColor = if (paymentOption is EnabledOption) {
                ThemeColorsLocal.current.primaryColor()
            } else {
                ThemeColorsLocal.current.disabledColor()
            }
            val contentColor = ThemeColorsLocal.current.contentColor()

            // The shape comes from the theme's surfaceShape, and the inner lambda receives
            // paymentOption and onPaymentChecked so the surface content can report checks.
            ComposeUtils.Surface(
                modifier = modifier,
                shape = AppThemeProvider.LocalShapes.current.surfaceShape,
                color = backgroundColor,
                contentColor = contentColor,
                content = rememberComposableLambda(1772066393, true, EmailScreenContentLambda(22, paymentOption, onPaymentChecked))
            )
        }

        /**
         * Converts isEnabled to an option the same way PaymentTypeSelector does and passes both
         * click callbacks and onPaymentChecked through unchanged.
         */
        @Composable
        fun PaymentDialog(
            isVisible: Boolean,
            isEnabled: Boolean,
            onCloseClick: () -> Unit,
            onValidateClick: () -> Unit,
            onPaymentChecked: (Boolean) -> Unit,
            modifier: Modifier = Modifier
        ) {
            AwarenessComposables.PaymentDialogContent(
                isVisible = isVisible,
                paymentOption = if (isEnabled) EnabledOption else DisabledOption,
                onCloseClick = onCloseClick,
                onValidateClick = onValidateClick,
                onPaymentChecked = onPaymentChecked
            )
        }

        /**
         * Created once as companion properties, so every caller shares these same lambda instances
         * rather than each composition remembering its own.
         */
        val PaymentIconLambda = composableLambdaInstance(2057744256, false, ComposeContentLambda(1))
        val PaymentSheetLambda = composableLambdaInstance(-360940524, false, ScreenContent(22))
    }
}
