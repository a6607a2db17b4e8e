package fr.ixvator.features.accountcreationtypeselection

import androidx.annotation.StringRes

/**
 * Type of account supported that can be selected for creation.
 */
enum class AccountCreationTypeSelectionSupportedType(
    @StringRes val titleId: Int
) {
    /**
     * Each entry holds a string resource id for its title, so the displayed title comes from the
     * localized resources.
     */
    PrivateAccount(
        titleId = R.string.account_creation_type_selection_private_account
    ),
    ProfessionalAccount(
        titleId = R.string.account_creation_type_selection_pro_account
    )
}
