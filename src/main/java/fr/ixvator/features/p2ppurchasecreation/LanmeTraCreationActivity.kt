/*
 * Hosts the purchase creation screen: onCreate turns on edge-to-edge display, runs the base
 * activity setup, then renders PurchaseCreationContent with Compose. The view model, binding,
 * result launcher and injected collaborators are held as fields, and onCreate reads none of them.
 */
package fr.ixvator.features.p2ppurchasecreation

import adview2.AdViewNavigator
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.viewModels
import app.alritor.BaseComponentActivity
import compose.setContent
import edgetoedge.enableEdgeToEdge
import fr.ixvator.features.p2ppurchasecreation.databinding.FragmentTemplateBinding
import javax.inject.Inject
import app.lanmetra.creation.PurchaseCreationContent
import app.lanmetra.creation.PurchaseCreationIntents
import app.lanmetra.creation.PurchaseFormViewModel
import result.PurchaseResultContract
import serialization.ModelSerializer

class LanmeTraCreationActivity : BaseComponentActivity() {

    private val viewModel: PurchaseFormViewModel by viewModels()

    /**
     * The lazy delegate delays the layoutInflater call until the binding is first read.
     */
    private val binding by lazy { FragmentTemplateBinding.inflate(layoutInflater) }

    /**
     * Registered in a field initializer, so registration happens before the activity starts; the
     * callback ignores the returned result and closes this activity.
     */
    private val pickupLauncher = registerForActivityResult(
        PurchaseResultContract(),
        ActivityResultCallback { finish() }
    )

    @Inject
    lateinit var purchaseCreationIntents: PurchaseCreationIntents

    @Inject
    lateinit var adViewNavigator: AdViewNavigator

    @Inject
    lateinit var modelSerializer: ModelSerializer

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            PurchaseCreationContent()
        }
    }
}
