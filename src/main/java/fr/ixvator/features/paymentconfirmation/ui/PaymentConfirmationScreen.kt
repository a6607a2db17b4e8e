/*
 * Turns the view model's UiState into UI. Empty shows nothing, Error shows a retry screen, Loading
 * shows a spinner and Success hosts a child fragment. The child fragment is chosen by the order's
 * vertical and gets the order as an argument. For Success, the chosen fragment and its tag are
 * built into a transaction block, which AndroidFragment then uses to attach the fragment in
 * Compose.
 */
package fr.ixvator.features.paymentconfirmation.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import composeutils.LoadingComposable
import errorstate.GenericErrorComposable
import app.featureflags.CustomPaymentConfirmationScreen
import fr.ixvator.features.paymentconfirmation.ui.PaymentConfirmationViewModel.UiState
import fr.ixvator.features.paymentconfirmation.ui.verticals.bdc.PaymentConfirmationBdcFragment
import fr.ixvator.features.paymentconfirmation.ui.verticals.common.PaymentConfirmationDefaultFragment
import fr.ixvator.features.paymentconfirmation.ui.verticals.ldv.PaymentConfirmationLdvFragment
import fr.ixvator.features.paymentconfirmation.ui.verticals.premium.PaymentConfirmationPremiumFragment
import fr.ixvator.features.paymentconfirmation.ui.verticals.realestate.PaymentConfirmationRealEstateFragment
import fr.ixvator.libraries.paymentcore.model.Vertical
import fragmentargs.setFragmentArguments
import fragmenthost.AndroidFragment

@Composable
internal fun PaymentConfirmationContent(
    viewModel: PaymentConfirmationViewModel,
    legalText: String,
    modifier: Modifier
) {
    // collectAsState recomposes this function each time the view model writes a new state.
    val uiState = viewModel.uiState.collectAsState().value

    when (uiState) {
        is UiState.Empty -> Unit
        is UiState.Error -> GenericErrorComposable(
            onRetry = viewModel::onInit,
            modifier = modifier
        )

        is UiState.Loading -> LoadingComposable(modifier)
        is UiState.Success -> {
            val order = uiState.order
            // The when covers each Vertical listed here, and each branch pairs a new fragment with
            // its own tag. Most branches pass the order under "order-args". In the example, an
            // order whose getVertical() returns LDV gets PaymentConfirmationLdvFragment and
            // PAYMENT_CONFIRMATION_LDV_FRAGMENT_TAG.
            val fragmentAndTag: Pair<Fragment, String> = when (order.getVertical()) {
                Vertical.BDC -> {
                    PaymentConfirmationBdcFragment().apply {
                        setFragmentArguments(
                            "order-args" to order
                        )
                    } to PAYMENT_CONFIRMATION_BDC_FRAGMENT_TAG
                }

                Vertical.LDV -> {
                    PaymentConfirmationLdvFragment().apply {
                        setFragmentArguments(
                            "order-args" to order
                        )
                    } to PAYMENT_CONFIRMATION_LDV_FRAGMENT_TAG
                }

                // Premium is the only branch that also receives legalText.
                Vertical.PREMIUM -> {
                    PaymentConfirmationPremiumFragment().apply {
                        setFragmentArguments(
                            "order-args" to order,
                            "legal_text-arg" to legalText
                        )
                    } to PAYMENT_CONFIRMATION_PREMIUM_FRAGMENT_TAG
                }

                Vertical.RealEstate -> {

                    // The real estate fragment is used only when the feature flag check returns
                    // true, and it reads the order under the "extra_args:order" key. Otherwise
                    // real estate orders fall back to the default fragment, just like OTHER.
                    if (CustomPaymentConfirmationScreen.overrideChecker()) {
                        PaymentConfirmationRealEstateFragment().apply {
                            setFragmentArguments(
                                "extra_args:order" to order,
                            )
                        } to PAYMENT_CONFIRMATION_REAL_ESTATE_FRAGMENT_TAG

                    } else {
                        PaymentConfirmationDefaultFragment().apply {
                            setFragmentArguments(
                                "order-args" to order
                            )
                        } to PAYMENT_CONFIRMATION_DEFAULT_FRAGMENT_TAG
                    }
                }

                Vertical.OTHER -> {
                    PaymentConfirmationDefaultFragment().apply {
                        setFragmentArguments(
                            "order-args" to order
                        )
                    } to PAYMENT_CONFIRMATION_DEFAULT_FRAGMENT_TAG
                }
            }

            // The transaction block is rebuilt only when the fragment and tag pair changes;
            // otherwise the remembered block is reused.
            val transaction = remember(fragmentAndTag) {
                createOptionalTransactionBlock(fragmentAndTag)
            }
            // fillMaxSize lets the hosted fragment take all the space that the caller's modifier
            // allows.
            AndroidFragment(
                modifier = modifier.fillMaxSize(),
                transaction = transaction
            )
        }
    }
}

/**
 * Each vertical has its own tag, which tells the hosted fragments apart. The real estate and
 * premium tags use a different letter case from the others.
 */
private const val PAYMENT_CONFIRMATION_BDC_FRAGMENT_TAG = "PAYMENT_CONFIRMATION_BDC_FRAGMENT"
private const val PAYMENT_CONFIRMATION_LDV_FRAGMENT_TAG = "PAYMENT_CONFIRMATION_LDV_FRAGMENT"
private const val PAYMENT_CONFIRMATION_DEFAULT_FRAGMENT_TAG = "PAYMENT_CONFIRMATION_DEFAULT_FRAGMENT"
private const val PAYMENT_CONFIRMATION_PREMIUM_FRAGMENT_TAG =
    "payment_confirmation_premium_fragment"
private const val PAYMENT_CONFIRMATION_REAL_ESTATE_FRAGMENT_TAG =
    "PaymentConfirmationRealEstateFragment"
