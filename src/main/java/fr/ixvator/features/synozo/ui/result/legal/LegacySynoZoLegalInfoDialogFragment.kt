/*
 * Shows legal information as a dialog whose four clickable entries forward taps to
 * SynoZoLegalInfoViewModel. Once the view exists, each entry gets its click listener, and then the
 * view model's openWebsiteEvent is observed. Each event received has its url opened in a browser
 * tab. Clicks go into the view model and come back as URL events, so the fragment never builds
 * URLs itself.
 */
package fr.ixvator.features.synozo.ui.result.legal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.features.synozo.databinding.SynoZoLegalInfoDialogFragmentBinding
import fr.ixvator.features.synozo.ui.result.legal.SynoZoLegalInfoViewModel.OpenWebsiteEvent

@AndroidEntryPoint
class LegacySynoZoLegalInfoDialogFragment :
    Hilt_LegacySynoZoLegalInfoDialogFragment() {

    val viewModel: SynoZoLegalInfoViewModel by viewModels()

    /**
     * Inflates the layout into customContainer using the fragment's context, so the binding should
     * only be used once the fragment is attached.
     */
    val binding by viewBinding {
        SynoZoLegalInfoDialogFragmentBinding.inflate(
            LayoutInflater.from(context),
            customContainer
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDataSharedText()
        setupDataConsentText()
        setupDataRetentionText()
        setupDpoText()
        // Runs after the listeners are set, and observes on viewLifecycleOwner so each recreated
        // view gets one fresh observer instead of stacking observers.
        observeViewModel()
    }

    fun setupDataSharedText() {
        binding.legalRightsDataShared.setOnClickListener {
            viewModel.onDataSharedClicked()
        }
    }

    fun setupDataConsentText() {
        binding.legalRightsConsent.setOnClickListener {
            viewModel.onDataConsentClicked()
        }
    }

    fun setupDataRetentionText() {
        binding.legalRightsDataRetention.setOnClickListener {
            viewModel.onDataRetentionClicked()
        }
    }
    fun setupDpoText() {
        binding.legalRightsDpo.setOnClickListener {
            viewModel.onDpoClicked()
        }
    }

    private fun observeViewModel() {
        viewModel.openWebsiteEvent.observeNotNull(viewLifecycleOwner, ::handleOpenWebsiteEvent)
    }

    fun handleOpenWebsiteEvent(event: OpenWebsiteEvent) {
        // requireContext throws IllegalStateException if an event arrives while the fragment is
        // detached.
        requireContext().openUrlInTab(event.url)
    }

    companion object {

        const val TAG = "SynoZoLegalInfoDialogFragment"
        fun show(fragmentManager: FragmentManager) {
            // A second call, for example from a double tap, finds the dialog already registered
            // under TAG and returns without showing another one.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                LegacySynoZoLegalInfoDialogFragment().show(fragmentManager, TAG)
            }
        }
    }

}
