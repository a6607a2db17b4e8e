/*
 * Hosts the feedback list Compose screen: it injects dependencies, asks the view model to
 * initialise only on a fresh start, then sets the content.
 */
package fr.ixvator.features.feedbacklist.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.alritor.BaseComponentActivity
import fr.ixvator.features.feedbacklist.viewmodel.FeedbackListViewModel
import injection.ActivityInjector
import javax.inject.Inject
import kotlinx.coroutines.launch

class FeedbackListActivity : BaseComponentActivity(11) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependencies are injected before the view model can be created
        ActivityInjector.inject(this)
        super.onCreate(savedInstanceState)
        // A non-null bundle means the activity is being recreated, so initialisation is not run
        // again.
        if (savedInstanceState == null) {
            lifecycleScope.launch { viewModel.initScreen() }
        }
        setContent { FeedbackListContent() }
    }

    /**
     * viewModels is lazy, so the factory is read only on first access, after injection has set it.
     */
    internal val viewModel: FeedbackListViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
}
