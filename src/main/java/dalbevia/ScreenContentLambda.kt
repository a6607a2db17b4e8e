/*
 * Sets the Compose content of DalbeViaActivity: inside AppTheme it renders showDirectPaymentScreen
 * with the activity's view models, result contracts and navigators. The activity's finish and
 * redirect methods are passed to it as bound references. The one callback built here opens a
 * legal-information bottom sheet and picks the pro or part variant from its Boolean argument.
 */
package dalbevia

import androidx.compose.runtime.Composable
import fr.ixvator.features.p2plegalinformation.pro.P2PLegalInformationBottomSheet
import fr.ixvator.features.dalbevia.ui.DalbeViaActivity
import screen.showDirectPaymentScreen
import theme.AppTheme

// Themed content of the activity: the direct payment screen wired to the activity's view models and navigation.
internal fun DalbeViaActivity.screenContent(): @Composable () -> Unit = {
    AppTheme {
        // Both sheet variants are shown under the same fragment tag, so while either one is
        // showing, further calls open nothing.
        val onOpenLegalInfo: (Boolean) -> Unit = { isPro ->
            // Reading the injected navigator fails fast when it has not been set.
            p2PLegalInformationNavigator
            val fragmentManager = supportFragmentManager
            if (fragmentManager.findFragmentByTag("P2PLegalInformationBottomSheetDialogFragment") == null) {
                if (isPro) {
                    P2PLegalInformationBottomSheet()
                } else {
                    fr.ixvator.features.p2plegalinformation.part.P2PLegalInformationBottomSheet()
                }.show(fragmentManager, "P2PLegalInformationBottomSheetDialogFragment")
            }
        }
        // The member references are bound to this activity, so the screen's exits and redirects
        // act on the activity that set the content.
        showDirectPaymentScreen(
            mainViewModel,
            dropOffPointViewModel,
            shippingViewModel,
            adSummaryViewModel,
            mapViewModel,
            dropOffPointContract,
            pickupPointsMapActivityContract,
            zalvaVoNavigator,
            zalvaVoBottomNavigator,
            this@screenContent::finish,
            this@screenContent::redirectToMyTransactions,
            this@screenContent::redirectToClickAndCollectMap,
            this@screenContent::redirectToWarrantyDetails,
            this@screenContent::redirectToWarrantyUpsell,
            onOpenLegalInfo,
            null
        )
    }
}
