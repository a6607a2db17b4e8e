/*
 * Hosts the shipment confirmation screen in a Hilt-injected activity whose whole UI is the
 * ShipmentConfirmationActivityContent composable.
 */
package fr.ixvator.features.renleren.shipmentconfirmation

import activitycompose.setComposeContent
import android.os.Bundle
import base.BaseNavigationActivity
import dagger.hilt.android.AndroidEntryPoint
import di.ParcelShipmentConfirmationNavigator
import javax.inject.Inject

@AndroidEntryPoint
class ParcelShipmentConfirmationActivity : BaseNavigationActivity(21) {

    @Inject
    lateinit var navigator: ParcelShipmentConfirmationNavigator

    @Suppress("LongMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Calling super first lets Hilt inject navigator and the base class finish its setup
        // before the composable content is attached.
        super.onCreate(savedInstanceState)
        setComposeContent {
            ShipmentConfirmationActivityContent()
        }
    }
}
