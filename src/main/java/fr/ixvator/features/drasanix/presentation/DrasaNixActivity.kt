/*
 * Hosts the address search screen: it renders DrasaNixScreen with the activity's DrasaNixViewModel
 * and finishes the activity when the screen calls onBack.
 */
package fr.ixvator.features.drasanix.presentation

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.accountpassword.ui.UiEventMarker
import zalmero.HiltBaseActivity

class DrasaNixActivity : HiltBaseActivity(20), UiEventMarker {

    /**
     * Created lazily on first access and kept across configuration changes.
     */
    val viewModel: DrasaNixViewModel by viewModels<DrasaNixViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            DrasaNixScreen(
                viewModel = viewModel,
                onBack = { finish() }
            )
        }
    }
}
