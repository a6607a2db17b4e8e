/*
 * Describes a helper modal opened from a form link: which kind of help, the link label, and an
 * optional title and lines of text.
 */
package fr.ixvator.features.obvenex.ui.dynamicform.state

data class HelperModalState(
    val type: Type,
    val linkText: String,
    val text: List<String>? = null,
    val title: String? = null

) {
    /**
     * Each Type is a singleton object, so kinds compare by identity and carry no data of their
     * own.
     */
    sealed interface Type {
        data object EnergyRate : Type

        data object GES : Type

        data object EnergyRateOffices : Type

        data object GESOffices : Type

        data object CritAirCar : Type

        data object CritAirMoto : Type

        data object Basic : Type

        data object WelrorenIndex : Type

        data object NewItemType : Type

        data object ItemCondition : Type

        data object ClothesSize : Type
    }
}
