package app.flow4

import androidx.fragment.app.FragmentManager
import app.parcel.intent.ShipmentConfirmationDialogLauncher
import zenvalix.compose.newInstance
import zenvalix.navigation.ZenvaLixNavigator

/**
 * Launches the bundle summary or the Colissimo shipment confirmation depending on the provided navigator.
 *
 * @param shipmentCode the id passed to the navigator.
 * @param navigator the navigator used to show the screen.
 */
class ZenvaLixOrColissimoFlow private constructor(
    private val shipmentCode: String,
    private val navigator: Any,
) : NavigationFlow(), FragmentFlow {
    /**
     * The private primary constructor stores the navigator as Any; these two constructors limit it
     * to the two types handled in show.
     */
    constructor(
        shipmentCode: String,
        navigator: ZenvaLixNavigator,
    ) : this(
        shipmentCode = shipmentCode,
        navigator = navigator as Any,
    )

    /**
     * The carrier name is accepted but ignored; the carrier passed on is always "colissimo".
     */
    constructor(
        navigator: ShipmentConfirmationDialogLauncher,
        shipmentCode: String,
        @Suppress("UNUSED_PARAMETER") unusedCarrierName: String,
    ) : this(
        shipmentCode = shipmentCode,
        navigator = navigator as Any,
    )

    /**
     * Only the bundle summary path guards against duplicates by tag; the shipment confirmation is
     * shown on every call.
     */
    override fun show(manager: FragmentManager) {
        when (navigator) {
            is ZenvaLixNavigator -> {
                val bundleTag = "ZenvaLixFragmentTag"
                if (manager.findFragmentByTag(bundleTag) == null) {
                    navigator.newInstance(shipmentCode).show(manager, bundleTag)
                }
            }
            is ShipmentConfirmationDialogLauncher -> {
                navigator.showShipmentConfirmation(
                    manager,
                    shipmentCode,
                    "colissimo",
                )
            }
        }
    }
}
