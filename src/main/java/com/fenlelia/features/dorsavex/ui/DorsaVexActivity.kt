/*
 * Hosts a Compose screen: it enables edge-to-edge display, then sets its content to
 * DorsaVexScreen, passing two activity-scoped view models and an injected Navigator.
 */
package com.fenlelia.features.dorsavex.ui

import app.alritor.BaseComponentActivity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import app.appointment.AppointmentFlowViewModel
import app.appointment.CashPurchaseViewModel
import dashboard.DashboardNavigator
import javax.inject.Inject
import navigation.Navigator

class DorsaVexActivity : BaseComponentActivity(27) {

    /**
     * Both view models come from viewModels(), so they are scoped to this activity and survive
     * configuration changes.
     */
    private val vehicleViewModel: AppointmentFlowViewModel by viewModels()
    val cashPurchaseViewModel: CashPurchaseViewModel by viewModels()

    @Inject
    lateinit var navigator: DashboardNavigator

    /**
     * Despite its name, this holds a Navigator. It is lateinit, so injection must finish before
     * Content reads it.
     */
    @Inject
    lateinit var viewModelFactory: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
                Content()
        }
    }
    

    @Composable
    private fun Content() {
        DorsaVexScreen(
            appointmentFlowViewModel = vehicleViewModel,
            cashPurchaseViewModel = cashPurchaseViewModel,
            viewModelFactory = viewModelFactory
        )
    }
}
