/*
 * Hosts the warning screen in a Hilt-injected activity and gets its view model through
 * viewModels(), so the state survives configuration changes. Dismissing and confirming a point
 * both finish the activity, while the search and selection callbacks do nothing.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.subpages.relaisxlselectionwarning

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import di.DateConverter
import javax.inject.Inject

@AndroidEntryPoint
internal class RelaisColisXLSelectionWarningActivity : AppCompatActivity() {

    @Inject
    lateinit var dateConverter: DateConverter

    /**
     * Default viewModels() arguments come from the intent extras, which is how the view model's
     * SavedStateHandle receives the shipping id.
     */
    private val viewModel: RelaisColisXLSelectionWarningViewModel by viewModels()

    private val shippingTypeId: String? by lazy { intent.getStringExtra("saved_state:shipping_id") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            RCXLWarningScreen(
                viewModel = viewModel,
                onDismiss = { finish() },
                onSearchChange = {},
                onPickupPointSelected = {},
                onResult = { _, _ -> finish() },
            )
        }
    }
}
