/*
 * Hilt-injected activity that shows the category-selection Compose content. It starts two
 * event-collecting coroutines in its lifecycle scope and routes the view model's navigation events
 * to handleCategoryNavigationEvent. Only on a first creation does it ask the view model to delete
 * draft categories and start the deposit journey.
 */
package fr.ixvator.features.obvenex.ui.pages.category

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.alritor.BaseComponentActivity
import app.coroutines15.CategorySelectionContent
import app.coroutines15.DepositCategoryViewModel
import app.navigation.NavigatorProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CategorySelectionActivity : BaseComponentActivity() {

    @Inject
    lateinit var navigatorProvider: NavigatorProvider

    /**
     * This has the same NavigatorProvider type as navigatorProvider. With no qualifier, both
     * fields are filled from the same binding.
     */
    @Inject
    lateinit var secondaryNavigatorProvider: NavigatorProvider

    private val viewModel: DepositCategoryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            CategorySelectionContent(this)
        }

        // Launch events
        lifecycleScope.launch {
            phoneNumberEventsLauncher(this@CategorySelectionActivity)
        }
        lifecycleScope.launch {
            secondaryEventsLauncher(this@CategorySelectionActivity)
        }

        // Because observe is tied to this activity, events are delivered only while it is active.
        viewModel.navigationEvents.observe(
            this@CategorySelectionActivity,
            ::handleCategoryNavigationEvent
        )

        // savedInstanceState is null only on a first launch, so the cleanup and the journey start
        // do not run again after a recreation.
        if (savedInstanceState == null) {
            // Both launches run in viewModelScope, so they are not cancelled with the activity.
            // Neither waits for the other, so their completion order is not fixed.
            viewModel.viewModelScope.launch {
                viewModel.deleteDraftCategories()
            }

            with(viewModel) {
                viewModelScope.launch {
                    depositJourneyStarter()
                }
            }
        }
    }
}
