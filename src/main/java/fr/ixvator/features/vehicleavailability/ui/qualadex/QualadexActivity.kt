/*
 * Hosts QualadexScreen directly through setContent and gives it an activity-scoped
 * QualadexViewModel.
 */
package fr.ixvator.features.vehicleavailability.ui.qualadex

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import zalmero.HiltBaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QualadexActivity : HiltBaseActivity(12) {

    val viewModel by viewModels<QualadexViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Back and close both call finish(), so either one ends this activity and returns to
            // whatever launched it.
            QualadexScreen(
                viewModel = viewModel,
                back = {
                    finish()
                },
                closePage = {
                    finish()
                }
            )
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
