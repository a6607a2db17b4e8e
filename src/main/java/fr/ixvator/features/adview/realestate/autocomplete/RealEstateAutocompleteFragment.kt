/*
 * Shows the city search screen. Every edit in the search field is forwarded to the shared view
 * model and to the adapter, and the view model's autocomplete state fills the result list. When
 * the user taps a result, the fragment reports the selection to the view model and pops itself off
 * the back stack. The adapter is assigned before the view lifecycle starts, and LiveData only
 * delivers to observers once that lifecycle is started, so onChanged never finds the adapter
 * uninitialised.
 */
package fr.ixvator.features.adview.realestate.autocomplete

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import fr.ixvator.common.android.extensions.hideInputMethod
import fr.ixvator.common.extensions.showInputMethod
import fr.ixvator.features.adview.databinding.AdviewRealestateAutocompleteFragmentBinding
import fr.ixvator.features.adview.databinding.AdviewRealestateAutocompleteSearchContentBinding
import fr.ixvator.features.adview.realestate.RealEstateAutocompleteState
import fr.ixvator.features.adview.realestate.RealEstateViewModel
import fr.ixvator.usecases.realestate.models.autocomplete.RealEstateCityAutoComplete as RealEstateCityAutocomplete

internal class RealEstateAutocompleteFragment : Fragment(), Observer<RealEstateAutocompleteState>, RealEstateAutocompleteAdapterListener {

    private var _binding: AdviewRealestateAutocompleteFragmentBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView. Reading it outside that window
     * throws.
     */
    private val binding: AdviewRealestateAutocompleteFragmentBinding get() = _binding!!

    private lateinit var viewModel: RealEstateViewModel
    private lateinit var adapter: RealEstateAutocompleteAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AdviewRealestateAutocompleteFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the activity-scoped instance, so the selection and navigation events reach the
        // other screens of the flow.
        viewModel = ViewModelProvider(requireActivity()).get(RealEstateViewModel::class.java)
        viewModel.autocompleteState.observe(viewLifecycleOwner, this)

        // The search content is inflated without a parent and then attached by hand to the search
        // view container.
        val itemBinding = AdviewRealestateAutocompleteSearchContentBinding.inflate(LayoutInflater.from(context), null, false)

        binding.realEstateAutocompleteSearchView.addView(itemBinding.root)

        itemBinding.realEstateAutocompleteEditText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Not used.
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Every change is sent at once. Debouncing happens in the view model, while
                    // the adapter gets the raw query immediately for row binding.
                    retrieveResults(s.toString())
                }

                override fun afterTextChanged(s: Editable?) {
                    // Not used.
                }
            })

        // Clearing the text fires onTextChanged, so an empty query is also sent to the view model.
        itemBinding.realEstateClearAutocompleteSearch.setOnClickListener { itemBinding.realEstateAutocompleteEditText.text.clear() }

        adapter = RealEstateAutocompleteAdapter(emptyList(), this@RealEstateAutocompleteFragment)

        binding.realEstateAutocompleteResultsRecyclerView.adapter = adapter

        itemBinding.realEstateAutocompleteEditText.requestFocus()
        requireActivity().showInputMethod()
    }

    private fun retrieveResults(query: String) {
        viewModel.onCityAutocompleteQueryChanged(query)
        adapter.query = query
    }

    override fun onChanged(state: RealEstateAutocompleteState?) {
        // An Error or null state empties the list instead of leaving the previous results on
        // screen.
        adapter.results = if (state is RealEstateAutocompleteState.Success) {
            state.results
        } else {
            emptyList()
        }
    }

    override fun onItemTapped(result: RealEstateCityAutocomplete) {
        viewModel.setSelectedCityAutocomplete(result)
        // The keyboard is hidden before the back stack is popped, so it does not stay open over
        // the previous screen.
        requireActivity().apply { hideInputMethod() }.supportFragmentManager.popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold on to a destroyed view hierarchy.
        _binding = null
    }

    companion object {
        const val TAG = "RealEstateAutocompleteFragment"
    }
}
