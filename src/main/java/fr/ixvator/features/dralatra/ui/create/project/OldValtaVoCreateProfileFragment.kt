/*
 * Runs one screen of rental profile creation, which collects a presentation text, a moving-in
 * date, a lease term and one or two professional fields whose meaning depends on the first
 * tenant's professional status. Each edit or selection goes to the screen's own view model, which
 * sends field error states, selector values, the continue button's label and enabled state, and
 * navigation events back through LiveData observed on the view lifecycle. The profile, editing
 * flag, sub-category id and origin travel in the arguments bundle built by newInstance, and every
 * later step reads them back from there. Initialisation and display tracking run only on a fresh
 * start, not when state is restored. A ShowCreatePreview event is passed on to the activity-scoped
 * view model shared with the host activity.
 */
package fr.ixvator.features.dralatra.ui.create.project

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.getRequiredParcelable
import fr.ixvator.common.android.extensions.requireAppCompatActivity
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.design.form.textfield.BrikkeTextField
import fr.ixvator.features.dralatra.R
import fr.ixvator.features.dralatra.DralaTraSpaceActivity
import fr.ixvator.features.dralatra.DralaTraSpaceViewModel
import fr.ixvator.features.dralatra.databinding.DralaTraCreateProfileBinding
import fr.ixvator.features.dralatra.ui.create.project.OldValtaVoCreateProfileViewModel.ContinueButtonState
import fr.ixvator.features.dralatra.ui.create.project.OldValtaVoCreateProfileViewModel.FieldState
import fr.ixvator.features.dralatra.ui.create.project.OldValtaVoCreateProfileViewModel.NavigationEvent
import fr.ixvator.libraries.dralatra.model.LeaseTerm
import fr.ixvator.libraries.dralatra.model.MovingInDate
import fr.ixvator.libraries.dralatra.model.ProfessionalStatus
import fr.ixvator.libraries.dralatra.model.RentalProfile
import fr.ixvator.realestatecore.models.rentalmanagement.Origin

/**
 * Hilt injects this fragment and inflates the given layout, while view binding is bound from a
 * different generated binding class.
 */
