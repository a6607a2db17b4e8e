/*
 * Builds the split payment-method selection screen from the state held by
 * SelectPaymentMethodViewModel: a toolbar, a scrolling body with the price summary, the payment
 * methods and the legal text, and a pay footer. Three state holders are collected as flows and the
 * price summary is observed as LiveData, so a change in any of them recomposes the screen. The
 * per-method view models are not read here; they are only passed down to PaymentMethodsSection.
 * The pay button calls back into onPayButtonClick. Until a price summary is available, the body
 * shows only a spinner.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.progress.SpinnerIntent
import com.fenlelia.spark.components.progress.Spinner
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.selectpaymentmethod.split.R
import fr.ixvator.features.selectpaymentmethod.split.model.PriceItem
import fr.ixvator.features.selectpaymentmethod.split.model.PriceSummary
import fr.ixvator.features.selectpaymentmethod.split.ui.compose.composable.PayFooterSection
import fr.ixvator.features.selectpaymentmethod.split.ui.compose.composable.PaymentMethodsSection
import fr.ixvator.features.selectpaymentmethod.split.ui.compose.composable.PaymentSecureDetailsLegalsSection
import fr.ixvator.features.selectpaymentmethod.split.ui.compose.composable.PriceSummaryComponent
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.CardViewModel
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose.InstallmentsPaymentMethodViewModel
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.klarna.vm.KlarnaViewModel
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.paypal.vm.PaypalViewModel
import fr.ixvator.features.selectpaymentmethod.split.ui.model.state.ToolbarState
import fr.ixvator.features.selectpaymentmethod.split.ui.model.state.PaymentMethodsState

/**
 * Each payment-method view model is supplied by the caller, with separate instances for the 3x and
 * 4x installment options.
 */
@Composable
fun SelectPaymentMethodScreen(
    selectPaymentMethodViewModel: SelectPaymentMethodViewModel,
    cardViewModel: CardViewModel,
    installments3xViewModel: InstallmentsPaymentMethodViewModel,
    installments4xViewModel: InstallmentsPaymentMethodViewModel,
    paypalViewModel: PaypalViewModel,
    klarnaViewModel: KlarnaViewModel,
    onUpNavigationClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Calling collectAsState with no initial value only compiles for a StateFlow, so these three
    // start from the flow's current value and are never null here.
    val toolbarState by selectPaymentMethodViewModel.toolbarState.collectAsState()
    // observeAsState with no initial value yields null until the LiveData emits, and that null is
    // what selects the loading spinner below.
    val priceSummaryState by selectPaymentMethodViewModel.priceSummaryState.observeAsState()
    val paymentMethodsState by selectPaymentMethodViewModel.paymentMethodsState.collectAsState()
    val payFooterState by selectPaymentMethodViewModel.payFooterState.collectAsState()

    // The top bar and footer sit outside the content lambda, so they still render while the body
    // shows the spinner.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            if (toolbarState is ToolbarState.Show) {
                // Rendered only for ToolbarState.Show; any other state leaves the top bar slot
                // empty. A null toolbarTitle falls back to the default title resource. The
                // explicit cast is needed because a delegated property cannot be smart-cast.
                TopAppBar(
                    modifier = Modifier.fillMaxWidth(),
                    title = {
                        Text(
                            text = (toolbarState as ToolbarState.Show).toolbarTitle
                                ?: stringResource(R.string.select_payment_method_split_toolbar_title_default),
                            color = SparkTheme.colors.onSurface,
                            style = SparkTheme.typography.headline1
                        )
                    },
                    navigationIcon = {
                        UpNavigationIcon(
                            onClick = onUpNavigationClick
                        )
                    }
                )
            }
        },
        bottomBar = {
            PayFooterSection(
                payFooterState = payFooterState,
                modifier = Modifier.fillMaxWidth(),
                onPayClick = selectPaymentMethodViewModel::onPayButtonClick
            )
        },
        content = { padding ->
            Column(
                Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxWidth()
                    .padding(padding)
            ) {
                // Copied into a local val so it can be smart-cast to non-null; the delegated
                // priceSummaryState itself cannot be.
                val priceSummary = priceSummaryState
                if (priceSummary == null) {
                    Spinner(intent = SpinnerIntent.Main)
                    // Leaves the content lambda early, so nothing after the spinner is emitted
                    // until the summary arrives.
                    return@Scaffold
                }

                // Rebuilds a PriceSummary by mapping each state item to a PriceItem with its
                // description and price, then passing the total and ewalletDeduction through
                // unchanged.
                PriceSummaryComponent(
                    priceSummary = PriceSummary(
                        priceSummary.items.map { PriceItem(it.description, it.price) },
                        priceSummary.total,
                        priceSummary.ewalletDeduction
                    ),
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth()
                )

                VerticalSpacer(24.dp)

                // The heading appears only for a non-empty Methods state. For any other state, or
                // an empty list, it is skipped but the section below is still called.
                if (paymentMethodsState is PaymentMethodsState.Methods &&
                    (paymentMethodsState as PaymentMethodsState.Methods).methods.isNotEmpty()
                ) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        text = if ((paymentMethodsState as PaymentMethodsState.Methods).methods.count() > 1) {
                            stringResource(R.string.select_payment_method_split_payment_methods_multi_title)
                        } else {
                            stringResource(R.string.select_payment_method_split_payment_methods_title)
                        },
                        style = SparkTheme.typography.headline2,
                        color = SparkTheme.colors.onBackground,
                    )
                }

                // This spacer is added whether or not the heading was shown.
                VerticalSpacer(16.dp)

                // Receives the whole paymentMethodsState, not only the Methods case, together with
                // every view model, so how each state is rendered is decided inside this section.
                PaymentMethodsSection(
                    paymentMethodsState = paymentMethodsState,
                    selectPaymentMethodViewModel = selectPaymentMethodViewModel,
                    cardViewModel = cardViewModel,
                    installments3xViewModel = installments3xViewModel,
                    installments4xViewModel = installments4xViewModel,
                    paypalViewModel = paypalViewModel,
                    klarnaViewModel = klarnaViewModel
                )

                // Shown below the methods whenever the price summary is loaded, with 24dp above it
                // and 16dp on each side.
                PaymentSecureDetailsLegalsSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = 24.dp,
                            start = 16.dp,
                            end = 16.dp
                        )
                )
            }
        }
    )
}
