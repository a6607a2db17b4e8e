/*
 * Shows a bottom sheet listing the parcel weight options passed in through its arguments, and
 * reports the one the user taps to the view model shared with the host activity before closing.
 * The show helper puts the list in the fragment's arguments, and onViewCreated reads it back and
 * hands it to the adapter. A tap goes from the adapter callback to onParcelWeightFormatClicked,
 * which forwards the choice and dismisses the sheet. Injection in onAttach must run before
 * viewModel is first read, because that delegate builds the view model with the injected factory.
 */
package fr.ixvator.features.addeposit.ui.pages.onlinepayment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.android.support.AndroidSupportInjection
import fr.ixvator.common.extensions.expand
import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment
import fr.ixvator.features.addeposit.R
import fr.ixvator.features.addeposit.ui.pages.onlinepayment.parcelweightformat.DepositOnlinePaymentParcelWeightListAdapter
import fr.ixvator.libraries.dalrotix.entities.AdParcelWeight
import fr.ixvator.libraries.dalrotix.viewmodels.DepositOnlinePaymentViewModel
import javax.inject.Inject
import fr.ixvator.libraries.dalrotix.R as dalroTixR

class DepositOnlinePaymentBottomSheetParcelWeightListDialogFragment : RoundedBottomSheetDialogFragment() {

    /**
     * Set by injection in onAttach; activityViewModels reads it lazily, on the first access of
     * viewModel.
     */
    @Inject
    lateinit var factory: DepositOnlinePaymentViewModel.Factory

    private val depositOnlinePaymentParcelWeightListAdapter: DepositOnlinePaymentParcelWeightListAdapter by lazy {
        DepositOnlinePaymentParcelWeightListAdapter(this::onParcelWeightFormatClicked)
    }
    /**
     * Scoped to the host activity, so the selection reaches any screen holding the same view model
     * instance.
     */
    private val viewModel: DepositOnlinePaymentViewModel by activityViewModels { factory }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so that factory is set before any later lifecycle code can
        // touch viewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(dalroTixR.layout.ad_management_deposit_select_field_dialog_fragment, container, false)

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { dialog.expand() }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(dalroTixR.id.label).text = getString(R.string.ad_deposit_online_payment_parcel_weight_dialog_title)
        // The shared select-field layout's reset control and divider are hidden in this picker.
        view.findViewById<View>(dalroTixR.id.selectFieldReset).visibility = View.GONE
        view.findViewById<View>(dalroTixR.id.selectFieldOptionsDivider).visibility = View.GONE
        // The !! throws if the arguments lack the list, so instances should be created through
        // show.
        showParcelWeightList(arguments?.getParcelableArrayList<AdParcelWeight>(ARG_PARCEL_WEIGHT_LIST)!!)
    }

    override fun getTheme() = dalroTixR.style.ad_management_SelectFieldDialogStyle

    private fun showParcelWeightList(weightList: List<AdParcelWeight>) {
        depositOnlinePaymentParcelWeightListAdapter.submitList(weightList)
        requireView().findViewById<RecyclerView>(dalroTixR.id.selectFieldRecycler)
            .adapter = depositOnlinePaymentParcelWeightListAdapter
    }

    private fun onParcelWeightFormatClicked(adParcelWeight: AdParcelWeight) {
        viewModel.onAdParcelWeightSelected(adParcelWeight)
        // Forwards the choice before dismissing, so it is recorded even though the sheet then
        // closes.
        dismiss()
    }

    companion object {
        private const val ARG_PARCEL_WEIGHT_LIST = "parcel_weight_list"

        /**
         * The tag string names this dialog within the fragment manager.
         */
        fun show(fragmentManager: FragmentManager, parcelWeightList: List<AdParcelWeight>) {
            DepositOnlinePaymentBottomSheetParcelWeightListDialogFragment().apply {
                arguments = bundleOf(
                    ARG_PARCEL_WEIGHT_LIST to parcelWeightList
                )
            }.show(fragmentManager, "DepositOnlinePaymentBottomSheetParcelWeightListDialogFragment")
        }
    }
}
