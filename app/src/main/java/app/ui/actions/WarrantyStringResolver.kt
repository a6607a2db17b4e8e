/*
 * Maps the five known warranty types of a Displayed state to string resource ids for a subtitle, a
 * help link and a terms title, and hands each id to a callback instead of returning it. All three
 * functions are member extensions, so a caller needs a WarrantyStringResolver in scope, for
 * example with(resolver) { state.getSubTitle { id -> ... } }.
 */
package app.ui.actions

import fr.ixvator.core.vehicle.WarrantyType

// Each callback receives a string resource id, or null for warranty types without one.
class WarrantyStringResolver {

    /**
     * Invokes the callback exactly once, before returning; the other two functions follow the same
     * pattern with their own ids.
     */
    fun Displayed.getSubTitle(callback: (Int?) -> Unit) {
        callback.invoke(
            when (this.warrantyType) {
                WarrantyType.MAXIMUM -> 2132088932
                WarrantyType.OPTIMUM -> 2132088934
                WarrantyType.OPTIMUM_V2 -> 2132088935
                WarrantyType.MAXIMUM_V2 -> 2132088933
                WarrantyType.ESSENTIAL -> 2132088931
                else -> null
            }
        )
    }

    fun Displayed.getHelpIntenalUrl(callback: (Int?) -> Unit) {
        callback.invoke(
            when (this.warrantyType) {
                WarrantyType.MAXIMUM -> 2132088927
                WarrantyType.OPTIMUM -> 2132088929
                WarrantyType.OPTIMUM_V2 -> 2132088930
                WarrantyType.MAXIMUM_V2 -> 2132088928
                WarrantyType.ESSENTIAL -> 2132088926
                else -> null
            }
        )
    }

    fun Displayed.getCguTitle(callback: (Int?) -> Unit) {
        callback.invoke(
            when (this.warrantyType) {
                WarrantyType.MAXIMUM -> 2132088966
                WarrantyType.OPTIMUM -> 2132088968
                WarrantyType.OPTIMUM_V2 -> 2132088969
                WarrantyType.MAXIMUM_V2 -> 2132088967
                WarrantyType.ESSENTIAL -> 2132088965
                else -> null
            }
        )
    }

}
