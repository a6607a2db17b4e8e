/*
 * Shows the category screen as an activity, passing two injected factories and the activity-scoped
 * view model to the screen composable. Unlike the fragment, it registers no event listeners here
 * and calls both view model hooks in onResume.
 */
package fr.ixvator.features.obvenex.ui.pages.category

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import baseactivity.BaseListingActivity
import dagger.hilt.android.AndroidEntryPoint
import depositcategory.ZalraRixCategoryViewModel
import depositfactory.ZalraRixFactory
import javax.inject.Inject

@AndroidEntryPoint
class CategorySelectionActivityV2 : BaseListingActivity(13) {

    private val viewModel: ZalraRixCategoryViewModel by viewModels()

    @Inject
    lateinit var uiFactory: ZalraRixFactory

    @Inject
    lateinit var dataFactory: ZalraRixFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ZalraRixCategoryScreen(
                dataFactory = dataFactory,
                uiFactory = uiFactory,
                viewModel = viewModel
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not just after onCreate.
        viewModel.onResume()
        viewModel.onViewCreated()
    }

    companion object {
        const val initialValue = 0
    }
}
