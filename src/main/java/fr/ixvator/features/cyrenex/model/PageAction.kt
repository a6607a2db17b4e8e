/*
 * Defines every user event a page can send: plain objects for back navigation, button clicks and
 * an address reset, plus OnUpdateForm subclasses that each carry one new form value.
 */
package fr.ixvator.features.cyrenex.model

/**
 * Being sealed, PageAction allows an exhaustive when without an else branch, so adding a case
 * makes every such when handle it.
 */
sealed interface PageAction {

    object OnBackPressed : PageAction
    object OnSubmitFormClicked : PageAction
    object OnTakeOutDataClicked : PageAction
    object OnLegalMentionsClicked : PageAction
    /**
     * Unlike the plain objects above, a data object gets a generated toString that prints its
     * name.
     */
    data object OnResetAddressField : PageAction

    /**
     * T fixes each subclass's value type, e.g. Long for OnBirthDateChanged, List<Int> for
     * OnPointOfInterestChanged.
     */
    sealed class OnUpdateForm<T : Any>(open val value: T) : PageAction {
        data class OnLastNameChanged(override val value: String) : OnUpdateForm<String>(value)
        data class OnFirstNameChanged(override val value: String) : OnUpdateForm<String>(value)
        data class OnActivitySectorChanged(override val value: Int) : OnUpdateForm<Int>(value)
        data class OnBirthDateChanged(override val value: Long) : OnUpdateForm<Long>(value)
        data class OnCivilityTitleChanged(override val value: Form.CivilityTitle) : OnUpdateForm<Form.CivilityTitle>(value)
        data class OnPointOfInterestChanged(override val value: List<Int>) : OnUpdateForm<List<Int>>(value)
        data class OnTinChanged(override val value: String) : OnUpdateForm<String>(value)
        data class OnStreetChanged(override val value: String) : OnUpdateForm<String>(value)
        data class OnCityZipCodeChanged(override val value: String) : OnUpdateForm<String>(value)
        data class OnAddressSelected(override val value: String) : OnUpdateForm<String>(value)
        data class OnCityZipCodeSelected(override val value: String) : OnUpdateForm<String>(value)
        data class OnAddressChanged(override val value: String) : OnUpdateForm<String>(value)
    }
}
