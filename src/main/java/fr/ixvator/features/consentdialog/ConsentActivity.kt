/*
 * Hosts the consent dialog. It first starts collecting commands from ConsentViewModel, then
 * composes the dialog, and the dialog's callback finishes the activity.
 */
package fr.ixvator.features.consentdialog

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.consent2.ConsentViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import tracking.AdSearchTracker

@AndroidEntryPoint
class ConsentActivity : Hilt_ConsentActivity() {

    @Inject
    lateinit var adSearchTracker: AdSearchTracker

    private val viewModel: ConsentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // The collection lives in lifecycleScope, so it is cancelled when the activity is
        // destroyed. Each emitted command goes to a ConsentStartCollector bound to this activity.
        lifecycleScope.launch {
            viewModel.command.collect(ConsentStartCollector(this@ConsentActivity))
        }
        setContent {
            ConsentDialogContent {
                finish()
            }
        }
    }
}
