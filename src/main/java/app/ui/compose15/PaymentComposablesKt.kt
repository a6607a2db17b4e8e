/*
 * Payment composables: PaymentScreen puts a top bar with a back action around
 * PaymentScreenContent, which gets the UI state, the retry callback and the fragment factory.
 * PaymentLauncher turns a payment id into a fragment from that factory and hosts it full size.
 * PolicyList stacks caller-drawn policy rows, and one mapper turns financing legal parameters into
 * a UI model whose amounts are strings.
 */
package app.ui.compose15

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.libraries.policiesselection.Policy
import fr.ixvator.features.adview.verticals.vehicle.b2cfinancing.legals.B2cFinancingLegalsParametersUI
import fr.ixvator.libraries.paymentcore.model.args.PaymentArgs
import fr.ixvator.libraries.paymentcore.model.args.PaymentCustomization
import app.markers.FinancingLegalsParameters
import payment.fragment.PaymentFragmentFactory
import app.ui.fragments.FragmentHost
import app.adverts.AdOptionsScaffold
import kotlinx.collections.immutable.ImmutableList
import app.navigation8.UiState2

@Composable
fun PaymentScreen(
    uiState: UiState2,
    paymentNavigator: PaymentFragmentFactory,
    onBackClick: () -> Unit,
    onRetryButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // With safeDrawing insets, the content stays clear of system bars and display cutouts.
    AdOptionsScaffold(
        modifier = modifier,
        topBar = {
            PaymentTopBar(onBackClick = onBackClick)
        },
        contentWindowInsets = WindowInsets.safeDrawing
    ) {
        PaymentScreenContent(
            uiState = uiState,
            onRetryButtonClick = onRetryButtonClick,
            paymentNavigator = paymentNavigator
        )
    }
}

@Composable
fun PaymentLauncher(
    paymentId: String,
    paymentNavigator: PaymentFragmentFactory,
    modifier: Modifier
) {
    // Both customization values are passed as null, so the only input from the caller is the
    // payment id.
    val customization = PaymentCustomization(null, null)
    val arguments = PaymentArgs(paymentId, customization)
    val fragment = paymentNavigator.createFragment(arguments)
    // The host lambda ignores both of its arguments and returns the fragment built above.
    FragmentHost(
        modifier = modifier.fillMaxSize()
    ) { _, _ ->
        fragment
    }
}

@Composable
fun PolicyList(
    policies: ImmutableList<Policy>,
    modifier: Modifier,
    itemContent: @Composable RowScope.(Policy) -> Unit
) {
    Column(modifier = modifier) {
        // Inside this loop, the local modifier shadows the parameter, so only the Column uses the
        // caller's modifier. Every row starts from a fresh Modifier.
        policies.forEachIndexed { index, policy ->
            val modifier = if (index > 0) {
                Modifier.fillMaxWidth().padding(top = 8.dp)
            } else {
                Modifier.fillMaxWidth()
            }
            // itemContent runs in RowScope, so callers can use weight or alignment for each child.
            // The row centres its children vertically.
            Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
                itemContent(policy)
            }
        }
    }
}

/**
 * Amounts and the duration go through toString with no formatting or locale applied here. The
 * rates, dates, vehicle name and financier legals are passed through unchanged.
 */
fun FinancingLegalsParameters.toLegalsParametersUI() : B2cFinancingLegalsParametersUI{
    return B2cFinancingLegalsParametersUI(
        financingDurationInMonths = financingDurationInMonths.toString(),
        vehicleDisplayName = vehicleDisplayName,
        adPrice = adPrice.toString(),
        downPayment = downPayment.toString(),
        financedAmount = financedAmount.toString(),
        monthlyPaymentPrice = monthlyPaymentPrice.toString(),
        totalPrice = totalPrice.toString(),
        financingTdRate = financingTdRate,
        financingTaegRate = financingTaegRate,
        totalFinancingPrice = totalFinancingPrice.toString(),
        totalInterestPrice = totalInterestPrice.toString(),
        processingFees = processingFees.toString(),
        startValidityDate = startValidityDate,
        endValidityDate = endValidityDate,
        financierLegals = financierLegals
    )
}
