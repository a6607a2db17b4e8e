/*
 * Drives the second step of a rental profile creation flow: the main tenant's professional status
 * and income, their additional incomes, the other tenants, the guarantors and the warranty choice.
 * The fragment reads its profile, editing flag, sub category and origin from its arguments and
 * gives the profile to the view model once. After that, every user edit goes to the view model as
 * a call, and every change of view model state comes back through LiveData to a handle method.
 * Choices of professional status and income type are made in bottom sheets, and each choice
 * returns as a fragment result under a request key built for the row that asked. Navigation is
 * passed on to the activity-scoped view model.
 */
package fr.ixvator.features.dralatra.ui.create.situation

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.extensions.requireAppCompatActivity
import fr.ixvator.common.android.extensions.requireParcelable
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.features.dralatra.R
import fr.ixvator.features.dralatra.DralaTraSpaceActivity
import fr.ixvator.features.dralatra.DralaTraSpaceViewModel
import fr.ixvator.features.dralatra.databinding.DralaTraCreateSituationBinding
import fr.ixvator.features.dralatra.ui.create.situation.adapter.DralaTraAdditionalIncomeFormAdapter
import fr.ixvator.features.dralatra.ui.create.situation.adapter.DralaTraGuarantorFormAdapter
import fr.ixvator.features.dralatra.ui.create.situation.adapter.DralaTraTenantFormAdapter
import fr.ixvator.features.dralatra.ui.create.situation.bottomsheet.additionalincometype.ValtaVoAdditionalIncomeTypeBottomSheetFragment
import fr.ixvator.features.dralatra.ui.create.situation.bottomsheet.professional.ValtaVoProfessionalStatusBottomSheetFragment
import fr.ixvator.features.dralatra.ui.utils.canAddAdditionalIncome
import fr.ixvator.features.dralatra.ui.utils.disableAdditionalIncome
import fr.ixvator.features.dralatra.ui.utils.enableAdditionalIncome
import fr.ixvator.libraries.dralatra.model.AdditionalIncome
import fr.ixvator.libraries.dralatra.model.AdditionalIncomeType
import fr.ixvator.libraries.dralatra.model.Guarantor
import fr.ixvator.libraries.dralatra.model.ProfessionalStatus
import fr.ixvator.libraries.dralatra.model.RentalProfile
import fr.ixvator.libraries.dralatra.model.Tenant
import fr.ixvator.libraries.dralatra.model.Warranty
import fr.ixvator.libraries.dralatra.model.displayStatus
import fr.ixvator.realestatecore.models.rentalmanagement.Origin

/**
 * Implements the three adapter interaction interfaces itself, so every row in the additional
 * income, tenant and guarantor lists calls back into this fragment with its positions, and the
 * fragment turns those into view model calls.
 */
