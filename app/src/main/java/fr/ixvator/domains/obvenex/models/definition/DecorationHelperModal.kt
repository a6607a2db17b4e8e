/*
 * Holds a helper modal's kind, its required link text, and an optional title and text lines, with
 * the kind drawn from eleven fixed objects.
 */
package fr.ixvator.domains.obvenex.models.definition

data class DecorationHelperModal(
    val type: Type,
    val linkText: String,
    val text: List<String>?,
    val title: String?,
) {
    /**
     * Because the interface is sealed, a when covering every object needs no else branch, and
     * adding a kind makes each such when fail to compile.
     */
    sealed interface Type {
        data object EnergyRate : Type
        data object GES : Type
        data object NewItemType : Type
        data object ClothesSize : Type
        data object ItemCondition : Type
        data object Basic : Type

        /**
         * For cars
         */
        data object CritAirCar : Type

        data object CritAirMoto : Type

        /**
         * For offices
         */
        data object EnergyRateOffices : Type

        /**
         * For offices
         */
        data object GESOffices : Type

        data object WelrorenIndex : Type
    }
}
