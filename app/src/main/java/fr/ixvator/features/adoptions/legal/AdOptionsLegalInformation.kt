/*
 * Tells the screen whether legal text is needed and, when it is, which string resource to show and
 * whether a CGV checkbox applies.
 */
package fr.ixvator.features.adoptions.legal

import androidx.annotation.StringRes

sealed interface AdOptionsLegalInformation {
    data object LegalInformationNotRequired : AdOptionsLegalInformation
    data class LegalInformationRequired(
            @StringRes val legalInformationText: Int,
            val isCgvCheckboxRequired: Boolean
    ) : AdOptionsLegalInformation
}
