/*
 * Builds the escrow KYC status banner in two forms: a Fragment that carries the caller in its
 * arguments, or a composable lambda. The lambda hosts a one-destination NavHost that renders the
 * secure payment component. The injected form navigator is only handed down to that component.
 */
package fr.ixvator.kyc

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import fr.ixvator.common.android.extensions.withArgs
import fr.ixvator.kyc.ui.escrow.securepayment.EscrowKycStateFragment
import fr.ixvator.kyc.ui.escrow.securepayment.compose.KycSecurePaymentComponent
import javax.inject.Inject

class KycSecurePaymentBannerNavigatorImpl @Inject constructor(
    private val kycEscrowFormActivityNavigator: KycEscrowFormActivityNavigator
) : KycSecurePaymentBannerNavigator {

    override fun newFragment(caller: Caller): Fragment {
        // The caller is stored under ARG_CALLER, the same key the compose route declares as its
        // argument.
        return EscrowKycStateFragment().withArgs(
            ARG_CALLER to caller
        )
    }

    override fun newComposable(
        caller: Caller,
        onKnowMoreClick: () -> Unit,
        modifier: Modifier
    ): @Composable () -> Unit {
        // Nothing here runs until the returned lambda is invoked inside a composition, and each
        // call site remembers its own NavController.
        return {
            val navController = rememberNavController()
            NavHost(
                navController = navController,
                startDestination = KYC_SECURE_PAYMENT_ROUTE,
                builder = {
                    composable(
                        route = KYC_SECURE_PAYMENT_ROUTE,
                        arguments = listOf(
                            navArgument(ARG_CALLER) {
                                // The argument is typed as the Caller enum, and its default is the
                                // caller captured by this method, so the start destination can
                                // resolve without the argument being supplied.
                                type = NavType.EnumType(Caller::class.java)
                                defaultValue = caller
                            }
                        ),
                        content = {
                            KycSecurePaymentComponent(
                                onKnowMoreClick = onKnowMoreClick,
                                caller = caller,
                                kycEscrowFormActivityNavigator = kycEscrowFormActivityNavigator,
                                modifier = modifier
                            )
                        }
                    )
                }
            )
        }
    }

    companion object {
        const val ARG_CALLER = "arg:caller"
        /**
         * The route string is built from the ARG_CALLER text itself.
         */
        const val KYC_SECURE_PAYMENT_ROUTE = "KycSecurePayment/$ARG_CALLER"
    }
}
