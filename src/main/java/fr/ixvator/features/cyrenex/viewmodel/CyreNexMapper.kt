/*
 * Maps the account domain model to the UI model, and that UI model to the editable personal
 * information form.
 */
package fr.ixvator.features.cyrenex.viewmodel

import fr.ixvator.core.account.AccountV2
import fr.ixvator.core.account.Title
import fr.ixvator.features.cyrenex.model.AccountTypeUiModel
import fr.ixvator.features.cyrenex.model.AccountUiModel
import fr.ixvator.features.cyrenex.model.PersonalInformationForm
import fr.ixvator.features.cyrenex.model.TextInputField
import fr.ixvator.features.cyrenex.model.TitleField
import fr.ixvator.features.cyrenex.model.TitleUiModel

internal fun AccountUiModel.toPersonalInformationForm() = PersonalInformationForm(
    TitleField(title),
    firstNameField = TextInputField(firstName),
    lastNameField = TextInputField(lastName)
)

internal fun AccountV2.toUiModel() = AccountUiModel(
    account = when {
        // isPro is checked first, so an account flagged as both pro and part maps to Pro.
        isPro -> AccountTypeUiModel.Pro
        isPart -> AccountTypeUiModel.Part
        else -> AccountTypeUiModel.Unknown
    },
    title = when (member?.title) {
        // MISS, MS and MRS all collapse to MRS. A null member or any other title gives OTHER, and
        // a null member also gives empty first and last names.
        Title.MISS, Title.MS, Title.MRS -> TitleUiModel.MRS
        Title.MR -> TitleUiModel.MR
        Title.UNSPECIFIED -> TitleUiModel.UNSPECIFIED
        else -> TitleUiModel.OTHER
    },
    firstName = member?.firstName.orEmpty(),
    lastName = member?.lastName.orEmpty()
)
