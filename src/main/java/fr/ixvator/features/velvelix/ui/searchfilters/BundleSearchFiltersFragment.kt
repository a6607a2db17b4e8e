/*
 * Shows the search filters Compose UI inside a fragment, backed by a fragment-scoped
 * SearchViewModel. The category picker opens through an activity-result launcher whose result goes
 * back to the view model. The host activity finishes once the view model emits a non-null
 * post-search redirection. The launcher is created in onAttach, before the view exists, so it is
 * ready when the Compose content calls it.
 */
package fr.ixvator.features.velvelix.ui.searchfilters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import adview.CategoryPickerContract
import common.composeHost
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.search.filters3.SearchFiltersContent
import app.search.filters3.SearchViewModel

@AndroidEntryPoint
class BundleSearchFiltersFragment : Hilt_BundleSearchFiltersFragment() {
    @Inject lateinit var categoryPickerContract: CategoryPickerContract

    override val viewModel: SearchViewModel by viewModels()

    lateinit var categoryPickerLauncher: ActivityResultLauncher<Any>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach is early enough to meet the rule that launchers be registered before the
        // fragment is created, and Hilt has injected the contract by the time super.onAttach
        // returns.
        categoryPickerLauncher = registerForActivityResult(categoryPickerContract) {
            viewModel.onCategoryPicked(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeHost {
            SearchFiltersContent(
                fragmentViewModel = viewModel,
                navigateToCategoryPicker = {
                    categoryPickerLauncher.launch(it)
                },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // The collection runs on the view's lifecycleScope, so it stops when the view is
            // destroyed and starts again with each new view.
            viewModel.postSearchRedirection.collect { redirection ->
                if (redirection != null) {
                    requireActivity().finish()
                }
            }
        }
    }
}
