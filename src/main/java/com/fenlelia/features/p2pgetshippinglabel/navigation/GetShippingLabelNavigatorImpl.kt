/*
 * Adds the shipping-label screen to a Compose navigation graph and navigates to it.
 * navigateToGetShippingLabel fills the route's three path segments in a fixed order: shipping
 * type, purchase id, parcel id. getShippingLabelScreen declares matching string arguments under
 * the *_ARG keys. It passes its two callbacks straight to P2PGetShippingLabelScreen, which is
 * drawn full-size inside LighthouseTheme.
 */
package com.fenlelia.features.p2pgetshippinglabel.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.fenlelia.features.p2pgetshippinglabel.GetShippingLabelNavigator
import com.fenlelia.features.p2pgetshippinglabel.ui.P2PGetShippingLabelScreen
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import javax.inject.Inject

const val SHIPPING_TYPE_ARG = "shippingTypeArg"
const val PURCHASE_ID_ARG = "purchaseIdArg"
const val PARCEL_ID_ARG = "parcelIdArg"
internal const val GET_SHIPPING_LABEL_BASE = "getShippingLabel"
/**
 * Example: type "dhl", purchase "p1" and parcel "42" give getShippingLabel/dhl/p1/42, one value
 * per path segment.
 */
internal const val GET_SHIPPING_LABEL_ROUTE = "$GET_SHIPPING_LABEL_BASE/{$SHIPPING_TYPE_ARG}/{$PURCHASE_ID_ARG}/{$PARCEL_ID_ARG}"

class GetShippingLabelNavigatorImpl @Inject constructor() : GetShippingLabelNavigator {
    override fun NavController.navigateToGetShippingLabel(
        shippingType: String,
        purchaseId: String,
        parcelId: String,
        navOptions: NavOptions?
    ) {
        // Values are inserted unencoded, so each must fit in one path segment for the route to
        // match.
        val route = "$GET_SHIPPING_LABEL_BASE/$shippingType/$purchaseId/$parcelId"
        navigate(
            route = route,
            navOptions = navOptions
        )
    }

    override fun NavGraphBuilder.getShippingLabelScreen(
        onClose: () -> Unit,
        onSuccess: () -> Unit
    ) {
        // The argument names must equal the placeholders in GET_SHIPPING_LABEL_ROUTE. All three
        // are required, since none is nullable or has a default.
        composable(
            GET_SHIPPING_LABEL_ROUTE,
            arguments = listOf(
                navArgument(SHIPPING_TYPE_ARG) {
                    type = NavType.StringType
                },
                navArgument(PURCHASE_ID_ARG) {
                    type = NavType.StringType
                },
                navArgument(PARCEL_ID_ARG) {
                    type = NavType.StringType
                },
            )
        ) {
            LighthouseTheme(false) {
                P2PGetShippingLabelScreen(
                    onClose = onClose,
                    onSuccess = onSuccess,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }
}
