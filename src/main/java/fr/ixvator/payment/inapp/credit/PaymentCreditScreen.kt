/*
 * Renders a confirmation screen for paying with credit: a scaffold with an up-navigation top bar,
 * a scrollable body and a footer holding one pay button. The caller supplies the payment info and
 * the payment state, and handles both callbacks; the screen itself holds only scroll-related
 * state. The pay button shows its loading indicator only while the state is Loading. The amount
 * lines in the body come from a helper that appends a plain label followed by a highlighted price.
 */
package fr.ixvator.payment.inapp.credit

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.core.Price
import fr.ixvator.payment.R
import fr.ixvator.payment.inapp.credit.model.CreditPaymentInfo
import fr.ixvator.payment.inapp.credit.model.PaymentCreditState

@Composable
public fun PaymentCreditScreen(
    creditPaymentInfo: CreditPaymentInfo,
    paymentState: PaymentCreditState,
    onBackClicked: () -> Unit,
    onPayClick: () -> Unit,
) {
    // The scroll behavior is remembered across recompositions, and its nested scroll connection is
    // attached to the Scaffold so the top bar can react to scrolling in the body.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    // The padding values the Scaffold passes to its content are applied to the body so that
    // nothing is drawn under the top bar or the footer.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { PaymentCreditTopBar(scrollBehavior = scrollBehavior, onUpClicked = onBackClicked) },
        bottomBar = {
            PaymentCreditFooter(
                text = stringResource(
                    id = R.string.payment_pay_with_credit,
                ),
                ctaIsLoading = paymentState is PaymentCreditState.Loading,
                modifier = Modifier.fillMaxWidth(),
                onCtaClick = { onPayClick() },
            )
        },
        content = { paddingValues ->
            PaymentCreditBody(
                creditPaymentInfo = creditPaymentInfo,
                modifier = Modifier
                    .padding(paddingValues),
            )
        },
    )
}

@Composable
public fun PaymentCreditTopBar(
    scrollBehavior: TopAppBarScrollBehavior,
    onUpClicked: () -> Unit,
) {
    // The empty title and actions leave only the up arrow, which forwards to the caller's back
    // callback.
    TopAppBar(
        title = {},
        navigationIcon = { UpNavigationIcon(onUpClicked = onUpClicked) },
        actions = {},
        scrollBehavior = scrollBehavior,
    )
}

@Composable
public fun PaymentCreditFooter(
    text: String,
    ctaIsLoading: Boolean,
    modifier: Modifier = Modifier,
    onCtaClick: () -> Unit,
) {
    // The 20dp elevation visually separates the fixed footer from body content scrolling beneath
    // it.
    Surface(
        modifier = modifier.fillMaxWidth(),
        elevation = 20.dp,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            ButtonFilled(
                text = text,
                isLoading = ctaIsLoading,
                intent = ButtonIntent.Main,
                onClick = onCtaClick,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

@Composable
public fun PaymentCreditBody(creditPaymentInfo: CreditPaymentInfo, modifier: Modifier = Modifier) {
    // The padding is applied before verticalScroll, so the 16dp side margins stay fixed while the
    // content inside them scrolls.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
    ) {
        Illustration(
            resId = R.drawable.payment_credit_illustration,
            modifier = Modifier
                .padding(top = 24.dp)
                .size(190.dp, 160.dp)
                .align(Alignment.CenterHorizontally),
            contentDescription = null,
        )
        VerticalSpacer(24.dp)
        Text(
            text = stringResource(R.string.payment_credit_confirm_pay),
            color = SparkTheme.colors.onBackground,
            style = SparkTheme.typography.headline2,
        )
        VerticalSpacer(16.dp)
        // Only this line passes showTtc as true, so the tax suffix appears after the amount to pay
        // and never after the remaining balance.
        val buildAmountToPayWithCredits = buildAnnotatedStringForCredits(
            stringId = R.string.payment_form_amount_to_pay,
            price = creditPaymentInfo.amountToPay,
            showTtc = true,
        )
        Text(
            text = buildAmountToPayWithCredits,
            color = SparkTheme.colors.onBackground,
            style = SparkTheme.typography.body1,
        )
        VerticalSpacer(8.dp)

        // The remaining-balance line and its trailing 32dp spacer are shown only when
        // creditBalanceAfterPayment is non-null. When it is null, the body ends after the 8dp
        // spacer.
        creditPaymentInfo.creditBalanceAfterPayment?.let { balance ->
            val buildCreditPaymentInfo = buildAnnotatedStringForCredits(
                stringId = R.string.payment_credit_remaining,
                price = balance,
                showTtc = false,
            )
            Text(
                text = buildCreditPaymentInfo,
                style = SparkTheme.typography.body1,
                color = SparkTheme.colors.onBackground,
            )
            VerticalSpacer(32.dp)
        }
    }
}

/**
 * The function is composable because it reads string resources and theme values, so it can only be
 * called during composition. It returns the label in the surrounding text style, followed by the
 * price in the highlighted body1 style tinted with the main color. For example, when showTtc is
 * false the result has exactly two segments: the label and the price.
 */
@Composable
public fun buildAnnotatedStringForCredits(
    @StringRes stringId: Int,
    price: Price,
    showTtc: Boolean = false,
): AnnotatedString {
    return buildAnnotatedString {
        with(this) {
            append(stringResource(stringId))

            withStyle(
                SparkTheme.typography.body1.highlight.copy(
                    color = SparkTheme.colors.main,
                ).toSpanStyle(),
            ) {
                // Price formatting is delegated to Price.toString, called here with both of its
                // flags set to true.
                append(price.toString(shouldDisplayAsInteger = true, showFreeLabel = true))
                if (showTtc) {
                    // The suffix is appended inside the same withStyle block as the price, so it
                    // shares the highlight style and color.
                    append(stringResource(R.string.payment_credit_ttc_suffix))
                }
            }
        }
    }
}
