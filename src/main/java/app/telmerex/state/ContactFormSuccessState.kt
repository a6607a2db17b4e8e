/*
 * Holds the loaded ad's pictures, title, criteria, description and profile content as the contact
 * form's success state. Its toString labels it Success and lists every field.
 */
package app.telmerex.state

import adview.tortenia.EltaVanState
import adview4.AdViewCriteriaState
import fr.ixvator.features.adview.verticals.common.profile.AdViewProContent

/**
 * Success state with the loaded ad content
 * */
data class ContactFormSuccessState(
    val pictures: List<*>,
    val titleState: EltaVanState,
    val criteriaState: AdViewCriteriaState,
    val description: String,
    val profileTypeState: AdViewProContent,
) : RealEstateContactIntent {
    override fun toString(): String =
        "Success(pictures=$pictures, titleState=$titleState, criteriaState=$criteriaState, description=$description" +
            ", profileTypeState=$profileTypeState)"
}
