/*
 * Hosts the Compose ConsumptionsScreen and gives it a CalendarViewModel scoped to this activity.
 */
package fr.ixvator.features.subscriptions.consumptions

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.obsadex.MultiActivityBase
import app.consumptions.CalendarViewModel

class ConsumptionsActivity: MultiActivityBase(18) {

    /**
     * Created lazily on first use and retained across configuration changes.
     */
    private val viewModel: CalendarViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { ConsumptionsScreen(viewModel) }
    }
}
