/*
 * Renders the credit payment screen: a collapsing top bar with a back button, a scrolling body
 * with the amount due and an optional credit balance, and a bottom bar that stacks an ad banner
 * above the pay button. CreditPaymentScreen is stateless; the caller supplies the
 * CreditPaymentInfo and the PaymentState. Both price lines are built by buildPriceText as a plain
 * label followed by a highlighted formatted price. The pay button is enabled only while the
 * payment state is InitialPaymentState.
 */
package app.zalvavo.credit

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.zalvavo.AdPromotionRenderer
import app.format.formatPrice
import app.payment.CreditPaymentInfo
import app.payment.InitialPaymentState
import app.payment.PaymentState
import app.ui.components.BackButton
import app.ui.components.Button
import app.ui.components.ResourceImage
import app.ui.components.Scaffold
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import app.ui.components.TopAppBar
import app.ui.components.TopAppBarScrollBehavior
import app.ui.components.rememberTopAppBarScrollBehavior
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography
import app.ui.theme.highlight
import com.fenlelia.features.zalvavo.model.AdData
import com.fenlelia.features.zalvavo.model.LocationKey
import fr.ixvator.core.Price

/**
 * The column scrolls its own content, so long text stays reachable between the top and bottom
 * bars.
 */
@Composable
private fun CreditPaymentInfoSection(
    creditPaymentInfo: CreditPaymentInfo,
    modifier: Modifier
) {
    // Padding comes before verticalScroll, so the 16dp side inset stays outside the scrolling
    // area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
    ) {
        ResourceImage(
            resId = R.drawable.pictos_tag_green,
            contentDescription = null,
            modifier = Modifier
                .padding(top = 24.dp)
                .size(width = 190.dp, height = 160.dp)
                .align(Alignment.CenterHorizontally),
        )
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(id = R.string.store_item_mga_picto_text),
            color = LocalAppColors.current.onSurface,
            style = LocalAppTypography.current.title,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The amount due passes appendSuffix true, so an extra string follows the price inside the
        // highlighted span. The balance line below passes false.
        Text(
            text = creditPaymentInfo.amountToPay.buildPriceText(
                R.string.insertion_paiement_title_low_balance,
                appendSuffix = true
            ),
            color = LocalAppColors.current.onSurface,
            style = LocalAppTypography.current.body,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // When creditBalance is null, both the balance line and its 32dp spacer are left out, and
        // the column ends after the 8dp spacer.
        creditPaymentInfo.creditBalance?.let { price ->
            Text(
                text = price.buildPriceText(
                    R.string.insertion_paiement_amount_title,
                    appendSuffix = false
                ),
                color = LocalAppColors.current.onSurface,
                style = LocalAppTypography.current.body,
            )
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}

/**
 * The given modifier goes to the elevated surface, while the button always fills the width with
 * 16dp padding on every side.
 */
@Composable
private fun InfoCard(
    text: String,
    enabled: Boolean,
    modifier: Modifier,
    onClick: () -> Unit
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        elevation = 20.dp,
    ) {
        Button(
            text = text,
            onClick = onClick,
            enabled = enabled,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        )
    }
}

/**
 * ZalvaVo returns a composable for the requested placement, and the trailing () runs it at once.
 * Only the single bottom-banner location key is requested.
 */
@Composable
private fun BottomBanner(
    adPromotionRenderer: AdPromotionRenderer
) {
    // The renderer hands back the composable for the requested ad placement
    adPromotionRenderer.ZalvaVo(
        AdData(listOf(LocationKey.BottomBannerLocation.BottomBannerPpcr))
    )()
}

@Composable
fun CreditPaymentScreen(
    creditPaymentInfo: CreditPaymentInfo,
    paymentState: PaymentState,
    onBackClicked: () -> Unit,
    onPayClick: () -> Unit,
    zalvaVoNavigator: AdPromotionRenderer,
    modifier: Modifier = Modifier
) {
    // The same scroll behavior is wired into the scaffold's nested scroll and into the top bar, so
    // scrolling the body drives the bar's collapse.
    val scrollBehavior = rememberTopAppBarScrollBehavior()
    Scaffold(
        modifier = modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .navigationBarsPadding(),
        topBar = { BackNavigationBar(scrollBehavior, onBackClicked) },
        bottomBar = {
            Column {
                // The banner sits directly above the pay card inside the bottom bar column.
                BottomBanner(zalvaVoNavigator)
                InfoCard(
                    text = stringResource(id = R.string.insertion_paiement_pay_button),
                    enabled = paymentState == InitialPaymentState,
                    modifier = Modifier,
                    onClick = onPayClick,
                )
            }
        },
        content = { innerPadding ->
            CreditPaymentInfoSection(
                creditPaymentInfo = creditPaymentInfo,
                modifier = Modifier.padding(innerPadding)
            )
        }
    )
}

@Composable
private fun BackNavigationBar(
    scrollBehavior: TopAppBarScrollBehavior,
    onBackClicked: () -> Unit
) {
    // The bar has an empty title and no actions; its only control is the back button.
    TopAppBar(
        title = {},
        navigationIcon = { BackButton(onClick = onBackClicked) },
        actions = {},
        scrollBehavior = scrollBehavior,
    )
}

/**
 * Reads string resources and composition locals, so it can only be called during composition. For
 * example, a label resource followed by a price gives the label in default style, then the
 * formatted price in the accent-coloured highlight style.
 */
@Composable
private fun Price.buildPriceText(
    @StringRes textResId: Int,
    appendSuffix: Boolean
): AnnotatedString = buildAnnotatedString {
    append(stringResource(id = textResId))
    // The amount itself is highlighted, the leading label keeps the default style
    withStyle(
        LocalAppTypography.current.body.highlight
            .copy(color = LocalAppColors.current.accent)
            .toSpanStyle()
    ) {
        append(formatPrice(this@buildPriceText))
        if (appendSuffix) {
            // Appended only when appendSuffix is true, and it is placed inside the highlighted
            // span together with the price.
            append(stringResource(id = 2132089277))
        }
    }
}
