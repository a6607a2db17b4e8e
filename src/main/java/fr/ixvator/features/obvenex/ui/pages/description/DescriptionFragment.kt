/*
 * Renders the description page as Compose content bound to a DescriptionFormViewModel that lives
 * in the parent fragment's scope.
 */
package fr.ixvator.features.obvenex.ui.pages.description

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import composeutils.setComposeContent
import dagger.hilt.android.AndroidEntryPoint
import descriptionpage.DescriptionFormViewModel

@AndroidEntryPoint
class DescriptionFragment : Hilt_DescriptionFragment() {
    /**
     * Parent-scoped, so every page under the same parent that asks for this type gets the same
     * instance; it is created lazily when onCreateView first reads it.
     */
    private val viewModel by viewModels<DescriptionFormViewModel>(
        ownerProducer = { requireParentFragment() },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = setComposeContent {
        DescriptionContent(viewModel)
    }
}
