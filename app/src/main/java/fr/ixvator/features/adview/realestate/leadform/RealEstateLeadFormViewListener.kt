package fr.ixvator.features.adview.realestate.leadform

import fr.ixvator.usecases.realestate.models.SelroTecFieldId

/**
 * Listener from the RealEstateLeadFormView.
 */
interface RealEstateLeadFormViewListener {

    /**
     * Called when a field has updated its value.
     */
    fun onFieldChanged(fieldId: SelroTecFieldId, value: String)

    /**
     * Called when user input on the city form field is expected.
     */
    fun onCityFieldClicked()

    /**
     * Called when the submit button is clicked.
     */
    fun onSubmitClicked()
}
