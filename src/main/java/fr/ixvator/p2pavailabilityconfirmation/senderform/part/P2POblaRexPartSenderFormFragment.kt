/*
 * Shows a sender address form for a parcel shipment, sends each edit and validation request to
 * P2POblaRexSenderFormViewModel, and draws the view model's LiveData back onto the screen. Text
 * changes go to the view model's on*Changed methods, and losing focus on most fields asks it to
 * validate them. The observers then write the field values, the error messages, the generate
 * button's enabled state and the drop-off view's state. Pressing generate calls
 * generateShippingSlip, and a Success event sets RESULT_OK and finishes the host activity.
 * Observers are attached in onViewCreated, while text watchers are attached later, in
 * onViewStateRestored.
 */
package fr.ixvator.p2pavailabilityconfirmation.senderform.part

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.toast
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.p2pavailabilityconfirmation.R
import fr.ixvator.p2pavailabilityconfirmation.customviews.ColissimoDropOffDeliveriesView
import fr.ixvator.p2pavailabilityconfirmation.databinding.P2pOblaRexFormFragmentBinding
import fr.ixvator.p2pavailabilityconfirmation.senderform.P2POblaRexSenderFormViewModel
import java.util.Locale

@AndroidEntryPoint
class P2POblaRexPartSenderFormFragment : Fragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView, and is null outside that
     * window.
     */
    private var _binding: P2pOblaRexFormFragmentBinding? = null
    /**
     * Any access outside the view's lifetime throws IllegalArgumentException from requireNotNull
     * instead of touching stale views.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * The view model is scoped to this fragment, so it outlives configuration changes while the
     * fragment itself is recreated.
     */
    private val viewModel by viewModels<P2POblaRexSenderFormViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = P2pOblaRexFormFragmentBinding
            .inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is null if the fragment was built without arguments, and then the information text
        // below falls to the empty branch.
        val shippingType = arguments?.getString(SHIPPING_TYPE)

        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // attached again for each new view.
        initViewModel()
        initButtons()

        // Passes the drop-off view's letter-box and post-office choices straight to the view
        // model, which decides the resulting state.
        binding.p2pOblaRexColissimoDropOffDeliveriesView.setColissimoDropOffChangeListener(
            object : ColissimoDropOffDeliveriesView.ColissimoDropOffChangeListener {
                override fun onColissimoDropOffChangeToLetterBox() {
                    viewModel.onColissimoDropOffChangeToLetterBox()
                }

                override fun onColissimoDropOffChangeToPostOffice() {
                    viewModel.onColissimoDropOffChangeToPostOffice()
                }
            }
        )

        // For example, "colissimo" shows the Colissimo sending text and "courrier_suivi" shows the
        // tracked-mail text, while any other value or null leaves the text empty.
        binding.p2pOblaRexFormPackageSendingInformationText.text =
            when (shippingType) {
                SHIPPING_TYPE_COLISSIMO -> getString(R.string.p2p_availability_confirmation_colissimo_package_sending_information_text)
                SHIPPING_TYPE_COLISSIMO_TRACKED -> getString(R.string.p2p_availability_confirmation_courrier_suivi_package_sending_information_text)
                else -> ""
            }

        // onInit runs only on the first creation; when state is being restored, the retained view
        // model is expected to already hold the form state.
        if (savedInstanceState == null) {
            viewModel.onInit()
        }
    }

    override fun onDestroyView() {
        // Drops the binding before the view is torn down so the fragment does not keep destroyed
        // views; the binding getter throws from here on.
        _binding = null
        super.onDestroyView()
    }

    private fun initViewModel() {
        observeShippingFormState()
        observeFormValidationEvents()
        observeShippingSlipEvent()
        observePickingDateState()
        observeColissimoDropOffLetterBoxOptionState()
    }

    /**
     * Watchers are added after super restores the view hierarchy, so the EditText contents
     * restored by the framework do not reach the view model through onTextChanged.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // text changed listeners
        binding.p2pOblaRexAddressFormFirstNameEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null CharSequence is sent as an empty string, so the view model always
                // receives a non-null value.
                viewModel.onFirstNameChanged(s?.toString().orEmpty())
            }
        })
        // Gaining focus clears any shown error; losing focus asks the view model to validate, and
        // a new error appears only when the observer later sees isValid == false.
        binding.p2pOblaRexAddressFormFirstNameEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.p2pOblaRexAddressFormFirstNameTextInputLayout.error = ""
            } else {
                viewModel.validateFirstName()
            }
        }

        // Follows the same pattern as the first name field: text goes to onLastNameChanged, and
        // validation runs on focus loss.
        binding.p2pOblaRexAddressFormLastNameEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onLastNameChanged(s?.toString().orEmpty())
            }
        })
        binding.p2pOblaRexAddressFormLastNameEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.p2pOblaRexAddressFormLastNameTextInputLayout.error = ""
            } else {
                viewModel.validateLastName()
            }
        }

        // Follows the same pattern for the street address, which is validated through
        // validateAddress when focus leaves the field.
        binding.p2pOblaRexAddressFormAddressEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onAddressChanged(s?.toString().orEmpty())
            }
        })
        binding.p2pOblaRexAddressFormAddressEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.p2pOblaRexAddressFormAddressTextInputLayout.error = ""
            } else {
                viewModel.validateAddress()
            }
        }

        // Unlike the name, address, zip code and city fields, the address complement has no focus
        // listener, so no validation is triggered from this field.
        binding.p2pOblaRexAddressFormAddressComplementEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onAddressComplementChanged(s?.toString().orEmpty())
            }
        })

        // The zip code follows the same pattern, but its error text comes from a dedicated zip
        // code message in observeShippingFormState.
        binding.p2pOblaRexAddressFormZipCodeEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onZipCodeChanged(s?.toString().orEmpty())
            }
        })
        binding.p2pOblaRexAddressFormZipCodeEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.p2pOblaRexAddressFormZipCodeTextInputLayout.error = ""
            } else {
                viewModel.validateZipCode()
            }
        }

        binding.p2pOblaRexAddressFormCityEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onCityChanged(s?.toString().orEmpty())
            }
        })
        binding.p2pOblaRexAddressFormCityEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.p2pOblaRexAddressFormCityTextInputLayout.error = ""
            } else {
                viewModel.validateCity()
            }
        }

        // The phone number is forwarded on every change, but like the address complement it has no
        // focus listener calling a validate method.
        binding.p2pOblaRexAddressFormPhoneNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onPhoneNumberChanged(s?.toString().orEmpty())
            }
        })
    }

    /**
     * True shows the Colissimo drop-off options view and false removes it from layout entirely
     * with GONE.
     */
    private fun observeColissimoDropOffLetterBoxOptionState() {
        viewModel.colissimoDropOffLetterBoxOptionState.observeNotNull(viewLifecycleOwner) {
            binding.p2pOblaRexColissimoDropOffDeliveriesView.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    private fun observePickingDateState() {
        // Maps each picking-date state to one call on the drop-off view: Default resets the
        // selection to post office, Error disables the letter-box option, Loading shows its
        // loader, and Success enables it with a date label.
        viewModel.pickingDateState.observeNotNull(viewLifecycleOwner) { state ->
            when (state) {
                is P2POblaRexSenderFormViewModel.PickingDateState.Default -> {
                    binding.p2pOblaRexColissimoDropOffDeliveriesView.resetDropOffOptionsToPostOffice()
                }
                is P2POblaRexSenderFormViewModel.PickingDateState.Error -> {
                    binding.p2pOblaRexColissimoDropOffDeliveriesView.disableDeliveryLetterBoxWithError()
                }
                is P2POblaRexSenderFormViewModel.PickingDateState.Loading -> {
                    binding.p2pOblaRexColissimoDropOffDeliveriesView.showColissimoDropOffPickingDateLoader()
                }
                is P2POblaRexSenderFormViewModel.PickingDateState.Success -> {
                    // The label is built from a string resource that takes the formatted day and
                    // time as its two format arguments.
                    binding.p2pOblaRexColissimoDropOffDeliveriesView.enableDeliveryLetterBoxWithPickingDate(
                        getString(
                            R.string.p2p_availability_confirmation_colissimo_package_dropoff_delivery_letter_box_date_displayed_separator,
                            state.formattedPickingDate.day,
                            state.formattedPickingDate.time
                        )
                    )
                }
            }
        }
    }

    private fun observeShippingSlipEvent() {
        // Fail only shows a toast and leaves the form open, while Success closes the entire host
        // activity with RESULT_OK for its caller.
        viewModel.shippingSlipEvent.observeNotNull(viewLifecycleOwner) {
            when (it) {
                P2POblaRexSenderFormViewModel.ColissimoShippingSlipEvent.Fail -> {
                    toast(R.string.p2p_availability_confirmation_error_title)
                }
                P2POblaRexSenderFormViewModel.ColissimoShippingSlipEvent.Success -> {
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                }
            }
        }
    }

    private fun observeFormValidationEvents() {
        // The generate button's enabled state is driven only by these events, so the button's
        // clickability always reflects the view model's completion check.
        viewModel.shippingFormValidationEvents.observeNotNull(viewLifecycleOwner) {
            when (it) {
                P2POblaRexSenderFormViewModel.ShippingFormValidationState.FormCompleted -> {
                    binding.p2pOblaRexFormGenerateButton.isEnabled = true
                }
                P2POblaRexSenderFormViewModel.ShippingFormValidationState.FormNotCompleted -> {
                    binding.p2pOblaRexFormGenerateButton.isEnabled = false
                }
            }
        }
    }

    private fun observeShippingFormState() {
        // Every emission rewrites all five text fields and sets an error on each field whose
        // isValid is exactly false. A null or true value leaves any existing error as it is;
        // errors are cleared only when the field gains focus.
        viewModel.shippingFormState.observeNotNull(viewLifecycleOwner) {
            binding.p2pOblaRexAddressFormFirstNameEditText.setText(it.firstName.value)
            if (it.firstName.isValid == false) {
                // The message inserts the field's hint lowercased with the French locale into the
                // shared error template, so the field name reads in lower case inside the
                // sentence.
                binding.p2pOblaRexAddressFormFirstNameTextInputLayout.error = getString(
                    R.string.p2p_availability_confirmation_form_error,
                    getString(R.string.p2p_availability_confirmation_form_first_name_hint).lowercase(Locale.FRANCE)
                )
            }
            binding.p2pOblaRexAddressFormLastNameEditText.setText(it.lastName.value)
            if (it.lastName.isValid == false) {
                binding.p2pOblaRexAddressFormLastNameTextInputLayout.error = getString(
                    R.string.p2p_availability_confirmation_form_error,
                    getString(R.string.p2p_availability_confirmation_form_last_name_hint).lowercase(Locale.FRANCE)
                )
            }
            binding.p2pOblaRexAddressFormAddressEditText.setText(it.address.value)
            if (it.address.isValid == false) {
                binding.p2pOblaRexAddressFormAddressTextInputLayout.error = getString(
                    R.string.p2p_availability_confirmation_form_error,
                    getString(R.string.p2p_availability_confirmation_form_address_hint).lowercase(Locale.FRANCE)
                )
            }
            binding.p2pOblaRexAddressFormZipCodeEditText.setText(it.zipCode.value)
            if (it.zipCode.isValid == false) {
                // The zip code uses its own message without the hint, unlike the other four
                // validated fields.
                binding.p2pOblaRexAddressFormZipCodeTextInputLayout.error =
                    getString(R.string.p2p_availability_confirmation_form_error_zipcode)
            }
            binding.p2pOblaRexAddressFormCityEditText.setText(it.city.value)
            if (it.city.isValid == false) {
                binding.p2pOblaRexAddressFormCityTextInputLayout.error = getString(
                    R.string.p2p_availability_confirmation_form_error,
                    getString(R.string.p2p_availability_confirmation_form_city_hint).lowercase(Locale.FRANCE)
                )
            }
        }
    }

    private fun initButtons() {
        // click listeners
        binding.p2pOblaRexFormCloseImage.setOnClickListener {
            // Closing goes through the activity's back handling, so the usual back navigation
            // decides what happens next.
            requireActivity().onBackPressed()
        }

        binding.p2pOblaRexFormGenerateButton.setOnClickListener {
            // The result comes back asynchronously through shippingSlipEvent, handled in
            // observeShippingSlipEvent.
            viewModel.generateShippingSlip()
        }
    }

    companion object {
        /**
         * These argument keys must match between newInstance and the reads in onViewCreated.
         */
        private const val SHIPPING_TYPE = "shipping_type"
        private const val PARCEL_ID = "parcel_id"

        /**
         * These are the shippingType values recognized when choosing the sending information text.
         */
        private const val SHIPPING_TYPE_COLISSIMO = "colissimo"
        private const val SHIPPING_TYPE_COLISSIMO_TRACKED = "courrier_suivi"

        const val TAG = "P2PAvailabilityConfirmationPartSenderFormFragment"

        /**
         * Packs both values into the arguments Bundle so they survive fragment recreation, unlike
         * constructor parameters.
         */
        fun newInstance(shippingType: String, parcelId: String) =
            P2POblaRexPartSenderFormFragment().apply {
                arguments = bundleOf(
                    SHIPPING_TYPE to shippingType,
                    PARCEL_ID to parcelId
                )
            }
    }
}
