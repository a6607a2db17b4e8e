/*
 * Internal callbacks for a click on the city field and for a successful submit.
 */
package fr.ixvator.features.realestate

internal interface RealEstateListener {
    fun onCityFormFieldClicked()

    fun onSubmitSuccess()
}
