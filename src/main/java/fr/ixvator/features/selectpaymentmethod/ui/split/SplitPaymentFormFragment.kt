/*
 * Shows the split payment form with an address field that offers suggestions while the user types.
 * Every text change is forwarded to the view model, whose suggestion list is observed and loaded
 * into the field's dropdown adapter. Observation is tied to the view lifecycle, so updates stop
 * once the view is destroyed.
 */
package fr.ixvator.features.selectpaymentmethod.ui.split

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.features.selectpaymentmethod.R
import fr.ixvator.features.selectpaymentmethod.databinding.SelectPaymentMethodSplitPaymentFormFragmentBinding

@AndroidEntryPoint
class SplitPaymentFormFragment : Hilt_SplitPaymentFormFragment(R.layout.select_payment_method_split_payment_form_fragment) {

    private val binding by viewBinding(SelectPaymentMethodSplitPaymentFormFragmentBinding::bind)
    private val viewModel: SplitPaymentFormViewModel by viewModels()
    /**
     * Lazy because requireContext works only once the fragment is attached; the adapter is created
     * on first use in initView.
     */
    private val addressesAdapter by lazy {
        ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_single_choice)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        viewModel.suggestedAddressesState.observe(viewLifecycleOwner) {
            // The adapter is cleared before addAll, so only the latest suggestion list is shown.
            addressesAdapter.clear()
            addressesAdapter.addAll(it)
        }
    }

    private fun initView() {
        binding.addressInput.apply {
            setAdapter(addressesAdapter)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // A null text becomes an empty string, so the view model always gets a
                    // non-null query, even for a cleared field.
                    viewModel.onAddressInputChange(s?.toString() ?: "")
                }
            })
        }
    }
}
