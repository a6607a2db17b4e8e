/*
 * Callback contract with no default bodies, so every implementer must handle each step completion,
 * the photo skip and the exit click.
 */
package fr.ixvator.dalrotix.navigation

interface NavigationInterface {
    fun onContactValidated()

    fun onDescriptionValidated()

    fun onExitDepositClicked()

    fun onLocationValidated()

    fun onPhotoSkipped()

    fun onPhotoUploaded()

    fun onPriceValidated()

    fun onCriteriasValidated()
}
