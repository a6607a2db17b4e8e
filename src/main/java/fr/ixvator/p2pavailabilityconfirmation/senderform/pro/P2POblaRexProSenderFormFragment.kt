/*
 * Fragment that collects a professional sender's name, address, zip code, city and phone number so
 * the view model can generate a shipping slip. Each field's text is pushed to the view model as it
 * is typed and validated when the field loses focus. The view model answers through LiveData: form
 * contents and per-field validity, whether the generate button is enabled, the state of the pickup
 * date shown in the drop-off view, and whether slip generation succeeded. Observers are attached
 * in onViewCreated, text watchers only once the view state is restored, and onInit runs only on a
 * first creation.
 */
package fr.ixvator.p2pavailabilityconfirmation.senderform.pro

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.toast
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import fr.ixvator.p2pavailabilityconfirmation.R
import fr.ixvator.p2pavailabilityconfirmation.customviews.ColissimoDropOffDeliveriesView
import fr.ixvator.p2pavailabilityconfirmation.databinding.P2pOblaRexFormFragmentBinding
import fr.ixvator.p2pavailabilityconfirmation.senderform.P2POblaRexSenderFormViewModel
import java.util.Locale

@AndroidEntryPoint
class P2POblaRexProSenderFormFragment : Fragment() {

    /**
     * Scoped to this fragment through viewModels, so the view model and its form state survive
     * configuration changes while the view is rebuilt.
     */
    private val viewModel: P2POblaRexSenderFormViewModel by viewModels()

