/*
 * Shows the jalmevan screen as a fragment built from its layout, with views bound lazily and a
 * view model made by an injected factory from a SavedStateHandle; the factory must be injected
 * before the view model is first read.
 */
package fr.ixvator.features.jalmevan.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import fr.ixvator.common.android.extensions.OverridableLazyDelegate
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.android.viewmodel.SavedStateViewModelFactory
import fr.ixvator.features.jalmevan.R
import fr.ixvator.features.jalmevan.databinding.JalmevanFragmentBinding
import fr.ixvator.features.jalmevan.viewmodel.JalmeVanViewModel
import javax.inject.Inject

class JalmeVanFragment : Fragment(R.layout.jalmevan_fragment) {

    private val binding by viewBinding(JalmevanFragmentBinding::bind)

    /**
     * The view model delegate reads this lateinit field, so it must be injected before first
     * access or Kotlin throws.
     */
    @Inject
    internal lateinit var viewModelFactory: JalmeVanViewModel.Factory

    // Assisted view model built from the fragment's saved state, without default arguments
    private val viewModel: JalmeVanViewModel by OverridableLazyDelegate {
        val factory = SavedStateViewModelFactory(this, { null }) { handle ->
            viewModelFactory.create(handle)
        }
        // The provider reuses any instance already in viewModelStore, so the factory runs only
        // when none is stored.
        ViewModelProvider(viewModelStore, factory)[JalmeVanViewModel::class.java]
    }

    companion object {
        const val TAG = "JalmeVanFragment"
        fun newInstance() = JalmeVanFragment()
    }
}