@AndroidEntryPoint
class OldValtaVoCreateProfileFragment() :
    Hilt_OldValtaVoCreateProfileFragment(R.layout.real_estate_tenant_profile_create_profile) {

    /**
     * Fragment-scoped view model that holds the form values, validation states and navigation
     * events for this screen.
     */
    private val viewModel: OldValtaVoCreateProfileViewModel by viewModels()
    /**
     * Activity-scoped view model, shared with the host activity, that receives the request to show
     * the preview.
     */
    private val activityViewModel: DralaTraSpaceViewModel by activityViewModels()
    private val binding by viewBinding(DralaTraCreateProfileBinding::bind)

    @Suppress("ReplaceNotNullAssertionWithElvisReturn")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeds the view model only on a fresh creation, so the current form values are not
        // replaced by the original profile when state is restored.
        if (savedInstanceState == null) {
            viewModel.onInit(
                rentalProfile = requireArguments().getRequiredParcelable(KEY_RENTAL_PROFILE)!!
            )
        }
    }

    @Suppress("ReplaceNotNullAssertionWithElvisReturn")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the profile from the arguments again, since onCreate does not keep it in a field.
        val rentalProfile: RentalProfile = requireArguments().getRequiredParcelable(KEY_RENTAL_PROFILE)!!

        // Views are set up before the observers are registered, so the first LiveData values land
        // on fields that already have their listeners and placeholders.
        initToolbar()
        initViews(rentalProfile)
        initViewModel()

        // Tracks the display once, so recreating the view with saved state does not log a second
        // display.
        if (savedInstanceState == null) {
            val isEditing = requireArguments().getBoolean(KEY_IS_EDITING)
            // Uses nullable access because the sub-category id is optional and newInstance stores
            // null by default.
            val subCategoryId = arguments?.getString(KEY_SUB_CATEGORY_ID)
            viewModel.trackDisplay(
                isEditing = isEditing,
                subCategoryId = subCategoryId,
                origin = requireArguments().getRequiredParcelable(KEY_ORIGIN)!!
            )
        }
    }

    private fun initToolbar() {
        requireAppCompatActivity().supportActionBar?.run {
            setDisplayShowTitleEnabled(true)
            // The formatted title receives 3 as its argument, the same number passed to the
            // activity's progress bar below.
            title =
                getString(R.string.real_estate_tenant_profile_creation_title, 3)
        }
        (requireAppCompatActivity() as? DralaTraSpaceActivity)?.showProgressBar(3)
    }

    private fun initViews(rentalProfile: RentalProfile) {
        initProfilePresentation()
        initProject()
        initProfessionalStatus(rentalProfile)
        binding.continueProfileCreation.setOnClickListener {
            // Sends the profile as it was passed in the arguments, not an edited copy, together
            // with the editing flag, and leaves combining them with the form values to the view
            // model.
            viewModel.onContinueClicked(
                requireArguments().getRequiredParcelable(KEY_RENTAL_PROFILE)!!,
                requireArguments().getBoolean(KEY_IS_EDITING)
            )
        }
    }

    private fun initProfilePresentation() {
        binding.profilePresentation.run {
            setText(viewModel.presentation)
            setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION)
            // Appends to the existing filters rather than replacing them, capping input at 400
            // characters, which matches the counter limit below.
            filters += InputFilter.LengthFilter(MAX_NUMBER_OF_CHARACTERS)
            isCounterEnabled = true
            counterMaxLength = MAX_NUMBER_OF_CHARACTERS
            minLines = PRESENTATION_MIN_LINES_NUMBER
            // A null text is sent as an empty string, so the view model never receives null.
            addOnTextChangedListener { text -> viewModel.onPresentationUpdated(text?.toString().orEmpty()) }
        }
    }

    private fun initProject() {
        binding.movingDateSelector.setListener { date ->
            viewModel.onMovingDateSelected(date)
        }
        binding.locationDurationSelector.setListener { term ->
            viewModel.onLocationDurationSelected(term)
        }
    }

    private fun initProfessionalStatus(rentalProfile: RentalProfile) {
        with(binding) {
            // Only the first tenant's status decides the layout, and first() throws if the profile
            // has no tenants.
            val professionalStatus = rentalProfile.tenants.first().professionalStatus
            // Student, intern and work-study statuses turn the two fields into education and
            // school, the two unemployed statuses keep only business sector, and any other status
            // uses profession and company.
            when (professionalStatus) {
                ProfessionalStatus.WORK_STUDY_TRAINING_PROGRAM,
                ProfessionalStatus.STUDENT,
                ProfessionalStatus.INTERN -> setUpProfessionalStatusForStudent()

                ProfessionalStatus.UNEMPLOYED,
                ProfessionalStatus.UNEMPLOYED_WORKER_ON_BENEFITS -> setUpProfessionalStatusForUnemployed()

                else -> setUpProfessionalStatus()
            }
        }
    }

    private fun setUpProfessionalStatusForStudent() {
        with(binding) {
            profileProfession.run {
                setText(viewModel.education)
                setPlaceholder(getString(R.string.real_estate_tenant_profile_education))
                addOnTextChangedListener { text ->
                    viewModel.onEducationUpdated(text?.toString().orEmpty())
                    updateLabel(
                        fieldValue = text?.toString().orEmpty(),
                        labelValue = getString(R.string.real_estate_tenant_profile_education)
                    )
                }
            }
            profileSociety.run {
                setText(viewModel.society)
                setPlaceholder(getString(R.string.real_estate_tenant_profile_school))
                addOnTextChangedListener { text ->
                    viewModel.onSocietyUpdated(text?.toString().orEmpty())
                    updateLabel(
                        fieldValue = text?.toString().orEmpty(),
                        labelValue = getString(R.string.real_estate_tenant_profile_school)
                    )
                }
            }
        }
    }

    private fun setUpProfessionalStatusForUnemployed() {
        with(binding) {
            profileProfession.run {
                setText(viewModel.businessSector)
                setPlaceholder(getString(R.string.real_estate_tenant_profile_business_sector))
                addOnTextChangedListener { text ->
                    viewModel.onBusinessSectorUpdated(text?.toString().orEmpty())
                    updateLabel(
                        fieldValue = text?.toString().orEmpty(),
                        labelValue = getString(R.string.real_estate_tenant_profile_business_sector)
                    )
                }
            }
            // Hidden because an unemployed profile has no company or school to enter, so only one
            // field is shown.
            profileSociety.isVisible = false
        }
    }

    private fun setUpProfessionalStatus() {
        with(binding) {
            profileProfession.run {
                setText(viewModel.profession)
                setPlaceholder(getString(R.string.real_estate_tenant_profile_create_profile_profession))
                addOnTextChangedListener { text ->
                    viewModel.onProfessionUpdated(text?.toString().orEmpty())
                    updateLabel(
                        fieldValue = text?.toString().orEmpty(),
                        labelValue = getString(R.string.real_estate_tenant_profile_create_profile_profession)
                    )
                }
            }
            profileSociety.run {
                setText(viewModel.society)
                setPlaceholder(getString(R.string.real_estate_tenant_profile_create_profile_society))
                addOnTextChangedListener { text ->
                    viewModel.onSocietyUpdated(text?.toString().orEmpty())
                    updateLabel(
                        fieldValue = text?.toString().orEmpty(),
                        labelValue = getString(R.string.real_estate_tenant_profile_create_profile_society)
                    )
                }
            }
        }
    }

    // Once the field holds a value and has no label yet, the placeholder text becomes the label.
    private fun BrikkeTextField.updateLabel(fieldValue: String, labelValue: String) {
        // Runs once per field: for example, typing "a" into an empty, unlabelled field sets the
        // label to the placeholder text and clears the placeholder, and deleting back to ""
        // afterwards leaves the label in place.
        if (label.isNullOrBlank() && fieldValue.isNotEmpty()) {
            label = labelValue
            placeholder = ""
        }
    }

    private fun initViewModel() {
        viewModel.run {
            // Every observer uses viewLifecycleOwner, so updates stop when the view is destroyed
            // and resume on the new view after recreation.
            movingDate.observeNotNull(viewLifecycleOwner, ::handleMovingDate)
            leaseTerm.observeNotNull(viewLifecycleOwner, ::handleLeaseTerm)
            professionFieldState.observeNotNull(
                viewLifecycleOwner,
                ::handleProfessionFieldState
            )
            societyFieldState.observeNotNull(viewLifecycleOwner, ::handleSocietyFieldState)
            businessSectorFieldState.observeNotNull(
                viewLifecycleOwner,
                ::handleBusinessSectorFieldState
            )
            educationFieldState.observeNotNull(viewLifecycleOwner, ::handleEducationFieldState)
            continueButtonNeedUpdate.observeNotNull(
                viewLifecycleOwner,
                ::handleContinueButtonNeedUpdate
            )
            continueButtonState.observeNotNull(viewLifecycleOwner, ::handleContinueButtonState)
            navigationEvent.observeNotNull(viewLifecycleOwner, ::handleNavigationEvent)
        }
    }

    private fun handleProfessionFieldState(professionFieldState: FieldState) {
        handleGenericFieldState(professionFieldState, binding.profileProfession)
    }

    private fun handleSocietyFieldState(societyFieldState: FieldState) {
        handleGenericFieldState(societyFieldState, binding.profileSociety)
    }

    private fun handleBusinessSectorFieldState(businessSectorFieldState: FieldState) {
        // Business sector is shown in the profession field, because that field is reused for the
        // unemployed case.
        handleGenericFieldState(businessSectorFieldState, binding.profileProfession)
    }

    private fun handleEducationFieldState(educationFieldState: FieldState) {
        // Education is shown in the profession field as well, which students fill in as their
        // course of study.
        handleGenericFieldState(educationFieldState, binding.profileProfession)
    }

    /**
     * Maps a validation state to one text field: Default removes any error, and InvalidFormat
     * shows the shared invalid-field message.
     */
    private fun handleGenericFieldState(fieldState: FieldState, textField: BrikkeTextField) {
        when (fieldState) {
            FieldState.Default -> {
                textField.isErrorEnabled = false
                // Clears the text too, so no old message remains if the error is enabled again
                // later.
                textField.errorText = null
            }
            FieldState.InvalidFormat -> {
                textField.isErrorEnabled = true
                textField.errorText = getString(
                    R.string.real_estate_tenant_profile_create_profile_error_field
                )
            }
        }
    }

    private fun handleMovingDate(movingInDate: MovingInDate) {
        // Pushes the view model's date to the selector, which also restores the selection after
        // recreation.
        binding.movingDateSelector.setSelection(movingInDate)
    }

    private fun handleLeaseTerm(leaseTerm: LeaseTerm) {
        binding.locationDurationSelector.setSelection(leaseTerm)
    }

    private fun handleContinueButtonNeedUpdate(needChange: Boolean) {
        // Only a true value changes the label, so false leaves whatever label the button already
        // has.
        if (needChange) {
            binding.continueProfileCreation.text =
                getString(R.string.real_estate_tenant_profile_continue)
        }
    }

    private fun handleContinueButtonState(continueButtonState: ContinueButtonState) = with(binding) {
        // Any state other than Enabled disables the button.
        continueProfileCreation.isEnabled =
            continueButtonState is ContinueButtonState.Enabled
    }

    private fun handleNavigationEvent(navigationEvent: NavigationEvent) {
        when (navigationEvent) {
            is NavigationEvent.ShowCreatePreview -> activityViewModel.onShowCreateProfilePreview(
                navigationEvent.rentalProfile,
                navigationEvent.isEditing,
            subCategoryId = arguments?.getString(KEY_SUB_CATEGORY_ID),
                origin = requireArguments().getRequiredParcelable(KEY_ORIGIN)!!,
            )
        }
    }

    companion object {

        const val TAG = "ValtaVoCreateProfileFragment"
        private const val PRESENTATION_MIN_LINES_NUMBER = 6
        private const val MAX_NUMBER_OF_CHARACTERS = 400

        private const val KEY_RENTAL_PROFILE = "bundle:rental_profile"
        private const val KEY_IS_EDITING = "bundle:is_editing"
        private const val KEY_SUB_CATEGORY_ID = "bundle:key_sub_category_id"
        private const val KEY_ORIGIN = "bundle:key_origin"

        /**
         * Defaults give a new, non-editing profile with no sub-category that comes from the
         * private profile origin.
         */
        fun newInstance(
            rentalProfile: RentalProfile,
            isEditing: Boolean = false,
            subCategoryId: String? = null,
            origin: Origin = Origin.PRIVATE_PROFILE
        ) = OldValtaVoCreateProfileFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_RENTAL_PROFILE, rentalProfile)
                putBoolean(KEY_IS_EDITING, isEditing)
                // A null id is stored as null, so getString returns null in onViewCreated and in
                // handleNavigationEvent.
                putString(KEY_SUB_CATEGORY_ID, subCategoryId)
                putParcelable(KEY_ORIGIN, origin)
            }
        }
    }
}
