/*
 * Hosts the Compose carrier picker screen, passing it the injected factory and finishing the
 * activity when the user cancels.
 */
package fr.ixvator.features.dalbevia.ui.homedelivery

import android.os.Bundle
import androidx.activity.compose.setContent
import app.alritor.BaseComponentActivity
import adview.promotercta.IntentContract
import javax.inject.Inject

class HomeDeliveryCarrierPickerActivity : BaseComponentActivity(2) {

    /**
     * Must be set before composition reads it, because an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: IntentContract

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            CarrierPickerScreen(
                viewModelFactory = viewModelFactory,
                onCancel = { finish() }
            )
        }
    }
}
