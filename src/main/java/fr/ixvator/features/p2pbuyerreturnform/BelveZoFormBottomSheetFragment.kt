/*
 * Shows the possible incidents in an expanded bottom sheet and reports the user's choice back
 * through a fragment result under "incidents_bottom_sheet_request_key". onViewCreated reads the
 * incident list and the preselected id from the arguments, and then builds the adapter. The
 * adapter's selection callback posts the chosen id and dismisses the sheet, while cancelling posts
 * a null id under the same keys. The binding exists only between onCreateView and onDestroyView.
 */
package fr.ixvator.features.p2pbuyerreturnform

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import databinding.P2pBuyerReturnFormBottomSheetBinding
import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment
import fr.ixvator.features.p2pbuyerreturnform.model.RequestReturnInfoUIModel
import fr.ixvator.usecases.lanmetra.model.Incident
import incidents.IncidentsAdapter

/**
 * [RoundedBottomSheetDialogFragment] used to display the list of possible incidents to the user.
 */
class BelveZoFormBottomSheetFragment : RoundedBottomSheetDialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding getter below throws outside
     * that window.
     */
    private var _binding: P2pBuyerReturnFormBottomSheetBinding? = null
    private val binding: P2pBuyerReturnFormBottomSheetBinding
        get() = _binding!!
    /**
     * May be null when no incident was chosen before; it is passed to the adapter as the current
     * selection.
     */
    private var selectedIncidentId: String? = null

    override fun getTheme(): Int = R.style.BrikkeTheme_Color_Background_Paper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = P2pBuyerReturnFormBottomSheetBinding.inflate(inflater, container, false)
        .also { _binding = it }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before the list is set up because setUpIncidentsList hands this value to the
        // adapter.
        selectedIncidentId = requireArguments().getString("selected_incident_id_key")
        when (val incidentsList: ArrayList<Incident>? = requireArguments().getParcelableArrayList("incident_list_key")) {
            // A missing list is a caller error, so the sheet fails at once rather than showing
            // empty.
            null -> throw IllegalArgumentException("incidentList must be provided")
            else -> binding.setUpIncidentsList(incidentsList)
        }

        binding.bottomSheetCloseButton.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Expands the bottom sheet once the dialog is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog =
        super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener {
                // Without this the sheet could open in a collapsed or half-expanded state,
                // depending on its content height.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

    /**
     * Sends a result with a `null` incident id when the bottom sheet is cancelled.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Callers listening on this key get a null id for a cancel, just as they get an id for a
        // selection.
        setFragmentResult(
            "incidents_bottom_sheet_request_key",
            bundleOf(
                "incident_id_bundle_key" to null
            )
        )
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    private fun P2pBuyerReturnFormBottomSheetBinding.setUpIncidentsList(incidentList: ArrayList<Incident>) {
        val incidentsAdapter = IncidentsAdapter(
            incidentsUIModel = incidentList.map {
                RequestReturnInfoUIModel.IncidentUIModel(
                    id = it.id,
                    title = it.title
                )
            } as ArrayList<RequestReturnInfoUIModel.IncidentUIModel>,
            selectedIncidentId = selectedIncidentId,
            onIncidentSelected = { incidentId ->
                setFragmentResult(
                    "incidents_bottom_sheet_request_key",
                    bundleOf("incident_id_bundle_key" to incidentId)
                )
                dismiss()
            }
        )

        bottomSheetIncidentsList.adapter = incidentsAdapter
    }
}
