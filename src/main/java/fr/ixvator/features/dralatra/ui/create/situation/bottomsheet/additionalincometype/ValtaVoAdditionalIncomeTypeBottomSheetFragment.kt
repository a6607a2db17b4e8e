/*
 * Runs a bottom sheet dialog that lists all additional income types and sends the chosen one back
 * to the caller as a fragment result. show() packs the request key, result key and current type
 * into the arguments. initViews() reads them and fills the list, and the adapter callback
 * publishes the picked type under those keys and dismisses. Cancelling instead publishes
 * selectedStatus, which still holds the type passed in. The key builders append tenant or
 * guarantor and position suffixes so several listeners can tell their results apart.
 */
package fr.ixvator.features.dralatra.ui.create.situation.bottomsheet.additionalincometype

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
import fr.ixvator.libraries.dralatra.model.AdditionalIncomeType

/**
 * This fragment hold bottomsheet, which is used to select the additional income type of a Real Estate Tenant
 *
 */
@AndroidEntryPoint
class ValtaVoAdditionalIncomeTypeBottomSheetFragment : Hilt_ValtaVoAdditionalIncomeTypeBottomSheetFragment() {

    private var _binding: DralaTraProfessionalStatusBinding? = null
    private val binding get() = _binding!!

    /**
     * initViews replaces this with the argument value; the default only holds before the view is
     * created.
     */
    private var selectedStatus = AdditionalIncomeType.NO_ADDITIONAL_INCOME

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // expand() runs once the dialog is shown, after the sheet has been attached, rather than
        // at creation time.
        dialog.setOnShowListener {
            dialog.expand()
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DralaTraProfessionalStatusBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    private fun initViews() {

        val additionalIncomeTypes = AdditionalIncomeType.values().toList()

        // Throws IllegalStateException when the fragment was created without going through show()
        // and the argument is missing.
        selectedStatus = requireArguments().getParcelableOrThrow(
            BOTTOM_SHEET_SELECTED_INCOME_TYPE_KEY
        )

        val dividerItemDecoration = DividerItemDecoration(
            context,
            DividerItemDecoration.VERTICAL
        )
        val divider = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.real_estate_tenant_profile_bottom_sheet_divider
        )
        // getDrawable can return null; the decoration then keeps its default divider drawable.
        if (divider != null) {
            dividerItemDecoration.setDrawable(divider)
        }
        binding.bottomSheetRecyclerView.addItemDecoration(dividerItemDecoration)

        binding.bottomSheetRecyclerView.adapter = ValtaVoAdditionalIncomeTypeBottomSheetAdapter(
            additionalIncomeTypes,
            selectedStatus
        ) { selectedAdditionalIncomeTypes ->
            selectedStatus = selectedAdditionalIncomeTypes
            // notify the result board and close the bottom sheet
            setFragmentResult(
                this.requireArguments().getStringOrThrow(
                    BOTTOM_SHEET_REQUEST_KEY
                ),
                bundleOf(requireArguments().getStringOrThrow(BOTTOM_SHEET_RESULT_KEY) to selectedStatus)
            )
            // dismiss() does not call onCancel, so the result set just above is the only one sent
            // for this pick.
            dismiss()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Reached on back press or outside tap. It sends the unchanged selection from the
        // arguments under the same keys, so a listener waiting on the request key is answered in
        // this case too.
        setFragmentResult(
            this.requireArguments().getStringOrThrow(
                BOTTOM_SHEET_REQUEST_KEY
            ),
            bundleOf(requireArguments().getStringOrThrow(BOTTOM_SHEET_RESULT_KEY) to selectedStatus)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached before _binding is nulled, because the binding getter throws
        // once _binding is null.
        binding.bottomSheetRecyclerView.adapter = null
        _binding = null
    }

    companion object {
        const val TAG = "ValtaVoAdditionalIncomeTypeBottomSheetFragment"
        const val BOTTOM_SHEET_REQUEST_KEY = "bottom_sheet:request_key"
        const val BOTTOM_SHEET_RESULT_KEY = "bottom_sheet:result_key"
        const val BOTTOM_SHEET_SELECTED_INCOME_TYPE_KEY = "bottom_sheet:selected_income_type_key"

        /**
         * For example, ("income", 1, 2) gives "income_guarantor1_2" and ("income", null, 2) gives
         * "income_2". When both positions are null, requestKey is returned unchanged.
         */
        fun buildRequestKeyForGuarantor(
            requestKey: String,
            guarantorPosition: Int? = null,
            additionalIncomeTypePosition: Int? = null
        ) = requestKey +
            (if (guarantorPosition != null) "_guarantor$guarantorPosition" else "") +
            (if (additionalIncomeTypePosition != null) "_$additionalIncomeTypePosition" else "")

        /**
         * Same scheme with a tenant suffix: ("income", 0, 3) gives "income_tenant0_3". When a
         * position is given, this key differs from a guarantor key built from the same base.
         */
        fun buildRequestKeyForTenant(
            requestKey: String,
            tenantPosition: Int? = null,
            additionalIncomeTypePosition: Int? = null
        ) = requestKey +
            (if (tenantPosition != null) "_tenant$tenantPosition" else "") +
            (if (additionalIncomeTypePosition != null) "_$additionalIncomeTypePosition" else "")

        fun show(
            parentFragmentManager: FragmentManager,
            bottomSheetRequestKey: String,
            bottomSheetResultKey: String,
            selectedAdditionalIncomeType: AdditionalIncomeType
        ) {
            ValtaVoAdditionalIncomeTypeBottomSheetFragment().apply {
                // All three entries are needed later, since the readers in initViews and onCancel
                // throw IllegalStateException if any is absent.
                arguments = bundleOf(
                    BOTTOM_SHEET_REQUEST_KEY to bottomSheetRequestKey,
                    BOTTOM_SHEET_RESULT_KEY to bottomSheetResultKey,
                    BOTTOM_SHEET_SELECTED_INCOME_TYPE_KEY to selectedAdditionalIncomeType
                )
            }.show(parentFragmentManager, TAG)
        }
    }
}

// Reads a required parcelable argument, failing when it is absent
private inline fun <reified T : Parcelable> Bundle.getParcelableOrThrow(key: String): T {
    // API 33 adds the type-checked getParcelable overload; older versions fall back to the
    // deprecated untyped call.
    val value: T? = if (Build.VERSION.SDK_INT >= 33) {
        getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(key)
    }
    // The message includes the key, so the missing argument can be identified from the exception
    // alone.
    return value ?: throw IllegalStateException("$key parcelable value is required but not present in the bundle.")
}

// Reads a required string argument, failing when it is absent
private fun Bundle.getStringOrThrow(key: String): String =
    getString(key) ?: throw IllegalStateException("$key string value is required but not present in the bundle.")
