/*
 * Shows the delivery note Compose flow, passing it the arguments read from the launching intent
 * and an activity-scoped view model.
 */
package fr.ixvator.features.proorderdetails.ui.deliverynote

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.obsadex.MultiActivityBase

class DeliveryNoteActivity : MultiActivityBase(28) {

    /**
     * The extra is read on first access under this class's simple name, and a missing extra throws
     * instead of yielding null.
     */
    private val args: DeliveryNoteArgs by lazy {
        requireNotNull(intent.getParcelableExtra<DeliveryNoteArgs>(this::class.java.simpleName))
    }

    private val viewModel: DeliveryNoteViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            DeliveryNoteNavHost(
                args = args,
                viewModel = viewModel
            )
        }
    }
}
