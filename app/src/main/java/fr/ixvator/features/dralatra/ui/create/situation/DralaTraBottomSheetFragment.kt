/*
 * Shows a bottom sheet of strings taken from the arguments and returns the chosen index through
 * the Fragment Result API, under a request key and a result key that the caller supplies. show()
 * packs the list, keys and starting index into the arguments, and initViews reads them back. The
 * adapter's selection callback stores the index, posts the result and dismisses the sheet.
 * Cancelling the sheet instead posts whatever index is current.
 */
package fr.ixvator.features.dralatra.ui.create.situation

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetDialog
import fr.ixvator.common.extensions.expand
import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment
import fr.ixvator.features.dralatra.R
import fr.ixvator.features.dralatra.databinding.DralaTraProfessionalStatusBinding

class DralaTraBottomSheetFragment : RoundedBottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: DralaTraProfessionalStatusBinding? = null
    private val binding get() = _binding!!
    /**
     * Index reported to the caller. It is set from SELECTED_INDEX_ARGUMENT, then overwritten by
     * each selection.
     */
    private var selectedStatus = 0

    /**
     * Runs when the sheet is cancelled, for example by back press or an outside touch, but not on
     * the dismiss() that follows a selection. Before any selection, the index posted here is the
     * starting one. Missing request or result keys throw IllegalStateException.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        // Notify the selected state to provide feedback to the caller
        setFragmentResult(
            requestKey = requireArguments().getString(REQUEST_KEY_ARGUMENT)
                ?: throw IllegalStateException("$REQUEST_KEY_ARGUMENT string value is required but not present in the bundle."),
            result = bundleOf(
                (requireArguments().getString(RESULT_KEY_ARGUMENT)
                    ?: throw IllegalStateException("$RESULT_KEY_ARGUMENT string value is required but not present in the bundle.")) to selectedStatus
            )
        )
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // expand is deferred to the show listener, so it runs each time the dialog is shown rather
        // than while the dialog is being built.
        dialog.setOnShowListener {
            dialog.expand()
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DralaTraProfessionalStatusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    private fun initViews() {
        with(binding) {
            // The list is required, and the starting index defaults to 0 when absent.
            val statuses = requireArguments().getStringArrayList(LIST_TO_DISPLAY_ARGUMENT)
                ?: throw IllegalArgumentException("Required value was null.")
            selectedStatus = requireArguments().getInt(SELECTED_INDEX_ARGUMENT, 0)
            val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            // If the drawable cannot be resolved, the decoration keeps its default divider.
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.real_estate_tenant_profile_professional_status_divider
            )?.let {
                dividerItemDecoration.setDrawable(it)
            }
            bottomSheetRecyclerView.addItemDecoration(dividerItemDecoration)
            // A selection posts the new index under the caller's keys and closes the sheet. The
            // arguments are read again here, so both keys must still be present.
            bottomSheetRecyclerView.adapter = DralaTraBottomSheetAdapter(statuses, selectedStatus) {
                selectedStatus = it
                // Notify the selected state to provide feedback to the caller
                setFragmentResult(
                    requestKey = requireArguments().getString(REQUEST_KEY_ARGUMENT)
                        ?: throw IllegalStateException("$REQUEST_KEY_ARGUMENT string value is required but not present in the bundle."),
                    result = bundleOf(
                        (requireArguments().getString(RESULT_KEY_ARGUMENT)
                            ?: throw IllegalStateException("$RESULT_KEY_ARGUMENT string value is required but not present in the bundle.")) to selectedStatus
                    )
                )
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached before the binding is nulled, while the RecyclerView is still
        // reachable through binding.
        binding.bottomSheetRecyclerView.adapter = null
        _binding = null
    }

    companion object {

        private const val LIST_TO_DISPLAY_ARGUMENT = "bottom_sheet:list_to_display_key"
        private const val REQUEST_KEY_ARGUMENT = "bottom_sheet:request_key"
        private const val RESULT_KEY_ARGUMENT = "bottom_sheet:result_key"
        private const val SELECTED_INDEX_ARGUMENT = "bottom_sheet:selected_index_key"

        fun show(
            parentFragmentManager: FragmentManager,
            itemsToDisplay: ArrayList<String>,
            bottomSheetRequestKey: String,
            bottomSheetResultKey: String,
            selectionIndex: Int
        ) {
            val bottomSheet = DralaTraBottomSheetFragment()
            // The values travel in the fragment's arguments Bundle, so they are still there if the
            // fragment is recreated.
            bottomSheet.arguments = bundleOf(
                LIST_TO_DISPLAY_ARGUMENT to itemsToDisplay,
                REQUEST_KEY_ARGUMENT to bottomSheetRequestKey,
                RESULT_KEY_ARGUMENT to bottomSheetResultKey,
                SELECTED_INDEX_ARGUMENT to selectionIndex
            )
            bottomSheet.show(parentFragmentManager, "ValtaVoProfessionalBottomSheetFragment")
        }
    }
}