    private var _binding: P2pOblaRexFormFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, which turns use of a dead view
     * into an immediate failure rather than a stale reference.
     */
    private val binding: P2pOblaRexFormFragmentBinding get() = requireNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = P2pOblaRexFormFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Comes from the bundle built in newInstance; the parcel_id entry stored there is not read
        // anywhere in this fragment.
        val shippingType = arguments?.getString("shipping_type")
        initViewModel()
        initButtons()
        // Forwards the user's choice between letter box and post office drop-off straight to the
        // view model; the drop-off view itself is only driven from the observers below.
        binding.p2pOblaRexColissimoDropOffDeliveriesView.setColissimoDropOffChangeListener(object : ColissimoDropOffDeliveriesView.ColissimoDropOffChangeListener {
            override fun onColissimoDropOffChangeToLetterBox() {
                viewModel.onColissimoDropOffChangeToLetterBox()
            }

            override fun onColissimoDropOffChangeToPostOffice() {
                viewModel.onColissimoDropOffChangeToPostOffice()
            }
        })
        // Only "colissimo" and "courrier_suivi" get an explanatory text; a missing argument or any
        // other value leaves the label empty.
        binding.p2pOblaRexFormPackageSendingInformationText.text =
            when (shippingType) {
                "colissimo" -> getString(R.string.p2p_availability_confirmation_colissimo_package_sending_information_text)
                "courrier_suivi" -> getString(R.string.p2p_availability_confirmation_courrier_suivi_package_sending_information_text)
                else -> ""
            }
        // On recreation the retained view model already holds the form, so onInit is skipped to
        // avoid starting the form over.
        if (savedInstanceState == null) viewModel.onInit()
    }

    override fun onDestroyView() {
        // Releases the binding so the view hierarchy is not held after the view is gone while the
        // fragment instance may live on.
        _binding = null
        super.onDestroyView()
    }

    private fun initViewModel() {
        // Each observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // is registered again for the next view.
        with(viewModel) {
            observeShippingFormState()
            observeFormValidationEvents()
            observeShippingSlipEvent()
            observePickingDateState()
            observeColissimoDropOffLetterBoxOptionState()
        }
    }

    /**
     * Watchers are registered after super.onViewStateRestored, once the EditTexts have had their
     * saved text put back, so that restored text is not reported to the view model as a fresh
     * edit.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        binding.p2pOblaRexAddressFormFirstNameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onFirstNameChanged(text?.toString() ?: "")
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Gaining focus clears the field's error so the user can correct it; losing focus asks the
        // view model to validate the field, whose result comes back through shippingFormState.
        binding.p2pOblaRexAddressFormFirstNameEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.p2pOblaRexAddressFormFirstNameTextInputLayout.error = ""
            } else {
                viewModel.validateFirstName()
            }
        }
        binding.p2pOblaRexAddressFormLastNameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onLastNameChanged(text?.toString() ?: "")
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.p2pOblaRexAddressFormLastNameEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.p2pOblaRexAddressFormLastNameTextInputLayout.error = ""
            } else {
                viewModel.validateLastName()
            }
        }
        binding.p2pOblaRexAddressFormAddressEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onAddressChanged(text?.toString() ?: "")
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.p2pOblaRexAddressFormAddressEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.p2pOblaRexAddressFormAddressTextInputLayout.error = ""
            } else {
                viewModel.validateAddress()
            }
        }
        // The address complement has a text watcher but no focus listener, so it is never
        // validated on blur and its layout error is never cleared here.
        binding.p2pOblaRexAddressFormAddressComplementEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onAddressComplementChanged(text?.toString() ?: "")
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.p2pOblaRexAddressFormZipCodeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onZipCodeChanged(text?.toString() ?: "")
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.p2pOblaRexAddressFormZipCodeEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.p2pOblaRexAddressFormZipCodeTextInputLayout.error = ""
            } else {
                viewModel.validateZipCode()
            }
        }
        binding.p2pOblaRexAddressFormCityEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onCityChanged(text?.toString() ?: "")
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.p2pOblaRexAddressFormCityEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.p2pOblaRexAddressFormCityTextInputLayout.error = ""
            } else {
                viewModel.validateCity()
            }
        }
        // The phone number is only reported as it changes; there is no focus validation and no
        // error display for it in shippingFormState either.
        binding.p2pOblaRexAddressFormPhoneNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onPhoneNumberChanged(text?.toString() ?: "")
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun P2POblaRexSenderFormViewModel.observeColissimoDropOffLetterBoxOptionState() {
        // The whole drop-off view is hidden or shown, not just its letter box option.
        colissimoDropOffLetterBoxOptionState.observeNotNull(viewLifecycleOwner) { isLetterBoxOptionVisible ->
            binding.p2pOblaRexColissimoDropOffDeliveriesView.isVisible =
                isLetterBoxOptionVisible
        }
    }

    private fun P2POblaRexSenderFormViewModel.observePickingDateState() {
        // Maps each pickup date state onto the drop-off view: Default resets the choice to post
        // office, Error disables the letter box option, Loading shows a loader, and Success
        // enables the letter box with the date text.
        pickingDateState.observeNotNull(viewLifecycleOwner) { pickingDateState ->
            when (pickingDateState) {
                is P2POblaRexSenderFormViewModel.PickingDateState.Default -> {
                    binding.p2pOblaRexColissimoDropOffDeliveriesView.resetDropOffOptionsToPostOffice()
                }

                P2POblaRexSenderFormViewModel.PickingDateState.Error -> {
                    binding.p2pOblaRexColissimoDropOffDeliveriesView.disableDeliveryLetterBoxWithError()
                }

                is P2POblaRexSenderFormViewModel.PickingDateState.Loading -> {
                    binding.p2pOblaRexColissimoDropOffDeliveriesView.showColissimoDropOffPickingDateLoader()
                }

                is P2POblaRexSenderFormViewModel.PickingDateState.Success -> {
                    // The day and time of the formatted pickup date are inserted into a string
                    // resource as two format arguments.
                    binding.p2pOblaRexColissimoDropOffDeliveriesView.enableDeliveryLetterBoxWithPickingDate(
                        getString(
                            R.string.p2p_availability_confirmation_colissimo_package_dropoff_delivery_letter_box_date_displayed_separator,
                            pickingDateState.formattedPickingDate.day,
                            pickingDateState.formattedPickingDate.time
                        )
                    )
                }
            }.exhaustive
        }
    }

    private fun P2POblaRexSenderFormViewModel.observeShippingSlipEvent() {
        shippingSlipEvent.observeNotNull(viewLifecycleOwner) { event ->
            when (event) {
                // On success the hosting activity is closed with RESULT_OK, which is how the
                // caller learns the slip was generated.
                P2POblaRexSenderFormViewModel.ColissimoShippingSlipEvent.Success -> {
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                }

                P2POblaRexSenderFormViewModel.ColissimoShippingSlipEvent.Fail -> {
                    // Failure only shows a toast; the form stays open with its contents so the
                    // user can try again.
                    toast(R.string.p2p_availability_confirmation_error_title)
                }
            }.exhaustive
        }
    }

    private fun P2POblaRexSenderFormViewModel.observeFormValidationEvents() {
        // The generate button is enabled only after a FormCompleted event and disabled after
        // FormNotCompleted, so it keeps whatever state the last event set.
        shippingFormValidationEvents.observeNotNull(viewLifecycleOwner) { event ->
            when (event) {
                P2POblaRexSenderFormViewModel.ShippingFormValidationState.FormCompleted -> {
                    binding.p2pOblaRexFormGenerateButton.isEnabled = true
                }

                P2POblaRexSenderFormViewModel.ShippingFormValidationState.FormNotCompleted -> {
                    binding.p2pOblaRexFormGenerateButton.isEnabled = false
                }
            }.exhaustive
        }
    }

    private fun P2POblaRexSenderFormViewModel.observeShippingFormState() {
        // Rewrites every field from the view model's form. setText also fires the text watchers
        // added in onViewStateRestored, so each value written here is passed back to the matching
        // change handler.
        shippingFormState.observeNotNull(viewLifecycleOwner) { updatedShippingForm ->
            binding.p2pOblaRexAddressFormFirstNameEditText.setText(updatedShippingForm.firstName.value)
            // The comparison with false means an error is set only when validity is explicitly
            // false; any other value leaves an existing error in place until the field regains
            // focus.
            if (updatedShippingForm.firstName.isValid == false) {
                // Builds the error from a shared template with the field's hint lowercased in the
                // French locale as its argument, so the same message works for each field.
                binding.p2pOblaRexAddressFormFirstNameTextInputLayout.error = getString(
                    R.string.p2p_availability_confirmation_form_error,
                    getString(R.string.p2p_availability_confirmation_form_first_name_hint).lowercase(
                        Locale.FRANCE
                    )
                )
            }
            binding.p2pOblaRexAddressFormLastNameEditText.setText(updatedShippingForm.lastName.value)
            if (updatedShippingForm.lastName.isValid == false) {
                binding.p2pOblaRexAddressFormLastNameTextInputLayout.error = getString(
                    R.string.p2p_availability_confirmation_form_error,
                    getString(R.string.p2p_availability_confirmation_form_last_name_hint).lowercase(
                        Locale.FRANCE
                    )
                )
            }
            binding.p2pOblaRexAddressFormAddressEditText.setText(updatedShippingForm.address.value)
            if (updatedShippingForm.address.isValid == false) {
                binding.p2pOblaRexAddressFormAddressTextInputLayout.error = getString(
                    R.string.p2p_availability_confirmation_form_error,
                    getString(R.string.p2p_availability_confirmation_form_address_hint).lowercase(
                        Locale.FRANCE
                    )
                )
            }
            binding.p2pOblaRexAddressFormZipCodeEditText.setText(updatedShippingForm.zipCode.value)
            if (updatedShippingForm.zipCode.isValid == false) {
                // The zip code is the only field with a dedicated error string instead of the
                // shared template.
                binding.p2pOblaRexAddressFormZipCodeTextInputLayout.error = getString(
                    R.string.p2p_availability_confirmation_form_error_zipcode
                )
            }
            binding.p2pOblaRexAddressFormCityEditText.setText(updatedShippingForm.city.value)
            if (updatedShippingForm.city.isValid == false) {
                binding.p2pOblaRexAddressFormCityTextInputLayout.error = getString(
                    R.string.p2p_availability_confirmation_form_error,
                    getString(R.string.p2p_availability_confirmation_form_city_hint).lowercase(
                        Locale.FRANCE
                    )
                )
            }
        }
    }

    private fun initButtons() {
        binding.p2pOblaRexFormCloseImage.setOnClickListener {
            // Closing delegates to the activity's back handling rather than finishing it directly,
            // so no RESULT_OK is set on this path.
            requireActivity().onBackPressed()
        }
        binding.p2pOblaRexFormGenerateButton.setOnClickListener {
            // Only reachable while the button is enabled, which depends on the last form
            // validation event.
            viewModel.generateShippingSlip()
        }
    }

    companion object {
        const val TAG = "P2PAvailabilityConfirmationProSenderFormFragment"

        /**
         * Stores shippingType and parcelId under "shipping_type" and "parcel_id"; onViewCreated
         * reads back only the shipping type key.
         */
        fun newInstance(
            shippingType: String,
            parcelId: String
        ): P2POblaRexProSenderFormFragment = P2POblaRexProSenderFormFragment().apply {
            arguments = bundleOf(
                "shipping_type" to shippingType,
                "parcel_id" to parcelId
            )
        }
    }
}