@AndroidEntryPoint
internal class OldValtaVoCreateProfileSituationFragment : Hilt_OldValtaVoCreateProfileSituationFragment(
    R.layout.real_estate_tenant_profile_create_situation
), DralaTraAdditionalIncomeFormAdapter.OnAdditionalIncomeViewsInteraction,
    DralaTraTenantFormAdapter.OnTenantViewsInteraction,
    DralaTraGuarantorFormAdapter.OnGuarantorViewsInteraction {

    /**
     * Screen state scoped to this fragment; it holds the lists, counts, field states and events
     * observed in initViewModel.
     */
    private val viewModel by viewModels<OldValtaVoCreateProfileSituationViewModel>()
    /**
     * Shared with the host activity and used only to start navigation to the next screen.
     */
    private val activityViewModel by activityViewModels<DralaTraSpaceViewModel>()

    /**
     * The block given to viewBinding detaches all three RecyclerView adapters; the setUp methods
     * attach new adapters each time the view is built.
     */
    private val binding by viewBinding(DralaTraCreateSituationBinding::bind) {
        it.additionalIncomesRecyclerView.adapter = null
        it.otherTenantsRecyclerView.adapter = null
        it.guarantorsRecyclerView.adapter = null
    }

    /**
     * Assigned in setUpMainTenantAdditionalIncomes and read by handleAdditionalIncomes, so it must
     * be set before that observer first delivers.
     */
    private lateinit var additionalIncomesAdapter: DralaTraAdditionalIncomeFormAdapter
    private lateinit var otherTenantsAdapter: DralaTraTenantFormAdapter
    private lateinit var guarantorAdapter: DralaTraGuarantorFormAdapter

    /**
     * Seeds the view model only on a fresh creation; when the fragment is recreated with saved
     * state, the view model keeps its edited state instead of being reset to the profile stored in
     * the arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            viewModel.onInit(
                rentalProfile = requireArguments().requireParcelable(
                    KEY_RENTAL_PROFILE
                )
            )
        }
    }

    /**
     * The setup calls run before initViewModel so the lateinit adapters and the listeners exist
     * before observers push data into them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()
        initViews()
        initViewModel()

        // Tracking is sent only on the first display, not again after recreation such as a
        // rotation; the sub category is optional and read without requiring arguments, while the
        // origin must be present.
        if (savedInstanceState == null) {
            viewModel.trackDisplay(
                isEditing = requireArguments().getBoolean(KEY_IS_EDITING),
                subCategoryId = arguments?.getString(KEY_SUB_CATEGORY_ID),
                origin = requireArguments().requireParcelable(KEY_ORIGIN)
            )
        }
    }

    /**
     * Sets the formatted title and, only when the host is a DralaTraSpaceActivity, the progress
     * bar; with any other host the cast yields null and the progress bar call is skipped.
     */
    private fun initToolbar() {
        // This screen is step 2 of the profile creation flow
        requireAppCompatActivity().supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            title = getString(
                R.string.real_estate_tenant_profile_creation_title,
                2
            )
        }
        (requireAppCompatActivity() as? DralaTraSpaceActivity)
            ?.showProgressBar(2)
    }

    private fun initViews() {
        setUpMainTenantProfessionalInformation()
        setUpMainTenantAdditionalIncomes()

        setUpTenants()

        setUpGuarantors()

        setUpWarranty()

        // On continue, the rental profile and editing flag are read again from the arguments, and
        // the view model decides whether to emit a navigation event.
        binding.continueProfileCreation.setOnClickListener {
            viewModel.onContinueButtonClicked(
                rentalProfile = requireArguments().requireParcelable(KEY_RENTAL_PROFILE),
                isEditing = requireArguments().getBoolean(KEY_IS_EDITING)
            )
        }
    }

    /**
     * The professional status field accepts no typed input and only opens the bottom sheet; its
     * result comes back through a fragment result listener keyed for the main tenant.
     */
    private fun setUpMainTenantProfessionalInformation() {
        val professionalStatusRequestKey =
            ValtaVoProfessionalStatusBottomSheetFragment.buildRequestKey(BOTTOM_SHEET_PROFESSIONAL_STATUS_REQUEST_KEY)

        binding.professionalStatus.apply {
            // TYPE_NULL keeps the soft keyboard from typing into the field, so the value can
            // change only through the bottom sheet result.
            setInputType(InputType.TYPE_NULL)
            // Click, end icon and gaining focus all open the same sheet. requireNotNull throws if
            // the view model has no professional status value yet, so that LiveData must hold a
            // value before the user can touch the field.
            setOnInputClickListener {
                showProfessionalStatusBottomSheet(
                    requestKey = professionalStatusRequestKey,
                    selectedProfessionalStatus = requireNotNull(viewModel.professionalStatus.value)
                )
            }
            setEndIconOnClickListener {
                showProfessionalStatusBottomSheet(
                    requestKey = professionalStatusRequestKey,
                    selectedProfessionalStatus = requireNotNull(viewModel.professionalStatus.value)
                )
            }
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    showProfessionalStatusBottomSheet(
                        requestKey = professionalStatusRequestKey,
                        selectedProfessionalStatus = requireNotNull(viewModel.professionalStatus.value)
                    )
                }
            }
        }
        // The ktx setFragmentResultListener registers on parentFragmentManager, the same manager
        // showProfessionalStatusBottomSheet uses, so the sheet's result reaches this listener
        // under this key.
        setFragmentResultListener(professionalStatusRequestKey) { _: String, bundle: Bundle ->
            val professionalStatus = bundle.requireParcelable<ProfessionalStatus>(
                BOTTOM_SHEET_PROFESSIONAL_STATUS_RESULT_KEY
            )
            viewModel.onProfessionalStatusUpdated(professionalStatus)
        }

        // The stored income is written in before the text listener is attached, so the initial
        // fill does not go back to the view model through that listener.
        binding.professionalIncome.apply {
            setText(viewModel.currentIncome)
            setInputType(InputType.TYPE_CLASS_NUMBER)
            // Adds to the existing filters instead of replacing them; with MAX_INCOME_DIGITS = 8
            // and digits-only input, the largest value that can be entered is 99999999.
            filters = filters + InputFilter.LengthFilter(MAX_INCOME_DIGITS)
            // A null text is sent as an empty string, so the view model always gets a non-null
            // amount.
            addOnTextChangedListener { newIncome ->
                viewModel.onIncomeUpdated(newIncome?.toString().orEmpty())
            }
        }
    }

    /**
     * Shows the shared professional status sheet with the current value preselected; all callers
     * pass the same result key and tell apart who asked only through requestKey.
     */
    private fun showProfessionalStatusBottomSheet(
        requestKey: String,
        selectedProfessionalStatus: ProfessionalStatus
    ) {
        ValtaVoProfessionalStatusBottomSheetFragment.show(
            fragmentManager = parentFragmentManager,
            requestKey = requestKey,
            resultKey = BOTTOM_SHEET_PROFESSIONAL_STATUS_RESULT_KEY,
            defaultTypeSelected = selectedProfessionalStatus
        )
    }

    /**
     * The add button clears focus from whatever field holds it before asking the view model for a
     * new row, so no field keeps focus while the list is rebuilt.
     */
    private fun setUpMainTenantAdditionalIncomes() {
        additionalIncomesAdapter =
            DralaTraAdditionalIncomeFormAdapter(this)
        binding.additionalIncomesRecyclerView.adapter = additionalIncomesAdapter

        binding.addAdditionalIncome.setOnClickListener {
            requireActivity().currentFocus?.clearFocus()
            viewModel.onAddAnAdditionalIncome()
        }
    }

    /**
     * Each row gets its own request key built from its position, so a result is applied to the row
     * that opened the sheet. Registering again with the same key replaces the earlier listener
     * instead of adding another. The current type is preselected and falls back to
     * NO_ADDITIONAL_INCOME when the list has no value; position must be a valid index, because
     * List.get throws otherwise.
     */
    override fun onAdditionalIncomeTypeUpdated(position: Int) {
        val additionalIncomeTypeRequestKey =
            ValtaVoAdditionalIncomeTypeBottomSheetFragment.buildRequestKeyForTenant(
                BOTTOM_SHEET_ADDITIONAL_INCOME_TYPE_REQUEST_KEY,
                position
            )

        showAdditionalIncomesTypes(
            request = additionalIncomeTypeRequestKey,
            additionalIncomeType = viewModel.additionalIncomes.value?.get(position)?.type
                ?: AdditionalIncomeType.NO_ADDITIONAL_INCOME
        )

        setFragmentResultListener(additionalIncomeTypeRequestKey) { _, bundle ->
            val additionalIncomeType = bundle.requireParcelable<AdditionalIncomeType>(
                BOTTOM_SHEET_ADDITIONAL_INCOME_TYPE_RESULT_KEY
            )
            viewModel.onAdditionalIncomeTypeUpdated(position, additionalIncomeType)
        }
    }

    override fun onAdditionalIncomeUpdated(position: Int, newIncome: String) {
        viewModel.onAdditionalIncomeUpdated(position = position, amount = newIncome)
    }

    /**
     * Common entry point for every additional income type sheet: the main tenant, other tenants
     * and guarantors differ only in the request key and the default type.
     */
    private fun showAdditionalIncomesTypes(
        request: String,
        additionalIncomeType: AdditionalIncomeType
    ) {
        ValtaVoAdditionalIncomeTypeBottomSheetFragment.show(
            fragmentManager = parentFragmentManager,
            requestKey = request,
            resultKey = BOTTOM_SHEET_ADDITIONAL_INCOME_TYPE_RESULT_KEY,
            defaultTypeSelected = additionalIncomeType
        )
    }

    /**
     * The picker is bound to the range 1 to 10. The minus and plus callbacks only ask the view
     * model to change the count; the number shown comes back through handleNumberOfTenants.
     */
    private fun setUpTenants() {
        binding.numberOfTenantsPicker.bind(
            minimum = 1,
            maximum = 10,
            onMinusClickCallback = {
                requireActivity().currentFocus?.clearFocus()
                viewModel.reduceNumberOfTenants()
            },
            onPlusClickCallback = {
                requireActivity().currentFocus?.clearFocus()
                viewModel.increaseNumberOfTenants()
            }
        )

        otherTenantsAdapter = DralaTraTenantFormAdapter(viewsInteraction = this)
        binding.otherTenantsRecyclerView.adapter = otherTenantsAdapter
    }

    /**
     * Same pattern as the main tenant's status, but the request key includes the tenant's
     * position, and an unknown tenant falls back to NO_PROFESSIONAL_STATUS instead of failing like
     * requireNotNull.
     */
    override fun onTenantProfessionalStatusClicked(position: Int) {
        val professionalStatusRequestKey =
            ValtaVoProfessionalStatusBottomSheetFragment.buildRequestKey(
                BOTTOM_SHEET_PROFESSIONAL_STATUS_REQUEST_KEY,
                position
            )
        showProfessionalStatusBottomSheet(
            requestKey = professionalStatusRequestKey,
            selectedProfessionalStatus = viewModel.otherTenants.value?.get(position)?.professionalStatus
                ?: ProfessionalStatus.NO_PROFESSIONAL_STATUS
        )
        setFragmentResultListener(professionalStatusRequestKey) { _: String, bundle: Bundle ->
            val professionalStatus = bundle.requireParcelable<ProfessionalStatus>(
                BOTTOM_SHEET_PROFESSIONAL_STATUS_RESULT_KEY
            )
            viewModel.onOtherTenantProfessionalStatusUpdated(position, professionalStatus)
        }
    }

    override fun onTenantIncomeUpdated(position: Int, newIncome: String) {
        viewModel.onOtherTenantIncomeUpdated(position, newIncome)
    }

    override fun onTenantAddAdditionalIncome(position: Int) {
        requireActivity().currentFocus?.clearFocus()
        viewModel.onOtherTenantAddAnAdditionalIncome(position)
    }

    /**
     * The request key carries both the tenant index and the income index, so for example tenant 1,
     * income 0 and tenant 0, income 1 get different keys, and the result updates exactly one
     * nested income.
     */
    override fun onTenantAdditionalIncomeTypeUpdated(tenantPosition: Int, position: Int) {
        val additionalIncomeTypeRequestKey = ValtaVoAdditionalIncomeTypeBottomSheetFragment.buildRequestKeyForTenant(
            request = BOTTOM_SHEET_ADDITIONAL_INCOME_TYPE_REQUEST_KEY,
            tenantPosition = tenantPosition,
            additionalIncomePosition = position
        )
        showAdditionalIncomesTypes(
            request = additionalIncomeTypeRequestKey,
            additionalIncomeType = viewModel.otherTenants.value?.get(tenantPosition)?.additionalIncomes?.get(position)?.type
                ?: AdditionalIncomeType.NO_ADDITIONAL_INCOME
        )

        setFragmentResultListener(additionalIncomeTypeRequestKey) { _, bundle ->
            val additionalIncomeType = bundle.requireParcelable<AdditionalIncomeType>(
                BOTTOM_SHEET_ADDITIONAL_INCOME_TYPE_RESULT_KEY
            )
            // Both indices are captured by the lambda when the sheet opens, so the result is
            // applied to the row that opened it, even if other rows were changed in the meantime.
            viewModel.onOtherTenantAdditionalIncomeTypeUpdated(
                tenantPosition = tenantPosition,
                additionalIncomePosition = position,
                newType = additionalIncomeType
            )
        }
    }

    override fun onTenantAdditionalIncomeUpdated(
        tenantPosition: Int,
        position: Int,
        newIncome: String
    ) {
        viewModel.onOtherTenantAdditionalIncomeUpdated(tenantPosition, position, newIncome)
    }

    /**
     * Mirrors setUpTenants for guarantors, with the same 1 to 10 bounds, and also gets its
     * displayed count back from the view model.
     */
    private fun setUpGuarantors() {
        binding.numberOfGuarantorsPicker.bind(
            minimum = 1,
            maximum = 10,
            onMinusClickCallback = {
                requireActivity().currentFocus?.clearFocus()
                viewModel.reduceNumberOfGuarantor()
            },
            onPlusClickCallback = {
                requireActivity().currentFocus?.clearFocus()
                viewModel.increaseNumberOfGuarantor()
            }
        )

        guarantorAdapter = DralaTraGuarantorFormAdapter(viewsInteraction = this)
        binding.guarantorsRecyclerView.adapter = guarantorAdapter
    }

    /**
     * Guarantor status follows the same show-then-listen pattern as other tenants, with a
     * per-position request key and NO_PROFESSIONAL_STATUS when the guarantor cannot be read.
     */
    override fun onGuarantorProfessionalStatusClicked(position: Int) {
        val professionalStatusRequestKey =
            ValtaVoProfessionalStatusBottomSheetFragment.buildRequestKey(
                BOTTOM_SHEET_PROFESSIONAL_STATUS_REQUEST_KEY,
                position
            )
        showProfessionalStatusBottomSheet(
            requestKey = professionalStatusRequestKey,
            selectedProfessionalStatus = viewModel.guarantors.value?.get(position)?.professionalStatus
                ?: ProfessionalStatus.NO_PROFESSIONAL_STATUS
        )
        setFragmentResultListener(professionalStatusRequestKey) { _: String, bundle: Bundle ->
            val professionalStatus = bundle.requireParcelable<ProfessionalStatus>(
                BOTTOM_SHEET_PROFESSIONAL_STATUS_RESULT_KEY
            )
            viewModel.onGuarantorProfessionalStatusUpdated(position, professionalStatus)
        }
    }

    override fun onGuarantorIncomeUpdated(position: Int, newIncome: String) {
        viewModel.onGuarantorIncomeUpdated(position, newIncome)
    }

    override fun onGuarantorAddAdditionalIncome(position: Int) {
        requireActivity().currentFocus?.clearFocus()
        viewModel.onGuarantorAddAnAdditionalIncome(position)
    }

    /**
     * Uses the guarantor variant of the key builder with both indices, and falls back to
     * NO_ADDITIONAL_INCOME when the nested income cannot be read.
     */
    override fun onGuarantorAdditionalIncomeTypeUpdated(guarantorPosition: Int, position: Int) {
        val additionalIncomeTypeRequestKey = ValtaVoAdditionalIncomeTypeBottomSheetFragment.buildRequestKeyForGuarantor(
            request = BOTTOM_SHEET_ADDITIONAL_INCOME_TYPE_REQUEST_KEY,
            guarantorPosition = guarantorPosition,
            additionalIncomePosition = position
        )
        showAdditionalIncomesTypes(
            request = additionalIncomeTypeRequestKey,
            additionalIncomeType = viewModel.guarantors.value?.get(guarantorPosition)?.additionalIncomes?.get(position)?.type
                ?: AdditionalIncomeType.NO_ADDITIONAL_INCOME
        )

        setFragmentResultListener(additionalIncomeTypeRequestKey) { _, bundle ->
            val additionalIncomeType = bundle.requireParcelable<AdditionalIncomeType>(
                BOTTOM_SHEET_ADDITIONAL_INCOME_TYPE_RESULT_KEY
            )
            viewModel.onGuarantorAdditionalIncomeTypeUpdated(
                guarantorPosition = guarantorPosition,
                additionalIncomePosition = position,
                newType = additionalIncomeType
            )
        }
    }

    override fun onGuarantorAdditionalIncomeUpdated(
        guarantorPosition: Int,
        position: Int,
        newIncome: String
    ) {
        viewModel.onGuarantorAdditionalIncomeUpdated(guarantorPosition, position, newIncome)
    }

    /**
     * Restores the radio selection from the view model before the change listener is attached, so
     * this initial check does not send a warranty update back to the view model; any warranty
     * value not matched here selects the none button.
     */
    private fun setUpWarranty() {
        when (viewModel.currentWarranty) {
            Warranty.BANK -> binding.warrantyChoice.check(R.id.bank)
            Warranty.NEXT_OF_KIN -> binding.warrantyChoice.check(R.id.nextOfKind)
            Warranty.GARANTIE_VISALE -> binding.warrantyChoice.check(R.id.garantieVisale)
            else -> binding.warrantyChoice.check(R.id.none)
        }

        // The guarantor section is visible only for the next-of-kin choice, both on first display
        // and on every later change; for example, picking the Visale button hides it and sends
        // GARANTIE_VISALE.
        binding.guarantorGroup.isVisible = binding.nextOfKind.isChecked
        binding.warrantyChoice.setOnCheckedChangeListener { _, checkedId ->
            binding.guarantorGroup.isVisible = checkedId == R.id.nextOfKind
            viewModel.onWarrantyUpdated(
                newWarranty = when (checkedId) {
                    R.id.bank -> Warranty.BANK
                    R.id.nextOfKind -> Warranty.NEXT_OF_KIN
                    R.id.garantieVisale -> Warranty.GARANTIE_VISALE
                    else -> Warranty.NONE
                }
            )
        }
    }

    /**
     * All observers are bound to viewLifecycleOwner, so they are dropped when the view is
     * destroyed and registered again by the next onViewCreated.
     */
    private fun initViewModel() {
        viewModel.professionalStatus.observeNotNull(viewLifecycleOwner, ::handleProfessionalStatus)
        viewModel.professionalStatusFieldState.observeNotNull(viewLifecycleOwner, ::handleProfessionalStatusFieldState)
        viewModel.incomeFieldState.observeNotNull(viewLifecycleOwner, ::handleIncomeFieldState)
        viewModel.additionalIncomes.observeNotNull(viewLifecycleOwner, ::handleAdditionalIncomes)

        viewModel.numberOfGuarantors.observeNotNull(viewLifecycleOwner, ::handleNumberOfGuarantors)
        viewModel.numberOfTenants.observeNotNull(viewLifecycleOwner, ::handleNumberOfTenants)
        viewModel.otherTenants.observeNotNull(viewLifecycleOwner, ::handleTenants)

        viewModel.numberOfGuarantors.observeNotNull(viewLifecycleOwner, ::handleNumberOfGuarantors)
        viewModel.guarantors.observeNotNull(viewLifecycleOwner, ::handleGuarantors)

        viewModel.continueButtonState.observeNotNull(viewLifecycleOwner, ::handleContinueButtonState)
        viewModel.navigationEvent.observeNotNull(viewLifecycleOwner, ::handleNavigationEvent)
    }

    /**
     * Shows the status as localized display text; the field has no typing, so this is the only way
     * its text changes after setup.
     */
    internal fun handleProfessionalStatus(newProfessionalStatus: ProfessionalStatus) {
        binding.professionalStatus.setText(newProfessionalStatus.displayStatus(requireContext()))
    }

    internal fun handleProfessionalStatusFieldState(
        professionalStatusFieldState: OldValtaVoCreateProfileSituationViewModel.ProfessionalStatusFieldState
    ) {
        // Default removes any error, and Empty shows the missing-status message; the view model
        // decides which state applies.
        when (professionalStatusFieldState) {
            OldValtaVoCreateProfileSituationViewModel.ProfessionalStatusFieldState.Default -> {
                binding.professionalStatus.apply {
                    isErrorEnabled = false
                    setErrorText(null)
                }
            }
            OldValtaVoCreateProfileSituationViewModel.ProfessionalStatusFieldState.Empty -> {
                binding.professionalStatus.apply {
                    isErrorEnabled = true
                    setErrorText(getString(R.string.real_estate_tenant_profile_creation_situation_no_professional_status))
                }
            }
        }
    }

    internal fun handleIncomeFieldState(
        incomeFieldState: OldValtaVoCreateProfileSituationViewModel.IncomeFieldState
    ) {
        // Same two-state error handling as the status field, applied to the main income field with
        // its own message.
        when (incomeFieldState) {
            OldValtaVoCreateProfileSituationViewModel.IncomeFieldState.Default -> {
                binding.professionalIncome.apply {
                    isErrorEnabled = false
                    setErrorText(null)
                }
            }
            OldValtaVoCreateProfileSituationViewModel.IncomeFieldState.Empty -> {
                binding.professionalIncome.apply {
                    isErrorEnabled = true
                    setErrorText(getString(R.string.real_estate_tenant_profile_creation_situation_no_income))
                }
            }
        }
    }

    /**
     * Submits the new list, then enables or disables the add button depending on
     * canAddAdditionalIncome for that list, so the button follows the list on every update.
     */
    internal fun handleAdditionalIncomes(additionalIncomes: List<AdditionalIncome>) {
        additionalIncomesAdapter.submitList(additionalIncomes)
        if (additionalIncomes.canAddAdditionalIncome()) {
            binding.addAdditionalIncome.enableAdditionalIncome()
        } else {
            binding.addAdditionalIncome.disableAdditionalIncome()
        }
    }

    /**
     * The picker shows the count the view model holds, which is where the 1 to 10 clicks are
     * applied.
     */
    internal fun handleNumberOfTenants(newNumberOfTenants: Int) {
        binding.numberOfTenantsPicker.setNewNumber(newNumberOfTenants)
    }

    internal fun handleTenants(tenants: List<Tenant>) {
        otherTenantsAdapter.submitList(tenants)
    }

    internal fun handleNumberOfGuarantors(newNumberOfGuarantors: Int) {
        binding.numberOfGuarantorsPicker.setNewNumber(newNumberOfGuarantors)
    }

    internal fun handleGuarantors(guarantors: List<Guarantor>) {
        guarantorAdapter.submitList(guarantors)
    }

    /**
     * Any state other than Enabled disables the continue button.
     */
    internal fun handleContinueButtonState(
        continueButtonState: OldValtaVoCreateProfileSituationViewModel.ContinueButtonState
    ) {
        binding.continueProfileCreation.isEnabled =
            continueButtonState is OldValtaVoCreateProfileSituationViewModel.ContinueButtonState.Enabled
    }

    /**
     * The navigation event carries the profile and editing flag, and the sub category and origin
     * are added from this fragment's arguments before the call is passed to the activity view
     * model.
     */
    internal fun handleNavigationEvent(
        navigationEvent: OldValtaVoCreateProfileSituationViewModel.NavigationEvent
    ) {
        when (navigationEvent) {
            is OldValtaVoCreateProfileSituationViewModel.NavigationEvent.ShowCreateProfile -> {
                activityViewModel.onShowCreateProfile(
                    rentalProfile = navigationEvent.rentalProfile,
                    isEditing = navigationEvent.isEditing,
                    subCategoryId = arguments?.getString(KEY_SUB_CATEGORY_ID),
                    origin = requireArguments().requireParcelable(KEY_ORIGIN)
                )
            }
        }
    }

    companion object {

        const val TAG = "ValtaVoCreateProfileSituationFragment"

        /**
         * Upper limit on the number of characters in the main income field, applied as a
         * LengthFilter.
         */
        const val MAX_INCOME_DIGITS = 8

        /**
         * Base keys given to the bottom sheet key builders; the result keys name the bundle entry
         * that holds the chosen value.
         */
        const val BOTTOM_SHEET_PROFESSIONAL_STATUS_REQUEST_KEY =
            "bottom_sheet:professional_status_request_key"
        const val BOTTOM_SHEET_PROFESSIONAL_STATUS_RESULT_KEY =
            "bottom_sheet:professional_status_result_key"
        const val BOTTOM_SHEET_ADDITIONAL_INCOME_TYPE_REQUEST_KEY =
            "bottom_sheet:additional_income_type_request_key"
        const val BOTTOM_SHEET_ADDITIONAL_INCOME_TYPE_RESULT_KEY =
            "bottom_sheet:additional_income_type_result_key"

        /**
         * Argument keys written by newInstance and read in onCreate, onViewCreated, the continue
         * click and handleNavigationEvent.
         */
        const val KEY_RENTAL_PROFILE = "bundle:rental_profile"
        const val KEY_IS_EDITING = "bundle:is_editing"
        const val KEY_SUB_CATEGORY_ID = "bundle:key_sub_category_id"
        const val KEY_ORIGIN = "bundle:key_origin"

        /**
         * Builds the fragment with every argument it later reads; subCategoryId defaults to null
         * and is stored as a null string, which reads back as null, and origin defaults to
         * PRIVATE_PROFILE.
         */
        fun newInstance(
            rentalProfile: RentalProfile,
            isEditing: Boolean,
            subCategoryId: String? = null,
            origin: Origin = Origin.PRIVATE_PROFILE
        ) = OldValtaVoCreateProfileSituationFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_RENTAL_PROFILE, rentalProfile)
                putBoolean(KEY_IS_EDITING, isEditing)
                putString(KEY_SUB_CATEGORY_ID, subCategoryId)
                putParcelable(KEY_ORIGIN, origin)
            }
        }
    }
}
