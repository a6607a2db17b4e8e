/*
 * Loads the member's account and turns it into the editing page's initial state. On a successful
 * fetch it also fetches the address and derives the salutation, names, birth date, TIN, activity
 * sector, focuses and a one-line address. It stores these as a baseline Form in
 * viewModel.initialForm and builds a FormState with per-field validation rules. It then publishes
 * PageState.Display and the initial birth date through savedStateHandle. A failed fetch only
 * writes PageState.Failure and leaves initialForm unset.
 */
package cyrenex.viewmodel

import app.outcome.Outcome
import app.accountinfo.action.Salutation
import app.featureflags.BeldeVikTakeoutDataFlag
import app.featureflags.FeatureSetting
import dateutils.formatDate
import fr.ixvator.core.account.Title
import fr.ixvator.features.cyrenex.model.Form
import fr.ixvator.features.cyrenex.model.PageState
import fr.ixvator.features.cyrenex.model.form.AccountFocusField
import fr.ixvator.features.cyrenex.model.form.ActivitySectorField
import fr.ixvator.features.cyrenex.model.form.BirthDateField
import fr.ixvator.features.cyrenex.model.form.CivilityTitleField
import fr.ixvator.features.cyrenex.model.form.ExactLengthRule
import fr.ixvator.features.cyrenex.model.form.FirstNameField
import fr.ixvator.features.cyrenex.model.form.ForbiddenCharsRule
import fr.ixvator.features.cyrenex.model.form.FormState
import fr.ixvator.features.cyrenex.model.form.LastNameField
import fr.ixvator.features.cyrenex.model.form.MaxCharRule
import fr.ixvator.features.cyrenex.model.form.MinCharRule
import fr.ixvator.features.cyrenex.model.form.NotBlankRule
import fr.ixvator.features.cyrenex.model.form.NotEmptyRule
import fr.ixvator.features.cyrenex.model.form.TinField
import fr.ixvator.features.cyrenex.model.form.TooYoungBirthDate

internal suspend fun AccountFormLoader(
    viewModel: CyreNexViewModel,
) {
        // The address is fetched only after a successful account fetch, so the failure branch
        // makes no address call.
        when (val outcome = viewModel.accountRepository.fetchAccount()) {
            is Outcome.Success -> {
                val account = outcome.value
                val address = viewModel.fetchAddress()
                // MRS and MS both become Salutation.MRS. A null member or a null title matches no
                // branch and falls to OTHER, not UNSPECIFIED.
                val salutation = when (account.member?.title) {
                    Title.MRS, Title.MS -> Salutation.MRS
                    Title.MR -> Salutation.MR
                    Title.NONE -> Salutation.UNSPECIFIED
                    else -> Salutation.OTHER
                }
                val firstName = account.member?.firstName
                val lastName = account.member?.lastName
                // The date is kept as epoch milliseconds. It is null when the member or the date
                // of birth is missing, and that null flows into the Form, the field and the saved
                // state alike.
                val initialBirthDateChanged = account.member?.dateOfBirth?.toDate()?.time
                val initialTin = account.member?.tin
                // Street and cityZipCode are joined by one space. A null street becomes empty, so
                // the result then starts with a space.
                val rawAddress = address.street.orEmpty() + " " + address.cityZipCode
                val activitySectorId = account.member?.occupationalCategory?.id
                // Null when the member or its focuses are missing; otherwise it keeps the ids in
                // the focuses' order.
                val accountFocusIds = account.member?.focuses?.map { it.id }
                // Built from the same local values as the FormState below, so the baseline and the
                // editable fields start identical.
                val form = Form(
                    civilityTitle = salutation,
                    firstName = firstName,
                    lastName = lastName,
                    birthDate = initialBirthDateChanged,
                    address = address,
                    rawAddress = rawAddress,
                    tin = initialTin,
                    activitySectorId = activitySectorId,
                    accountFocusIds = accountFocusIds,
                )
                // Set before the page state is published, so the baseline already exists when the
                // Display state is written.
                viewModel.initialForm = form
                // The name fields differ only in the ForbiddenCharsRule resource id. The TIN must
                // have exactly 13 characters. The birth date is shown as a formatted string, or
                // null when there is no date.
                val formState = FormState(
                    civilityTitle = CivilityTitleField(
                        possibleValues = Salutation.entries.toList(),
                        selectedValue = salutation,
                    ),
                    firstName = FirstNameField(
                        stringValue = firstName,
                        validationRules = listOf(
                            NotEmptyRule(),
                            NotBlankRule(),
                            MinCharRule(),
                            MaxCharRule(),
                            // forbidden characters are given by resource id
                            ForbiddenCharsRule(2132083216)
                        )
                    ),
                    lastName = LastNameField(
                        stringValue = lastName,
                        validationRules = listOf(
                            NotEmptyRule(),
                            NotBlankRule(),
                            MinCharRule(),
                            MaxCharRule(),
                            ForbiddenCharsRule(2132083220)
                        )
                    ),
                    tin = TinField(
                        stringValue = initialTin,
                        validationRules = listOf(
                            NotEmptyRule(),
                            NotBlankRule(),
                            ExactLengthRule(13)
                        )
                    ),
                    birthDate = BirthDateField(
                        stringValue = initialBirthDateChanged?.let { formatDate(it) },
                        validationRules = listOf(
                            TooYoungBirthDate()
                        )
                    ),
                    activitySector = ActivitySectorField(
                        selectedValue = activitySectorId
                    ),
                    accountFocus = AccountFocusField(
                        selectedValues = accountFocusIds
                    ),
                    autocompleteAddress = Form.AutoCompleteAddress(
                        completeValue = rawAddress,
                        inputText = rawAddress
                    ),
                )
                // The flag is read once per load, and its value at that moment fixes enableBlock
                // in the published state.
                val isBeldeVikEnabled = FeatureSetting
                    .store
                    .get(BeldeVikTakeoutDataFlag)
                // isLoading is false because all data is already in hand when this Display state
                // is written.
                viewModel.savedStateHandle["saved_state:page_state"] =
                    PageState.Display(
                        formState = formState,
                        takeOutState = PageState.Display.TakeOutState(
                            isLoading = false,
                            enableBlock = isBeldeVikEnabled,
                        ),
                    )
                // Stored separately from the page state under its own key, holding the same
                // milliseconds value placed in initialForm.
                viewModel.savedStateHandle["saved_state:updated_initial_birthdate"] = initialBirthDateChanged
            }
            is Outcome.Failure -> viewModel.savedStateHandle["saved_state:page_state"] = PageState.Failure
        }
    }
