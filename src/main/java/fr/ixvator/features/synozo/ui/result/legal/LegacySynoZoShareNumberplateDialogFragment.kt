/*
 * Shows a dialog that lets the user turn off sharing of their numberplate and reports that choice
 * to whoever opened it. A fragment-scoped view model publishes an Enabled or Disabled state, and
 * the dialog shows the matching container for it. The validate button posts a fragment result and
 * closes the dialog. Cancel and back only close it. The companion object builds the dialog with
 * its arguments and shows at most one copy at a time.
 */
package fr.ixvator.features.synozo.ui.result.legal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.features.synozo.databinding.SynoZoShareNumberplateDialogFragmentBinding

@AndroidEntryPoint
internal class LegacySynoZoShareNumberplateDialogFragment : Hilt_LegacySynoZoShareNumberplateDialogFragment() {

    val viewModel: SynoZoShareNumberplateViewModel by viewModels()

    // Inflated into the dialog's custom container rather than the fragment's root view
    val binding: SynoZoShareNumberplateDialogFragmentBinding by viewBinding {
        SynoZoShareNumberplateDialogFragmentBinding.inflate(
            LayoutInflater.from(context),
            customContainer
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the content stretch to the ScrollView's full height when it is shorter than the
        // viewport; the type check skips any other kind of parent.
        if (customContainer.parent is ScrollView) {
            (customContainer.parent as ScrollView).isFillViewport = true
        }
        setupValidateButton()
        setupCancelButton()
        setupBackButton()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner rather than the fragment, so a recreated view does not
        // collect duplicate observers.
        viewModel.shareNumberplateState.observeNotNull(viewLifecycleOwner, ::handleShareNumberplateState)
    }

    fun handleShareNumberplateState(state: SynoZoShareNumberplateViewModel.ShareNumberplateState) {
        // Exactly one container is visible in each state; GONE also removes the hidden one from
        // layout.
        when (state) {
            SynoZoShareNumberplateViewModel.ShareNumberplateState.Enabled -> {
                binding.enabledContainer.visibility = View.VISIBLE
                binding.disabledContainer.visibility = View.GONE
            }

            SynoZoShareNumberplateViewModel.ShareNumberplateState.Disabled -> {
                binding.enabledContainer.visibility = View.GONE
                binding.disabledContainer.visibility = View.VISIBLE
            }
        }
    }

    fun setupValidateButton() {
        binding.validateButton.setOnClickListener {
            // The result key and the bundle key are both "enabled", and the value is always false,
            // so a listener on that key receives a disable request; it is set before dismissing.
            setFragmentResult(
                SHARE_NUMBERPLATE_ENABLED_KEY,
                bundleOf(SHARE_NUMBERPLATE_ENABLED_KEY to false),
            )
            this.dismiss()
        }
    }

    fun setupCancelButton() {
        // Cancel and back close without any fragment result, so the listener receives nothing.
        binding.cancelButton.setOnClickListener {
            this.dismiss()
        }
    }

    fun setupBackButton() {
        binding.backLabel.setOnClickListener {
            this.dismiss()
        }
    }

    companion object {

        const val TAG = "ShareNumberplateDialogFragment"
        const val SHARE_NUMBERPLATE_ENABLED_KEY = "enabled"

        fun show(fragmentManager: FragmentManager, enabled: Boolean) {
            // The tag lookup stops repeated calls, such as a double tap, from stacking a second
            // dialog; the ignored call's enabled value is dropped.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                newInstance(enabled).show(
                    fragmentManager,
                    TAG
                )
            }
        }

        fun newInstance(enabled: Boolean): LegacySynoZoShareNumberplateDialogFragment {
            return LegacySynoZoShareNumberplateDialogFragment().apply {
                // Stores enabled under the same "enabled" key; nothing in this class reads it
                // back.
                arguments = bundleOf(
                    SHARE_NUMBERPLATE_ENABLED_KEY to enabled,
                )
            }
        }
    }
}
