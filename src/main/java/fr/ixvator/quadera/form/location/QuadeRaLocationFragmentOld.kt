/*
 * Drives an address search screen in which typing feeds autocomplete, and a suggestion list, a
 * card, a progress bar, a message and a submit button react to the view model. Each view model
 * LiveData is bound to one widget and observed with the view lifecycle, so observers stop when the
 * view is destroyed. The chosen address reaches the host activity through
 * JobProfileModificationListener in two ways: a tapped suggestion is sent with index 0, and a
 * submit event carries its own index. The binding, adapter and listener are cleared at view
 * destruction or detach, so late callbacks use safe calls.
 */
package fr.ixvator.quadera.form.location

import android.animation.LayoutTransition
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import databinding.JobCandidateProfileLocationBinding
import jobprofilelistener.JobProfileModificationListener
import livedataext.observeWith
import locationsearch.AddressAdapter
import locationsearch.LocationView
import locationsearch.SuggestionItemDecoration
import textfieldext.styleTextField
import textinput.AddressTextWatcher

@AndroidEntryPoint
class QuadeRaLocationFragmentOld : Fragment(), LocationView, LayoutTransition.TransitionListener {

    private var _binding: JobCandidateProfileLocationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var listener: JobProfileModificationListener? = null
    private var adapter: AddressAdapter? = null

    private val viewModel: QuadeRaLocationViewModelOld by viewModels()

    /**
     * Visibility follows show, but the text changes only for a non-null message, so a null message
     * keeps the previous text.
     */
    fun showMessage(message: String?, show: Boolean) {
        binding.messageView.isVisible = show
        if (message != null) binding.messageView.text = message
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as JobProfileModificationListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = with(JobCandidateProfileLocationBinding.inflate(inflater, container, false)) {
        _binding = this
        root
    }

    /**
     * Both are released before the view is gone, so nothing keeps the destroyed view hierarchy
     * alive.
     */
    override fun onDestroyView() {
        _binding = null
        adapter = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // contentLayout must have a LayoutTransition, since the result is used without a null
        // check.
        binding.contentLayout.layoutTransition.addTransitionListener(this)
        styleTextField(binding.addressInput, 2131099865, 2131165620, 2131232296)
        // The watcher receives this fragment as its LocationView.
        binding.addressInput.addTextChangedListener(AddressTextWatcher(this))

        viewModel.autocompleteState.observeWith(viewLifecycleOwner, this::handleAutocompleteState)
        viewModel.cardVisibility.observeWith(viewLifecycleOwner) { show -> binding.addressCard.isVisible = show }
        // An empty string hides the message view, and the old text stays behind it.
        viewModel.messageText.observeWith(viewLifecycleOwner) { text -> showMessage(text, text.isNotEmpty()) }
        viewModel.progressVisibility.observeWith(viewLifecycleOwner) { show -> binding.progress.isVisible = show }
        viewModel.suggestionsVisibility.observeWith(viewLifecycleOwner) { show -> binding.suggestionsList.isVisible = show }
        viewModel.submitEnabled.observeWith(viewLifecycleOwner) { enabled -> binding.submitButton.isEnabled = enabled }
        viewModel.submitEvents.observeWith(viewLifecycleOwner, this::onSubmitEventReceived)

        binding.submitButton.setOnClickListener { viewModel.onSubmitClicked() }

        // A tapped suggestion skips the view model and goes straight to the listener with index 0.
        // After onDetach the listener is null, so a tap then does nothing.
        adapter = AddressAdapter(suggestionClickListener = { listener?.onAddressSelected(it.address, it.coordinates, index = 0) })
        binding.suggestionsList.addItemDecoration(SuggestionItemDecoration(requireContext()))
        binding.suggestionsList.adapter = adapter
    }

    private fun handleAutocompleteState(state: QuadeRaLocationViewModelOld.AddressAutoCompleteState) {
        // The adapter is null after onDestroyView, so any state that arrives later is dropped.
        adapter?.submitList(state.suggestions)
    }

    private fun onSubmitEventReceived(event: QuadeRaLocationViewModelOld.SubmissionEvent) {
        listener?.onAddressSelected(event.fullAddress, event.coordinates, event.index)
    }

    override fun startTransition(transition: LayoutTransition?, container: ViewGroup?, view: View?, event: Int) {
        // When the address card animates out, focus moves back to the address input.
        if (view == binding.addressCard && event == LayoutTransition.DISAPPEARING) binding.addressInput.requestFocus()
    }

    override fun endTransition(transition: LayoutTransition?, container: ViewGroup?, view: View?, event: Int) = Unit
}
