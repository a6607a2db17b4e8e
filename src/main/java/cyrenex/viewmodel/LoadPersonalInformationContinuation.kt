/*
 * Fetches the account, maps it to a three-field personal information form, and publishes Loading,
 * then either DisplayForm or Failure through the view model's SavedStateHandle.
 */
package cyrenex.viewmodel

import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import fr.ixvator.core.account.Title
import fr.ixvator.features.cyrenex.model.AccountTypeUiModel
import fr.ixvator.features.cyrenex.model.OldPageState
import fr.ixvator.features.cyrenex.model.PersonalInformationForm
import fr.ixvator.features.cyrenex.model.TextInputField
import fr.ixvator.features.cyrenex.model.TitleField
import fr.ixvator.features.cyrenex.model.TitleUiModel

/**
 * Asynchronously loads personal information data from the associated account.
 * Updates the SavedStateHandle with the loading, display-form or failure page state
 * depending on the operation result.
 */
internal suspend fun PersonalInformationFormViewModel.loadPersonalInformation() {
    // Set before the suspending getAccount call so the UI shows loading while it waits.
    savedStateHandle["saved_state:page_state"] = OldPageState.Loading

    when (val result = repository.getAccount()) {
        is Success -> {
            val account = result.value
            val member = account.member
            // isPro is checked first, so an account flagged both pro and part is shown as Pro.
            val accountType = when {
                account.isPro -> AccountTypeUiModel.Pro
                account.isPart -> AccountTypeUiModel.Part
                else -> AccountTypeUiModel.Unknown
            }
            val title = member?.title
            val titleModel = when (title) {
                // The three female titles all map to MRS. Titles not listed here, and a missing
                // member, map to OTHER.
                Title.MRS, Title.MISS, Title.MS -> TitleUiModel.MRS
                Title.MR -> TitleUiModel.MR
                Title.UNSPECIFIED -> TitleUiModel.UNSPECIFIED
                else -> TitleUiModel.OTHER
            }
            // A missing member or name gives empty strings, so the form always has text fields.
            val firstName = member?.firstName ?: ""
            val lastName = member?.lastName ?: ""
            val form = PersonalInformationForm(
                titleField = TitleField(titleModel),
                firstNameField = TextInputField(firstName),
                lastNameField = TextInputField(lastName),
            )
            // The same form is stored as both current and update form, so the two start out equal.
            savedStateHandle["saved_state:personal_information_current_form"] = form
            savedStateHandle["saved_state:personal_information_update_form"] = form
            // Written last, so the UI switches to the form only after both form keys are stored.
            savedStateHandle["saved_state:page_state"] = OldPageState.DisplayForm(form)
        }
        is Failure -> savedStateHandle["saved_state:page_state"] = OldPageState.Failure
    }
}
