/*
 * Value holder for displayed account data; equality compares all four fields.
 */
package fr.ixvator.features.cyrenex.model

internal data class AccountUiModel(
    val accountType: AccountTypeUiModel,
    val title: TitleUiModel,
    val firstName: String,
    val lastName: String
)
