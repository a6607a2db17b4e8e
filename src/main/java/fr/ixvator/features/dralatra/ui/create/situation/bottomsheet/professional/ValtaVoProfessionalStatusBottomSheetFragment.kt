/*
 * Shows a bottom sheet where the user picks a professional status, and returns it to the caller
 * through the fragment result API. show builds the arguments (request key, result key and current
 * status), and the fragment reads them back in initViews and when it replies. A pick stores the
 * status, posts it under the request key and dismisses the sheet. Cancelling posts whatever status
 * is held, which is still the starting one when nothing was picked. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package fr.ixvator.features.dralatra.ui.create.situation.bottomsheet.professional

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.expand
import fr.ixvator.features.dralatra.R
import fr.ixvator.features.dralatra.databinding.DralaTraProfessionalStatusBinding
import fr.ixvator.libraries.dralatra.model.ProfessionalStatus

/**
 * Professional status bottom sheet for any resident.
 */
@AndroidEntryPoint
class ValtaVoProfessionalStatusBottomSheetFragment : Hilt_ValtaVoProfessionalStatusBottomSheetFragment() {
    private var _binding: DralaTraProfessionalStatusBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * This default holds only until initViews overwrites it from the arguments, and it is the
     * value onCancel reports.
     */
    private var selectedStatus = ProfessionalStatus.NO_PROFESSIONAL_STATUS

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog)
            .apply {
                // Runs each time the dialog is shown and calls the shared expand extension on it.
                setOnShowListener {
                    expand()
                }
            }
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
            val professionalStatusList = ProfessionalStatus.values().toList()
            // Throws if show was bypassed and the argument is missing.
            selectedStatus = requireArguments().parcelableRequireNotNull(BOTTOM_SHEET_SELECTED_PROFESSIONAL_KEY)
            val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.real_estate_tenant_profile_bottom_sheet_divider
                )?.let {
                    setDrawable(it)
                }
            }
            bottomSheetRecyclerView.addItemDecoration(dividerItemDecoration)
            bottomSheetRecyclerView.adapter = ValtaVoProfessionalStatusBottomSheetAdapter(
                professionalStatusList,
                selectedStatus
            ) {
                // This is set before posting so the bundle carries the new pick. dismiss does not
                // go through onCancel, so only this one result is sent.
                selectedStatus = it
                setFragmentResult(
                    requireArguments().stringRequireNotNull(BOTTOM_SHEET_REQUEST_KEY),
                    bundleOf(requireArguments().stringRequireNotNull(BOTTOM_SHEET_RESULT_KEY) to selectedStatus)
                )
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached while the binding is still set, so the list drops its adapter
        // and callback before the binding is cleared.
        binding.bottomSheetRecyclerView.adapter = null
        _binding = null
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling with back or an outside tap still answers the request, so the caller gets the
        // unchanged status.
        setFragmentResult(
            requireArguments().stringRequireNotNull(BOTTOM_SHEET_REQUEST_KEY),
            bundleOf(requireArguments().stringRequireNotNull(BOTTOM_SHEET_RESULT_KEY) to selectedStatus)
        )
    }

    companion object {
        private const val TAG = "ValtaVoProfessionalStatusBottomSheetFragment"
        private const val BOTTOM_SHEET_REQUEST_KEY = "bottom_sheet:request_key"
        private const val BOTTOM_SHEET_RESULT_KEY = "bottom_sheet:result_key"
        private const val BOTTOM_SHEET_SELECTED_PROFESSIONAL_KEY = "bottom_sheet:selected_professional_key"

        fun show(
            parentFragmentManager: FragmentManager,
            bottomSheetRequestKey: String,
            bottomSheetResultKey: String,
            selectedProfessionalStatus: ProfessionalStatus
        ) {
            ValtaVoProfessionalStatusBottomSheetFragment().apply {
                arguments = bundleOf(
                    BOTTOM_SHEET_REQUEST_KEY to bottomSheetRequestKey,
                    BOTTOM_SHEET_RESULT_KEY to bottomSheetResultKey,
                    BOTTOM_SHEET_SELECTED_PROFESSIONAL_KEY to selectedProfessionalStatus
                )
            }.show(parentFragmentManager, TAG)
        }

        /**
         * Appends the position so each tenant gets its own key: "status" with 2 gives "status_2",
         * and with null gives just "status".
         */
        fun buildRequestKey(requestKey: String, tenantPosition: Int? = null) = requestKey + if (tenantPosition != null) "_$tenantPosition" else ""
    }
}

// Reads a required parcelable argument, failing if it is absent.
private inline fun <reified T : Parcelable> Bundle.parcelableRequireNotNull(key: String): T {
    // API 33 added the typed getParcelable; older versions need the untyped call, which is
    // inferred as T from the declared type.
    val parcelable: T? = if (Build.VERSION.SDK_INT >= 33) {
        getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(key)
    }
    return parcelable ?: error("$key parcelable value is required but not present in the bundle.")
}

// Reads a required string argument, failing if it is absent.
private fun Bundle.stringRequireNotNull(key: String): String =
    getString(key) ?: error("$key string value is required but not present in the bundle.")
