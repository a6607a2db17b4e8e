/*
 * Builds the auto KYC banner as a composable lambda. Each call to newComposable captures the given
 * caller and modifier. When the lambda is composed, it remembers a NavController and hosts a
 * NavHost whose only destination, KYC_AUTO_ROUTE, renders KycAutoComponent. That component
 * receives the captured caller, the modifier and the injected auto form navigator, which it can
 * use to build the form Intent.
 */
package fr.ixvator.kyc

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import fr.ixvator.kyc.ui.escrow.securepayment.compose.KycAutoComponent
import javax.inject.Inject

class KycAutoBannerNavigatorImpl @Inject constructor(
    val kycAutoFormActivityNavigator: KycAutoFormActivityNavigator
) : KycAutoBannerNavigator {

    override fun newComposable(caller: Caller, modifier: Modifier): @Composable () -> Unit {
        return {
            val navController = rememberNavController()
            NavHost(navController = navController, startDestination = KYC_AUTO_ROUTE) {
                composable(
                    route = KYC_AUTO_ROUTE,
                    arguments = listOf(
                        navArgument(ARG_CALLER) {
                            // EnumType needs the enum class to parse and save the Caller argument,
                            // and the default means the route does not have to supply it.
                            type = NavType.EnumType(Caller::class.java)
                            defaultValue = caller
                        }
                    )
                ) {
                    // Reads caller from the enclosing function's parameter, not from the back
                    // stack entry's arguments.
                    KycAutoComponent(
                        caller = caller,
                        navigator = kycAutoFormActivityNavigator,
                        modifier = modifier
                    )
                }
            }
        }
    }

    companion object {

        const val ARG_CALLER = "arg:caller"
        const val KYC_AUTO_ROUTE = "KycSecurePayment/$ARG_CALLER"
    }
}
