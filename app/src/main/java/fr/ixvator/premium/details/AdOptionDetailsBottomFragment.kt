/*
 * Shows a bottom sheet that lists each ad option from the fragment arguments with its description
 * and payable price, followed by two summed totals. newInstance stores the list in the argument
 * bundle and onCreate reads it back before any view exists. onViewCreated then inflates one line
 * per option into paymentList, folds the prices, and observes the view model to choose the total's
 * title. The view binding is only valid between onCreateView and onDestroyView.
 */
package fr.ixvator.premium.details

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.android.support.AndroidSupportInjection

import fr.ixvator.common.extensions.expand
import fr.ixvator.common.extensions.provideViewModel
import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment
import fr.ixvator.core.Price
import fr.ixvator.premium.R
import fr.ixvator.premium.databinding.FragmentAdoptionsPaymentDetailsBinding
import fr.ixvator.premium.databinding.IncludeAdoptionDetailsLineBinding
import fr.ixvator.premium.models.AdOptionsPriceUi
import fr.ixvator.premium.models.TaxMode
import fr.ixvator.common.extensions.livedata.observeNotNull

import javax.inject.Inject

/**
 * Fragment that shows details of all the ad options in a bottom sheet.
 */
class AdOptionDetailsBottomFragment : RoundedBottomSheetDialogFragment() {

    /**
     * Factory used to instantiate [AdOptionsDetailsViewModel].
     */
    @Inject lateinit var viewModelFactory: AdOptionsDetailsViewModel.Factory

    /**
     * Throws if read while _binding is null, that is before onCreateView or after onDestroyView.
     */
    private val binding get() = requireNotNull(_binding)

    private var _binding: FragmentAdoptionsPaymentDetailsBinding? = null

    lateinit var adOptions: ArrayList<AdOptionsPriceUi>

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set by the time
        // onViewCreated builds the view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment has no arguments or the list is missing under AD_OPTIONS_KEY, so
        // the fragment must be built through newInstance.
        adOptions = requireNotNull(requireArguments().getParcelableArrayList(AD_OPTIONS_KEY))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAdoptionsPaymentDetailsBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each line is inflated with the root view as parent only to get MarginLayoutParams, and
        // it is not attached there; it is added to paymentList instead.
        adOptions.forEachIndexed { index, adOption ->
            val adOptionDetailsLineBinding = IncludeAdoptionDetailsLineBinding.inflate(
                LayoutInflater.from(requireContext()),
                requireView() as ViewGroup,
                false
            )
            with(adOptionDetailsLineBinding) {
                adoptionsDescription.text = adOption.description
                adoptionPrice.text = adOption.payablePrice.toString()
                // Every line except the last gets a bottom margin. With three options, indexes 0
                // and 1 get the margin and index 2 gets none.
                if (index < adOptions.size - 1) {
                    val layoutParams =
                        root.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.bottomMargin = requireContext().resources.getDimensionPixelOffset(
                        fr.ixvator.common.android.R.dimen.commonandroid_form_vertical_margin
                    )
                }
            }
            binding.paymentList.addView(adOptionDetailsLineBinding.root)
        }

        // Set up the total prices and tax info
        binding.paymentTotal.text = adOptions.map { it.payablePrice }
            .fold(Price.zero()) { total, price -> total.plus(price) }.toString()
        // Both totals fold from Price.zero(), so an empty list shows a zero total in each.
        binding.paymentTotalWithTaxes.text = adOptions.map { it.priceTaxIncl }
            .fold(Price.zero()) { total, price -> total.plus(price) }.toString()
        // The title reads "with taxes" when the use case reports the user as part, and "no taxes"
        // otherwise.
        provideViewModel(AdOptionsDetailsViewModel::class.java, viewModelFactory).isUserPart()
            .observeNotNull(this) {
                binding.paymentTotalTitle.text = getString(
                    if (it) R.string.adoptions_details_payment_total_with_taxes
                    else R.string.adoptions_details_payment_total_no_taxes
                )
            }
        // The total with taxes is only shown when at least one option is priced without taxes.
        val allWithoutTaxes = adOptions.any { it.taxMode == TaxMode.WITHOUT_TAXES }
        // For example, options priced WITH and WITHOUT taxes make the check true and show both
        // views, while an all WITH list hides them.
        binding.paymentTotalWithTaxesTitle.visibility = if (allWithoutTaxes) View.VISIBLE else View.GONE
        binding.paymentTotalWithTaxes.visibility = if (allWithoutTaxes) View.VISIBLE else View.GONE
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        // The listener calls expand once the dialog is shown.
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.setOnShowListener { dialog.expand() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment from holding the destroyed view.
        _binding = null
    }

    companion object {
        const val TAG = "AdOptionDetailsBottomFragment"

        private const val AD_OPTIONS_KEY = "AD_OPTIONS_KEY"

        /**
         * The list goes into the bundle under the same key that onCreate reads.
         */
        fun newInstance(adOptions: ArrayList<AdOptionsPriceUi>) = AdOptionDetailsBottomFragment().apply {
            arguments = bundleOf(AD_OPTIONS_KEY to adOptions)
        }
    }
}
