/*
 * Two callbacks: one after a successful submit, one on city field taps.
 */
package fr.ixvator.features.adview.realestate

interface RealEstateListener {
    fun onSubmitSuccess()
    fun onCityFormFieldClicked()
}
