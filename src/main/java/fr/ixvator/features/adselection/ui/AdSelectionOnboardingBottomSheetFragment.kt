/*
 * Shows an onboarding bottom sheet that opens fully expanded, and either of its two buttons
 * dismisses it. Its view model is scoped to the host activity, so it is the same instance that any
 * fragment of that activity obtains through activityViewModels. Showing the sheet is reported to
 * that shared view model.
 */
package fr.ixvator.features.adselection.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import fr.ixvator.common.extensions.expand
import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment
import fr.ixvator.features.adselection.databinding.AdselectionOnboardingBottomSheetFragmentBinding

class AdSelectionOnboardingBottomSheetFragment : RoundedBottomSheetDialogFragment() {

    private val viewModel: AdSelectionViewModel by activityViewModels()

    private var _binding: AdselectionOnboardingBottomSheetFragmentBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView; reading it outside that window
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = AdselectionOnboardingBottomSheetFragmentBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Expansion is applied when the dialog is shown, not when it is created.
        dialog.setOnShowListener { dialog.expand() }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs each time the view is created, so a recreated view, for example after
        // rotation, reports again.
        viewModel.onOnboardingShown()
        binding.closeButton.setOnClickListener { dismiss() }
        binding.actionButton.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the view references once they are destroyed, because the
        // fragment instance can outlive its view.
        _binding = null
    }

    companion object {
        const val TAG = "ad_selection_onboarding_bottom_sheet_fragment"
    }
}
