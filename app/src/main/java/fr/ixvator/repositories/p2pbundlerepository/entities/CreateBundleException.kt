/*
 * Bundle-creation failures; ItemsAlreadyPurchased may list the unavailable items as strings, or
 * hold null.
 */
package fr.ixvator.repositories.p2pbundlerepository.entities

sealed interface CreateBundleException {
    object Network : CreateBundleException
    object Technical : CreateBundleException
    data class ItemsAlreadyPurchased(val unavailableItems: List<String>?) : CreateBundleException
}
